/*
 * Gives typed access to the seventeen named views of the result_card_details layout, whose root is
 * a NestedScrollView. The inflate methods build the view tree and pass it to bind, which looks up
 * each child by id in alphabetical field order, from bottom_info to video_view. Only when every
 * lookup succeeds does bind call the private constructor, so a binding never holds a null field.
 * Otherwise bind stops at the first absent id and throws a NullPointerException naming it. The
 * class holds the video player view, the thumbnail, two lists with their headings, and the
 * download and full-screen buttons side by side, but it sets no state on them.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

/**
 * An instance only groups references; every field is assigned once in the constructor and never
 * reassigned.
 */
public final class ResultCardDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomInfo;

  @NonNull
  public final Button bottomSheetLink;

  @NonNull
  public final MaterialButton downloadMusic;

  @NonNull
  public final MaterialButton downloadVideo;

  @NonNull
  public final MaterialCardView frameLayout;

  @NonNull
  public final MaterialButton fullScreen;

  @NonNull
  public final ConstraintLayout listSection;

  /**
   * A descendant found by its own id, separate from rootView even though both are
   * NestedScrollViews.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView queued;

  @NonNull
  public final RecyclerView queuedRecycler;

  @NonNull
  public final TextView running;

  @NonNull
  public final RecyclerView runningRecycler;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout helper that positions other views rather than showing content. It must
   * still be present for bind to succeed.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final ShapeableImageView videoThumbnail;

  /**
   * A media3 PlayerView. Nothing in this class attaches a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ResultCardDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomInfo, @NonNull Button bottomSheetLink,
      @NonNull MaterialButton downloadMusic, @NonNull MaterialButton downloadVideo,
      @NonNull MaterialCardView frameLayout, @NonNull MaterialButton fullScreen,
      @NonNull ConstraintLayout listSection, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView queued, @NonNull RecyclerView queuedRecycler, @NonNull TextView running,
      @NonNull RecyclerView runningRecycler, @NonNull TextView title,
      @NonNull Barrier titleBarrier, @NonNull ProgressBar videoProgressBar,
      @NonNull ShapeableImageView videoThumbnail, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.bottomSheetLink = bottomSheetLink;
    this.downloadMusic = downloadMusic;
    this.downloadVideo = downloadVideo;
    this.frameLayout = frameLayout;
    this.fullScreen = fullScreen;
    this.listSection = listSection;
    this.nestedScrollView = nestedScrollView;
    this.queued = queued;
    this.queuedRecycler = queuedRecycler;
    this.running = running;
    this.runningRecycler = runningRecycler;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.videoProgressBar = videoProgressBar;
    this.videoThumbnail = videoThumbnail;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually below, so the returned tree is rooted at the
    // NestedScrollView and not at the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.result_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCardDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so at a break it holds exactly the id that failed.
    int id;
    // Any null lookup breaks out of this block. Falling off its end is impossible because the
    // block ends in a return.
    missingId: {
      id = R.id.bottom_info;
      TextView bottomInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_link;
      Button bottomSheetLink = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLink == null) {
        break missingId;
      }

      id = R.id.download_music;
      MaterialButton downloadMusic = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadMusic == null) {
        break missingId;
      }

      id = R.id.download_video;
      MaterialButton downloadVideo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      MaterialCardView frameLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.full_screen;
      MaterialButton fullScreen = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.list_section;
      ConstraintLayout listSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (listSection == null) {
        break missingId;
      }

      // Looked up like any other child. findChildViewById searches beneath the root rather than
      // matching the root itself, so this finds a nested view carrying this id.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.queued;
      TextView queued = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (queued == null) {
        break missingId;
      }

      id = R.id.queued_recycler;
      RecyclerView queuedRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (queuedRecycler == null) {
        break missingId;
      }

      id = R.id.running;
      TextView running = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (running == null) {
        break missingId;
      }

      id = R.id.running_recycler;
      RecyclerView runningRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (runningRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A Barrier is still a View, so it is found the same way. A view with this id of another
      // class throws ClassCastException at this cast.
      id = R.id.title_barrier;
      Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ShapeableImageView videoThumbnail =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two children of the
      // same type would still compile but wire the wrong views, for example downloadMusic and
      // downloadVideo, or queuedRecycler and runningRecycler.
      return new ResultCardDetailsBinding((NestedScrollView) rootView, bottomInfo, bottomSheetLink,
          downloadMusic, downloadVideo, frameLayout, fullScreen, listSection, nestedScrollView,
          queued, queuedRecycler, running, runningRecycler, title, titleBarrier, videoProgressBar,
          videoThumbnail, videoView);
    }
    // Example: the first eleven lookups succeed and running_recycler is absent. The break leaves
    // id at R.id.running_recycler, and the exception message ends with that resource name; title
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

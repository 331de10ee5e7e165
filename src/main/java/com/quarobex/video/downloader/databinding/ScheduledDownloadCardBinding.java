/*
 * Binds the scheduled_download_card layout, whose LinearLayout root also serves as the card view
 * field and contains a TextView for the scheduled time. The inflate methods delegate to bind. bind
 * casts the root, looks up scheduled_time and throws a NullPointerException naming that id when it
 * is absent.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduledDownloadCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind sets it from the root rather than looking it up by id,
   * so it can never be missing.
   */
  @NonNull
  public final LinearLayout scheduledDownloadCardView;

  @NonNull
  public final TextView scheduledTime;

  private ScheduledDownloadCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scheduledDownloadCardView, @NonNull TextView scheduledTime) {
    this.rootView = rootView;
    this.scheduledDownloadCardView = scheduledDownloadCardView;
    this.scheduledTime = scheduledTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledDownloadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledDownloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is what bind receives. Attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.scheduled_download_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledDownloadCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only once below, so the error path can only name scheduled_time. A root that
    // is not a LinearLayout fails earlier, with ClassCastException at the card view cast.
    missingId: {
      // The root layout itself is the card view.
      LinearLayout scheduledDownloadCardView = (LinearLayout) rootView;

      id = R.id.scheduled_time;
      // findChildViewById looks beneath the root, so the TextView must be a descendant, not the
      // root itself.
      TextView scheduledTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledTime == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the scheduledDownloadCardView parameters.
      return new ScheduledDownloadCardBinding((LinearLayout) rootView, scheduledDownloadCardView,
          scheduledTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

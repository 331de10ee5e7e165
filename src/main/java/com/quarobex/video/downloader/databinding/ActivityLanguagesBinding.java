/*
 * Binds the languages screen. Its RelativeLayout root holds a toolbar row with a title and an
 * image view, a loading ProgressBar, a RecyclerView, and an ad area made of a LinearLayout and a
 * CardView. inflate builds the layout and passes its root to bind. bind resolves seven required
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.quarobex.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarobex.video.downloader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLanguagesBinding {
    /**
     * Cast from the inflated root in bind; mRlToolbar is a separate RelativeLayout inside it.
     */
    private final RelativeLayout rootView;

    public final LinearLayout adLin;

    public final CardView layoutAdNative;

    public final AppCompatImageView mImgDone;

    public final ProgressBar mPbLoading;

    public final RelativeLayout mRlToolbar;

    public final RecyclerView mRvLanguages;

    public final TextView mTvTitle;

    /**
     * Private; bind constructs it only after all seven lookups have returned non-null.
     */
    private ActivityLanguagesBinding(RelativeLayout rootView, LinearLayout adLin,
            CardView layoutAdNative, AppCompatImageView mImgDone, ProgressBar mPbLoading,
            RelativeLayout mRlToolbar, RecyclerView mRvLanguages, TextView mTvTitle) {
        this.rootView = rootView;
        this.adLin = adLin;
        this.layoutAdNative = layoutAdNative;
        this.mImgDone = mImgDone;
        this.mPbLoading = mPbLoading;
        this.mRlToolbar = mRlToolbar;
        this.mRvLanguages = mRvLanguages;
        this.mTvTitle = mTvTitle;
    }

    /**
     * Generic accessor returning the same root that getRoot_2 returns as a RelativeLayout.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public RelativeLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. addView below does so when asked, and it needs a
        // non-null parent for that.
        View root = inflater.inflate(R.layout.activity_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguagesBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks to the shared error path. id is reassigned before each lookup,
        // so it identifies the view that was absent.
        missingId: {
            id = R.id.ad_lin;
            LinearLayout adLin = ViewBindings.findChildViewById(rootView, id);
            if (adLin == null) {
                break missingId;
            }

            id = R.id.layoutAdNative;
            CardView layoutAdNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.mImgDone;
            AppCompatImageView mImgDone = ViewBindings.findChildViewById(rootView, id);
            if (mImgDone == null) {
                break missingId;
            }

            id = R.id.mPbLoading;
            // findChildViewById is generic, so a view of the wrong class is not reported as null.
            // It fails with a ClassCastException at this assignment instead.
            ProgressBar mPbLoading = ViewBindings.findChildViewById(rootView, id);
            if (mPbLoading == null) {
                break missingId;
            }

            id = R.id.mRlToolbar;
            RelativeLayout mRlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mRlToolbar == null) {
                break missingId;
            }

            id = R.id.mRvLanguages;
            RecyclerView mRvLanguages = ViewBindings.findChildViewById(rootView, id);
            if (mRvLanguages == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            // Reached only when all seven children were found.
            return new ActivityLanguagesBinding((RelativeLayout) rootView, adLin, layoutAdNative,
                    mImgDone, mPbLoading, mRlToolbar, mRvLanguages, mTvTitle);
        }
        // Turns the last assigned id into its resource name; for example, the name ends in
        // id/mTvTitle when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

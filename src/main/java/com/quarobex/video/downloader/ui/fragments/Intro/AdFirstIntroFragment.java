/*
 * Intro page that only hosts a native ad, placed after FirstIntroFragment when IntroPagerAdapter
 * includes ad pages. newInstance stores the ad view, and onCreateView inflates the layout and
 * moves that view into its card.
 */
package com.quarobex.video.downloader.ui.fragments.Intro;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quarobex.video.downloader.R;

/**
 * Fragment that appears after {@link FirstIntroFragment}
 */
public class AdFirstIntroFragment extends Fragment {

    Activity activity;
    private View nativeAd;

    /**
     * The card is made visible only when an ad view was given; with null it keeps its layout
     * visibility. The view is detached from any earlier parent first, since a View can have only
     * one parent and addView would otherwise throw.
     */
    private void addNativeAdToContainer(View view, View nativeAd) {
        CardView layoutAdNative2 = view.findViewById(R.id.layoutAdNative2);
        if (nativeAd != null) {
            layoutAdNative2.setVisibility(View.VISIBLE);
            if (nativeAd.getParent() != null) {
                ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
            }
            layoutAdNative2.addView(nativeAd);
        }
    }

    public static AdFirstIntroFragment newInstance(View ad) {
        AdFirstIntroFragment fragment = new AdFirstIntroFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // The ad view is kept in a field, not in the Bundle, so a fragment the system recreates
        // from saved state has it null and shows no ad.
        fragment.nativeAd = ad;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_ad_first_intro, container, false);
        activity = getActivity();
        addNativeAdToContainer(v, nativeAd);
        return v;
    }
}

/*
 * Second ad-only intro page, shown between SecondIntroFragment and ThirdIntroFragment when ad
 * pages are included. onCreateView inflates its layout and moves the ad view given to newInstance
 * into the layoutAdNative4 card.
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

public class AdSecondIntroFragment extends Fragment {

    Activity activity;
    private View nativeAd;

    /**
     * A null ad leaves the card as the layout defines it. Removing the view from its current
     * parent first keeps addView from throwing when the same ad view was already attached
     * elsewhere, such as in a page built earlier.
     */
    private void addNativeAdToContainer(View view, View nativeAd){
        CardView layoutAdNative4 = view.findViewById(R.id.layoutAdNative4);
        if (nativeAd != null) {
            layoutAdNative4.setVisibility(View.VISIBLE);
            if(nativeAd.getParent() != null) {
                ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
            }
            layoutAdNative4.addView(nativeAd);
        }
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, which leaves
     * nativeAd unset.
     */
    public AdSecondIntroFragment() {
        // Required empty public constructor
    }


    public static AdSecondIntroFragment newInstance(View ad) {
        AdSecondIntroFragment fragment = new AdSecondIntroFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Set directly on the instance rather than through args, so it survives only as long as
        // this object.
        fragment.nativeAd = ad;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ad_second_intro, container, false);
        activity = getActivity();
        addNativeAdToContainer(v, nativeAd);
        return v;
    }
}

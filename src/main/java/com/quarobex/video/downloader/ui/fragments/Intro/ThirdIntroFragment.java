package com.quarobex.video.downloader.ui.fragments.Intro;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.ui.activities.IntroActivity;

/**
 * Last intro page. It shows a screenshot of the application and a button that finishes the
 * intro through {@link IntroActivity}.
 */
public class ThirdIntroFragment extends Fragment {

    /**
     * Set in onCreateView and read by onDoneClick. The cast there requires the host to be an
     * IntroActivity, or it throws ClassCastException.
     */
    Activity activity;
    private View nativeAd5;

    /**
     * A null ad leaves the card as laid out. A non-null ad is detached from any previous parent
     * before being added, since addView rejects a child that already has one.
     */
    private void addNativeAdToContainer(View view, View nativeAd) {
        CardView layoutAdNative5 = view.findViewById(R.id.layoutAdNative5);
        if (nativeAd != null) {
            layoutAdNative5.setVisibility(View.VISIBLE);
            if (nativeAd.getParent() != null) {
                ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
            }
            layoutAdNative5.addView(nativeAd);
        }
    }

    /**
     * Hands the done action over to the hosting {@link IntroActivity}.
     *
     * @param ignore - The view that fired callback.
     */
    private void onDoneClick(View ignore){
        ((IntroActivity) activity).doneButtonAction();
    }

    public static ThirdIntroFragment newInstance(View ad) {
        ThirdIntroFragment fragment = new ThirdIntroFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Held only in a field, so a fragment recreated by the system has no ad.
        fragment.nativeAd5 = ad;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_third_intro, container, false);
        activity = getActivity();

        addNativeAdToContainer(v, nativeAd5);

        ImageView introImage3 = v.findViewById(R.id.introImage3);
        Picasso.get().load(R.drawable.screenshot3).fit().centerInside().into(introImage3);

        LinearLayout nextLast = v.findViewById(R.id.next);
        // The last page ends the intro through the activity instead of advancing the pager.
        nextLast.setOnClickListener(this::onDoneClick);

        return v;
    }
}

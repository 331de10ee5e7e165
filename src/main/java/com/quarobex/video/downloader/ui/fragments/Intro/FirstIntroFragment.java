/*
 * First intro page: shows a screenshot loaded with Picasso, an optional native ad in its card, and
 * a next button that moves the activity's intro pager forward by one page. It looks the pager up
 * through the activity by id on each click rather than holding a reference to it.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.squareup.picasso.Picasso;
import com.quarobex.video.downloader.R;

import org.jetbrains.annotations.NotNull;

/**
 * First page of the intro flow. It shows a screenshot of the application and a button that
 * moves the pager to the next page.
 *
 * @see AdFirstIntroFragment
 */
public class FirstIntroFragment extends Fragment {

    Activity activity;
    private View nativeAd;


    /**
     * Shows the card only for a non-null ad. The view is removed from any existing parent first,
     * because a View can belong to one parent only and addView would throw otherwise.
     */
    private void addNativeAdToContainer(View view, View nativeAd){
        CardView layoutAdNative1 = view.findViewById(R.id.layoutAdNative1);
        if (nativeAd != null) {
            layoutAdNative1.setVisibility(View.VISIBLE);
            if(nativeAd.getParent() != null) {
                ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
            }
            layoutAdNative1.addView(nativeAd);
        }
    }


    /**
     * If the activity has no introViewPager, the click does nothing. One step forward lands on the
     * first ad page when ads are on, or on SecondIntroFragment otherwise, following
     * IntroPagerAdapter's order.
     */
    private void onNextClick(View view){
        ViewPager2 viewPager2 = getActivity().findViewById(R.id.introViewPager);
        if (viewPager2 == null){
            return;
        }
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
    }

    public static FirstIntroFragment newInstance(View ad) {
        FirstIntroFragment fragment = new FirstIntroFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Held only in this field, so after the system recreates the fragment it is null and the
        // card is not shown.
        fragment.nativeAd = ad;

        return fragment;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_first_intro, container, false);
        activity = getActivity();
        addNativeAdToContainer(v, nativeAd);

        ImageView introImage1 = v.findViewById(R.id.introImage1);
        // fit scales the screenshot to the ImageView's measured size, and centerInside keeps the
        // whole image visible with its aspect ratio.
        Picasso.get().load(R.drawable.screenshot1).fit().centerInside().into(introImage1);

        LinearLayout nextFirst = v.findViewById(R.id.next);
        nextFirst.setOnClickListener(this::onNextClick);

        return v;
    }
}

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

/**
 * Second intro page. It shows a screenshot of the application and a button that moves the
 * {@link ViewPager2} to the next page.
 */
public class SecondIntroFragment extends Fragment {

    Activity activity;
    private View nativeAd;

    public SecondIntroFragment() {
        // Required empty public constructor
    }

    /**
     * The card is shown only for a non-null ad. The ad is first removed from any earlier parent,
     * since a View can have just one.
     */
    private void addNativeAdToContainer(View view, View nativeAd) {
        CardView layoutAdNative3 = view.findViewById(R.id.layoutAdNative3);
        if (nativeAd != null) {
            layoutAdNative3.setVisibility(View.VISIBLE);
            if(nativeAd.getParent() != null) {
                ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
            }
            layoutAdNative3.addView(nativeAd);
        }
    }

    /**
     * Moves the intro pager to the next page.
     *
     * @param ignore - The view that fired callback.
     */
    private void onNextClick(View ignore) {
        // The pager is found through the host activity, which must be attached here. A missing
        // pager makes this a no-op.
        ViewPager2 viewPager2 = getActivity().findViewById(R.id.introViewPager);
        if (viewPager2 == null) {
            return;
        }
        // The next position may be the second ad page when ads are on, or the third intro when
        // they are off.
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
    }

    public static SecondIntroFragment newInstance(View ad) {
        SecondIntroFragment fragment = new SecondIntroFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // The ad is not put into args. After system recreation the field is null and no ad is
        // shown.
        fragment.nativeAd = ad;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_second_intro, container, false);
        activity = getActivity();
        addNativeAdToContainer(v, nativeAd);

        ImageView introImage2 = v.findViewById(R.id.introImage2);
        // fit() defers the load until the ImageView has been measured.
        Picasso.get().load(R.drawable.screenshot2).fit().centerInside().into(introImage2);

        LinearLayout nextSecond = v.findViewById(R.id.next);
        nextSecond.setOnClickListener(this::onNextClick);
        return v;
    }
}

/*
 * Supplies the intro ViewPager2 with its pages, adding two ad pages only when IntroActivity
 * reports that native ads are shown. The constructor stores five ad views and builds fragmentOrder
 * once. createFragment maps each pager position through that list to a page kind and hands the
 * matching ad view to the new fragment. getItemCount reports the list size.
 */
package com.quarobex.video.downloader.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quarobex.video.downloader.ui.activities.IntroActivity;
import com.quarobex.video.downloader.ui.fragments.Intro.AdFirstIntroFragment;
import com.quarobex.video.downloader.ui.fragments.Intro.AdSecondIntroFragment;
import com.quarobex.video.downloader.ui.fragments.Intro.FirstIntroFragment;
import com.quarobex.video.downloader.ui.fragments.Intro.SecondIntroFragment;
import com.quarobex.video.downloader.ui.fragments.Intro.ThirdIntroFragment;

import java.util.ArrayList;
import java.util.List;

public class IntroPagerAdapter extends FragmentStateAdapter {

    /**
     * These are page kinds, not pager positions: fragmentOrder holds them and createFragment
     * switches on them, so a kind's number differs from its place when ad pages are left out.
     */
    private static final int POSITION_FIRST_INTRO = 0;
    private static final int POSITION_AD_FIRST_INTRO = 1;
    private static final int POSITION_SECOND_INTRO = 2;
    private static final int POSITION_AD_SECOND_INTRO = 3;
    private static final int POSITION_THIRD_INTRO = 4;

    private final View nativeAd1;
    private final View nativeAd2;
    private final View nativeAd3;
    private final View nativeAd4;

    private final View nativeAd5;

    /**
     * Built once, so the page count and order do not follow later changes to isShowNativeAds.
     */
    private final List<Integer> fragmentOrder;

    IntroActivity introActivity;
    public IntroPagerAdapter(IntroActivity introActivity, View nativeAd1, View nativeAd2, View nativeAd3, View nativeAd4, View nativeAd5) {
        super(introActivity);
        this.introActivity = introActivity;

        this.nativeAd1 = nativeAd1;
        this.nativeAd2 = nativeAd2;
        this.nativeAd3 = nativeAd3;
        this.nativeAd4 = nativeAd4;
        this.nativeAd5 = nativeAd5;
        // Must run after introActivity is assigned, because determineFragmentOrder reads that
        // field rather than its argument.
        this.fragmentOrder = determineFragmentOrder(introActivity);
    }

    /**
     * With ads the result is [0, 1, 2, 3, 4], five pages; without, it is [0, 2, 4], three pages.
     */
    private List<Integer> determineFragmentOrder(Context context) {

        List<Integer> order = new ArrayList<>();
        order.add(POSITION_FIRST_INTRO);
        if (introActivity.isShowNativeAds()){
            order.add(POSITION_AD_FIRST_INTRO);
        }
        order.add(POSITION_SECOND_INTRO);
        if (introActivity.isShowNativeAds()){
            order.add(POSITION_AD_SECOND_INTRO);
        }
        order.add(POSITION_THIRD_INTRO);
        return order;
    }

    @Override
    public Fragment createFragment(int position) {
        // Without ads, position 1 yields kind 2 and so builds SecondIntroFragment with nativeAd3;
        // a position past the list end throws IndexOutOfBoundsException.
        int fragmentIndex = fragmentOrder.get(position);
        switch (fragmentIndex) {
            case POSITION_THIRD_INTRO:
                return ThirdIntroFragment.newInstance(nativeAd5);
            case POSITION_AD_SECOND_INTRO:
                return AdSecondIntroFragment.newInstance(nativeAd4);
            case POSITION_SECOND_INTRO:
                return SecondIntroFragment.newInstance(nativeAd3);
            case POSITION_AD_FIRST_INTRO:
                return AdFirstIntroFragment.newInstance(nativeAd2);
            case POSITION_FIRST_INTRO:
            default:
                return FirstIntroFragment.newInstance(nativeAd1);
        }
    }

    @Override
    public int getItemCount() {
        return fragmentOrder.size();
    }
}

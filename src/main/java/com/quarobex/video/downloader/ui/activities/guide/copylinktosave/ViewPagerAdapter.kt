/*
 * Supplies the guide pager with its four pages, whose order in the list is the order they are
 * shown.
 */
package com.quarobex.video.downloader.ui.activities.guide.copylinktosave

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragments = listOf(
        ::FirstGuideFragmentSearchUsage,
        ::SecondGuideFragmentSearchUsage,
        ::ThirdGuideFragmentSearchUsage,
        ::FourthGuideFragmentSearchUsage
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * Each call builds a fresh fragment from the constructor reference; any position past 3 would
     * throw.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]()
}

/*
 * Supplies the guide pager with its four pages in fixed order, building a new fragment on each
 * request from a list of constructor references.
 */
package com.quarobex.video.downloader.ui.activities.guide.sharetosave

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = listOf(
        ::FirstGuideFragmentShareUsage,
        ::SecondGuideFragmentShareUsage,
        ::ThirdGuideFragmentShareUsage,
        ::FourthGuideFragmentShareUsage
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * The position comes from the pager and runs from 0 to 3. Any value outside that range throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]()
}

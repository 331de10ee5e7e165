/*
 * Connects a sheet fragment to its two tab fragments. setUpDownloadTabs fills a ViewPager2 with a
 * video page at position 0 and an audio page at position 1 and labels the tabs, while
 * downloadTabType maps the current page back to a Type. The tab fragments find their DownloadItem
 * by casting their parent fragment to DownloadTabsHost, so the pager adapter must be owned by the
 * host fragment itself.
 */
package com.quarobex.video.downloader.ui.downloadcard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel.Type

/** A sheet whose video and audio tabs (DownloadVideoFragment, DownloadAudioFragment) each edit its download of that type. */
interface DownloadTabsHost {
    /**
     * The tabs keep and edit the object this returns, and the host's download step reads the same
     * object back.
     */
    fun itemFor(type: Type): DownloadItem
}

/** Puts the video and audio tabs of this sheet into [pager], showing the tab of [type]. */
fun <T> T.setUpDownloadTabs(tabs: TabLayout, pager: ViewPager2, type: Type) where T : Fragment, T : DownloadTabsHost {
    // Owned by this fragment, so the pages are its child fragments and their parentFragment is
    // this host.
    pager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = 2
        override fun createFragment(position: Int): Fragment = if (position == 0) DownloadVideoFragment() else DownloadAudioFragment()
    }
    TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(if (position == 0) R.string.video else R.string.audio) }.attach()
    // Jumps to the tab without animation; any type other than audio opens the video tab. The
    // position mapping here must match downloadTabType.
    pager.setCurrentItem(if (type == Type.audio) 1 else 0, false)
}

/** The type of the tab [pager] shows. */
fun downloadTabType(pager: ViewPager2): Type = if (pager.currentItem == 1) Type.audio else Type.video

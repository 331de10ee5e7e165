/*
 * Shows the third guide page, wiring close, next and its banner slot to the host activity in the
 * same way as the other guide pages.
 */
package com.quarobex.video.downloader.ui.activities.guide.copylinktosave

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quarobex.video.downloader.R

class ThirdGuideFragmentSearchUsage : Fragment(R.layout.fragment_third_guide_search_usage) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as GuideSearchUsageActivity
        val close: ImageView = view.findViewById(R.id.close)
        val next: LinearLayout = view.findViewById(R.id.next)
        close.setOnClickListener { requireActivity().finish() }
        // Next here moves to the fourth page, since this page sits at index 2 of the pager's four
        // pages.
        next.setOnClickListener { (requireActivity() as GuideSearchUsageActivity).moveToNextPage() }
        val bannerAdsContainer = view.findViewById<View>(R.id.banner_ads_container_3)
        activity.loadBannerAd(bannerAdsContainer)
    }
}

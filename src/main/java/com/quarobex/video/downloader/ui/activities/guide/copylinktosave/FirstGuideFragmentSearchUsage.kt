/*
 * Shows the first guide page and hands its controls to the host: close ends the guide, next asks
 * the host to advance the pager, and the page's own banner slot goes to the host for ad loading.
 */
package com.quarobex.video.downloader.ui.activities.guide.copylinktosave

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quarobex.video.downloader.R

class FirstGuideFragmentSearchUsage : Fragment(R.layout.fragment_first_guide_search_usage) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if any other activity hosts this fragment.
        val activity = requireActivity() as GuideSearchUsageActivity
        val close: ImageView = view.findViewById(R.id.close)
        val next: LinearLayout = view.findViewById(R.id.next)
        close.setOnClickListener { requireActivity().finish() }
        next.setOnClickListener { activity.moveToNextPage() }
        val bannerAdsContainer = view.findViewById<View>(R.id.banner_ads_container_1)
        activity.loadBannerAd(bannerAdsContainer)
    }
}

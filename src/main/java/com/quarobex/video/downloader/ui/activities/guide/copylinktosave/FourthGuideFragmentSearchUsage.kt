/*
 * Shows the fourth and last guide page, wiring close, next and its banner slot to the host
 * activity just as the earlier pages do.
 */
package com.quarobex.video.downloader.ui.activities.guide.copylinktosave

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quarobex.video.downloader.R

class FourthGuideFragmentSearchUsage : Fragment(R.layout.fragment_fourth_guide_search_usage) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as GuideSearchUsageActivity
        val close: ImageView = view.findViewById(R.id.close)
        val next: LinearLayout = view.findViewById(R.id.next)
        close.setOnClickListener { requireActivity().finish() }
        // The host has no page left after this one, so next opens the main screen and ends the
        // guide, while close only ends the guide.
        next.setOnClickListener { (requireActivity() as GuideSearchUsageActivity).moveToNextPage() }
        val bannerAdsContainer = view.findViewById<View>(R.id.banner_ads_container_4)
        activity.loadBannerAd(bannerAdsContainer)
    }
}

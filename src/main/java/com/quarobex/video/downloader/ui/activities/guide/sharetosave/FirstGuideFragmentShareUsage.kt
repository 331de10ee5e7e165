/*
 * Shows the first page of the share-to-save guide inside GuideShareUsageActivity's pager. Close
 * ends the activity, next asks the activity to advance, and this page's banner container is handed
 * to the activity for ad loading.
 */
package com.quarobex.video.downloader.ui.activities.guide.sharetosave

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quarobex.video.downloader.R

class FirstGuideFragmentShareUsage : Fragment(R.layout.fragment_first_guide_share_usage) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException unless the host is GuideShareUsageActivity, which
        // ViewPagerAdapter supplies.
        val activity = requireActivity() as GuideShareUsageActivity

        val closeButton = view.findViewById<ImageView>(R.id.close)
        val nextButton = view.findViewById<LinearLayout>(R.id.next)

        closeButton.setOnClickListener { requireActivity().finish() }
        nextButton.setOnClickListener { activity.moveToNextPage() }

        activity.loadBannerAd(view.findViewById<View>(R.id.banner_ads_container_1))
    }
}

/*
 * Hosts the four-page share-to-save guide in a ViewPager2 and serves its fragments: each page
 * calls moveToNextPage from its next button and loadBannerAd from onViewCreated. Both methods read
 * lateinit fields, so onCreate must assign viewPager and adMobAds before any page's view exists.
 * Remote config flags decide whether the navigation bar is hidden and which banner ad units are
 * requested. Paging past the last page opens MainActivity and ends the guide.
 */
package com.quarobex.video.downloader.ui.activities.guide.sharetosave

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.util.NetworkStatusChecker
import com.quarobex.video.downloader.util.ads.AdMobAds

class GuideShareUsageActivity : AppCompatActivity() {

    private lateinit var viewPager: ViewPager2
    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    private lateinit var adMobAds: AdMobAds

    /**
     * On API 30 and above this uses WindowInsetsController, and a swipe reveals the bars for a
     * while. Older versions fall back to the deprecated immersive-sticky flags.
     */
    private fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private fun launchMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the guide from the back stack, so Back from MainActivity does not
        // return to it.
        finish()
    }

    fun loadBannerAd(bannerAdContainer: View) {
        // If the device is offline, or both flags are false, nothing happens and the container
        // keeps the visibility set in its layout.
        if (NetworkStatusChecker.isNetworkAvailable(this)) {
            val canShowHighFloorAd = remoteConfig.getBoolean("banner_guide_activity_high")
            val canShowAd = remoteConfig.getBoolean("banner_guide_activity")

            if (canShowHighFloorAd || canShowAd) {
                bannerAdContainer.visibility = View.VISIBLE

                val adType = AdMobAds.AdType.BANNER
                val adAdmobListener: (() -> Unit)? = {}
                val adFacebookErrorListener: () -> Unit = {}
                // Each unit id is null when its flag is off. For example, high true and normal
                // false passes the high-floor id and null.
                val highFloorAdUnitId = if (canShowHighFloorAd) adMobAds.admobBannerGuideActivityHighFloorAdUnitId else null
                val adUnitId = if (canShowAd) adMobAds.admobBannerGuideActivityAdUnitId else null

                adMobAds.initializeAds(
                    bannerAdContainer,
                    adType,
                    null,
                    adAdmobListener,
                    adFacebookErrorListener,
                    true,
                    highFloorAdUnitId,
                    adUnitId
                )
            }
        }
    }

    fun moveToNextPage() {
        // With four pages the last index is 3, so the pager advances from pages 0 to 2 and opens
        // MainActivity at page 3. A missing adapter counts as last index 0, which also opens
        // MainActivity.
        if (viewPager.currentItem < (viewPager.adapter?.itemCount?.minus(1) ?: 0)) {
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        }
        else {
            launchMainActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_share_usage)

        viewPager = findViewById(R.id.viewPager)
        viewPager.adapter = ViewPagerAdapter(this)

        adMobAds = AdMobAds(this)

        if (remoteConfig.getBoolean("hide_navigation_guide_activity")) {
            hideNavigationBar()
        }

    }
}

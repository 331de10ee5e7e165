/*
 * Hosts the guide pages in a ViewPager2 and serves their callbacks: pages ask it to advance and
 * hand it their banner slots. onCreate must set up the pager and the ad helper before the pages
 * call back. Remote Config flags decide whether the navigation bar is hidden and which banner
 * units are requested.
 */
package com.quarobex.video.downloader.ui.activities.guide.copylinktosave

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

class GuideSearchUsageActivity : AppCompatActivity() {
   private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    private lateinit var viewPager: ViewPager2
    private lateinit var adMobAds: AdMobAds
  /**
   * From API 30 on, the insets controller hides the navigation bar and lets a swipe show it
   * briefly; older versions set the deprecated immersive-sticky flags for the same effect.
   */
  private fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                it.hide(WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    private fun launchMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun loadBannerAd(bannerAdContainer: View) {


        if (NetworkStatusChecker.isNetworkAvailable(this)) {
            val admobBannerGuideActivityHighFloor =
                remoteConfig.getBoolean("banner_guide_activity_high")
            val admobBannerGuideActivity = remoteConfig.getBoolean("banner_guide_activity")
            if (admobBannerGuideActivityHighFloor || admobBannerGuideActivity) {
                bannerAdContainer.visibility = View.VISIBLE

                adMobAds.initializeAds(
                    bannerAdContainer,
                    AdMobAds.AdType.BANNER,
                    null,
                    ::onBannerAdDismissed,
                    ::onBannerAdLoaded,
                    true,
                    if (admobBannerGuideActivityHighFloor) adMobAds.admobBannerGuideActivityHighFloorAdUnitId else null,
                    if (admobBannerGuideActivity) adMobAds.admobBannerGuideActivityAdUnitId else null
                )

            }
        }


    }

    private fun onBannerAdDismissed() {


    }

    private fun onBannerAdLoaded() {


    }

    fun moveToNextPage() {
        // With four pages, indexes 0 to 2 advance by one, while index 3 fails 3 < 3 and launches
        // the main screen; a missing adapter counts as zero pages, so it launches at once.
        if (viewPager.currentItem < (viewPager.adapter?.itemCount ?: 0) - 1) {
            viewPager.currentItem = viewPager.currentItem + 1
        } else {
            // Last page reached: open the main screen
            launchMainActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_search_usage)

        viewPager = findViewById(R.id.viewPager)
        viewPager.adapter = ViewPagerAdapter(this)
        adMobAds = AdMobAds(this)
        // Remote Config's getBoolean yields false when the key has no value, so the bar stays
        // visible unless the flag is set.
        if (remoteConfig.getBoolean("hide_navigation_guide_activity")) {
            hideNavigationBar()
        }
    }
}

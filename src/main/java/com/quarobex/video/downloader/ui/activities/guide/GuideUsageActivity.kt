/*
 * Shows a guide menu whose two entries open the share-to-save and copy-link-to-save guide screens,
 * with a toolbar back arrow. Remote config flags decide whether a banner ad is requested and
 * whether the navigation bar is hidden. onCreate binds the views and creates the ad helper before
 * it loads the banner, because the banner code reads that helper.
 */
package com.quarobex.video.downloader.ui.activities.guide

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.ui.activities.guide.copylinktosave.GuideSearchUsageActivity
import com.quarobex.video.downloader.ui.activities.guide.sharetosave.GuideShareUsageActivity
import com.quarobex.video.downloader.util.NetworkStatusChecker
import com.quarobex.video.downloader.util.ads.AdMobAds

class GuideUsageActivity : AppCompatActivity() {

    /**
     * Created on first use, which is the first flag lookup in loadBannerAd.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    private lateinit var shareToSaveLayout: LinearLayout
    private lateinit var copyLinkToSaveLayout: LinearLayout
    private lateinit var adMobAds : AdMobAds
    /**
     * On API 30 and above, the hidden bars come back briefly on a swipe. Older versions use the
     * deprecated sticky immersive flags instead.
     */
    private fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * Nothing is requested when the network check fails or both flags are false, and the container
     * then keeps its layout visibility. Each ad unit id is passed only when its own flag is on.
     * For example, with only the high-floor flag set, the regular id goes in as null.
     */
    fun loadBannerAd(bannerAdContainer: View) {
        if (NetworkStatusChecker.isNetworkAvailable(this)) {
            val canShowHighFloorBanner = remoteConfig.getBoolean("banner_guide_activity_high")
            val canShowBanner = remoteConfig.getBoolean("banner_guide_activity")
            if (canShowHighFloorBanner || canShowBanner) {
                bannerAdContainer.visibility = View.VISIBLE
                adMobAds.initializeAds(
                    bannerAdContainer,
                    AdMobAds.AdType.BANNER,
                    null,
                    {},
                    {},
                    true,
                    if (canShowHighFloorBanner) adMobAds.admobBannerGuideActivityHighFloorAdUnitId else null,
                    if (canShowBanner) adMobAds.admobBannerGuideActivityAdUnitId else null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_usage)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        shareToSaveLayout = findViewById(R.id.share_to_save_layout)
        shareToSaveLayout.setOnClickListener {
            startActivity(
                Intent(this@GuideUsageActivity,
                    GuideShareUsageActivity::class.java)
            )
        }

        copyLinkToSaveLayout = findViewById(R.id.copy_link_to_save_layout)
        copyLinkToSaveLayout.setOnClickListener {
            startActivity(
                Intent(this@GuideUsageActivity,
                    GuideSearchUsageActivity::class.java)
            )
        }

        // Must run before loadBannerAd, which reads this lateinit field and would throw if it were
        // still unset.
        adMobAds = AdMobAds(this)

        val bannerAdContainer = findViewById<View>(R.id.banner_ads_container)
        loadBannerAd(bannerAdContainer)

        // This flag is read only here at creation, so a later change takes effect only when the
        // screen is created again.
        if (remoteConfig.getBoolean("hide_navigation_guide_activity")) {
            hideNavigationBar()
        }

    }

}

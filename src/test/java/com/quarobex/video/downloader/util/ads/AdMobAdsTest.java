/*
 * Runs AdMobAds and AppOpenAdMob inside Robolectric and checks what screens and callers see. It
 * covers banner and native placements filling their containers or hiding, the order of high floor
 * and regular units, rewarded and interstitial ads being used up and falling back, GDPR consent,
 * and app-open ad timing. MobileAds.setFailLoadsForTest turns every load into a failure, and
 * tearDown turns it back. Callbacks append names to events, and idle() runs the main looper so
 * posted load and dismiss callbacks land at known points.
 */
package com.quarobex.video.downloader.util.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.UserMessagingPlatform;
import com.quarobex.video.downloader.AppProcess;
import com.quarobex.video.downloader.MainActivity;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.ScreenDriver;
import com.quarobex.video.downloader.ui.activities.ActivitySplash;
import com.quarobex.video.downloader.ui.activities.MultiLanguageActivity;
import com.quarobex.video.downloader.ui.activities.guide.GuideUsageActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J8 ads through the ad stand-in: AdMobAds' placements, GDPR consent, the ad interval, app-open ads. */
@RunWith(RobolectricTestRunner.class)
public class AdMobAdsTest {

    /**
     * ScreenDriver starts the activities; events records callback names in the order they fire.
     */
    private final ScreenDriver driver = new ScreenDriver(null);
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The app is started first, then the splash interstitial statics are cleared so no splash
        // ad is left over from another test.
        AppProcess.start();
        ActivitySplash.interstitialAdForSplashScreen = null;
        ActivitySplash.interstitialHighFloorAdForSplashScreen = null;
    }

    @After
    public void tearDown() {
        // Loads succeed again, so a test's failure mode does not carry into the next test.
        MobileAds.setFailLoadsForTest(false);
    }

    private static void idle() {
        // Runs everything queued on the main looper; the tests rely on this to see load and
        // dismiss callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity host() {
        // A fully set up MainActivity gives the ads an Activity to show in.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void guideBannerIsShownAndHiddenWhenBothUnitsFail() {
        Activity guide = driver.start(new Intent(RuntimeEnvironment.getApplication(), GuideUsageActivity.class));
        View container = guide.findViewById(R.id.banner_ads_container);
        ViewGroup banner = container.findViewById(R.id.banner_ads);
        // With loads working, the container shows, an AdView fills the banner slot and the shimmer
        // placeholder is hidden.
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, container.findViewById(R.id.shimmer_ads_container).getVisibility());

        MobileAds.setFailLoadsForTest(true);
        guide = driver.start(new Intent(RuntimeEnvironment.getApplication(), GuideUsageActivity.class));
        // Once both units fail, the banner view itself is gone.
        assertEquals(View.GONE, guide.findViewById(R.id.banner_ads_container).findViewById(R.id.banner_ads).getVisibility());
    }

    @Test
    public void splashBannerAsksTheHighFloorUnitFirst() {
        // Every load fails, so each banner unit asked logs a failure under AdMobAds.TAG.
        MobileAds.setFailLoadsForTest(true);
        driver.start(AppProcess.launcherIntent());
        List<String> failures = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdMobAds.TAG)) {
            if (item.msg.contains("BannerAd onAdFailedToLoad")) {
                failures.add(item.msg);
            }
        }
        // Each failure log line ends with the unit id in parentheses, so it is matched by suffix
        // against the resource value.
        String app = "(" + RuntimeEnvironment.getApplication().getString(R.string.admob_banner_splash_ad_unit_id) + ")";
        String high = "(" + RuntimeEnvironment.getApplication().getString(R.string.admob_banner_splash_high_floor_ad_unit_id) + ")";
        // Exactly two failures, the high floor unit first and the regular splash unit second, so
        // the regular unit is only asked after the high floor one fails.
        assertEquals(2, failures.size());
        assertTrue(failures.get(0), failures.get(0).endsWith(high));
        assertTrue(failures.get(1), failures.get(1).endsWith(app));
    }

    @Test
    public void languageNativeAdFillsItsCard() {
        Activity screen = driver.start(new Intent(RuntimeEnvironment.getApplication(), MultiLanguageActivity.class));
        View card = screen.findViewById(R.id.layoutAdNative);
        assertEquals(View.VISIBLE, card.getVisibility());
        ViewGroup placeholder = card.findViewById(R.id.fl_adplaceholder);
        assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, card.findViewById(R.id.shimmer_ads_container).getVisibility());
    }

    @Test
    public void rewardedAdRewardsThenFallsBackToTheOtherTierThenFails() {
        Activity activity = host();
        AdMobAds ads = new AdMobAds(activity);
        // The two loaded events come from the two unit ids passed, "high" and "all".
        ads.initializeAds(null, AdMobAds.AdType.REWARDED_ADS, null, () -> events.add("dismissed"),
                () -> events.add("loaded"), true, "high", "all");
        idle();
        OnRewardedAdCompleteListener reward = () -> events.add("reward");
        OnAdFailedToLoadedListener none = () -> events.add("none");
        // Each shown ad is spent: the first two calls show one tier each, giving reward then
        // dismissed, and the third finds neither and calls the failure listener.
        for (int i = 0; i < 3; i++) {
            ads.showRewardedAds(activity, reward, none);
            idle();
        }
        assertEquals(List.of("loaded", "loaded", "reward", "dismissed", "reward", "dismissed", "none"), events);
    }

    @Test
    public void fullScreenAdsThatFailToShowAreDroppedAndTheCallerGoesOn() {
        Activity activity = host();
        AdMobAds ads = new AdMobAds(activity);
        OnAdFailedToLoadedListener none = () -> events.add("none");
        ads.initializeAds(null, AdMobAds.AdType.INTERSTITIAL_ADS, null, () -> events.add("dismissed"),
                () -> events.add("loaded"), true, "high", "all");
        idle();
        // No Activity to show in: the high floor ad fails, then the all-prices ad shows.
        ads.showInterstitialAds(null, none);
        idle();
        ads.showInterstitialAds(activity, none);
        idle();
        ads.showInterstitialAds(activity, none);
        // Two ads were loaded and each call uses one up: the one that failed to show still ends in
        // dismissed, so the caller goes on, and the third call has none left.
        assertEquals(List.of("loaded", "loaded", "dismissed", "dismissed", "none"), events);

        events.clear();
        // Passing null for the all-prices unit leaves a single tier, hence one loaded event.
        ads.initializeAds(null, AdMobAds.AdType.REWARDED_ADS, null, () -> events.add("dismissed"),
                () -> events.add("loaded"), true, "high", null);
        idle();
        ads.showRewardedAds(null, () -> events.add("reward"), none);
        idle();
        ads.showRewardedAds(activity, () -> events.add("reward"), none);
        // The failed show ends in dismissed with no reward, and with that single ad gone the next
        // call gets none.
        assertEquals(List.of("loaded", "dismissed", "none"), events);
    }

    @Test
    public void gdprConsentIsBroughtUpToDate() {
        Activity activity = host();
        // Consent starts unable to request ads, and GDPRConsentUpdate brings it to a state that
        // can.
        assertFalse(UserMessagingPlatform.getConsentInformation(activity).canRequestAds());
        new AdMobAds(activity).GDPRConsentUpdate(activity);
        assertTrue(UserMessagingPlatform.getConsentInformation(activity).canRequestAds());
    }

    @Test
    public void appOpenAdGoesOnAtOnceUntilLoadedThenShowsTheHighFloorAd() throws Exception {
        Activity activity = host();
        AppOpenAdMob appOpen = new AppOpenAdMob();
        OnShowAdCompleteListener done = () -> events.add("done");
        // Nothing is loaded yet, so done fires at once instead of waiting, and idle then lets both
        // tiers load.
        appOpen.showAdIfAvailable(activity, "high", "regular", done);
        assertEquals(List.of("done"), events);
        idle();
        assertTrue(appOpen.isHighFloorAdAvailable());
        assertTrue(appOpen.isAdAvailable());

        appOpen.showAdIfAvailable(activity, "high", "regular", done);
        // While the ad shows, done is held back; idle delivers the dismissal, which clears
        // isShowingAd and calls done.
        assertTrue(appOpen.isShowingAd);
        assertEquals(1, events.size());
        idle();
        assertFalse(appOpen.isShowingAd);
        assertEquals(List.of("done", "done"), events);

        // A high floor ad loaded four hours ago gives way to a fresh regular one.
        Field highFloorLoadTime = AppOpenAdMob.class.getDeclaredField("loadTimeHighFloor");
        // loadTimeHighFloor is private, so reflection sets it to now minus 4 * 3600000 ms, that is
        // 14,400,000 ms or four hours back.
        highFloorLoadTime.setAccessible(true);
        highFloorLoadTime.setLong(appOpen, System.currentTimeMillis() - 4 * 3600000L);
        // The log is cleared so only this show counts; a single dismissal entry means exactly one
        // ad was shown.
        ShadowLog.clear();
        appOpen.showAdIfAvailable(activity, "high", "regular", done);
        idle();
        List<String> dismissed = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAd")) {
            if (item.msg.contains("DismissedFullScreenContent")) {
                dismissed.add(item.msg);
            }
        }
        assertEquals(List.of("onAdDismissedFullScreenContent."), dismissed);

        MobileAds.setFailLoadsForTest(true);
        // A fresh instance with every load failing ends with neither tier available after idle.
        AppOpenAdMob failing = new AppOpenAdMob();
        failing.showAdIfAvailable(activity, "high", "regular", done);
        idle();
        assertFalse(failing.isHighFloorAdAvailable() || failing.isAdAvailable());
    }
}

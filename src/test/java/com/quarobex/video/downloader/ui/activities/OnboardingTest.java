/*
 * Drives the app's first run and later runs from the launcher intent and checks the screens
 * reached, the stored language choice and the app locale. A single ScreenDriver starts each flow,
 * presses views by name and records the simple class names of the activities it reached, in order,
 * in `reached`. The tests then read the "sp_vidhir" preferences and the LocaleManager to see what
 * the flow left behind. setUp clears the static ad and selection fields on ActivitySplash and
 * LanguagesAdapter, so every test starts from the same state whatever ran before it.
 */
package com.quarobex.video.downloader.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.quarobex.video.downloader.AppProcess;
import com.quarobex.video.downloader.ScreenDriver;
import com.quarobex.video.downloader.ui.adapter.LanguagesAdapter;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J3 splash routing, J4 language choice and the whole first run, from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private Context app;
    private SharedPreferences prefs;
    /**
     * One driver per test instance; its `reached` list and top() activity are what the assertions
     * read.
     */
    private final ScreenDriver driver = new ScreenDriver(null);

    @Before
    public void setUp() throws Exception {
        // AppProcess.start() gives the application context, and the preferences are opened from it
        // afterwards.
        app = AppProcess.start();
        prefs = app.getSharedPreferences("sp_vidhir", Context.MODE_PRIVATE);
        // These statics live outside any activity, so an ad loaded or a row checked in one test
        // would otherwise carry into the next.
        ActivitySplash.interstitialAdForSplashScreen = null;
        ActivitySplash.interstitialHighFloorAdForSplashScreen = null;
        // -1 stands for no language checked; the tests below expect it back at -1 after Done and
        // after Back.
        LanguagesAdapter.checkedPosition = -1;
    }

    @After
    public void tearDown() {
        // Ad loads are set back to succeeding, so a test that made them fail leaves no trace for
        // the next one.
        MobileAds.setFailLoadsForTest(false);
    }

    @Test
    public void firstRunGoesFromSplashThroughOnboardingToMainAndSavesTheLanguage() {
        driver.start(AppProcess.launcherIntent());
        // Online and on a first run, the splash hands over to the loading screen and then to the
        // language list.
        assertEquals(Arrays.asList("ActivitySplash", "ActivityLoadingAd", "MultiLanguageActivity"), driver.reached);
        // The splash interstitial was shown and used up on the loading screen.
        assertNull(ActivitySplash.interstitialHighFloorAdForSplashScreen);

        // The "#1" suffix picks the second of the repeated rows by zero-based position, which is
        // why index 1 is stored below.
        driver.press("mTvLanguageName#1"); // the second language of lang_array: Spanish
        driver.press("mImgDone");
        // Done stores both the language code and the row index, marks the language as chosen,
        // applies the locale to the app and clears the static selection.
        assertEquals("es", prefs.getString("selected_language", null));
        assertEquals(1, prefs.getInt("selected_language_index", -1));
        assertTrue(prefs.getBoolean("language_selected_first_time", false));
        assertEquals("es", app.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        assertEquals(-1, LanguagesAdapter.checkedPosition);

        // Intro with ads: page, ad page (swiped), page, ad page, last page; Next there shows the
        // interstitial, then the permission screen; Go ends the first run.
        driver.press("next");
        // The ad pages are passed by swiping, since their Next is not pressed.
        driver.swipe("introViewPager");
        driver.press("next");
        driver.swipe("introViewPager");
        driver.press("next");
        driver.press("btnGo");
        assertEquals(Arrays.asList("ActivitySplash", "ActivityLoadingAd", "MultiLanguageActivity",
                "IntroActivity", "PermissionFirstOpenActivity", "MainActivity"), driver.reached);
        // Go clears firstTimeOpenApp; laterRunGoesStraightToMain seeds that same value to skip
        // onboarding.
        assertFalse(prefs.getBoolean("firstTimeOpenApp", true));
        // The run ends with MainActivity alive on top rather than finishing.
        assertFalse(driver.top().isFinishing());
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // commit() writes synchronously, so the splash reads false as soon as it starts.
        prefs.edit().putBoolean("firstTimeOpenApp", false).commit();
        driver.start(AppProcess.launcherIntent());
        assertEquals(Arrays.asList("ActivitySplash", "ActivityLoadingAd", "MainActivity"), driver.reached);
    }

    @Test
    public void backOnTheLoadingScreenBeforeItsDelayOpensNothing() {
        // The loading screen is built on its own, without the driver, so the started-activity
        // queue can be read directly.
        ActivityController<ActivityLoadingAd> loading = Robolectric.buildActivity(ActivityLoadingAd.class).setup();
        loading.get().onBackPressed();
        loading.pause().stop().destroy();
        // Advancing the main looper by 5 s runs any delayed navigation the screen posted; no
        // started activity means Back and destroy stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineFirstRunSkipsTheLoadingScreen() {
        // Offline, the splash goes straight to the language list and the loading screen never
        // opens.
        AppProcess.setOnline(false);
        driver.start(AppProcess.launcherIntent());
        assertEquals(Arrays.asList("ActivitySplash", "MultiLanguageActivity"), driver.reached);
    }

    @Test
    public void doneWithNoLanguageChosenShowsTheErrorAndStays() {
        // Starts at the language list itself, so the splash and ad screens play no part.
        driver.start(new Intent(app, MultiLanguageActivity.class));
        driver.press("mImgDone");
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("MultiLanguageActivity"), driver.reached);
        assertNull(prefs.getString("selected_language", null));
    }

    @Test
    public void backOnTheLanguageScreenLeavesWithTheFirstRunStillAhead() {
        driver.start(new Intent(app, MultiLanguageActivity.class));
        driver.press("mTvLanguageName#2");
        // Back finishes the list with no next screen, clears the checked row, and leaves
        // firstTimeOpenApp unset so onboarding runs again next time.
        driver.back();
        assertNull(driver.top());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(-1, LanguagesAdapter.checkedPosition);
        assertTrue(prefs.getBoolean("firstTimeOpenApp", true));
    }
}

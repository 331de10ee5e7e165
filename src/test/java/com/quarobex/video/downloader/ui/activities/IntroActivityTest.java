/*
 * Starts IntroActivity through ScreenDriver and checks which pages its IntroPagerAdapter builds
 * and where pressing next leads. With ads on, two ad pages sit between the three intro pages and
 * an interstitial is loaded in advance. Offline, only the three intro pages remain. With loads
 * failing, no ad is held, yet the last page still moves on. driver.reached records the activities
 * visited, ending at PermissionFirstOpenActivity.
 */
package com.quarobex.video.downloader.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.quarobex.video.downloader.AppProcess;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.ScreenDriver;
import com.quarobex.video.downloader.ui.adapter.IntroPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5 intro pager: 3 pages, plus 2 native-ad pages with ads on; the interstitial before the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private final ScreenDriver driver = new ScreenDriver(null);

    @Before
    public void setUp() throws Exception {
        AppProcess.start();
    }

    @After
    public void tearDown() {
        // Failed loads are switched off after every test so the setting does not carry into the
        // next one.
        MobileAds.setFailLoadsForTest(false);
    }

    private IntroActivity startIntro() {
        return (IntroActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
    }

    /** The page classes, in order, created by the pager's own adapter. */
    private static List<String> pages(IntroActivity intro) {
        IntroPagerAdapter adapter = (IntroPagerAdapter) ((ViewPager2) intro.findViewById(R.id.introViewPager)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // createFragment makes a new instance only to read its class name; it is never
            // attached.
            Fragment page = adapter.createFragment(i);
            names.add(page.getClass().getSimpleName());
        }
        return names;
    }

    @Test
    public void withAdsFivePagesAndTheInterstitialComesBeforeThePermissionScreen() {
        IntroActivity intro = startIntro();
        assertEquals(Arrays.asList("FirstIntroFragment", "AdFirstIntroFragment", "SecondIntroFragment",
                "AdSecondIntroFragment", "ThirdIntroFragment"), pages(intro));
        // The interstitial is already loaded when the intro opens.
        assertNotNull(intro.adMobAds.getInterstitialHighFloorAd());

        driver.press("next");
        driver.swipe("introViewPager");
        driver.press("next");
        driver.swipe("introViewPager");
        // Two presses of next and two swipes move four pages, from 0 to the last page, 4.
        assertEquals(4, ((ViewPager2) intro.findViewById(R.id.introViewPager)).getCurrentItem());
        driver.press("next");
        // Shown, then dismissed: the dismiss callback clears it and opens the permission screen.
        assertNull(intro.adMobAds.getInterstitialHighFloorAd());
        // reached lists the activities opened, in order, so the intro led straight to the
        // permission screen.
        assertEquals(Arrays.asList("IntroActivity", "PermissionFirstOpenActivity"), driver.reached);
    }

    @Test
    public void offlineThreePagesAndNoAd() {
        // Set offline before the start, so the pager is built without its ad pages.
        AppProcess.setOnline(false);
        IntroActivity intro = startIntro();
        assertEquals(Arrays.asList("FirstIntroFragment", "SecondIntroFragment", "ThirdIntroFragment"), pages(intro));
        driver.press("next");
        driver.press("next");
        // The third press, on the last of three pages, leaves the intro.
        driver.press("next");
        assertEquals(Arrays.asList("IntroActivity", "PermissionFirstOpenActivity"), driver.reached);
    }

    @Test
    public void interstitialLoadFailureStillGoesOnToThePermissionScreen() {
        MobileAds.setFailLoadsForTest(true);
        IntroActivity intro = startIntro();
        assertNull(intro.adMobAds.getInterstitialHighFloorAd());
        assertNull(intro.adMobAds.getInterstitialAd());
        ((ViewPager2) intro.findViewById(R.id.introViewPager)).setCurrentItem(4, false);
        // After the jump to the last page without animation, settle lets the pager finish before
        // next is pressed.
        driver.settle();
        driver.press("next");
        assertEquals(Arrays.asList("IntroActivity", "PermissionFirstOpenActivity"), driver.reached);
    }
}

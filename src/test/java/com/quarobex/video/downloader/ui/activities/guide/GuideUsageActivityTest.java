/*
 * Tests the usage-guide chooser and the two guides it opens. setUp starts GuideUsageActivity
 * through ScreenDriver; each test presses one chooser entry and then inspects the ViewPager2 in
 * whichever activity is on top. The copy-link guide is paged with Next until it opens
 * MainActivity, and the share guide is closed back to the chooser. Both tests also check that the
 * pager's adapter builds a fresh fragment for each page.
 */
package com.quarobex.video.downloader.ui.activities.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.quarobex.video.downloader.AppProcess;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.ScreenDriver;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J7 usage guides: each a 4-page guide; close goes back, Next on the last page opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideUsageActivityTest {

    private final ScreenDriver driver = new ScreenDriver(null);

    @Before
    public void setUp() throws Exception {
        AppProcess.start();
        // Every test begins on the chooser, and the entry pressed decides which guide activity
        // follows.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), GuideUsageActivity.class));
    }

    private int pageCount() {
        // Reads the page count from the adapter of the pager in the current top activity, so it
        // works for either guide.
        return ((ViewPager2) driver.top().findViewById(R.id.viewPager)).getAdapter().getItemCount();
    }

    /** A page the pager dropped and asks for again gets a new fragment, not the one it removed. */
    private void assertPagesAreMadeAnew() {
        FragmentStateAdapter pages = (FragmentStateAdapter) ((ViewPager2) driver.top().findViewById(R.id.viewPager)).getAdapter();
        // Asking twice for position 0 must give two different instances, so a page that was
        // removed is never handed back.
        assertNotSame(pages.createFragment(0), pages.createFragment(0));
    }

    @Test
    public void copyLinkGuideGoesPageByPageAndEndsOnMain() {
        // This entry opens GuideSearchUsageActivity, as the reached list further down shows.
        driver.press("copy_link_to_save_layout");
        assertEquals(4, pageCount());
        assertPagesAreMadeAnew();
        ViewPager2 pager = driver.top().findViewById(R.id.viewPager);
        // Each of the first three Next presses moves one page, from 0 to 3; a Next on page 3
        // leaves the guide.
        for (int page = 1; page <= 3; page++) {
            driver.press("next");
            assertEquals(page, pager.getCurrentItem());
        }
        driver.press("next");
        assertEquals(Arrays.asList("GuideUsageActivity", "GuideSearchUsageActivity", "MainActivity"), driver.reached);
    }

    @Test
    public void shareGuideClosesBackToTheChooser() {
        driver.press("share_to_save_layout");
        assertEquals(4, pageCount());
        assertPagesAreMadeAnew();
        driver.press("next");
        // Close finishes the share guide, so the chooser is on top again, while `reached` still
        // lists the guide because it records visits, not the back stack.
        driver.press("close");
        Activity top = driver.top();
        assertEquals("GuideUsageActivity", top.getClass().getSimpleName());
        assertEquals(Arrays.asList("GuideUsageActivity", "GuideShareUsageActivity"), driver.reached);
    }
}

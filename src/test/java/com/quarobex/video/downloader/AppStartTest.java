/*
 * Two Robolectric tests of the app's start. One checks what App sets up when the process starts.
 * The other checks that an app-open ad is shown only after the process has gone to the background
 * and come back. Both begin with AppProcess.start, so library state from earlier tests does not
 * carry over. The ad test reads Robolectric's captured log under the AppOpenAd tag instead of
 * looking at views.
 */
package com.quarobex.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;
import androidx.preference.PreferenceManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarobex.video.downloader.util.SharedPreferenceUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** J1 the app's start and J2 the app-open ad when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartSetsUpConfigPreferencesChannelsLibrariesAndVersion() throws Exception {
        App app = (App) AppProcess.start();
        assertNotNull(app.preferencesRepository);
        // Checked right after start, with no looper driven, so the value must already be in place
        // when start returns.
        assertTrue(FirebaseRemoteConfig.getInstance().getBoolean("Ad_status_on"));
        // Every preference XML's defaults are written, not only the first file's.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(prefs.getBoolean("ask_terminate_app", false));
        assertTrue(prefs.contains("search_suggestions"));
        // Channels, yt-dlp/FFmpeg and the version are set up off the main thread.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Polls up to 200 times 50 ms, about ten seconds, for the version to be written; the
        // channels are checked only afterwards, so they must exist by the time the version is
        // stored.
        for (int i = 0; i < 200 && !"1.0.4".equals(prefs.getString("version", "")); i++) {
            Thread.sleep(50);
        }
        assertEquals("1.0.4", prefs.getString("version", ""));
        for (String channel : new String[] {"3", "4", "6"}) {
            assertNotNull(channel, notifications.getNotificationChannel(channel));
        }
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() throws Exception {
        Context app = AppProcess.start();
        // A returning user, so the start does not take the first-open path.
        new SharedPreferenceUtils(app).setIsFirstTimeOpenApp(false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(Duration.ofSeconds(1)); // the first start finds no ad yet and loads one
        main.pause().stop();
        idle(Duration.ofSeconds(2)); // the process goes to the background
        // The ad loaded on the first start must not be shown while the app is in the background.
        assertFalse(shown());
        main.restart().resume();
        idle(Duration.ofSeconds(1));
        // Restarting moves the process lifecycle to started again, which shows the ad; this relies
        // on AppProcess having reset ProcessLifecycleOwner's counters.
        assertTrue(shown());
    }

    private static boolean shown() {
        // Matches the DEBUG line the ad's show callback logs; Robolectric clears ShadowLog between
        // tests, so an earlier test's lines do not count.
        return ShadowLog.getLogsForTag("AppOpenAd").stream()
                .anyMatch(log -> log.type == Log.DEBUG && log.msg.equals("onAdShowedFullScreenContent."));
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}

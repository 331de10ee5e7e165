/*
 * Tests the first-run storage permission screen's switch on both sides of the API 33 check. setUp
 * opens the screen through ScreenDriver and keeps the switch, so each test can read its checked
 * state after a tap or after a permission result. Below 33 the tap must request
 * WRITE_EXTERNAL_STORAGE with request code 1, and the switch then follows whatever answer is fed
 * back through onRequestPermissionsResult. From 33 on, the tap checks the switch without any
 * request.
 */
package com.quarobex.video.downloader.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.widget.SwitchCompat;

import com.quarobex.video.downloader.AppProcess;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.ScreenDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * J6 permission screen. Only SDK 35 runs here, so the below-33 branch is reached by making
 * Build.VERSION.SDK_INT read 32 for the tap on the switch.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionFirstOpenActivityTest {

    private final ScreenDriver driver = new ScreenDriver(null);
    private PermissionFirstOpenActivity screen;
    private SwitchCompat storageSwitch;

    @Before
    public void setUp() throws Exception {
        AppProcess.start();
        // The driver returns the started activity, which is cast so its permission callback can be
        // called directly.
        screen = (PermissionFirstOpenActivity) driver.start(
                new Intent(RuntimeEnvironment.getApplication(), PermissionFirstOpenActivity.class));
        storageSwitch = screen.findViewById(R.id.storagePermissionSwitch);
    }

    @Test
    public void belowApi33TheSwitchAsksForStoragePermissionAndFollowsTheAnswer() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is swapped only around the tap, and the finally block restores it even if the
        // press throws, so the later assertions and other tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            driver.press("storagePermissionSwitch");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The request code is kept because the results below are fed back under the same code, 1.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // The same request is answered first with denied, which unchecks the switch, and then with
        // granted, which checks it, so the switch tracks the latest answer.
        screen.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(storageSwitch.isChecked());
        screen.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(storageSwitch.isChecked());
    }

    @Test
    public void fromApi33TheSwitchTurnsOnWithNoRequest() {
        // At the runner's SDK 35 no permission request is recorded at all, yet the switch still
        // turns on.
        driver.press("storagePermissionSwitch");
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertTrue(storageSwitch.isChecked());
    }
}

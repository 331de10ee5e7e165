/*
 * Shows a first-launch screen with a switch for write-storage permission, a Go button and an
 * optional native ad. The switch calls verifyPermissions, which asks for WRITE_EXTERNAL_STORAGE
 * only below Android 13 and otherwise reports success. When the user answers the dialog,
 * onRequestPermissionsResult sets the switch from the result under request code 1. Go opens
 * MainActivity and, unless the remote config flag "do_not_need_is_first_time_launch" is true,
 * marks the first open as done.
 */
package com.quarobex.video.downloader.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarobex.video.downloader.MainActivity;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.util.NetworkStatusChecker;
import com.quarobex.video.downloader.util.SharedPreferenceUtils;
import com.quarobex.video.downloader.util.UiUtil;
import com.quarobex.video.downloader.util.ads.AdMobAds;

public class PermissionFirstOpenActivity extends AppCompatActivity {

    SwitchCompat storagePermissionSwitch;
    Button btnGo;
    private SharedPreferenceUtils sharedPref;

    //Remote Config firebase
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    //native Ad
    AdMobAds adMobAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission_first_open);

        // Hide the navigation bar
        UiUtil.INSTANCE.hideNavigationBar(this);
        sharedPref = new SharedPreferenceUtils(this);


        //remote config
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        //Native ad
        adMobAds = new AdMobAds(this);
        // Load the native ad.
        loadNativeAd();

        // Both views are looked up after loadNativeAd, which only needs the layout and the ad
        // fields to be set.
        storagePermissionSwitch = findViewById(R.id.storagePermissionSwitch);
        btnGo = findViewById(R.id.btnGo);


        storagePermissionSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStoragePermissionClick(view);
            }
        });


        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoClick(view);
            }
        });


    }

    private void onStoragePermissionClick(View view){

            // A false result means a permission dialog was started, so the switch is set later in
            // onRequestPermissionsResult.
            if(verifyPermissions()){
                storagePermissionSwitch.setChecked(true);
            }

    }

    private void onGoClick(View view){
        startMainActivity();
    }

    //Load ad
    private void loadNativeAd() {
        // Check if network is available
        if (NetworkStatusChecker.isNetworkAvailable(this)) {
            boolean adNormal = mFirebaseRemoteConfig.getBoolean("Native_permission");
            // Either flag shows the ad card, and each flag decides whether its own unit ID is
            // passed or null.
            boolean adHigh = mFirebaseRemoteConfig.getBoolean("Native_permission_high");
            // Step 1 : Check Flag to Show Ad
            if (adHigh || adNormal) {
                // Step 2 : Placement Ad Container in Activity XML
                CardView cardView = findViewById(R.id.layoutAdNative);
                cardView.setVisibility(View.VISIBLE);
                // Step 3: Prepare Inflate Layout For Native Ad
                View nativeAdView = getLayoutInflater().inflate(R.layout.layout_permission_first_ads_native, null, false);
                cardView.addView(nativeAdView);
                // Step 4: Initialize Ad
                adMobAds.initializeAds(nativeAdView, AdMobAds.AdType.NATIVE_ADS, AdMobAds.AdPlacement.PERMISSION_FIRST_OPEN,
                        () -> {
                            //When Ad Closed Event
                            onNativeAdDismissed();
                        }, () -> {
                            //When Ad Loaded Event
                            onNativeAdLoaded();
                        }, true, adHigh ? adMobAds.getPermissionAdmobNativeHighFloorAdUnitId() : null, adNormal ? adMobAds.getPermissionAdmobNativeAdUnitId() : null);
            }
        }
    }

    private static void onNativeAdLoaded() {
    }

    private static void onNativeAdDismissed() {
    }

    private void startMainActivity() {
        // Remote config can keep the first-time flag set, so this screen would appear again on a
        // later launch.
        if (!mFirebaseRemoteConfig.getBoolean("do_not_need_is_first_time_launch")) {
            sharedPref.setIsFirstTimeOpenApp(false);
        }
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in verifyPermissions; an empty grantResults, as when the
        // dialog is cancelled, leaves the switch unchecked.
        if (requestCode == 1) {
            storagePermissionSwitch.setChecked(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }


    public Boolean verifyPermissions() {
        // From Android 13 (API 33) on, this permission is not requested and the method returns
        // true straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // verify write permission
            int permission = ContextCompat.checkSelfPermission(PermissionFirstOpenActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        PermissionFirstOpenActivity.this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 1
                );
                // Returns false both when the dialog opens and when it may not appear, so the
                // caller must not read false as a refusal.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


}

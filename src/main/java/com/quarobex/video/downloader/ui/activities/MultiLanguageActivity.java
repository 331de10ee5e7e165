/*
 * Lets the user pick an app language from a two-column grid built from two parallel string arrays,
 * then saves the choice and moves on to IntroActivity. The adapter records the tapped row in its
 * static LanguagesAdapter.checkedPosition, where -1 means nothing is chosen, and this activity
 * reads it on Done and resets it to -1 on every exit path. That field and the static mActivity
 * outlive the screen, so both are cleared before finishing. A native ad is loaded into a card only
 * when the network is up and a remote config flag allows it, and back presses may show an
 * interstitial before closing.
 */
package com.quarobex.video.downloader.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.ui.adapter.LanguagesAdapter;
import com.quarobex.video.downloader.ui.interfaces.OnItemClickListener;
import com.quarobex.video.downloader.ui.model.LanguageModel;
import com.quarobex.video.downloader.util.NetworkStatusChecker;
import com.quarobex.video.downloader.util.SharedPreferenceUtils;
import com.quarobex.video.downloader.util.UiUtil;
import com.quarobex.video.downloader.util.ads.AdMobAds;

import java.util.ArrayList;
import java.util.Locale;

public class MultiLanguageActivity extends AppCompatActivity {

    public static final String TAG = MultiLanguageActivity.class.getSimpleName();
    private static final String SELECTED_LANGUAGE = "selected_language";
    private static final String SELECTED_LANGUAGE_INDEX = "selected_language_index";
    private static final String LANGUAGE_SELECTED_FIRST_TIME = "language_selected_first_time";
    public static MultiLanguageActivity mActivity;
    private Resources resources;
    private RecyclerView mRvLanguages;
    private ArrayList<LanguageModel> mLanguagesArrayList;
    public ProgressBar mPbLoading;
    public ImageView mImgDone;
    SharedPreferenceUtils sharedPreferenceUtils;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    AdMobAds adMobAds;
    OnBackPressedCallback onBackPressedCallback;

    @Override
    public void attachBaseContext(Context base) {

        // Takes the first locale of the incoming configuration, makes it the JVM default and
        // builds a context from it, so resources resolve for that locale.
        Configuration overrideConfiguration = base.getResources().getConfiguration();
        Locale locale = overrideConfiguration.getLocales().get(0);
        Locale.setDefault(locale);
        overrideConfiguration.setLocale(locale);
        Context context = base.createConfigurationContext(overrideConfiguration);
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        mActivity = this;
        resources = getResources();
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        //Load native ads...
        adMobAds = new AdMobAds(this);
        // Must run after mFirebaseRemoteConfig and adMobAds are set, since it reads both.
        loadNativeAd();
        sharedPreferenceUtils = new SharedPreferenceUtils(mActivity);
        mPbLoading = findViewById(R.id.mPbLoading);
        mRvLanguages = findViewById(R.id.mRvLanguages);
        mImgDone = findViewById(R.id.mImgDone);
        mImgDone.setOnClickListener(this::onDoneClick);
        initData();
        setupBackPress();
    }

    private void initData() {

        // Dimmed until a row is tapped; this is only visual, because onDoneClick still checks
        // checkedPosition.
        mImgDone.setAlpha(0.8f);
        mRvLanguages.setLayoutManager(new GridLayoutManager(this, 2));
        mRvLanguages.setMotionEventSplittingEnabled(false);
        mRvLanguages.setItemAnimator(new DefaultItemAnimator());
        mLanguagesArrayList = new ArrayList<>();
        // Pairs names and codes by index, so lang_code_array must be at least as long as
        // lang_array or indexing throws; for example, index 1 takes the second name and the second
        // code.
        for (int i = 0; i < resources.getStringArray(R.array.lang_array).length; i++) {
            LanguageModel mLanguageModel = new LanguageModel();
            mLanguageModel.setmLanguageName(resources.getStringArray(R.array.lang_array)[i]);
            mLanguageModel.setmLanguageCode(resources.getStringArray(R.array.lang_code_array)[i]);
            mLanguagesArrayList.add(mLanguageModel);
        }
        LanguagesAdapter languagesAdapter = new LanguagesAdapter(mActivity, mLanguagesArrayList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mImgDone.setAlpha(1f);
            }
        }, R.layout.item_language);
        mRvLanguages.setAdapter(languagesAdapter);
    }

    private void onDoneClick(View view) {
        UiUtil.INSTANCE.clickAnimation(mActivity, view);
        UiUtil.INSTANCE.doubleClickControl(view);
        // An empty list or -1 means no row was tapped, which falls through to the error toast.
        if (!mLanguagesArrayList.isEmpty() && LanguagesAdapter.checkedPosition != -1) {
            mPbLoading.setVisibility(View.VISIBLE);
            // Example: with checkedPosition 2, the third entry's code is applied and saved, and 2
            // is stored as the index.
            UiUtil.INSTANCE.changeLang(mLanguagesArrayList.get(LanguagesAdapter.checkedPosition).getmLanguageCode());
            sharedPreferenceUtils.putString(SELECTED_LANGUAGE, mLanguagesArrayList.get(LanguagesAdapter.checkedPosition).getmLanguageCode());
            sharedPreferenceUtils.putBoolean(LANGUAGE_SELECTED_FIRST_TIME, true);
            sharedPreferenceUtils.putInt(SELECTED_LANGUAGE_INDEX, LanguagesAdapter.checkedPosition);
            // Reset because the field is static and would otherwise preselect this row the next
            // time the screen opens.
            LanguagesAdapter.checkedPosition = -1;
            startActivity(new Intent(mActivity, IntroActivity.class));
            finish();
            // Clears the static reference so it does not keep the finished activity.
            mActivity = null;
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.select_language_error), Toast.LENGTH_SHORT).show();
        }
    }

    //Load ad
    private void loadNativeAd() {
        // Check if network is available
        if (NetworkStatusChecker.isNetworkAvailable(this)) {
            // Either flag enables the ad; each one decides whether its own unit ID is passed or
            // null, so with only adNormal true the high-floor ID is null.
            boolean adHigh = mFirebaseRemoteConfig.getBoolean("Native_language_high");
            boolean adNormal = mFirebaseRemoteConfig.getBoolean("Native_language");
            // Step 1 : Check Flag to Show Ad
            if (adHigh || adNormal) {
                // Step 2 : Placement Ad Container in Activity XML
                CardView cardView = findViewById(R.id.layoutAdNative);
                cardView.setVisibility(View.VISIBLE);
                // Step 3: Prepare Inflate Layout For Native Ad
                View nativeAdView = getLayoutInflater().inflate(R.layout.layout_language_first_ads_native, null, false);
                cardView.addView(nativeAdView);
                // Step 4: Initialize Ad
                adMobAds.initializeAds(nativeAdView, AdMobAds.AdType.NATIVE_ADS, AdMobAds.AdPlacement.LANGUAGE_FIRST_OPEN,
                        () -> {
                            //When Ad Closed Event
                            onNativeAdDismissed();
                        }, () -> {
                            //When Ad Loaded Event
                            onNativeAdLoaded();
                        }, true, adHigh ? adMobAds.getLanguageAdmobNativeHighFloorAdUnitId() : null, adNormal ? adMobAds.getLanguageAdmobNativeAdUnitId() : null);
                UiUtil.INSTANCE.hideNavigationBar(this);
            }
        }
    }

    private void setupBackPress() {
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isEnabled()) {
                    // Copied to a local so the lambda keeps this instance even after mActivity is
                    // set to null; if it is already null, or there is no AdMobAds, the screen
                    // closes directly.
                    MultiLanguageActivity activity = mActivity;
                    if (null != adMobAds && activity != null) {
                        // onBackPressAction runs from the ad callback, so closing waits for the
                        // interstitial step.
                        adMobAds.showInterstitialAds(activity, () -> activity.onBackPressAction());
                    } else {
                        onBackPressAction();
                    }
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * Same cleanup as a successful Done, but it saves nothing and opens no other screen.
     */
    public final void onBackPressAction() {
        LanguagesAdapter.checkedPosition = -1;
        mActivity = null;
        finish();
    }

    /**
     * No-op handlers passed to initializeAds for the closed and loaded events.
     */
    private static void onNativeAdDismissed() {
    }

    private static void onNativeAdLoaded() {
    }
}

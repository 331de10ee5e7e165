/*
 * Loads and shows Google Mobile Ads banner, native, interstitial and rewarded ads, trying each
 * request against a high-floor unit id and an all-prices unit id. initializeAds is the only public
 * way to load: it checks the network, then, for banners and natives, tries the high-floor unit
 * first and falls back to the all-prices unit when that load fails. For interstitial and rewarded
 * ads it starts both loads at once and keeps each result in its own field. showInterstitialAds and
 * showRewardedAds read those fields later and prefer the high-floor ad; the full-screen callbacks
 * attached at load time clear a field once its ad is dismissed or fails to show. The latest banner
 * AdView is kept so pauseAds, resumeAds and destroyAds can follow the host lifecycle.
 */
package com.quarobex.video.downloader.util.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.util.NetworkStatusChecker;

import java.util.Objects;

/**
 * Each instance has its own ad fields, so an interstitial or rewarded ad loaded through one
 * instance can only be shown through that same instance, unless it is handed over with the
 * setters.
 */
public class AdMobAds {

    public static final String TAG = "AdMobAds";
    public static final boolean ENABLE_OFFLINE_ADS_MODE = false;

    /**
     * Selects the branch taken in initializeAds; each value leads to a different view lookup and
     * loading path.
     */
    public enum AdType {
        BANNER,
        INTERSTITIAL_ADS,
        REWARDED_ADS,
        NATIVE_ADS

    }

    /**
     * Used only on the NATIVE_ADS path, where it picks the layout that populateNativeAdView
     * inflates for the loaded ad.
     */
    public enum AdPlacement{
        RESULT_CARD_NATIVE,
        LANGUAGE_FIRST_OPEN,
        PERMISSION_FIRST_OPEN,
        INTRO_MEDIUM,
        INTRO_FULL
    }

    /**
     * Used for the network check, SDK initialization, the loader AdViews of full-screen ads and
     * every unit id lookup. Banner sizing uses the passed view's context instead.
     */
    Context context;

    /**
     * Each full-screen ad field is filled by its load callback and set back to null on a failed
     * load, on dismissal or on a failed show. A non-null value therefore means an ad that is
     * loaded and not yet consumed.
     */
    InterstitialAd interstitialAd;
    InterstitialAd interstitialHighFloorAd;
    RewardedAd rewardedAd;
    RewardedAd rewardedHighFloorAd;
    /**
     * Holds only the most recently created banner. When the high-floor banner fails, this field is
     * overwritten by the all-prices banner, so the lifecycle methods act on that one.
     */
    private AdView mAdView;
    FirebaseCrashlytics firebaseCrashlytics;



    /**
     * Stores the context as given; nothing here validates it, and initializeAdMobSDK is the only
     * method that checks it for null.
     */
    public AdMobAds(Context context) {
        this.context = context;
        firebaseCrashlytics = FirebaseCrashlytics.getInstance();

    }

    /**
     * Passed to MobileAds.initialize as the completion listener; it takes no action on the
     * reported status.
     */
    private static void onInitializationStatus(InitializationStatus initializationStatus) {
    }

    /**
     * Creates a new GDPR helper on every call and asks it to update the consent status for the
     * given activity.
     */
    public void GDPRConsentUpdate(Activity activity) {
        GDPR gdpr = new GDPR(activity);
        gdpr.updateGDPRConsentStatus();
    }


    /**
     * Converts the ad size's pixel height back to density-independent units. For example, a size
     * 150 px tall on a screen with density 3.0 gives 150 / 3.0 = 50.
     */
    public static int calculateAdHeight(Context context, AdSize adSize) {
        final float scale = context.getResources().getDisplayMetrics().density;
        int adHeightPixels = adSize.getHeightInPixels(context);
        return Math.round(adHeightPixels / scale);
    }

    private String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * Builds an anchored adaptive banner size whose width, in dp, matches the banner's width, or
     * the screen width when the banner has no width yet.
     */
    private AdSize getBannerAdSize(Context context, AdView mAdView) {

        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // A view that has not been through layout reports a width of 0. This is the usual case
        // here, because callers create the AdView and request its size straight away.
        float adWidthPixels = mAdView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Example: with a zero view width, a 1080 px screen at density 2.625 gives (int) (1080 /
        // 2.625) = 411 dp for the adaptive size.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Binds each asset view found in the inflated layout to the NativeAdView, then fills the views
     * from the ad. Any asset view may be absent from a layout, and absent ones are skipped. The
     * view with each id must be of the type it is cast to below (TextView, Button, ImageView or
     * RatingBar), or a ClassCastException is thrown.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // The headline is the only asset registered without checking that the view exists; its
        // text is then set only if the lookup found a view.
        adView.setHeadlineView(adView.findViewById(R.id.native_ad_title));

        MediaView nativeLayoutMedia = adView.findViewById(R.id.native_layout_media);
        // CENTER_CROP fills the media frame, cropping images whose aspect ratio differs from the
        // frame's.
        if (nativeLayoutMedia != null) {
            nativeLayoutMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setMediaView(nativeLayoutMedia);
        }

        View adBodyView = adView.findViewById(R.id.native_ad_body);
        if (adBodyView != null) {
            adView.setBodyView(adBodyView);
        }

        View callToActionView = adView.findViewById(R.id.native_cta);
        if (callToActionView != null) {
            adView.setCallToActionView(callToActionView);
        }

        View iconView = adView.findViewById(R.id.native_ad_icon);
        if (iconView != null) {
            adView.setIconView(iconView);
        }

        View priceView = adView.findViewById(R.id.ad_price);
        if (priceView != null) {
            adView.setPriceView(priceView);
        }

        View starsView = adView.findViewById(R.id.ad_stars);
        if (starsView != null) {
            adView.setStarRatingView(starsView);
        }

        View storeView = adView.findViewById(R.id.ad_store);
        if (storeView != null) {
            adView.setStoreView(storeView);
        }

        View advertiserView = adView.findViewById(R.id.ad_advertiser);
        if (advertiserView != null) {
            adView.setAdvertiserView(advertiserView);
        }

        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        // A missing asset becomes INVISIBLE rather than GONE, so it keeps its space and the layout
        // does not shift between ads. The icon below is the only asset collapsed with GONE.
        if (nativeLayoutMedia != null && adView.getMediaView() != null) {
            if (nativeAd.getMediaContent() == null) {
                adView.getMediaView().setVisibility(View.INVISIBLE);
            } else {
                adView.getMediaView().setVisibility(View.VISIBLE);
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }
        }

        if (adBodyView != null && adView.getBodyView() != null) {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (callToActionView != null && adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (iconView != null && adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (priceView != null && adView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (storeView != null && adView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (starsView != null && adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (advertiserView != null && adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // Called after every asset view has been registered and filled, so the SDK can attach the
        // ad to the views it tracks.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Creates a native AdLoader builder whose success callback inflates and fills the ad into the
     * given view. initializeAds calls withAdListener again on the returned builder to add its own
     * loaded and failed handling.
     */
    private AdLoader.Builder getNativeAdBuilder(View view, String unitId, AdPlacement adPlacement) {

        AdLoader.Builder builder = new AdLoader.Builder(view.getContext(), unitId);
        // Runs once for each native ad the loader delivers; a fallback ad delivered later replaces
        // the earlier one, because the placeholder is cleared first.
        builder.forNativeAd(nativeAd -> populateNativeAdView(view, adPlacement, nativeAd));
        // Video assets in native ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });
        return builder;
    }

    /**
     * Inflates the layout chosen by adPlacement, fills it with the ad and puts it in the
     * fl_adplaceholder frame found anywhere under v.
     */
    private void populateNativeAdView(View v, AdPlacement adPlacement, NativeAd nativeAd) {

        FrameLayout adPlaceholder = v.findViewById(R.id.fl_adplaceholder);

        LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        NativeAdView adView = null;


        switch (adPlacement) {
            case RESULT_CARD_NATIVE:
                // Inflated with a null parent; layout parameters are applied later, when addView
                // puts the view into the placeholder.
                adView = (NativeAdView) inflater.inflate(R.layout.ad_result_card_native, null);
                break;
            case LANGUAGE_FIRST_OPEN:
                adView = (NativeAdView) inflater.inflate(R.layout.ad_language_first_native, null);
                break;
            case PERMISSION_FIRST_OPEN:
                adView = (NativeAdView) inflater.inflate(R.layout.ad_permission_first_open_native, null);
                break;
            case INTRO_MEDIUM:
                adView = (NativeAdView) inflater.inflate(R.layout.ad_intro_admob_native_medium, null);
                break;
            case INTRO_FULL:
                adView = (NativeAdView) inflater.inflate(R.layout.ad_intro_admob_full_template_view, null);
                break;

            default:
                Log.e(TAG, "getNativeAdBuilder: Invalid AdPlacement");
                break;
        }

        // All five placements have a case, so adView is null only if the switch hits default. This
        // line then throws NullPointerException inside the SDK callback.
        Objects.requireNonNull(adView);

        populateUnifiedNativeAdView(nativeAd, adView);

        // Without a placeholder under v the ad is still bound to its views but never shown.
        // removeAllViews ensures that only one ad occupies the frame.
        if (adPlaceholder != null) {
            adPlaceholder.removeAllViews();
            adPlaceholder.addView(adView);
        }

    }


    /**
     * Starts an asynchronous interstitial load for the all-prices unit. The result goes into
     * interstitialAd, where showInterstitialAds falls back to it when no high-floor ad is held.
     */
    private void loadAllPriceInterstitialAd(View view, String unitID, OnAdDismissedListener onAdDismissedListener, OnAdLoadedListener onAdLoadedListener) {

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the field on dismissal stops showInterstitialAds from showing the same
                // ad twice; a new load through initializeAds is needed to fill it again.
                interstitialAd = null;
                onAdDismissedListener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // An ad that could not be shown is dropped too, and the caller goes on as if it
                // had been dismissed.
                onAdDismissedFullScreenContent();
            }
        };

        InterstitialAd.load(view.getContext(), unitID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Log.d(TAG, "Inter All Price onAdLoaded: ");
                // The callback parameter shadows the field, so the outer instance is named
                // explicitly to store the ad.
                AdMobAds.this.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                // The caller is told only on success; a failed load just clears the field, and the
                // failure is noticed later, when showInterstitialAds finds both fields empty.
                onAdLoadedListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d(TAG, "Inter All Price onAdFailedToLoad: " + adError.getMessage());
                AdMobAds.this.interstitialAd = null;
            }
        });


    }

    /**
     * Rewarded counterpart of loadAllPriceInterstitialAd. It holds its ad in rewardedAd and clears
     * it on failure, dismissal or a failed show.
     */
    private void loadAllPriceRewardedAd(View view, String unitID, OnAdDismissedListener onAdDismissedListener,OnAdLoadedListener onAdLoadedListener) {

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "All Price Rewarded Ad dismissed.");
                rewardedAd = null;
                onAdDismissedListener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
        };

        RewardedAd.load(view.getContext(), unitID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d(TAG, "All Price Rewarded Ad onAdFailedToLoad: " + adError.getMessage());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                Log.d(TAG, "All Price Rewarded Ad onAdLoaded: ");
                rewardedAd = ad;
                rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                onAdLoadedListener.onAdLoaded();
            }
        });


    }

    /**
     * Same pattern as the all-prices loader, but for interstitialHighFloorAd. Both loads share the
     * caller's listeners, so onAdLoaded can fire twice when both succeed.
     */
    private void loadHighFloorInterstitialAd(View view, String unitID, OnAdDismissedListener onAdDismissedListener, OnAdLoadedListener onAdLoadedListener) {

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialHighFloorAd = null;
                onAdDismissedListener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
        };

        InterstitialAd.load(view.getContext(), unitID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Log.d(TAG, "Inter High onAdLoaded: ");
                interstitialHighFloorAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                onAdLoadedListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d(TAG, "Inter High onAdFailedToLoad: " + adError.getMessage());
                interstitialHighFloorAd = null;
            }
        });


    }

    /**
     * High-floor counterpart of loadAllPriceRewardedAd, storing its ad in rewardedHighFloorAd,
     * which showRewardedAds checks first.
     */
    private void loadHighFloorRewardedAd(View view, String unitID, OnAdDismissedListener onAdDismissedListener, OnAdLoadedListener onAdLoadedListener) {

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "High Floor Rewarded Ad dismissed.");
                rewardedHighFloorAd = null;
                onAdDismissedListener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
        };

        RewardedAd.load(view.getContext(), unitID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d(TAG, "High Floor Rewarded Ad onAdFailedToLoad: " + adError.getMessage());
                rewardedHighFloorAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                Log.d(TAG, "High Floor Rewarded Ad onAdLoaded: ");
                rewardedHighFloorAd = ad;
                rewardedHighFloorAd.setFullScreenContentCallback(fullScreenContentCallback);
                onAdLoadedListener.onAdLoaded();
            }
        });


    }

    /**
     * Last step of the banner chain: loads a banner from the all-prices unit into the container.
     * If that fails too, or if there is no unit id, the shimmer and container are hidden only when
     * isStopShimmerOnAdFailedToLoad is true; otherwise the shimmer keeps running.
     */
    private void populateAllPricesBannerAd(ShimmerFrameLayout shimmerView, View view, FrameLayout adContainerView, boolean isStopShimmerOnAdFailedToLoad, String allPricesAdUnitId, OnAdLoadedListener onAdLoadedListener) {

        if (allPricesAdUnitId != null) {
            mAdView = new AdView(view.getContext());
            mAdView.setAdUnitId(allPricesAdUnitId);
            // Clearing the container removes the high-floor AdView left there by a failed first
            // attempt.
            adContainerView.removeAllViews();
            adContainerView.addView(mAdView);
            // The banner is sized after it is added to the container, but it has not been laid out
            // yet, so getBannerAdSize normally uses the screen width.
            AdSize adSize = getBannerAdSize(view.getContext(), mAdView);
            AdRequest request = new AdRequest.Builder().build();
            mAdView.setAdSize(adSize);
            mAdView.loadAd(request);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    shimmerView.stopShimmer();
                    shimmerView.setVisibility(View.GONE);
                    adContainerView.setVisibility(View.VISIBLE);
                    onAdLoadedListener.onAdLoaded();
                    Log.d(TAG, "populateAllPricesBannerAd onAdLoaded: ");
                }
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // With the flag false, this failure changes nothing on screen and does not
                    // notify the caller.
                    if (isStopShimmerOnAdFailedToLoad) {
                        shimmerView.stopShimmer();
                        shimmerView.setVisibility(View.GONE);
                        adContainerView.setVisibility(View.GONE);
                    }
                    Log.d(TAG, "populateAllPricesBannerAd onAdFailedToLoad: " + adError.getMessage());
                }
            });
        } else {
            // A null all-prices id is handled like a failed load.
            if (isStopShimmerOnAdFailedToLoad) {
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                adContainerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the shimmer, then tries the high-floor banner. On failure that AdView is destroyed and
     * the chain goes on to populateAllPricesBannerAd, which reuses the same shimmer and container.
     * The shimmer view must exist under view, or the calls right after the lookup throw.
     */
    private void populateBannerAd(View view, FrameLayout adContainerView, boolean isStopShimmerOnAdFailedToLoad, String highFloorAdUnitId, String allPricesAdUnitId, OnAdLoadedListener onAdLoadedListener) {
        ShimmerFrameLayout shimmerView = view.findViewById(R.id.shimmer_ads_container);
        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.startShimmer();
        if (highFloorAdUnitId != null) {
            mAdView = new AdView(view.getContext());
            mAdView.setAdUnitId(highFloorAdUnitId);
            adContainerView.removeAllViews();
            adContainerView.addView(mAdView);
            AdSize adSize = getBannerAdSize(view.getContext(), mAdView);
            AdRequest request = new AdRequest.Builder().build();
            mAdView.setAdSize(adSize);
            mAdView.loadAd(request);
            // Keeps a local reference because the fallback reassigns mAdView; the failure callback
            // must destroy this high-floor view, not whatever the field holds by then.
            AdView highFloorAdView = mAdView;
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    shimmerView.stopShimmer();
                    shimmerView.setVisibility(View.GONE);
                    adContainerView.setVisibility(View.VISIBLE);
                    onAdLoadedListener.onAdLoaded();
                    Log.d(TAG, "populateAllPricesBannerAd onAdLoaded: ");
                }
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d(TAG, "populateBannerAd onAdFailedToLoad: " + adError.getMessage());
                    // Destroyed before the fallback replaces it in the container and in mAdView.
                    highFloorAdView.destroy();
                    populateAllPricesBannerAd(shimmerView, view, adContainerView, isStopShimmerOnAdFailedToLoad, allPricesAdUnitId, onAdLoadedListener);
                }
            });
        } else {
            Log.d(TAG, "populateBannerAd: highFloorAdId is null");
            populateAllPricesBannerAd(shimmerView, view, adContainerView, isStopShimmerOnAdFailedToLoad, allPricesAdUnitId, onAdLoadedListener);
        }

    }

    /**
     * Initializes the Mobile Ads SDK with the constructor's context; a null context is only
     * logged.
     */
    public void initializeAdMobSDK(){
        if (context != null) {
            MobileAds.initialize(context, AdMobAds::onInitializationStatus);
        } else {
            Log.e(TAG, "initializeAdMobSDK: Context is null");
        }

    }

    /**
     * Loads one kind of ad as chosen by adType. Banners and natives are placed into views found
     * under view. Interstitial and rewarded ads are stored for the show methods. With no network
     * available, nothing is loaded, no shimmer starts and no listener is called. adPlacement
     * matters only for NATIVE_ADS, and onAdDismissedListener only for the full-screen types.
     */
    public void initializeAds(View view, AdType adType, AdPlacement adPlacement, OnAdDismissedListener onAdDismissedListener, OnAdLoadedListener onAdLoadedListener,boolean isStopShimmerOnAdFailedToLoad, String highFloorAdUnitId, String allPricesAdUnitId) {

        if(NetworkStatusChecker.isNetworkAvailable(context)) {
            // The try covers only the work done synchronously here. The posted banner Runnable and
            // every ad callback run later, outside it.
            try {
                switch (adType) {
                    case BANNER:

                        final FrameLayout adContainerView = view.findViewById(R.id.banner_ads);
                        // Posting defers the banner setup until the current main-thread work has
                        // run, so it happens after this method returns.
                        adContainerView.post(() -> populateBannerAd(view, adContainerView, isStopShimmerOnAdFailedToLoad, highFloorAdUnitId, allPricesAdUnitId, onAdLoadedListener));
                        break;

                    case INTERSTITIAL_ADS:

                        // This AdView only supplies a Context to the loaders below. It is kept
                        // out of mAdView, so pauseAds, resumeAds and destroyAds still act on the
                        // banner.
                        AdView interstitialLoaderView = new AdView(context);

                        // The two loads run at the same time, not one after the other. For
                        // example, if the high-floor load fails and the all-prices load succeeds,
                        // interstitialHighFloorAd stays null and showInterstitialAds shows
                        // interstitialAd.
                        if (highFloorAdUnitId != null) {
                            loadHighFloorInterstitialAd(interstitialLoaderView, highFloorAdUnitId, onAdDismissedListener,onAdLoadedListener);
                        }

                        if (allPricesAdUnitId != null) {
                            loadAllPriceInterstitialAd(interstitialLoaderView, allPricesAdUnitId, onAdDismissedListener,onAdLoadedListener);
                        }

                        break;

                    case REWARDED_ADS:
                        // Only supplies a Context to the rewarded loaders, as with the
                        // interstitial case.
                        AdView rewardedLoaderView = new AdView(context);

                        if (highFloorAdUnitId != null) {
                            loadHighFloorRewardedAd(rewardedLoaderView, highFloorAdUnitId, onAdDismissedListener,onAdLoadedListener);
                        }

                        if (allPricesAdUnitId != null) {
                            loadAllPriceRewardedAd(rewardedLoaderView, allPricesAdUnitId, onAdDismissedListener,onAdLoadedListener);
                        }
                        break;

                    case NATIVE_ADS:

                        // The native_admob_ads layout is inflated into native_ads, replacing
                        // earlier content there. Because it is inflated with the parent but not
                        // attached, it gets that parent's layout params.
                        LinearLayout linearLayout = view.findViewById(R.id.native_ads);
                        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customView = inflater.inflate(R.layout.native_admob_ads, linearLayout, false);
                        linearLayout.removeAllViews();
                        linearLayout.addView(customView);

                        // If both unit ids are null, no request is made and the shimmer started
                        // here keeps running.
                        ShimmerFrameLayout shimmerView = view.findViewById(R.id.shimmer_ads_container);
                        shimmerView.setVisibility(View.VISIBLE);
                        shimmerView.startShimmer();


                        // Built before the high-floor loader so that the high-floor failure
                        // callback can use it as the fallback.
                        AdLoader allPricesAdLoader = null;

                        if (allPricesAdUnitId != null) {
                            AdLoader.Builder allPricesAdLoaderBuilder = getNativeAdBuilder(view, allPricesAdUnitId, adPlacement);

                            allPricesAdLoaderBuilder.withAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    shimmerView.stopShimmer();
                                    shimmerView.setVisibility(View.GONE);
                                    onAdLoadedListener.onAdLoaded();
                                    Log.d(TAG, "allPricesAd onAdLoaded: ");
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                    if (isStopShimmerOnAdFailedToLoad) {
                                        shimmerView.stopShimmer();
                                        shimmerView.setVisibility(View.GONE);
                                    }
                                    Log.d(TAG, "allPricesAd onAdFailedToLoad: " + adError.getMessage());
                                }
                            });

                            // The listener above hides the shimmer on success; on failure it hides
                            // the shimmer only when isStopShimmerOnAdFailedToLoad is true.
                            allPricesAdLoader = allPricesAdLoaderBuilder.build();

                            // With a high floor unit, the all-prices ad is only loaded as its fallback
                            if (highFloorAdUnitId == null) {
                                allPricesAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        }

                        if (highFloorAdUnitId != null) {
                            AdLoader highFloorAdLoader;
                            AdLoader.Builder highFloorAdLoaderBuilder = getNativeAdBuilder(view, highFloorAdUnitId, adPlacement);
                            // Effectively final copy of allPricesAdLoader, needed because the
                            // anonymous listener cannot capture a variable that is reassigned.
                            AdLoader finalAdLoader = allPricesAdLoader;
                            highFloorAdLoaderBuilder.withAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    shimmerView.stopShimmer();
                                    shimmerView.setVisibility(View.GONE);
                                    onAdLoadedListener.onAdLoaded();
                                    Log.d(TAG, "highFloorAd onAdLoaded: ");
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                    // The all-prices loader was built earlier but held back from
                                    // loading; a high-floor failure is what starts it. Its own
                                    // listener then deals with the shimmer.
                                    if (allPricesAdUnitId != null) {
                                        finalAdLoader.loadAd(new AdRequest.Builder().build());
                                    } else {
                                        if (isStopShimmerOnAdFailedToLoad) {
                                            shimmerView.stopShimmer();
                                            shimmerView.setVisibility(View.GONE);
                                        }
                                    }
                                    Log.d(TAG, "highFloorAd onAdFailedToLoad: " + adError.getMessage());
                                }
                            });
                            highFloorAdLoader = highFloorAdLoaderBuilder.build();

                            // On this path only the high-floor request is sent at first; the
                            // all-prices request follows only on its failure.
                            highFloorAdLoader.loadAd(new AdRequest.Builder().build());
                        }
                        break;

                }
            } catch (Exception e) {
                // Exceptions thrown during setup are logged and reported to Crashlytics, and the
                // caller gets no callback.
                Log.e(TAG, "initializeAds: " + e.getMessage());
                firebaseCrashlytics.recordException(e);
            }
        }


    }

    /**
     * Only the banner in mAdView is paused; native and full-screen ads are not affected.
     */
    public void pauseAds() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    public void resumeAds() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }



    /**
     * Destroys only the current banner. The field keeps its reference, so later pauseAds or
     * resumeAds calls still reach the destroyed view.
     */
    public void destroyAds() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Shows the high-floor interstitial when one is held, otherwise the all-prices one, otherwise
     * calls the failure listener. The field is not cleared here; the dismissal callback set at
     * load time clears it. For example, after the high-floor ad is dismissed, a second call shows
     * the all-prices ad if it loaded.
     */
    public void showInterstitialAds(Activity activity, OnAdFailedToLoadedListener adFailedToLoadedListener) {

        if (interstitialHighFloorAd != null) {
                interstitialHighFloorAd.show(activity);
        } else if (interstitialAd != null) {
            interstitialAd.show(activity);
        }else {
            adFailedToLoadedListener.onAdFailedToLoaded();
        }
    }

    /**
     * Same preference order as showInterstitialAds. The completion listener runs when the SDK
     * grants the reward, and dismissal is reported separately through the listener given at load
     * time.
     */
    public void showRewardedAds(Activity activity, OnRewardedAdCompleteListener onRewardedAdCompleteListener, OnAdFailedToLoadedListener adFailedToLoadedListener) {
        if (rewardedHighFloorAd != null) {
                rewardedHighFloorAd.show(activity, rewardItem -> onRewardedAdCompleteListener.onRewardedAdComplete());
        } else if (rewardedAd != null) {
            rewardedAd.show(activity, rewardItem -> onRewardedAdCompleteListener.onRewardedAdComplete());
        } else {
            adFailedToLoadedListener.onAdFailedToLoaded();
        }
    }




    /**
     * Lets outside code set or clear the all-prices slot; showInterstitialAds reads whatever is
     * stored here.
     */
    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void setInterstitialHighFloorAd(InterstitialAd interstitialHighFloorAd) {
        this.interstitialHighFloorAd = interstitialHighFloorAd;
    }

    /**
     * Returns null when no all-prices ad is held, including after it has been dismissed.
     */
    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public InterstitialAd getInterstitialHighFloorAd() {
        return interstitialHighFloorAd;
    }

    /**
     * Each unit id getter reads one string resource through the constructor's context. The ids
     * come in plain and high-floor pairs that fit the allPricesAdUnitId and highFloorAdUnitId
     * parameters of initializeAds.
     */
    public String getLanguageAdmobNativeAdUnitId() {
        return getString(context, R.string.admob_language_native_ad_unit_id);
    }

    public String getLanguageAdmobNativeHighFloorAdUnitId() {
        return getString(context, R.string.admob_language_native_high_floor_ad_unit_id);
    }

    public String getAdmobAppOpenAdUnitId() {
        return getString(context, R.string.admob_app_open_ad_unit_id);
    }

    public String getAdmobAppOpenHighFloorAdUnitId() {
        return getString(context, R.string.admob_app_open_high_floor_ad_unit_id);
    }

    public String getPermissionAdmobNativeAdUnitId() {
        return getString(context, R.string.admob_permission_native_ad_unit_id);
    }

    public String getPermissionAdmobNativeHighFloorAdUnitId() {
        return getString(context, R.string.admob_permission_native_high_floor_ad_unit_id);
    }

    public String getAdmobBannerGuideActivityAdUnitId() {
        return getString(context, R.string.admob_banner_guide_activity_ad_unit_id);
    }

    public String getAdmobBannerGuideActivityHighFloorAdUnitId() {
        return getString(context, R.string.admob_banner_guide_activity_high_floor_ad_unit_id);
    }

    /**
     * The intro full-screen native ids come in two numbered pairs; the medium ones that follow
     * come in three.
     */
    public String getIntroAdmobFullNativeAdUnitId1() {
        return getString(context, R.string.admob_intro_full_native_ad_unit_id_1);
    }

    public String getIntroAdmobFullNativeAdUnitId2() {
        return getString(context, R.string.admob_intro_full_native_ad_unit_id_2);
    }

    public String getIntroAdmobFullNativeHighFloorAdUnitId1() {
        return getString(context, R.string.admob_intro_full_native_high_floor_ad_unit_id_1);
    }

    public String getIntroAdmobFullNativeHighFloorAdUnitId2() {
        return getString(context, R.string.admob_intro_full_native_high_floor_ad_unit_id_2);
    }

    public String getIntroAdmobMediumNativeAdUnitId1() {
        return getString(context, R.string.admob_intro_medium_native_ad_unit_id_1);
    }

    public String getIntroAdmobMediumNativeAdUnitId2() {
        return getString(context, R.string.admob_intro_medium_native_ad_unit_id_2);
    }

    public String getIntroAdmobMediumNativeAdUnitId3() {
        return getString(context, R.string.admob_intro_medium_native_ad_unit_id_3);
    }

    public String getIntroAdmobMediumNativeHighFloorAdUnitId1() {
        return getString(context, R.string.admob_intro_medium_native_high_floor_ad_unit_id_1);
    }

    public String getIntroAdmobMediumNativeHighFloorAdUnitId2() {
        return getString(context, R.string.admob_intro_medium_native_high_floor_ad_unit_id_2);
    }

    public String getIntroAdmobMediumNativeHighFloorAdUnitId3() {
        return getString(context, R.string.admob_intro_medium_native_high_floor_ad_unit_id_3);
    }

    public String getAdmobInterFullScreenVideoPlayerAdUnitId() {
        return getString(context, R.string.admob_inter_full_screen_video_player_ad_unit_id);
    }

    public String getAdmobInterFullScreenVideoPlayerHighFloorAdUnitId() {
        return getString(context, R.string.admob_inter_full_screen_video_player_high_floor_ad_unit_id);
    }

    public String getAdmobInterstitialSplashAdUnitId() {
        return getString(context, R.string.admob_interstitial_splash_ad_unit_id);
    }

    public String getAdmobInterstitialSplashHighFloorAdUnitId() {
        return getString(context, R.string.admob_interstitial_splash_high_floor_ad_unit_id);
    }

    /**
     * The high-floor splash banner id sits apart from its all-prices pair, which is read by
     * getAdmobBannerSplashAdUnitId further down.
     */
    public String getAdmobBannerSplashHighFloorAdUnitId() {
        return getString(context, R.string.admob_banner_splash_high_floor_ad_unit_id);
    }


    public String getIntroAdmobInterstitialAdUnitId() {
        return getString(context, R.string.admob_intro_interstitial_ad_unit_id);
    }

    public String getIntroAdmobInterstitialHighFloorAdUnitId() {
        return getString(context, R.string.admob_intro_interstitial_high_floor_ad_unit_id);
    }

    public String getAdmobNativeResultCardAdUnitId() {
        return getString(context, R.string.admob_native_result_card_ad_unit_id);
    }

    public String getAdmobNativeResultCardHighFloorAdUnitId() {
        return getString(context, R.string.admob_native_result_card_high_floor_ad_unit_id);
    }

    public String getAdmobBannerSplashAdUnitId() {
        return getString(context, R.string.admob_banner_splash_ad_unit_id);
    }

    /**
     * Download history banner ids, again in a plain and a high-floor pair.
     */
    public String getAdmobBannerDownloadHistoryAdUnitId() {
        return getString(context, R.string.admob_banner_download_history_ad_unit_id);
    }

    public String getAdmobBannerDownloadHistoryHighFloorAdUnitId() {
        return getString(context, R.string.admob_banner_download_history_high_floor_ad_unit_id);
    }


}

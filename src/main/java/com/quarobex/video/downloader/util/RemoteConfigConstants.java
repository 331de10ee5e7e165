/*
 * Names the Firebase Remote Config keys the app reads, grouped by feature: splash timing, ad
 * placements, the rating prompt and loading delays. Keys are matched exactly, including case, so
 * values such as "Native_onboarding" and "native_result_card" must be spelled the same way in
 * Remote Config.
 */
package com.quarobex.video.downloader.util;

public class RemoteConfigConstants {
    /**
     * Two splash delays in milliseconds, one for the first open and one for later opens.
     */
    public static final String SPLASH_DELAY_IN_MILLISECONDS_FIRST_OPEN_CONFIG_PARAM = "splash_delay_in_milliseconds_first_open";
    public static final String SPLASH_DELAY_IN_MILLISECONDS_CONFIG_PARAM = "splash_delay_in_milliseconds";
    public static final String HIDE_NAVIGATION_GUIDE_ACTIVITY_CONFIG_PARAM = "hide_navigation_guide_activity";
    /**
     * Most ad placements come as a pair of keys, a base key and a variant with a _high suffix.
     */
    public static final String NATIVE_ONBOARDING_CONFIG_PARAM = "Native_onboarding";
    public static final String NATIVE_ONBOARDING_HIGH_CONFIG_PARAM = "Native_onboarding_high";
    public static final String NATIVE_PERMISSION_CONFIG_PARAM = "Native_permission";
    public static final String NATIVE_PERMISSION_HIGH_CONFIG_PARAM = "Native_permission_high";
    public static final String NATIVE_LANGUAGE_CONFIG_PARAM = "Native_language";
    public static final String NATIVE_LANGUAGE_HIGH_CONFIG_PARAM = "Native_language_high";
    public static final String APP_OPEN_CONFIG_PARAM = "app_open";
    public static final String APP_OPEN_HIGH_CONFIG_PARAM = "app_open_high";
    public static final String INTER_ONBOARDING_CONFIG_PARAM = "Inter_onboarding";
    public static final String INTER_ONBOARDING_HIGH_CONFIG_PARAM = "Inter_onboarding_high";
    public static final String NATIVE_RESULT_CARD_CONFIG_PARAM = "native_result_card";
    public static final String NATIVE_RESULT_CARD_HIGH_CONFIG_PARAM = "native_result_card_high";
    public static final String BANNER_SPLASH_CONFIG_PARAM = "banner_splash";
    public static final String INTER_SPLASH_CONFIG_PARAM = "inter_splash";
    public static final String INTER_SPLASH_HIGH_CONFIG_PARAM = "inter_splash_high";
    public static final String DO_NOT_NEED_IS_FIRST_TIME_LAUNCH_CONFIG_PARAM =
            "do_not_need_is_first_time_launch";

    /**
     * Read by AppRater.app_launched as whole days since the first recorded launch and converted
     * there to milliseconds.
     */
    public static final String DAYS_UNTIL_PROMPT =
            "app_rater_days_until_prompt";
    /**
     * Compared with >= against the launch count, so a value of 5 allows the prompt from the fifth
     * launch on.
     */
    public static final String LAUNCHES_UNTIL_PROMPT =
            "app_rater_launches_until_prompt";
    public static final String APP_RATER_EMAIL_ID =
            "app_rater_email_id";

    public static final String AD_STATUS_ON_CONFIG_PARAM = "Ad_status_on";

    public static final String BANNER_DOWNLOAD_HISTORY_CONFIG_PARAM = "banner_download_history";
    public static final String BANNER_DOWNLOAD_HISTORY_HIGH_CONFIG_PARAM = "banner_download_history_high";

    public static final String BANNER_GUIDE_ACTIVITY_CONFIG_PARAM = "banner_guide_activity";
    public static final String BANNER_GUIDE_ACTIVITY_HIGH_CONFIG_PARAM = "banner_guide_activity_high";

    public static final String INTERSTITIAL_FULL_SCREEN_VIDEO_PLAYER_CONFIG_PARAM = "interstitial_full_screen_video_player";
    public static final String INTERSTITIAL_FULL_SCREEN_VIDEO_PLAYER_HIGH_CONFIG_PARAM = "interstitial_full_screen_video_player_high";

    public static final String AD_LOADING_SCREEN_DELAY_IN_MILLISECONDS_CONFIG_PARAM = "ad_loading_screen_delay_in_milliseconds";

}

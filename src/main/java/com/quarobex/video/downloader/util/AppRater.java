/*
 * Decides on each app start whether to ask the user for a rating, and handles the answer.
 * app_launched counts launches and stamps the first-launch time in the "apprater" preferences,
 * reads both thresholds from Firebase Remote Config, and calls showRateDialog once both are met.
 * The rate button opens the store listing and the low-rating button opens an email chooser; both
 * then set "dontshowagain", which makes every later app_launched return at once. The dialog
 * handlers write through the same editor that app_launched created.
 */
package com.quarobex.video.downloader.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarobex.video.downloader.R;

public class AppRater {
    public static final String TAG = "AppRater";

    /**
     * Call this always when your app starts. It will increment the launch count and show
     * the rate dialog once the thresholds from Remote Config are reached.
     */
    public static void app_launched(Context mContext) {
        // getLong yields 0 for a key with no fetched or default value, so with neither key set the
        // dialog can show on the very first launch.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        final long daysUntilPrompt = remoteConfig.getLong(RemoteConfigConstants.DAYS_UNTIL_PROMPT);
        final long launchesUntilPrompt = remoteConfig.getLong(RemoteConfigConstants.LAUNCHES_UNTIL_PROMPT);

        SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
        // Once the user has rated or chosen feedback, launches stop being counted as well.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means nothing was stored yet; the first call records the current time and every
        // later check measures from it.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least X days and Y launches before opening
        if (launch_count >= launchesUntilPrompt) {
            // daysUntilPrompt is a long, so the millisecond product is computed in long
            // arithmetic: 3 days gives 259,200,000 ms. With 5 launches and 3 days, launch 5
            // prompts only if 3 days have passed; otherwise a later launch does, since the count
            // keeps growing.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (daysUntilPrompt * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);
            }
        }

        // showRateDialog only builds and shows the dialog and returns without waiting for a
        // button, so the count and first-launch time are saved before any choice is made.
        editor.apply();

    }

    private static void openAppPage(Context mContext, SharedPreferences.Editor editor,
                                    DialogInterface dialog, int which) {
        try {
            // The market: scheme needs a store app to handle it; without one, the web listing is
            // opened instead.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + "com.quarobex.video.downloader")));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + "com.quarobex.video.downloader")));
        }
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            // commit writes synchronously and persists this flag together with any other changes
            // still pending in the shared editor.
            editor.commit();
        }
    }

    private static void sendFeedbackOption(Context mContext, SharedPreferences.Editor editor,
                                           DialogInterface dialog, int which) {
        sendFeedbackByEmail(mContext);
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
    }

    /**
     * Leaves dontshowagain unset, so the dialog comes back on each later launch that still meets
     * the thresholds.
     */
    public static void onCancelClick(DialogInterface dialog, int which) {
        // Do nothing
    }

    private static void sendFeedbackByEmail(Context mContext) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Reads the same key as RemoteConfigConstants.APP_RATER_EMAIL_ID, written here as a
        // literal.
        String feedbackEmail = remoteConfig.getString("app_rater_email_id");

        String[] mail = { feedbackEmail };

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the address is
        // passed in EXTRA_EMAIL instead.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, mail);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on " + mContext.getString(R.string.app_name) + " App");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "I would like to provide the following feedback:\n\n");

        try {
            mContext.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Error sending feedback email: " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * editor may be null; the button handlers then still open the store or email but record
     * nothing.
     */
    public static void showRateDialog(final Context mContext,
                                      final SharedPreferences.Editor editor) {

        Resources res = mContext.getResources();

        new AlertDialog.Builder(mContext)
                .setTitle(res.getString(R.string.rate_us))
                .setMessage(res.getString(R.string.rate_it_support_us))
                .setPositiveButton(res.getString(R.string.dialog_option_rate_5),
                        (d, which) -> openAppPage(mContext, editor, d, which))
                .setNegativeButton(res.getString(R.string.dialog_option_rate_1_4),
                        (d, which) -> sendFeedbackOption(mContext, editor, d, which))
                .setNeutralButton(res.getString(R.string.cancel),
                        new DialogButtonListener(8))
                .show();
    }
}

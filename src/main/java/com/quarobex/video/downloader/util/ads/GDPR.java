/*
 * Refreshes the user's consent state through the User Messaging Platform and, once that succeeds,
 * loads and shows the consent form if one is required. The ConsentInformation is fetched once in
 * the constructor and read again after the form closes. Both the update and the form are tied to
 * the Activity given at construction.
 */
package com.quarobex.video.downloader.util.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * GDPR consent through the User Messaging Platform: the consent state is brought up to date and,
 * where the user's consent is required, the consent form is shown.
 */
public class GDPR {

    private static final String TAG = "GDPR";
    private final Activity activity;
    private final ConsentInformation consentInformation;

    public GDPR(Activity activity) {
        this.activity = activity;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public void updateGDPRConsentStatus() {
        // Requests are never tagged as coming from a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this::onConsentFormDismissed),
                error -> Log.w(TAG, "consent update failed: " + error.getMessage()));
    }

    private void onConsentFormDismissed(FormError error) {
        if (error != null) {
            Log.w(TAG, "consent form: " + error.getMessage());
        }
        Log.d(TAG, "can request ads: " + consentInformation.canRequestAds());
    }
}

// Stand-in for Google's User Messaging Platform (UMP), which no registry here serves: no consent
// server and no form. Consent answers at once that none is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** One ConsentInformation per application. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        // State is kept only in memory and starts again for a new application Context; the library
        // stores consent on the device.
        if (consentInformation == null || consentInformation.app != app) {
            consentInformation = new ConsentInformation(app);
        }
        return consentInformation;
    }

    /** No form is ever required here, so the listener is told at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}

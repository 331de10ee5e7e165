// Stand-in for Google's User Messaging Platform (UMP), which no registry here serves: the
// consent state. An update answers at once, with no network, that no consent is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class ConsentInformation {

    final Context app;
    private boolean updated;

    ConsentInformation(Context app) {
        this.app = app;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        // Success is reported synchronously, inside this call, and onFailure is never used; the
        // library answers after a network request.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** False until the consent state has been updated once. */
    public boolean canRequestAds() {
        return updated;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}

// Stand-in for Google's User Messaging Platform (UMP), which no registry here serves: only the
// listener told when the consent form is gone.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

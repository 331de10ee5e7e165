// Stand-in for Google's User Messaging Platform (UMP), which no registry here serves: an error
// with a message.
package com.google.android.ump;

public final class FormError {

    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

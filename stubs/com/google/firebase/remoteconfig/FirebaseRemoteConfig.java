// Stand-in for Firebase Remote Config, which no registry here serves: it answers from the
// in-app defaults XML only; nothing is ever fetched from a server.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One process-wide instance. The defaults resource is read through the app's Resources; the
 * Context comes from {@link RemoteConfigContextProvider}, which Android creates before
 * Application.onCreate when the manifest declares it. A defaults call made before that is kept
 * and applied once the Context arrives.
 */
public final class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** Active values, key to raw text. Replaced as a whole, never changed in place. */
    private volatile Map<String, String> active = Collections.emptyMap();

    private Context appContext;
    private int pendingDefaultsResId;
    private TaskCompletionSource<Void> pendingDefaults;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The settings are kept for the log only: with no server there is nothing to throttle. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        Log.d(TAG, "settings: minimum fetch interval " + settings.minimumFetchIntervalInSeconds()
                + " s (no server, nothing is fetched)");
        return Tasks.forResult(null);
    }

    /** Reads {@code <defaultsMap><entry><key/><value/></entry>...} and makes it the active set. */
    public Task<Void> setDefaultsAsync(int xmlResId) {
        Context context;
        synchronized (this) {
            context = appContext;
            if (context == null) {
                Log.w(TAG, "no Context yet (is RemoteConfigContextProvider declared in the"
                        + " manifest?); defaults are applied when it arrives");
                if (pendingDefaults != null) {
                    // Only the last early call is applied; an earlier pending task fails with
                    // "replaced". The library has no such wait for a Context.
                    pendingDefaults.trySetException(new IllegalStateException("replaced"));
                }
                pendingDefaultsResId = xmlResId;
                pendingDefaults = new TaskCompletionSource<>();
                return pendingDefaults.getTask();
            }
        }
        try {
            active = readDefaults(context, xmlResId);
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.e(TAG, "cannot read the defaults resource", e);
            return Tasks.forException(e);
        }
    }

    /** Completes at once with false: nothing was fetched, so the defaults stay active. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** "true", "1", "yes" or "on" (any case) read as true; anything else, or no key, as false. */
    public boolean getBoolean(String key) {
        String value = active.get(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        // The library also reads "t" and "y" as true; here they read as false.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    /** An absent key or a value that is not a whole number reads as 0. */
    public long getLong(String key) {
        String value = active.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "not a long: " + key + " = " + value);
            return 0L;
        }
    }

    /** An absent key reads as "". */
    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** Called by RemoteConfigContextProvider; applies a defaults call that came too early. */
    static void attachContext(Context context) {
        FirebaseRemoteConfig config = INSTANCE;
        Context app = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        int resId;
        TaskCompletionSource<Void> pending;
        synchronized (config) {
            config.appContext = app;
            resId = config.pendingDefaultsResId;
            pending = config.pendingDefaults;
            config.pendingDefaults = null;
        }
        if (pending != null) {
            try {
                config.active = readDefaults(app, resId);
                pending.trySetResult(null);
            } catch (Exception e) {
                Log.e(TAG, "cannot read the defaults resource", e);
                pending.trySetException(e);
            }
        }
    }

    private static Map<String, String> readDefaults(Context context, int xmlResId)
            throws Exception {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    } else if ("key".equals(tag)) {
                        key = parser.nextText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && !key.isEmpty()) {
                        values.put(key, value == null ? "" : value);
                    }
                }
            }
        }
        Log.d(TAG, "defaults read: " + values.size() + " keys");
        return Collections.unmodifiableMap(values);
    }
}

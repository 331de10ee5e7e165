// Part of the Firebase Remote Config stand-in (no registry here serves the library): an empty
// ContentProvider whose only job is to hand the app's Context to FirebaseRemoteConfig before
// Application.onCreate runs. Needs a manifest entry, e.g.
// <provider android:name="com.google.firebase.remoteconfig.RemoteConfigContextProvider"
//     android:authorities="com.quarobex.video.downloader.remoteconfigcontext"
//     android:exported="false" />
package com.google.firebase.remoteconfig;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class RemoteConfigContextProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        FirebaseRemoteConfig.attachContext(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

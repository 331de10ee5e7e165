/*
 * Gives each Robolectric test the application a freshly started app process would have. start
 * first clears the statics that androidx.startup, WorkManager, ProcessLifecycleOwner and the
 * download worker's progress LiveData keep between tests. It then creates every content provider
 * the manifest declares and marks the network online, so call it first in each test, before any
 * activity is built. setOnline can be called again to switch connectivity during a test.
 * launcherIntent gives the explicit intent that ScreenDriver and StartApp launch.
 */
package com.quarobex.video.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import com.quarobex.video.downloader.work.DownloadWorker;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The app's process as Android brings it up before its first screen, for tests and StartApp. */
public final class AppProcess {

    private AppProcess() {
    }

    /**
     * Android creates the manifest's content providers (Remote Config's Context, Picasso's,
     * androidx.startup's) before Application.onCreate; Robolectric does not, so they are created
     * here. The device is online.
     */
    @SuppressWarnings("unchecked")
    public static Application start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Statics are cleared before the providers are created, so androidx.startup's provider
        // finds no earlier AppInitializer and runs its initializers again for this test's
        // application.
        freshLibraryState(app);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            // Each provider class is loaded by its manifest name and registered under its
            // authority; Robolectric creates it and calls its onCreate here.
            Robolectric.setupContentProvider(
                    (Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
        // Gives the active network internet, so the app's start checks find a connection unless a
        // test later calls setOnline(false).
        setOnline(true);
        return app;
    }

    /**
     * A new process starts with fresh statics; Robolectric keeps a library's between tests. So
     * androidx.startup runs its initializers again (WorkManager's among them, for this app),
     * ProcessLifecycleOwner counts no activity and keeps only this app's observer, not those of
     * the apps of earlier tests, and the engine's progress has no post pending.
     */
    @SuppressWarnings("unchecked")
    private static void freshLibraryState(Application app) throws ReflectiveOperationException {
        // With the singleton nulled, the next AppInitializer.getInstance builds a new one that has
        // discovered no initializers yet.
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        // WorkManager's default instance and its delegate are cleared too, so its initializer
        // builds a new instance for this application instead of keeping an earlier test's.
        Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        WorkManagerImpl.setDelegate(null);
        Object owner = ProcessLifecycleOwner.get();
        // Zero counters and both sent flags true are the state of a process with no activity yet,
        // so the first activity start dispatches ON_START again. The app-open ad test depends on
        // this.
        String[][] fields = {{"startedCounter", "0"}, {"resumedCounter", "0"}, {"pauseSent", "true"}, {"stopSent", "true"}};
        for (String[] field : fields) {
            Field f = owner.getClass().getDeclaredField(field[0]);
            f.setAccessible(true);
            // Values are kept as strings and parsed by the field's type, so one table covers the
            // int counters and the boolean flags.
            if (f.getType() == int.class) {
                f.setInt(owner, Integer.parseInt(field[1]));
            } else {
                f.setBoolean(owner, Boolean.parseBoolean(field[1]));
            }
        }
        // getDeclaredField searches only the runtime class, so the application must be exactly the
        // class that declares lifecycleObserver.
        Field observer = app.getClass().getDeclaredField("lifecycleObserver");
        observer.setAccessible(true);
        Object ours = observer.get(app);
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field map = LifecycleRegistry.class.getDeclaredField("observerMap");
        map.setAccessible(true);
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) map.get(registry)) {
            // Compared by identity: only the observer instance this application registered stays,
            // and every other observer on the process lifecycle is collected and then removed.
            if (entry.getKey() != ours) {
                stale.add(entry.getKey());
            }
        }
        stale.forEach(registry::removeObserver);
        // A progress post still queued when the last test's looper was cleared would hold back
        // every later post of the engine's progress.
        Field progress = DownloadWorker.class.getDeclaredField("_progress");
        progress.setAccessible(true);
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        pending.setAccessible(true);
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        notSet.setAccessible(true);
        // Resetting mPendingData to LiveData's NOT_SET marker makes the next postValue schedule a
        // new main-thread post, since postValue only posts when nothing is pending.
        pending.set(progress.get(null), notSet.get(null));
    }

    /** The active network has internet, or there is none. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capabilities object without NET_CAPABILITY_INTERNET stands for offline; the network
        // itself stays, and only its capabilities change.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Set on whatever network is active now, so code that reads the active network's
        // capabilities sees the change at once.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The launcher intent, resolved through the package manager as a home screen does. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolved through the manifest's MAIN/LAUNCHER filter; if no activity matches, info is
        // null and the next line throws.
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        // The explicit class name lets ScreenDriver load the activity by name, and NEW_TASK
        // matches how a launcher starts an app.
        return main.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

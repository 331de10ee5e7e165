/*
 * Sets up the application process and shows an app-open ad when the app returns to the foreground.
 * On start it registers itself for activity callbacks, configures remote config, adds a process
 * lifecycle observer, writes preference defaults on the main thread, and initialises the download
 * libraries in a background coroutine. Every activity that starts is kept as a weak reference.
 * When the process comes to the foreground, the observer shows the ad on that activity, using ad
 * unit ids chosen by two remote config flags.
 */
package com.quarobex.video.downloader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quarobex.video.downloader.util.NotificationUtil
import com.quarobex.video.downloader.util.ThemeUtil
import com.quarobex.video.downloader.util.ads.AdMobAds
import com.quarobex.video.downloader.util.ads.AppOpenAdMob
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.PreferencesRepository
import com.yausername.aria2c.Aria2c
import com.yausername.ffmpeg.FFmpeg
import com.yausername.youtubedl_android.YoutubeDL
import dagger.hilt.android.HiltAndroidApp
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_App base class and fills the injected fields during super.onCreate, so
 * preferencesRepository is usable only after that call.
 */
@HiltAndroidApp
class App : Hilt_App(), Application.ActivityLifecycleCallbacks {

    /**
     * Built on first access, which happens only inside the foreground observer and only when a
     * remote config flag is true.
     */
    private val adMobAds: AdMobAds by lazy {
        AdMobAds(this)
    }

    private val appOpenAdMob: AppOpenAdMob by lazy {
        AppOpenAdMob()
    }
    /**
     * Written in onActivityStarted and read in the foreground observer; the weak reference lets a
     * finished activity be garbage collected.
     */
    private var currentActivityReference: WeakReference<Activity>? = null


    /**
     * remote config means a way to get values from firebase server if a condition is true or false
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    private val crashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * Both lateinit values are assigned in onCreate, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: App
        private val TAG = App::class.java.simpleName
        private lateinit var applicationScope: CoroutineScope
    }

    private fun createNotificationChannels() {
        NotificationUtil(this).createNotificationChannel()
    }

    /**
     * Runs on the IO dispatcher; any exception reaches the catch block in onCreate and stops the
     * version write that follows.
     */
    private fun initLibraries() {
        YoutubeDL.getInstance().init(this)
        FFmpeg.getInstance().init(this)
        Aria2c.getInstance().init(this)
    }

    private fun setDefaultValues() {
        val preferencesFile = "${getPackageName()}_preferences"
        val sharedPreferences = getSharedPreferences(preferencesFile, MODE_PRIVATE)
        // The "spl" flag lets the preference XML files be parsed only on the first start. Each
        // file is read again (readAgain = true): with false, only the first file would be read.
        // Values that are already set are never overwritten.
        if (sharedPreferences.getInt("spl", 0) != 1) {
            PreferenceManager.setDefaultValues(this, R.xml.root_preferences, true)
            PreferenceManager.setDefaultValues(this, R.xml.downloading_preferences, true)
            PreferenceManager.setDefaultValues(this, R.xml.general_preferences, true)
            PreferenceManager.setDefaultValues(this, R.xml.processing_preferences, true)
            PreferenceManager.setDefaultValues(this, R.xml.folders_preference, true)
            PreferenceManager.setDefaultValues(this, R.xml.updating_preferences, true)
            sharedPreferences.edit().putInt("spl", 1).apply()
        }
    }

    private fun setUpRemoteConfig() {
        // With a 300-second interval, a fetch within five minutes of the last successful fetch
        // returns cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(300).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Until fetched values are activated, getBoolean in the observer returns these XML
        // defaults.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        /**
         *  fetch the latest version of your config parameter
         *  */
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "Config params updated: ${task.result}")
                } else {
                    Log.d(TAG, "Failed to fetch remote config")
                }
            }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d(TAG, "onActivityCreated")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(TAG, "onActivityDestroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(TAG, "onActivityPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d(TAG, "onActivityResumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(TAG, "onActivitySaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(TAG, "onActivityStarted")
        // While an ad is showing, the reference keeps pointing at the activity that started before
        // it.
        if (!appOpenAdMob.isShowingAd) {
            currentActivityReference = WeakReference(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(TAG, "onActivityStopped")
    }

    private var lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        // Called by the process lifecycle, not by a single activity, when the app as a whole moves
        // to the foreground.
        override fun onStart(owner: LifecycleOwner) {
            Log.d(TAG, "onMoveToForeground")
            if (currentActivityReference != null) {
                val activity = currentActivityReference!!.get()
                // Activities whose launch intent carries the "unique_id" extra never get the ad.
                if (activity != null && !activity.intent.hasExtra("unique_id")) {
                    // Show the app open ad.
                    try {
                        // An ad unit id is passed only when its flag is on, otherwise null; for
                        // example, with "app_open_high" false and "app_open" true, the call
                        // receives (activity, null, the standard id).
                        appOpenAdMob.showAdIfAvailable(
                            activity,
                            if (remoteConfig.getBoolean("app_open_high")) adMobAds.getAdmobAppOpenHighFloorAdUnitId() else null,
                            if (remoteConfig.getBoolean("app_open")) adMobAds.getAdmobAppOpenAdUnitId() else null
                        )
                    } catch (e: Exception) {
                        Log.e(TAG, "onStart: ${e.message}")
                        // Recorded as a non-fatal exception, so a failed ad show does not crash
                        // the app.
                        crashlytics.recordException(e)
                    }
                }
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        // Registered before any activity starts, so onActivityStarted also sees the first
        // activity.
        registerActivityLifecycleCallbacks(this)
        setUpRemoteConfig()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        val preferencesFile = "${getPackageName()}_preferences"
        val sharedPreferences = getSharedPreferences(preferencesFile, MODE_PRIVATE)
        // Runs synchronously on the main thread, so defaults are written before the coroutine
        // reads sharedPreferences.
        setDefaultValues()
        // SupervisorJob keeps a failure in one launched coroutine from cancelling the other.
        applicationScope = CoroutineScope(SupervisorJob())
        // onCreate returns before this work finishes, so activities can be created before the
        // libraries are initialised.
        applicationScope.launch(Dispatchers.IO) {
            try {
                createNotificationChannels()
                initLibraries()

                /**
                 * Update shared preferences after successful initialization of libraries
                 */
                val lastVersionName: String = sharedPreferences.getString("version", "")!!

                // Reached only when channel creation and library init succeeded; commit writes
                // synchronously, which is acceptable on the IO thread.
                if (lastVersionName.isEmpty() || lastVersionName != "1.0.4") {
                    val editor = sharedPreferences.edit()
                    editor.putString("version", "1.0.4")
                    editor.commit()
                }
            } catch (exception: Exception) {
                crashlytics.recordException(exception)
                Looper.prepare()
                try {
                    Toast.makeText(this@App, exception.message, Toast.LENGTH_SHORT).show()
                } catch (t: Throwable) {
                }
                exception.printStackTrace()
            }
        }
        // Runs on the main thread while the IO coroutine may still be running.
        ThemeUtil.init(this)

        // Load application and player preferences once at startup
        applicationScope.launch {
            preferencesRepository.applicationPreferences.first()
            preferencesRepository.playerPreferences.first()
        }
    }

}

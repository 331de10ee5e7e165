/*
 * Runs the app's main navigation. onCreate inflates the layout, loads the preferences and the
 * activity-scoped DownloadViewModel, wires each navigation menu entry to a click listener and, on
 * a fresh start only, posts a series of startup tasks to the root view. showScreen swaps the
 * fragment in frame_layout by looking up the entry's id in SCREENS. The companion functions take
 * the activity as an argument and reach its private binding, showScreen and checkPermissions.
 * Permission requests use code 1 and come back through onRequestPermissionsResult, which offers a
 * snackbar for whatever was refused.
 */
package com.quarobex.video.downloader

import com.quarobex.video.downloader.ui.more.MoreFragment
import com.quarobex.video.downloader.ui.downloads.DownloadQueueMainFragment
import com.quarobex.video.downloader.ui.downloads.HistoryFragment
import com.quarobex.video.downloader.ui.HomeFragment
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.databinding.ActivityMainBinding
import com.quarobex.video.downloader.databinding.DialogNoInternetBinding
import com.quarobex.video.downloader.databinding.DialogTerminateAppBinding
import com.quarobex.video.downloader.util.AppRater
import com.quarobex.video.downloader.util.NetworkStatusChecker
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import com.quarobex.video.downloader.util.DialogButtonListener
import com.quarobex.video.downloader.util.TwoValueClickListener
import com.quarobex.video.downloader.util.TwoValueCallback

/**
 * The main screen, where onboarding, the splash and the guides end: frame_layout shows Home,
 * History, the download queue or More, picked in the navigation; the queue's entry carries the
 * active-downloads badge. Backing out with active downloads asks before closing (ask_terminate_app).
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Its activeDownloadsCount drives both the navigation badge and the back-press check in
     * askToTerminate.
     */
    lateinit var downloadViewModel: DownloadViewModel
    /**
     * Private, yet the companion functions such as openHome and onSideNavigationItemClick read it,
     * since the companion shares the class's private access.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws ClassCastException if the provider's result is not a SharedPreferences.
        preferences = MainActivityCompanionProvider(this, 0)() as SharedPreferences
        // ViewModelProvider keyed to this activity returns the existing DownloadViewModel after a
        // configuration change instead of building a new one.
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]

        // The bottom bar (a rail on wide layouts) is the navigation; layouts with a side
        // navigation view hold the same entries there.
        val navigation = binding.bottomNavigationView as? NavigationBarView
        // Per-item click listeners run before the bar's own selection handling, and one that
        // returns true consumes the click.
        navigation?.menu?.forEach { it.setOnMenuItemClickListener(MainActivityMenuItemClickListener(this, 0)) }
        // navigationView is null in layouts without a side navigation, and then this line does
        // nothing.
        binding.navigationView?.menu?.forEach { it.setOnMenuItemClickListener(MainActivityMenuItemClickListener(this, 1)) }
        if (navigation != null) {
            // The badge exists only when the bottom bar does; getOrCreateBadge reuses a badge
            // already on the download_queue entry.
            val badge = MainActivityActiveDownloadsBadgeUpdater(navigation.getOrCreateBadge(R.id.download_queue))
            // observe(this) delivers counts only while the activity is at least started, and it
            // stops when the activity is destroyed.
            downloadViewModel.activeDownloadsCount.observe(this) { badge(it) }
        }
        // This callback takes every back press, so back never closes the activity on its own; only
        // askToTerminate's finish() or its dialog's OK path can do that.
        onBackPressedDispatcher.addCallback(this) { askToTerminate() }
        // A null bundle means a fresh start. After recreation the FragmentManager restores
        // frame_layout itself, and the startup tasks do not run again.
        if (savedInstanceState == null) {
            // post queues each runnable on the main thread to run after onCreate returns; they run
            // one after another in the listed order.
            for (step in listOf(4, 0, 1, 2, 3)) binding.root.post(MainActivityTaskRunnable(this, step))
            AppRater.app_launched(this)
        }
    }

    /** Shows the screen of a navigation entry in frame_layout; false for an entry with none. */
    private fun showScreen(itemId: Int): Boolean {
        // An entry missing from SCREENS returns false, so the click handlers leave it unchecked.
        val screen = SCREENS[itemId] ?: return false
        // Tapping the entry of the screen already shown keeps that fragment and its state instead
        // of replacing it.
        if (supportFragmentManager.findFragmentById(R.id.frame_layout)?.javaClass == screen) return true
        // The screen is built through its no-argument constructor, so every class in SCREENS needs
        // one; commit() applies the swap asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, screen.getDeclaredConstructor().newInstance()).commit()
        return true
    }

    /** With downloads running and ask_terminate_app on, asks whether to close; otherwise leaves. */
    fun askToTerminate() {
        // A count not yet loaded (null) counts as 0, and an unset preference counts as true. For
        // example, 2 active downloads with the preference unset reach the dialog, while 0
        // downloads finish at once.
        if ((downloadViewModel.activeDownloadsCount.value ?: 0) == 0 || !preferences.getBoolean("ask_terminate_app", true)) {
            finish()
            return
        }
        // A mutable box: the checkbox listener writes the choice into it, and the OK listener,
        // given the same box, reads it when the button is pressed.
        val doNotShowAgain = Ref.BooleanRef()
        val dialogBinding = DialogTerminateAppBinding.inflate(layoutInflater)
        dialogBinding.doNotShowAgain.setOnCheckedChangeListener { _, checked -> doNotShowAgain.element = checked }
        // Cancel has no listener; it only closes the dialog and nothing else happens.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.terminate_app)
            .setMessage(R.string.terminate_app_message)
            .setView(dialogBinding.root)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, MainActivityDialogClickListener(this, doNotShowAgain, 0))
            .show()
    }

    /** Storage (below API 33) and notifications (API 33 on): asks for those not granted yet. */
    private fun checkPermissions() {
        val wanted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else Manifest.permission.WRITE_EXTERNAL_STORAGE
        // If the permission is already granted, no dialog is shown.
        if (ContextCompat.checkSelfPermission(this, wanted) == PackageManager.PERMISSION_GRANTED) return
        // The explanation dialog comes before the system prompt; only its OK calls
        // requestPermissions, with code 1.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.permissions_title)
            .setMessage(R.string.permissions_message)
            .setNegativeButton(R.string.cancel, DialogButtonListener(1))
            .setPositiveButton(R.string.ok) { _, _ -> ActivityCompat.requestPermissions(this, arrayOf(wanted), 1) }
            .show()
    }

    /**
     * Every request code is handled the same way, including the code 1 used by checkPermissions
     * and onGrantClick.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Keeps each permission whose result is missing or not granted; getOrNull makes a short
        // result array count as a refusal. Example: permissions [POST_NOTIFICATIONS] with
        // grantResults [] gives denied = [POST_NOTIFICATIONS], while grantResults
        // [PERMISSION_GRANTED] gives an empty list and no snackbar.
        val denied = permissions.filterIndexedTo(arrayListOf()) { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) return
        // The snackbar is anchored to frame_layout and passes the refused list to its Grant
        // action.
        Snackbar.make(binding.frameLayout, R.string.permissions_message, Snackbar.LENGTH_LONG)
            .setAction(R.string.grant, TwoValueCallback(this, 2, denied)::invoke)
            .show()
    }

    /**
     * Each function here takes the activity as an argument; because they are inside the class
     * body, they may use its private members.
     */
    companion object {
        /** Navigation entries and the screens they show. */
        private val SCREENS: Map<Int, Class<out Fragment>> = mapOf(
            R.id.home to HomeFragment::class.java,
            R.id.downloads to HistoryFragment::class.java,
            R.id.download_queue to DownloadQueueMainFragment::class.java,
            R.id.more to MoreFragment::class.java,
        )

        /** The error dialog's close button. */
        fun onErrorDialogClose(dialog: Dialog, view: View) = dialog.dismiss()

        /** The app's default preferences, which MainActivity keeps as [preferences]. */
        fun provideDefaultPreferences(context: Context): Any = PreferenceManager.getDefaultSharedPreferences(context)

        /** The terminate dialog's OK: active downloads go back to the queue, then the app exits. */
        fun onTerminateDialogOk(activity: MainActivity, doNotShowAgain: Ref.BooleanRef, dialog: DialogInterface, which: Int) =
            activity.terminateAfterDownloads(doNotShowAgain)

        /** An entry of the bottom bar: its screen is shown and the entry checked. */
        fun onBottomBarItemClick(activity: MainActivity, item: MenuItem): Boolean =
            activity.showScreen(item.itemId).also { if (it) item.isChecked = true }

        /** An entry of the side navigation: its screen is shown and the entry checked there. */
        fun onSideNavigationItemClick(activity: MainActivity, item: MenuItem): Boolean =
            activity.showScreen(item.itemId).also { if (it) activity.binding.navigationView?.setCheckedItem(item) }

        /**
         * A public way in to the private checkPermissions; it shows a dialog only while the
         * permission is still missing.
         */
        fun askForPermissions(activity: MainActivity) = activity.checkPermissions()

        /** Updates yt-dlp when online; a new version is told in a snackbar. */
        fun updateYtdl(activity: MainActivity) {
            // When offline, no update is attempted and no message is shown.
            if (!NetworkStatusChecker.isNetworkAvailable(activity)) return
            // Runs on the IO dispatcher in the activity's lifecycleScope, so the update is
            // cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val youtubeDL = YoutubeDL.getInstance()
                // Only DONE counts as updated; any other status, or any exception thrown by the
                // update, gives false and no snackbar.
                val updated = runCatching { youtubeDL.updateYoutubeDL(activity) == YoutubeDL.UpdateStatus.DONE }.getOrDefault(false)
                if (updated) {
                    // A null version becomes the empty string.
                    val version = youtubeDL.version(activity).orEmpty()
                    // The snackbar must be shown on the main thread, hence the switch back.
                    withContext(Dispatchers.Main) { activity.showYtdlUpdateSuccess(version) }
                }
            }
        }

        /** Asks Play whether a newer build of the app is out. */
        fun checkForAppUpdate(activity: MainActivity) {
            // Only a success listener is attached; if the Play request fails, nothing is shown.
            val manager = AppUpdateManagerFactory.create(activity)
            manager.appUpdateInfo.addOnSuccessListener(TwoValueCallback(activity, 1, manager)::invoke)
        }

        /** Offline, the error dialog offers to try again. */
        fun showErrorDialogWhenOffline(activity: MainActivity) {
            // Retry calls this function again: if the device is still offline, a fresh dialog
            // opens; if it is online, the loop ends silently.
            if (!NetworkStatusChecker.isNetworkAvailable(activity)) showErrorDialog(activity) { showErrorDialogWhenOffline(activity) }
        }

        /** Opens Home, the first screen. */
        fun openHome(activity: MainActivity) {
            // The item is null when the layout has no bottom bar.
            val item = (activity.binding.bottomNavigationView as? NavigationBarView)?.menu?.findItem(R.id.home)
            // With a bottom bar, the click path also checks the Home entry; without one, Home is
            // shown and no entry is checked.
            if (item != null) onBottomBarItemClick(activity, item) else activity.showScreen(R.id.home)
        }

        /** The permission dialog's Cancel. */
        fun onPermissionDialogCancel(dialog: DialogInterface, which: Int) = dialog.cancel()

        /** A newer build that may be installed now starts Play's update screen. */
        fun onUpdateInfoReceived(activity: MainActivity, manager: AppUpdateManager, info: AppUpdateInfo): Any? {
            // If no update is available, or it cannot be installed as IMMEDIATE, this returns
            // false. Otherwise it returns Play's answer to starting the immediate flow with
            // request code 2.
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) return false
            return manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 2)
        }

        /** The snackbar's Grant after a refusal: asks for the refused permissions again. */
        fun onGrantClick(activity: MainActivity, permissions: ArrayList<*>, view: View): Any? =
            ActivityCompat.requestPermissions(activity, permissions.map { it.toString() }.toTypedArray(), 1)

        /** The no-internet dialog: Retry runs [onRetry], the cross closes it. */
        fun showErrorDialog(activity: Activity, onRetry: () -> Unit) {
            // A plain Dialog whose content is the no-internet layout, so that layout's own ok and
            // cancel views act as its buttons; it takes any Activity, not only MainActivity.
            val dialog = Dialog(activity)
            val dialogBinding = DialogNoInternetBinding.inflate(activity.layoutInflater)
            dialog.setContentView(dialogBinding.root)
            dialogBinding.ok.setOnClickListener(TwoValueClickListener(onRetry, 2, dialog))
            dialogBinding.cancel.setOnClickListener(MainActivityCompanionClickListener(dialog, 0))
            dialog.show()
        }

        /**
         * Dismisses before retrying, so a retry that opens a new dialog, as
         * showErrorDialogWhenOffline does, leaves no old dialog behind it.
         */
        fun onErrorDialogRetry(onRetry: Function0<*>, dialog: Dialog, view: View) {
            dialog.dismiss()
            onRetry()
        }
    }
}

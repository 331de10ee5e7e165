/*
 * Lets many dialogs share one listener class. The id given at construction names a static handler,
 * and onClick forwards the DialogInterface and the pressed button to it. The handlers sit in
 * UiUtil, MainActivity, the download-log fragment and its contextual action bar, two settings
 * fragments and AppRater, and the listener itself holds only an int.
 */
package com.quarobex.video.downloader.util

import android.content.DialogInterface

import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.ui.more.downloadLogs.DownloadLogListFragment
import com.quarobex.video.downloader.ui.more.downloadLogs.DownloadLogListFragmentContextualActionBar
import com.quarobex.video.downloader.ui.more.settings.MainSettingsFragment
import com.quarobex.video.downloader.ui.more.settings.ProcessingSettingsFragment

/** Dialog click listener shared by several call sites; [classId] picks the handler that runs. */
class DialogButtonListener(val classId: Int) : DialogInterface.OnClickListener {

    /**
     * [which] goes to every handler unchanged. The listener keeps no state, so one instance can be
     * reused for dialogs of the same kind.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Ids 0 to 14 each map to one handler. Any other value, negatives included, falls to the
        // last feedback handler, so a new id must get its own branch before the else.
        when (classId) {
            // Eight ids reach UiUtil's showFeedbackDialog handlers, each a different one: 0, 9 to
            // 14, and the fallback.
            0 -> UiUtil.`showFeedbackDialog$lambda$4`(dialogInterface, which)
            // Ids 1 to 4, 7 and 8 call handlers named for cancel actions, and ids 5 and 6 call
            // handlers named for OK actions. The pressed button never changes which one runs.
            1 -> MainActivity.onPermissionDialogCancel(dialogInterface, which)
            2 -> DownloadLogListFragment.onFilterDialogCancel(dialogInterface, which)
            3 -> DownloadLogListFragment.onShareDialogCancel(dialogInterface, which)
            4 -> DownloadLogListFragmentContextualActionBar.onDeleteDialogCancel(dialogInterface, which)
            5 -> MainSettingsFragment.onUpdatedDialogOk(dialogInterface, which)
            6 -> MainSettingsFragment.onUpToDateDialogOk(dialogInterface, which)
            7 -> ProcessingSettingsFragment.onFpsDialogCancel(dialogInterface, which)
            8 -> AppRater.onCancelClick(dialogInterface, which)
            9 -> UiUtil.`showFeedbackDialog$lambda$5`(dialogInterface, which)
            10 -> UiUtil.`showFeedbackDialog$lambda$6`(dialogInterface, which)
            11 -> UiUtil.`showFeedbackDialog$lambda$7`(dialogInterface, which)
            12 -> UiUtil.`showFeedbackDialog$lambda$8`(dialogInterface, which)
            13 -> UiUtil.`showFeedbackDialog$lambda$9`(dialogInterface, which)
            14 -> UiUtil.`showFeedbackDialog$lambda$10`(dialogInterface, which)
            else -> UiUtil.`showFeedbackDialog$lambda$13`(dialogInterface, which)
        }
    }
}

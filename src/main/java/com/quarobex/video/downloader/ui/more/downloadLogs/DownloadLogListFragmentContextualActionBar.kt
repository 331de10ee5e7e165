/*
 * Callback for the log list's contextual action mode. It keeps the fragment and works through its
 * selectedLogs, showIntentDialog, logViewModel, adapter and actionMode. Sharing leaves the mode
 * open. A confirmed delete finishes the mode, which runs onDestroyActionMode and so clears the
 * selection.
 */
package com.quarobex.video.downloader.ui.more.downloadLogs

import android.content.DialogInterface
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarobex.video.downloader.R
import kotlinx.coroutines.launch
import com.quarobex.video.downloader.util.DialogButtonListener

/** The log list's contextual action bar over the selected logs: delete them (asked first) or share them. */
class DownloadLogListFragmentContextualActionBar(private val fragment: DownloadLogListFragment) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.logs_cab_menu, menu)
        // Returning true lets the mode start with this menu.
        return true
    }

    /**
     * The menu never changes after creation, so nothing needs preparing again.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Item ids not handled here return false, which leaves them to other handlers.
        when (item.itemId) {
            R.id.delete_logs -> showDialog(mode)
            R.id.share_logs -> fragment.showIntentDialog(fragment.selectedLogs())
            else -> return false
        }
        return true
    }

    /** Leaving the mode unselects the logs. */
    override fun onDestroyActionMode(mode: ActionMode) {
        fragment.actionMode = null
        // Resets both pieces of fragment state, so the next selection starts a new mode.
        fragment.adapter.clearCheckedItems()
    }

    /** Asks whether to delete the selected logs; yes deletes them and ends the mode. */
    private fun showDialog(mode: ActionMode) {
        // Taken once when the dialog opens, so the count in the title and the logs deleted are the
        // same set.
        val logs = fragment.selectedLogs()
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.delete_logs, logs.size))
            .setPositiveButton(R.string.delete) { _, _ ->
                fragment.lifecycleScope.launch { fragment.logViewModel.deleteItems(logs) }
                // The deletion runs in the fragment's lifecycleScope, not the mode's, so finishing
                // the mode here does not stop it.
                mode.finish()
            }
            .setNegativeButton(R.string.cancel, DialogButtonListener(4))
            .show()
    }

    companion object {
        /** The delete dialog's Cancel. */
        fun onDeleteDialogCancel(dialog: DialogInterface, which: Int) = dialog.cancel()
    }
}

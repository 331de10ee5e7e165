/*
 * Base class for the queue's per-status tabs. Subclasses supply the LiveData, adapter, details
 * sheet and action bar callback, and this class wires them into a RecyclerView and keeps the
 * selection in step. onCreateView fetches the view model from the activity, and onViewCreated then
 * builds the adapter and starts observing, so that order must hold. The selection lives in
 * adapter.checkedItems: updateSelection opens or closes the contextual action mode from its size,
 * and SelectionCallback clears it when the mode ends. The helpers withItem, queueAgain, configure
 * and removeItem run view-model calls in lifecycleScope for the subclasses.
 */
package com.quarobex.video.downloader.ui.downloads

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.database.models.DownloadItemSimple
import com.quarobex.video.downloader.database.viewmodel.DownloadViewModel
import com.quarobex.video.downloader.databinding.GenericListBinding
import com.quarobex.video.downloader.ui.adapter.GenericDownloadAdapter
import com.quarobex.video.downloader.ui.downloadcard.ConfigureDownloadBottomSheetDialog
import kotlinx.coroutines.launch

/**
 * A queue tab listing the downloads of one status as cards. A card's tap opens its details sheet
 * ([showDetails]), its button [onActionButtonClick]; long presses select cards, and the
 * contextual action bar removes the selected ones.
 */
abstract class DownloadListFragment : Fragment(), GenericDownloadAdapter.OnItemClickListener {
    /**
     * Set in onCreateView from the activity's provider, so all tabs share one instance; reading it
     * before onCreateView throws, because it is lateinit.
     */
    lateinit var downloadViewModel: DownloadViewModel
    /**
     * Built in onViewCreated by createAdapter. SelectionCallback and updateSelection read its
     * checkedItems, so selection handling needs the view to exist.
     */
    lateinit var adapter: GenericDownloadAdapter
    /**
     * Non-null while the contextual bar is shown. SelectionCallback.onDestroyActionMode sets it
     * back to null, which lets updateSelection start a fresh mode for the next selection.
     */
    private var actionMode: ActionMode? = null

    /** The tab's downloads. */
    abstract fun downloads(): LiveData<List<DownloadItemSimple>>

    /**
     * Called once for each view creation. Subclasses pass this fragment to the adapter as its
     * click listener.
     */
    abstract fun createAdapter(): GenericDownloadAdapter

    /** The download's details sheet (UiUtil.showDownloadItemDetailsCard) with the tab's actions. */
    abstract fun showDetails(item: DownloadItem)

    /**
     * Called only when a card is selected while no mode is running; the returned callback builds
     * the bar's menu.
     */
    abstract fun actionBarCallback(): ActionMode.Callback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider(requireActivity()) scopes the model to the host activity, so the tabs
        // and the queue screen see the same lists.
        downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        return inflate(inflater, container)
    }

    /**
     * Open so a tab can supply its own layout. That layout must still contain
     * R.id.download_recyclerview, which onViewCreated looks up.
     */
    open fun inflate(inflater: LayoutInflater, container: ViewGroup?): View = GenericListBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = createAdapter()
        val recycler = view.findViewById<RecyclerView>(R.id.download_recyclerview)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. retainAll
        // returns true only if an id was dropped, so updateSelection runs only when the selection
        // shrank. For example, with checked ids {4, 7} and a new list holding ids 4 and 9, id 7 is
        // dropped and the bar is retitled for a count of 1.
        downloads().observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            // Cards that left the tab are no longer selected.
            if (adapter.checkedItems.retainAll(items.map { it.id }.toSet())) updateSelection()
        }
    }

    /** A tab that is left (or a screen that is closed) ends its selection. */
    override fun onPause() {
        super.onPause()
        // Finishing the mode runs onDestroyActionMode, which sets actionMode to null and clears
        // the adapter's checks.
        actionMode?.finish()
    }

    override fun onCardClick(itemID: Long) {
        // The list holds only DownloadItemSimple, so the full row is loaded by id first. An id
        // that is no longer stored gives null, and no sheet opens.
        lifecycleScope.launch { downloadViewModel.getItemByID(itemID)?.let { showDetails(it) } }
    }

    /**
     * Only the count in checkedItems drives the bar, so isChecked is not used.
     */
    override fun onCardSelect(itemID: Long, isChecked: Boolean) = updateSelection()

    /**
     * A count of zero ends the mode. Otherwise the mode starts once and is then reused, and only
     * its title changes. For example, selecting three cards starts the mode on the first, and the
     * third retitles it with the count 3.
     */
    private fun updateSelection() {
        val count = adapter.checkedItems.size
        if (count == 0) {
            actionMode?.finish()
        } else {
            // The cast requires an AppCompatActivity host. startSupportActionMode may return null;
            // actionMode then stays null, and the next selection tries again.
            if (actionMode == null) actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(actionBarCallback())
            actionMode?.title = getString(R.string.selected_items, count)
        }
    }

    /** Runs [block] on the full download. */
    fun withItem(itemID: Long, block: suspend (DownloadItem) -> Unit) {
        // As in onCardClick, an id that no longer exists skips block. The coroutine belongs to the
        // fragment's lifecycleScope, so it is cancelled if the fragment is destroyed.
        lifecycleScope.launch { downloadViewModel.getItemByID(itemID)?.let { block(it) } }
    }

    /** Queues the download again as it is (a retry); the engine starts. */
    fun queueAgain(itemID: Long) {
        // Nothing here waits for the result; the call only passes the id on to the view model.
        lifecycleScope.launch { downloadViewModel.resumeDownload(itemID) }
    }

    /** The download's type, format and options in the configure sheet; its OK hands them to [onChanged]. */
    fun configure(item: DownloadItem, onChanged: suspend (DownloadItem) -> Unit = { downloadViewModel.updateDownload(it) }) {
        // The sheet's callback is not suspend but onChanged is, so each result is launched in
        // lifecycleScope. Using childFragmentManager ties the sheet to this fragment.
        ConfigureDownloadBottomSheetDialog(item) { lifecycleScope.launch { onChanged(it) } }
            .show(childFragmentManager, "configureDownloadSheet")
    }

    /** The details sheet's Remove: the sheet closes and, once confirmed, the download goes; [cancel] is the dialog's Cancel. */
    fun removeItem(item: DownloadItem, sheet: BottomSheetDialog, cancel: DialogInterface.OnClickListener) {
        // The details sheet is dismissed before the dialog appears. The download is deleted by its
        // id only if Remove is pressed; the Cancel button runs the cancel listener the caller
        // passes in.
        sheet.dismiss()
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.remove_download, item.title))
            .setNegativeButton(R.string.cancel, cancel)
            .setPositiveButton(R.string.remove) { _, _ -> lifecycleScope.launch { downloadViewModel.deleteDownload(item.id) } }
            .show()
    }

    /** The contextual action bar of the selected cards: Remove asks, then removes them; [cancel] is the dialog's Cancel. */
    open class SelectionCallback(private val fragment: DownloadListFragment, private val cancel: DialogInterface.OnClickListener) :
        ActionMode.Callback {
        /**
         * The only menu entry is REMOVE, shown always. onActionItemClicked does not check the item
         * id, so any click acts as Remove.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            menu.add(0, REMOVE, 0, R.string.remove).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            return true
        }

        /**
         * Returns false because the menu built in onCreateActionMode never changes.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            // The ids are copied before the dialog opens, so the count in the message matches what
            // the confirm deletes, even if the checks change meanwhile.
            val ids = fragment.adapter.checkedItems.toList()
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(fragment.getString(R.string.remove_selected, ids.size))
                .setNegativeButton(R.string.cancel, cancel)
                .setPositiveButton(R.string.remove) { _, _ ->
                    fragment.lifecycleScope.launch { ids.forEach { fragment.downloadViewModel.deleteDownload(it) } }
                    // Finishing the mode clears the checks right away. The deletions go on in the
                    // coroutine already launched, using the copied ids.
                    mode.finish()
                }
                .show()
            return true
        }

        /**
         * Runs however the mode ends: through Remove, the back button or onPause. Setting
         * actionMode to null lets updateSelection start a new mode later.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            fragment.actionMode = null
            fragment.adapter.clearCheckedItems()
        }

        companion object {
            /**
             * Menu item id for Remove, passed to menu.add.
             */
            const val REMOVE = 1
        }
    }
}

/*
 * Builds the zoom dialog from the activity-scoped PlayerViewModel, so the checked row reflects the
 * preference the player currently uses. The click listener is given this fragment and the same
 * zoom array, which are the arguments handleDialogResult takes. handleDialogResult turns a tapped
 * index back into its zoom and stores it through the ViewModel.
 */
package com.quarobex.video.downloader.vidhirplayer.feature.player.dialogs

import com.quarobex.video.downloader.MainActivityDialogClickListener
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.vidhirplayer.core.model.VideoZoom
import com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerViewModel

/**
 * The zoom choices of the player, the current one checked. The choice is kept in the player
 * preferences, which the player follows.
 */
class VideoZoomOptionsDialogFragment : DialogFragment() {
    /**
     * Scoped to the activity, so it is the same PlayerViewModel as the player's; it is lazy
     * because requireActivity works only once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[PlayerViewModel::class.java] }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Declaration order of the enum; names is built from this same array, so a row index maps
        // straight back to its zoom.
        val zooms = VideoZoom.entries.toTypedArray()
        val names = zooms.map { getString(nameOf(it)) }.toTypedArray()
        // The checked row is the current zoom's index in that array, read from playerPrefs'
        // current value at the moment the dialog is built.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.video_zoom)
            .setSingleChoiceItems(names, zooms.indexOf(viewModel.playerPrefs.value.playerVideoZoom),
                MainActivityDialogClickListener(this, zooms, 2))
            .create()
    }

    companion object {
        fun handleDialogResult(
            fragment: VideoZoomOptionsDialogFragment,
            zooms: Array<VideoZoom>,
            dialog: DialogInterface,
            which: Int,
        ) {
            // which is the tapped row index, which is valid here because names and zooms have the
            // same order and length.
            fragment.viewModel.setVideoZoom(zooms[which])
            dialog.dismiss()
        }

        /**
         * An exhaustive when, so a new VideoZoom entry won't compile until it is given a name
         * here.
         */
        private fun nameOf(zoom: VideoZoom): Int = when (zoom) {
            VideoZoom.BEST_FIT -> R.string.best_fit
            VideoZoom.STRETCH -> R.string.stretch
            VideoZoom.CROP -> R.string.crop
            VideoZoom.HUNDRED_PERCENT -> R.string.hundred_percent
        }
    }
}

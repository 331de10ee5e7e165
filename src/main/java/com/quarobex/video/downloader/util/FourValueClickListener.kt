/*
 * Holds four untyped values and an id, and on click casts them to one of four actions: removing a
 * history item, choosing a media track from a popup, starting compression, or the remove-audio
 * handler. Only the track choice is carried out here: it rebuilds the player's track selection
 * parameters with a one-track override and closes the popup. The four-argument constructor always
 * builds the compression listener, while the five-argument one takes any id.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.common.collect.ImmutableList
import com.quarobex.video.downloader.database.models.HistoryItem

/** Click listener shared by several call sites; [classId] picks the handler that receives the captured values. */
class FourValueClickListener : View.OnClickListener {
    /**
     * Ids 0 to 2 have their own branches. Any other id runs the remove-audio handler, which
     * expects a ConstraintLayout, two MaterialSwitch values and a Function1.
     */
    val classId: Int
    val second: Any?
    val first: Any?
    val third: Any?
    val fourth: Any?

    constructor(activity: Activity?, list: List<*>?, function: Function1<*, *>?, function1: Function1<*, *>?) {
        // Always id 2. The activity goes into [second] and the list into [first], the reverse of
        // the argument order, as the id 2 branch expects.
        this.classId = 2
        this.second = activity
        this.first = list
        this.third = function
        this.fourth = function1
    }

    /**
     * Slots keep argument order, and nothing is checked here.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun onClick(it: View) {
        when (classId) {
            0 -> UiUtil.onHistoryItemRemove(first as HistoryItem, second as Activity, third as Function2<*, *, *>, fourth as BottomSheetDialog, it)
            1 -> {
                // For id 1 the slots hold the popup window, the player, the TrackGroup and the
                // chosen track index, in that order.
                val window = first as PopupWindow
                val player = second as Player
                // If the player cannot take track selection parameters, the click does nothing and
                // the track window stays open.
                if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    // buildUpon starts from the player's current parameters, so settings this
                    // click does not touch are kept.
                    val builder: TrackSelectionParameters.Builder = player.trackSelectionParameters.buildUpon()
                    // The override carries exactly one track index ([fourth]), so it replaces any
                    // earlier choice for that group.
                    val list = ImmutableList.of(fourth as Int)
                    // TrackSelectionOverride throws IndexOutOfBoundsException unless the index
                    // lies within the group. For example, index 2 needs a group of at least three
                    // tracks.
                    val group = third as TrackGroup
                    // A single build both sets the override and re-enables the group's track type.
                    // Picking a track therefore also turns that type back on if it was disabled.
                    player.trackSelectionParameters = builder.setOverrideForType(TrackSelectionOverride(group,
                            list)).setTrackTypeDisabled(group.type, false).build()
                    // The window closes only after the new parameters are applied.
                    window.dismiss()
                }
            }
            2 -> UiUtil.onCompressClick(second as Activity, first as List<*>, third as Function1<*, *>, fourth as Function1<*, *>, it)
            else -> UiUtil.onRemoveAudioClick(first as ConstraintLayout, second as MaterialSwitch, third as MaterialSwitch, fourth as Function1<*, *>, it)
        }
    }
}

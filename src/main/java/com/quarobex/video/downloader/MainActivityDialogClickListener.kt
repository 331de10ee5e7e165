/*
 * Sends a dialog button click to a static handler on MainActivity, HomeFragment or
 * VideoZoomOptionsDialogFragment, picked by the type code. The receiver and payload are untyped
 * and cast in each branch, so the constructor arguments must match the type that is passed.
 */
package com.quarobex.video.downloader

import android.content.DialogInterface
import com.quarobex.video.downloader.ui.HomeFragment
import com.quarobex.video.downloader.vidhirplayer.core.model.VideoZoom
import com.quarobex.video.downloader.vidhirplayer.feature.player.dialogs.VideoZoomOptionsDialogFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class MainActivityDialogClickListener(
    private val receiver: Any,
    private val payload: Serializable,
    private val type: Int,
) : DialogInterface.OnClickListener {
    /**
     * The button index i is passed unchanged to whichever handler runs.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // A receiver or payload that does not match the type throws ClassCastException when the
        // click happens, not when the listener is built.
        when (type) {
            0 -> MainActivity.onTerminateDialogOk(
                receiver as MainActivity,
                payload as Ref.BooleanRef,
                dialogInterface,
                i,
            )

            1 -> HomeFragment.handleDialogResult(
                receiver as HomeFragment,
                payload as String,
                dialogInterface,
                i,
            )

            else -> VideoZoomOptionsDialogFragment.handleDialogResult(
                receiver as VideoZoomOptionsDialogFragment,
                payload as Array<VideoZoom>,
                dialogInterface,
                i,
            )
        }
    }
}

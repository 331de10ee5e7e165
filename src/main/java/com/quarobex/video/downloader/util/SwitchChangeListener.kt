/*
 * Adapts a one-argument callback to CompoundButton.OnCheckedChangeListener for UiUtil's switch
 * handlers. It passes the callback, the button and its new checked state; id 0 picks one handler
 * and every other id the saving one.
 */
package com.quarobex.video.downloader.util

import android.widget.CompoundButton

// Shared checked-change listener; classId selects which UiUtil callback is used.
class SwitchChangeListener(
    @JvmField val classId: Int,
    @JvmField val block: Function1<*, *>,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Fires on every state change, including programmatic setChecked; classId 0 picks
     * onSwitchChanged, others onSaveSwitchChanged.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (classId) {
            0 -> UiUtil.onSwitchChanged(block, button, isChecked)
            else -> UiUtil.onSaveSwitchChanged(block, button, isChecked)
        }
    }
}

/*
 * A click listener that passes its no-argument block, together with the clicked view, to one of
 * two UiUtil handlers. It keeps no state between clicks.
 */
package com.quarobex.video.downloader.util

import android.view.View

// Shared click listener; classId selects which UiUtil callback is used.
class ActionClickListener(
    @JvmField val block: Function0<*>,
    @JvmField val classId: Int,
) : View.OnClickListener {
    /**
     * block takes no arguments; classId 0 runs onOkClick, every other id onResetClick.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> UiUtil.onOkClick(block, view)
            else -> UiUtil.onResetClick(block, view)
        }
    }
}

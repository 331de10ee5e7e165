/*
 * Binds a list, an activity and a callback to one of two UiUtil list actions, clearing all or
 * picking from the list, and forwards them with the clicked view. The same list object is passed
 * on every click.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.view.View

// Shared click listener; classId selects which UiUtil callback is used.
class ListClickListener(
    @JvmField val items: List<*>,
    @JvmField val activity: Activity,
    @JvmField val block: Function1<*, *>,
    @JvmField val classId: Int,
) : View.OnClickListener {
    /**
     * items, activity and block pass through unchanged; classId 0 selects onClearAllClick, any
     * other value onPickFromListClick.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> UiUtil.onClearAllClick(items, activity, block, view)
            else -> UiUtil.onPickFromListClick(items, activity, block, view)
        }
    }
}

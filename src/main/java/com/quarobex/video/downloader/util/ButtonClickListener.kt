/*
 * Routes a click, with the clicked view, to one of three UiUtil handlers chosen by classId. The
 * target is kept as Any? so that one listener type serves dialogs, activities and one-argument
 * functions. It is cast only when a click arrives.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.app.Dialog
import android.view.View

// Shared click listener; classId selects which UiUtil callback is used.
class ButtonClickListener(
    @JvmField val classId: Int,
    @JvmField val target: Any?,
) : View.OnClickListener {
    /**
     * target must be a Dialog for 0, an Activity for 1 and a Function1 otherwise; a mismatch
     * throws ClassCastException on click.
     */
    override fun onClick(view: View) {
        when (classId) {
            // These casts are not nullable, so a null target throws here as well.
            0 -> UiUtil.onDialogButtonClick(target as Dialog, view)
            1 -> UiUtil.onActivityButtonClick(target as Activity, view)
            else -> UiUtil.onViewCallbackClick(view, target as Function1<*, *>)
        }
    }
}

/*
 * Holds an EditText, its InputMethodManager and an id. Each run passes the first two to UiUtil's
 * show or hide keyboard handler, and nothing changes between runs.
 */
package com.quarobex.video.downloader.util

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

// Shared runnable; classId selects which UiUtil callback is used.
class KeyboardRunnable(
    @JvmField val editText: EditText,
    @JvmField val inputMethodManager: InputMethodManager,
    @JvmField val classId: Int,
) : Runnable {
    /**
     * As a Runnable this can be posted to run later; classId 0 shows the keyboard, any other id
     * hides it.
     */
    override fun run() {
        when (classId) {
            0 -> UiUtil.showKeyboard(editText, inputMethodManager)
            else -> UiUtil.hideKeyboard(editText, inputMethodManager)
        }
    }
}

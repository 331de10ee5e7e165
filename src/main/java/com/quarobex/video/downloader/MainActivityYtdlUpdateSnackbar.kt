/*
 * Shows a long snackbar on the frame layout, so version "1.0" appears in the message as "[1.0]".
 */
package com.quarobex.video.downloader

import com.google.android.material.snackbar.Snackbar

internal fun MainActivity.showYtdlUpdateSuccess(version: String) {
    Snackbar
        .make(
            this@showYtdlUpdateSuccess.findViewById(R.id.frame_layout),
            getString(R.string.ytld_update_success) + " [" + version + "]",
            Snackbar.LENGTH_LONG,
        ).show()
}

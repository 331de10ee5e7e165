/*
 * Shows a count on a Material badge and hides the badge when the count is zero.
 */
package com.quarobex.video.downloader

import com.google.android.material.badge.BadgeDrawable

internal class MainActivityActiveDownloadsBadgeUpdater(
    private val binding: BadgeDrawable,
) {
    operator fun invoke(value: Int) {
        // Any nonzero value, such as 3, makes the badge visible with that number.
        if (value == 0) {
            binding.isVisible = false
            binding.clearNumber()
        } else {
            binding.isVisible = true
            binding.number = value
        }
    }
}

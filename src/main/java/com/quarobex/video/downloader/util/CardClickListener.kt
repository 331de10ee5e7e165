/*
 * Passes a click to one of four UiUtil handlers chosen by classId. The card stored at construction
 * goes along with the clicked view, and the two need not be the same view.
 */
package com.quarobex.video.downloader.util

import android.view.View
import com.google.android.material.card.MaterialCardView

// Shared click listener; classId selects which UiUtil callback is used.
class CardClickListener(
    @JvmField val cardView: MaterialCardView,
    @JvmField val classId: Int,
) : View.OnClickListener {
    /**
     * Ids 0, 1 and 2 have their own handlers; 3 and every other value go to onUncheckCardClick.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> UiUtil.onCardClick(cardView, view)
            1 -> UiUtil.onCardChildClick(cardView, view)
            2 -> UiUtil.onCardChildLongClick(cardView, view)
            else -> UiUtil.onUncheckCardClick(cardView, view)
        }
    }
}

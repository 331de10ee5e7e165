/*
 * Packs the arguments for one of two UiUtil click handlers, one for an options click and one for
 * adding a chip, so a single listener type can carry either. Each constructor sets classId and
 * fills four untyped slots plus extraValue. activity and preferences stay typed because both
 * handlers need them. onClick casts the slots back to the chosen handler's parameter types and
 * adds the clicked view last.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout

// Shared click listener; classId selects which UiUtil callback is used.
class DialogOptionClickListener : View.OnClickListener {
    /**
     * The four value slots and extraValue hold different types per classId; onClick casts them
     * back, so each slot must keep the type its constructor stored.
     */
    @JvmField val classId: Int
    /**
     * activity is the first argument for id 0 and the second for id 1. preferences is the sixth
     * argument for both.
     */
    @JvmField val activity: Activity
    @JvmField val firstValue: Any?
    @JvmField val secondValue: Any?
    @JvmField val thirdValue: Any?
    @JvmField val fourthValue: Any?
    @JvmField val preferences: SharedPreferences
    @JvmField val extraValue: Any?

    constructor(
        activity: Activity,
        list: List<*>,
        block: Function1<*, *>,
        secondBlock: Function1<*, *>,
        thirdBlock: Function1<*, *>,
        preferences: SharedPreferences,
        fourthBlock: Function1<*, *>,
    ) {
        // classId 0: list first, then the three blocks in order, with the fourth block in
        // extraValue.
        classId = 0
        this.activity = activity
        firstValue = list
        secondValue = block
        thirdValue = secondBlock
        fourthValue = thirdBlock
        this.preferences = preferences
        extraValue = fourthBlock
    }

    /**
     * Overload resolution on the argument types decides which id a call site gets. Nothing checks
     * the values themselves.
     */
    constructor(
        editText: EditText,
        activity: Activity,
        group: ChipGroup,
        layout: TextInputLayout,
        set: Set<*>,
        preferences: SharedPreferences,
        view: View,
    ) {
        // classId 1: firstValue holds the EditText and extraValue a View, so any cast used for
        // classId 0 would throw here.
        classId = 1
        firstValue = editText
        this.activity = activity
        secondValue = group
        thirdValue = layout
        fourthValue = set
        this.preferences = preferences
        extraValue = view
    }

    /**
     * The clicked view is passed last and is separate from the View kept in extraValue.
     */
    override fun onClick(view: View) {
        // Id 1 expects an EditText, ChipGroup, TextInputLayout, Set and View in its slots. A wrong
        // type throws ClassCastException at click time, not at construction.
        when (classId) {
            0 -> UiUtil.onOptionsClick(
                activity, firstValue as List<*>, secondValue as Function1<*, *>, thirdValue as Function1<*, *>,
                fourthValue as Function1<*, *>, preferences, extraValue as Function1<*, *>, view
            )
            else -> UiUtil.onAddChipClick(
                firstValue as EditText, activity, secondValue as ChipGroup, thirdValue as TextInputLayout,
                fourthValue as Set<*>, preferences, extraValue as View, view
            )
        }
    }
}

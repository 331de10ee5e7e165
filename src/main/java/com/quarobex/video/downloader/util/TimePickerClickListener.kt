/*
 * Binds a Calendar, a MaterialTimePicker and a callback to UiUtil's OK or cancel handler for the
 * time picker, chosen by id. Both handlers get the same three values and the clicked view, so
 * changes to the Calendar carry over between clicks.
 */
package com.quarobex.video.downloader.util

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar

// Shared click listener; classId selects which UiUtil callback is used.
class TimePickerClickListener(
    @JvmField val calendar: Calendar,
    @JvmField val picker: MaterialTimePicker,
    @JvmField val block: Function1<*, *>,
    @JvmField val classId: Int,
) : View.OnClickListener {
    /**
     * classId 0 selects onTimePickerOk, any other id onTimePickerCancel; every click passes
     * the same Calendar instance held in the field.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> UiUtil.onTimePickerOk(calendar, picker, block, view)
            else -> UiUtil.onTimePickerCancel(calendar, picker, block, view)
        }
    }
}

/*
 * Acts as a one-argument function holding two untyped values and an id. invoke casts them, and its
 * argument, to one of seven targets: a selected date, received update info, a permission grant
 * click, list calls on LogDao_Impl and ResultDao_Impl that take a Continuation, a HomeFragment
 * list-loaded step, or a text input. The argument always fills the target's last parameter.
 */
package com.quarobex.video.downloader.util

import android.view.View
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quarobex.video.downloader.MainActivity
import com.quarobex.video.downloader.database.dao.LogDao_Impl
import com.quarobex.video.downloader.database.dao.ResultDao_Impl
import com.quarobex.video.downloader.ui.HomeFragment
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.Continuation

// Shared callback class; classId selects which target the call is forwarded to.
class TwoValueCallback : (Any?) -> Any? {
    @JvmField val classId: Int
    /**
     * first and second are typed Any?; invoke casts them back per classId, so a mismatched pairing
     * fails only when invoked, not when built.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: Any?, classId: Int, second: Any?) {
        // Values are stored in argument order here; only the two-argument constructor swaps them.
        this.classId = classId
        this.first = first
        this.second = second
    }

    /**
     * This constructor fixes classId to 6, which reaches the else branch; it stores the view in
     * first and the block in second, the reverse of argument order.
     */
    constructor(block: Function1<*, *>, view: TextView) {
        classId = 6
        second = block
        first = view
    }

    override operator fun invoke(it: Any?): Any? {
        return when (classId) {
            // The argument must be a non-null Long here; null fails the cast.
            0 -> UiUtil.onDateSelected(first as Calendar, second as Function1<*, *>, it as Long)
            // Ids 1 and 2 read MainActivity from first. Ids 3 and 4 expect a list in second and a
            // Continuation as the argument.
            1 -> MainActivity.onUpdateInfoReceived(first as MainActivity, second as AppUpdateManager, it as AppUpdateInfo)
            2 -> MainActivity.onGrantClick(first as MainActivity, second as ArrayList<*>, it as View)
            3 -> LogDao_Impl.runWithList(first as LogDao_Impl, second as List<*>, it as Continuation<*>)
            4 -> ResultDao_Impl.runWithList(first as ResultDao_Impl, second as List<*>, it as Continuation<*>)
            // Id 5 expects a List argument. Any id beyond 5, and any negative id, reaches the text
            // branch, which needs a String.
            5 -> HomeFragment.onListLoaded(first as HomeFragment, second as View, it as List<*>)
            else -> UiUtil.onTextInput(second as Function1<*, *>, first as TextView, it as String)
        }
    }
}

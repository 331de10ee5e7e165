/*
 * Carries an activity and a package name to one of two UiUtil dialog handlers, one for a store
 * page and one for a store web page. The two constructors differ only in parameter order, and the
 * order chosen is stored as classId.
 */
package com.quarobex.video.downloader.util

import android.app.Activity
import android.content.DialogInterface

// Shared dialog listener; classId selects which UiUtil callback is used.
class StorePageDialogListener : DialogInterface.OnClickListener {
    @JvmField val classId: Int
    @JvmField val activity: Activity
    @JvmField val packageName: String

    /**
     * Parameter order alone chooses classId: (activity, packageName) gives 0, (packageName,
     * activity) gives 1, so swapping arguments changes which callback runs.
     */
    constructor(activity: Activity, packageName: String) {
        classId = 0
        this.activity = activity
        this.packageName = packageName
    }

    constructor(packageName: String, activity: Activity) {
        classId = 1
        this.packageName = packageName
        this.activity = activity
    }

    /**
     * which is forwarded unchanged; only classId chooses the handler.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Both handlers take the same four arguments, so only the id distinguishes the two
        // actions.
        when (classId) {
            0 -> UiUtil.onStorePageClick(activity, packageName, dialog, which)
            else -> UiUtil.onStoreWebPageClick(activity, packageName, dialog, which)
        }
    }
}

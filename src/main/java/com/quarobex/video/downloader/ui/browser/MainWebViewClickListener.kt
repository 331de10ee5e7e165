/*
 * Routes a click by classId: 0, 1 and 2 call the activity's menu, download and navigation
 * handlers, and any other id dismisses a Dialog.
 */
package com.quarobex.video.downloader.ui.browser

import android.app.Dialog
import android.view.View

class MainWebViewClickListener(private val classId: Int,private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // target must have the type its classId expects, or the cast throws ClassCastException.
        when (classId) {
            0 -> (target as MainWebViewActivity).onMenuClick(view)
            1 -> (target as MainWebViewActivity).onDownloadClick(view)
            2 -> (target as MainWebViewActivity).onNavigationClick(view)
            else -> (target as Dialog).dismiss()
        }
    }
}

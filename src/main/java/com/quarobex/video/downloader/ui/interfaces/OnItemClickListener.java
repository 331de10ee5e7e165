/*
 * Callback for a click on a list item, given the clicked view and its position in the list.
 */
package com.quarobex.video.downloader.ui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}

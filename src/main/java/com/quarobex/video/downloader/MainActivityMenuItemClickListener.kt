package com.quarobex.video.downloader

import android.view.MenuItem

internal class MainActivityMenuItemClickListener(
    private val receiver: MainActivity,
    private val type: Int,
) : MenuItem.OnMenuItemClickListener {
    /**
     * Any type other than 0 goes to onSideNavigationItemClick. The returned Boolean tells the menu
     * whether the click was consumed.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean = when (type) {
        0 -> MainActivity.onBottomBarItemClick(receiver, menuItem)
        else -> MainActivity.onSideNavigationItemClick(receiver, menuItem)
    }
}

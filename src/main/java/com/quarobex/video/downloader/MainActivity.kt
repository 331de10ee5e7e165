package com.quarobex.video.downloader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The main screen, where onboarding, the splash and the guides end. Its content (Home, the tabs and
 * the rest of activity_main) comes with the main-screen work.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}

package com.quarobex.video.downloader.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's screens that extend it share AppCompatActivity's behaviour; it adds nothing of its own.
 */
open class BaseActivity : AppCompatActivity()

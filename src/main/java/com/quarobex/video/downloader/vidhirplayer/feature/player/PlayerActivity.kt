package com.quarobex.video.downloader.vidhirplayer.feature.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quarobex.video.downloader.databinding.ActivityPlayerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The player screen. Its ViewModel comes through the Hilt factory of [Hilt_PlayerActivity].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PlayerActivity : Hilt_PlayerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPlayerBinding.inflate(layoutInflater).root)
    }
}

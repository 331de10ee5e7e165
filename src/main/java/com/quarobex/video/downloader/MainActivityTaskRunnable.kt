package com.quarobex.video.downloader

internal class MainActivityTaskRunnable(
    private val receiver: MainActivity,
    private val type: Int,
) : Runnable {
    override fun run() {
        // Types 0 to 3 each run a fixed step. Every other value, including negatives, runs step
        // four.
        when (type) {
            0 -> MainActivity.runStepZero(receiver)
            1 -> MainActivity.runStepOne(receiver)
            2 -> MainActivity.runStepTwo(receiver)
            3 -> MainActivity.runStepThree(receiver)
            else -> MainActivity.runStepFour(receiver)
        }
    }
}

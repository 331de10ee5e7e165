/*
 * Wraps a callback as a one-argument function that passes its String argument to UiUtil's text
 * result handler for id 0, or to the trimmed-text handler for any other id.
 */
package com.quarobex.video.downloader.util

// Shared text callback; classId selects which UiUtil callback is used.
class TextResultCallback(
    @JvmField val classId: Int,
    @JvmField val block: Function1<*, *>,
) : (Any?) -> Any? {
    /**
     * The argument must be a non-null String; anything else throws ClassCastException before
     * either callback runs.
     */
    override operator fun invoke(it: Any?): Any? {
        return when (classId) {
            0 -> UiUtil.onTextResult(block, it as String)
            else -> UiUtil.onTrimmedTextResult(block, it as String)
        }
    }
}

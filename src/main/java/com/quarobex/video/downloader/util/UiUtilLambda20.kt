/*
 * Holds an integer id and a one-argument function as public Java fields.
 */
package com.quarobex.video.downloader.util

class UiUtilLambda20(
    @JvmField val classId: Int,
    @JvmField val block: Function1<*, *>,
)

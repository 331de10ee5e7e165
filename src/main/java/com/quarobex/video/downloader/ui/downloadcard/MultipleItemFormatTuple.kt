package com.quarobex.video.downloader.ui.downloadcard

/** The format chosen for one of several items, by the item's url. */
data class MultipleItemFormatTuple(
    var url: String,
    var formatTuple: FormatTuple,
)

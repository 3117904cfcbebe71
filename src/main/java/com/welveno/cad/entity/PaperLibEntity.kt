/*
 * Holds one file entry for multi-type lists: itemType picks the row layout, while source,
 * isCollect and downloadState carry where the file came from, its favourite flag and its download
 * progress.
 */
package com.welveno.cad.entity

import androidx.annotation.Keep
import model.BaseMultiItemEntity

@Keep
data class PaperLibEntity(
    override var itemType: Int,
    var drawingId: Int = 0,
    var otherId: Int = 0,
    var name: String = "",
    var ossUrl: String = "",
    var thumbnailUrl: String = "",
    val label: String = "",
    val time: Long = 0,
    val source: Int = 0, // 0-图纸库文件，1-qq文件, 2-微信文件，3-本地文件
    var isCollect: Boolean = false,
    var downloadState: DownloadState = DownloadState.NONE,
) : BaseMultiItemEntity() {
    /**
     * Source 0 and any code outside 1 to 3 count as not imported.
     */
    fun isImportFile(): Boolean {
        return source == 1 || source == 2 || source == 3
    }

    /**
     * Unknown source codes give an empty label.
     */
    fun getSourceText(): String {
        return when (source) {
            0 -> "图纸库文件"
            1 -> "QQ文件"
            2 -> "微信文件"
            3 -> "本地文件"
            else -> ""
        }
    }

}

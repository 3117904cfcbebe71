/*
 * Adapts each upstream value into the shape a caller expects and forwards it to a wrapped
 * collector, with the conversion picked by an integer mode fixed at construction. emit is the
 * entry point: it casts the raw value to the type the active mode expects, converts it and emits
 * the result to downstream. Several modes turn network response lists into PaperLibEntity lists,
 * and others report a permission or status outcome as a Boolean, showing a toast on the way. Mode
 * 16 relays a whole inner flow through collectSource, and unknown modes pass values through
 * unchanged. A value of the wrong type for the active mode fails its cast.
 */
package app.collect

import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.datastore.preferences.core.Preferences
import app.common.toMillis
import app.feed.NewsChannelItem
import com.blankj.utilcode.util.ToastUtils
import com.welveno.android.repository.network.api.model.CollectFileResponse
import com.welveno.android.repository.network.api.model.NewsChannelResponse
import com.welveno.android.repository.network.api.model.PaperLibResponse
import com.welveno.android.repository.network.api.model.ViewRecordResponse
import com.welveno.cad.entity.PaperLibEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Maps each incoming value according to mode and passes the result on to downstream.
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * Relays every value of block to downstream unchanged, without applying mode, and suspends
     * until block completes.
     */
    suspend fun collectSource(block: Flow<Any?>) {
        downstream.emitAll(block)
    }

    /**
     * Each branch emits exactly one value, except mode 16, which may emit any number, and the
     * fallback, which emits nothing for null.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Emits the value stored under VERSION_NEW, or null when the preferences hold no such
            // key.
            0 -> downstream.emit((value as Preferences)[VERSION_NEW])
            // Only presence is reported, so any non-null value becomes true.
            1 -> downstream.emit(value != null)
            2 -> {
                // The cast only checks the type; the result's content is ignored and the answer
                // comes from the current all-files-access state.
                value as ActivityResult
                // When that access is missing, a short toast is shown before false is emitted.
                downstream.emit(if (Environment.isExternalStorageManager()) true else {
                    ToastUtils.showShort("需要开启管理所有文件的权限，才能更好的使用文件管理"); false
                })
            }
            3 -> {
                value as ActivityResult
                downstream.emit(if (Environment.isExternalStorageManager()) true else {
                    ToastUtils.showShort("需要开启管理所有文件的权限，才能更好的使用文件管理"); false
                })
            }
            4 -> {
                // The map's "resultStatus" entry decides the outcome: "9000" emits true, while
                // "6001" and every other value, including a missing entry, emit false, each with
                // its own long toast.
                downstream.emit(when ((value as Map<*, *>)["resultStatus"] as String?) {
                    "9000" -> {
                        ToastUtils.showLong("支付成功")
                        true
                    }

                    "6001" -> {
                        ToastUtils.showLong("取消支付"); false
                    }

                    else -> {
                        ToastUtils.showLong("支付失败"); false
                    }
                })
            }

            5 -> {
                (value as List<*>).let {
                    // One PaperLibEntity(1) goes in at index min(2, size): a five-item list gets
                    // it at index 2, giving six items, a one-item list gets it appended at index
                    // 1, and an empty list becomes just that entry. An index equal to size is
                    // valid for add, so short lists never throw.
                    val size = minOf(2, it.size)
                    // toMutableList builds a new list, so the incoming list is left as it was.
                    val default = it.toMutableList().apply { add(size, PaperLibEntity(1)) }
                    downstream.emit(default)
                }
            }
            6 -> {
                // A null list yields an empty mutable list. A name gets ".dwg" appended only when
                // present, a missing drawing file leaves ids and source at 0 and strings empty,
                // and isCollect is true only for exactly 1.
                downstream.emit((value as List<CollectFileResponse.Data>?)?.let { list ->
                    list.mapTo(mutableListOf()) {
                        PaperLibEntity(0,
                            otherId = it.id,
                            drawingId = it.drawingFile?.id ?: 0,
                            name = (it.drawingFile?.name?.plus(".dwg")) ?: "",
                            ossUrl = it.drawingFile?.ossUrl ?: "",
                            thumbnailUrl = it.drawingFile?.thumbnailUrl ?: "",
                            source = it.drawingFile?.source ?: 0,
                            time = it.createTime.orEmpty().toMillis(),
                            isCollect = it.isCollect == 1)
                    }
                } ?: mutableListOf<PaperLibEntity>())
            }

            7 -> {
                (value as List<*>).let {
                    // Same insertion rule as mode 5.
                    val size = minOf(2, it.size)
                    val default = it.toMutableList().apply { add(size, PaperLibEntity(1)) }
                    downstream.emit(default)
                }
            }
            // Like mode 6, but fields are read straight from each PaperLibResponse, so drawingId
            // and source are taken without fallbacks.
            8 -> downstream.emit((value as List<PaperLibResponse>?)?.let { list ->
                list.mapTo(mutableListOf()) {
                    PaperLibEntity(
                        0,
                        otherId = it.id,
                        drawingId = it.drawingId,
                        name = (it.name?.plus(".dwg")) ?: "",
                        ossUrl = it.ossUrl ?: "",
                        thumbnailUrl = it.thumbnailUrl ?: "",
                        source = it.source,
                        time = it.createTime.orEmpty().toMillis(),
                        isCollect = it.isCollect == 1
                    )
                }
            } ?: mutableListOf<PaperLibEntity>())
            9 -> {
                (value as List<*>).let {
                    val size = minOf(2, it.size)
                    // Same insertion rule as mode 5.
                    val default = it.toMutableList().apply { add(size, PaperLibEntity(1)) }
                    downstream.emit(default)
                }
            }
            10 -> {
                // Unlike mode 8, the response id goes to drawingId, no otherId, source or time is
                // set, and a label is chosen from drawingCategoryId.
                downstream.emit((value as List<PaperLibResponse>?)?.let { list ->
                    list.mapTo(mutableListOf()) { it ->

                        PaperLibEntity(0,
                            drawingId = it.id,
                            name = (it.name?.plus(".dwg")) ?: "",
                            ossUrl = it.ossUrl ?: "",
                            thumbnailUrl = it.thumbnailUrl ?: "",
                            label = when (it.drawingCategoryId) {
                                // Category ids 1 to 4 each get a fixed label; any other id gets an
                                // empty label.
                                1 -> "植物"
                                2 -> "建筑"
                                3 -> "家具"
                                4 -> "交通"
                                else -> ""
                            },
                            isCollect = it.getCollect?.isCollect == 1)
                    }
                } ?: mutableListOf<PaperLibEntity>())
            }
            11 -> {
                // Drawing fields come from the nested getDrawingFile and the collected flag from
                // its getCollect, so a missing nested object leaves isCollect false.
                downstream.emit((value as List<ViewRecordResponse>?)?.let { list ->
                    list.mapTo(mutableListOf()) {
                        PaperLibEntity(0,
                            otherId = it.id,
                            drawingId = it.getDrawingFile?.id ?: 0,
                            name = (it.getDrawingFile?.name?.plus(".dwg")) ?: "",
                            ossUrl = it.getDrawingFile?.ossUrl ?: "",
                            thumbnailUrl = it.getDrawingFile?.thumbnailUrl ?: "",
                            source = it.getDrawingFile?.source ?: 0,
                            time = it.createTime.orEmpty().toMillis(),
                            isCollect = it.getDrawingFile?.getCollect?.isCollect == 1)
                    }
                } ?: mutableListOf<PaperLibEntity>())
            }
            12 -> {
                (value as List<*>).let {
                    val size = minOf(2, it.size)
                    // Same insertion rule as mode 5.
                    val default = it.toMutableList().apply { add(size, PaperLibEntity(1)) }
                    downstream.emit(default)
                }
            }
            13 -> {
                (value as List<*>).let {
                    val size = minOf(2, it.size)
                    // Same insertion rule as mode 5.
                    val default = it.toMutableList().apply { add(size, PaperLibEntity(1)) }
                    downstream.emit(default)
                }
            }
            14 -> {
                val response = value as NewsChannelResponse?
                val primaryList = mutableListOf<NewsChannelItem>()
                val extraList = mutableListOf<NewsChannelItem>()
                // The pair holds the same list instances that are filled below, so building it
                // first is fine; a null response or list emits two empty lists.
                val mappedPair = Pair(primaryList, extraList)
                response?.list?.let { data ->
                    data.selected.forEach {
                        // Selected channels go to the first list with field 0 and unselected ones
                        // to the second with field 1; default is true when deleteAble is 0.
                        primaryList += NewsChannelItem(
                            code = it.code.orEmpty(),
                            desc = it.desc.orEmpty(),
                            default = it.deleteAble == 0,
                            field = 0
                        )
                    }
                    data.noSelected.forEach {
                        extraList += NewsChannelItem(
                            code = it.code.orEmpty(),
                            desc = it.desc.orEmpty(),
                            default = it.deleteAble == 0,
                            field = 1
                        )
                    }
                }
                downstream.emit(mappedPair)
            }
            15 -> {
                // The cast only rejects non-Boolean input; true is emitted even for false.
                value as Boolean
                downstream.emit(true)
            }
            // The inner flow is collected here, so this emit suspends until that flow completes.
            16 -> collectSource(value as Flow<Any?>)
            else -> if (value != null) downstream.emit(value)
        }
    }
}

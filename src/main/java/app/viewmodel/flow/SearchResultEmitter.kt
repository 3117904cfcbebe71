/*
 * Transforms upstream values for several search and paging flows, with the behaviour chosen by
 * caseIndex. Cases 0 to 2 map network response lists to entity lists for file search, news search
 * and the news feed. The two search cases also move the current keyword to the front of a search
 * history capped at 10 entries, persist that history and emit it to a view model state. Case 3
 * pairs values with a counter kept in an IntRef, and the default case, reached through the
 * secondary constructor's 4, turns a count into a single START command.
 */
package app.viewmodel.flow

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.collect.SettingsHolder
import app.common.DateUtils
import app.core.AppUtils
import com.welveno.android.repository.network.api.model.NewsResponse
import com.welveno.android.repository.network.api.model.PaperLibResponse
import com.welveno.cad.entity.NewsEntity
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.vm.FileSearchViewModel
import com.welveno.cad.vm.NewsSearchViewModel
import com.welveno.cad.vm.NewsViewModel
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * receiver is a view model in cases 0 to 2, an IntRef in case 3 and a BooleanRef otherwise, and
 * emit casts it to match.
 */
class SearchResultEmitter(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    constructor(hasStarted: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(downstream, hasStarted, 4)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Saves the keyword to the file search history, then maps the results to entities
                @Suppress("UNCHECKED_CAST")
                val viewModel = receiver as FileSearchViewModel
                val downstream = downstream
                
                // A blank keyword leaves the history untouched, but the results are still mapped
                // and emitted.
                if (viewModel.keyword.isNotBlank()) {
                    val resultState = viewModel.resultsState
                    // The history is copied into a new mutable list, so the state's current list
                    // is not changed in place.
                    val list = (resultState.value as List<String>).toMutableList()
                    // Removing an existing copy moves a repeated keyword to the front instead of
                    // duplicating it: history [b, a, c] with keyword a becomes [a, b, c].
                    if (list.contains(viewModel.keyword)) {
                        list.remove(viewModel.keyword)
                    }
                    list.add(0, viewModel.keyword)
                    // With 10 stored entries and a new keyword, the oldest entry drops off.
                    val newList = list.take(10)
                    val settings = viewModel.settings.value as SettingsHolder
                    val mmkv: MMKV = settings.getMmkv()
                    val json = settings.getGson().toJson(newList)
                    // The history is written as JSON under fileSearchHistoryKey before the state
                    // is updated.
                    mmkv.encode(settings.fileSearchHistoryKey, json)
                    resultState.emit(newList)
                }
                // A null response list still leads to an empty entity list being emitted.
                val dataList = value as List<PaperLibResponse>?
                val paperLibEntities = mutableListOf<PaperLibEntity>()
                // Each entity gets 0 as its first argument. A null name gives an empty name rather
                // than ".dwg", and isCollect counts as true only when it equals 1.
                dataList?.forEach { response ->
                    paperLibEntities.add(
                        PaperLibEntity(
                            0,
                            response.drawingId,
                            response.id,
                            response.name?.plus(".dwg") ?: "",
                            response.ossUrl ?: "",
                            response.thumbnailUrl ?: "",
                            time = DateUtils.parseToMillis(response.createTime ?: ""),
                            source = response.source,
                            isCollect = response.isCollect == 1
                        )
                    )
                }
                downstream.emit(paperLibEntities)
            }
            1 -> {
                // Maps the news results with the keyword highlighted, then saves the keyword to the search history
                @Suppress("UNCHECKED_CAST")
                val viewModel = receiver as NewsSearchViewModel
                val downstream = downstream
                
                val items = mutableListOf<NewsEntity>()
                // isChild is true for users who are not VIP, and only then are empty placeholder
                // entries inserted.
                val isChild = !(viewModel.getSettings() as SettingsHolder).isVip()
                (value as List<NewsResponse.Inner>?)?.forEachIndexed { _, responseItem ->
                    val type = if (responseItem.picUrls.isNullOrEmpty()) 6 else 7
                    val title = responseItem.title ?: ""

                    // fromLiteral treats the keyword as plain text, so characters such as "." or
                    // "(" match themselves rather than acting as regex syntax.
                    val regex = Regex.fromLiteral(viewModel.keyword)
                    val matchList = regex.findAll(title, 0).map { res -> res.range }.toList()

                    val spannableString = SpannableStringBuilder(title)
                    matchList.forEach { range ->
                        val color = Color.parseColor("#F33123")
                        // range.last is inclusive, hence the end of last + 1: a keyword "ab" found
                        // at index 3 colours characters 3 and 4, with span end 5.
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            range.first,
                            range.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Only the first of several comma-separated authors is shown
                    var author = responseItem.author ?: ""
                    if (author.contains("，")) {
                        author = author.substringBefore("，")
                    }
                    val news = NewsEntity(
                        type,
                        spannableString,
                        author,
                        AppUtils.normalizeDate(responseItem.createTime ?: ""),
                        responseItem.url ?: "",
                        responseItem.picUrls ?: ""
                    )
                    items.add(news)
                    // page is checked before it is incremented. With pageSize 10, an empty entry
                    // follows each item taken while page was 0, 10, 20 and so on.
                    if (viewModel.page % viewModel.pageSize == 0 && isChild) {
                        items.add(NewsEntity())
                    }
                    // page keeps counting across calls, so placeholder positions continue from
                    // earlier loads instead of restarting with each list.
                    viewModel.page++
                }
                // currentPage advances once per non-null list, even an empty one.
                if (value != null) viewModel.currentPage++

                if (viewModel.keyword.isNotBlank()) {
                    val itemsState = viewModel.itemsState
                    val list = (itemsState.value as List<String>).toMutableList()
                    if (list.contains(viewModel.keyword)) {
                        list.remove(viewModel.keyword)
                    }
                    list.add(0, viewModel.keyword)
                    // Capped at 10 like the file search history.
                    val newList = list.take(10)
                    (viewModel.getSettings() as SettingsHolder).saveNewsSearchHistory(newList)

                    itemsState.emit(newList)
                }
                downstream.emit(items)
            }
            2 -> {
                // Maps the news results to entities
                @Suppress("UNCHECKED_CAST")
                val viewModel = receiver as NewsViewModel
                val downstream = downstream
                
                // Settings are read from settings.value here rather than through getSettings as in
                // case 1.
                val isChild = !(viewModel.settings.value as SettingsHolder).isVip()
                val items = mutableListOf<NewsEntity>()
                (value as List<NewsResponse.Inner>?)?.forEachIndexed { _, responseItem ->
                    val type = if (responseItem.picUrls.isNullOrEmpty()) 6 else 7
                    // Only the first of several comma-separated authors is shown
                    var author = responseItem.author ?: ""
                    if (author.contains("，")) {
                        author = author.substringBefore("，")
                    }
                    // The title stays a plain string here, without keyword highlighting.
                    val news = NewsEntity(
                        type,
                        responseItem.title ?: "",
                        author,
                        AppUtils.normalizeDate(responseItem.createTime ?: ""),
                        responseItem.url ?: "",
                        responseItem.picUrls ?: ""
                    )
                    items.add(news)
                    
                    if (viewModel.page % viewModel.pageSize == 0 && isChild) {
                        items.add(NewsEntity())
                    }
                    viewModel.page++
                }
                if (value != null) viewModel.currentPage++
                downstream.emit(items)
            }
            3 -> {
                // Pairs each value with a running index
                val index = (receiver as Ref.IntRef).element++
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                downstream.emit(IndexedValue(index, value))
            }
            else -> {
                // Sends START once, when the subscription count first becomes positive
                val start = (value as Number).toInt()
                val hasStarted = receiver as Ref.BooleanRef
                
                // The flag is set before emitting. Counts of zero or below, and any later counts,
                // produce nothing, and this branch emits no other command.
                if (start > 0 && !hasStarted.element) {
                    hasStarted.element = true
                    downstream.emit(SharingCommand.START)
                }
            }
        }
    }
}

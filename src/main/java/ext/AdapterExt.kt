/*
 * Changes go through BaseQuickAdapter's addData and removeAt, which also update the rows on
 * screen.
 */
package ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.cad.entity.PaperLibEntity

/*
 * Ad rows in a drawing list: an entry of item type 1 is an ad row, any other type a drawing.
 */

/** The list holds no entries at all. */
fun BaseQuickAdapter<PaperLibEntity, *>.isDataEmpty(): Boolean = data.isEmpty()

/** The list holds at least one ad row. */
fun BaseQuickAdapter<PaperLibEntity, *>.hasAdItem(): Boolean = data.any { it.itemType == 1 }

/** Adds the entry at the end of the list. */
fun BaseQuickAdapter<PaperLibEntity, *>.appendItem(item: PaperLibEntity) = addData(item)

/** Takes every ad row out of the list. */
fun BaseQuickAdapter<PaperLibEntity, *>.removeAdItems() {
    // Walking from the end means a removal never shifts an index still to be visited; for example,
    // types [1, 0, 1] lose index 2 and then index 0.
    for (index in data.indices.reversed()) {
        if (data[index].itemType == 1) removeAt(index)
    }
}

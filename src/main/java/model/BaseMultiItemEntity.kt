/*
 * abstract override var makes each subclass supply a settable itemType behind MultiItemEntity's
 * getter.
 */
package model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Base of the list entities a multi-type adapter shows: each one says its own item type. */
abstract class BaseMultiItemEntity : MultiItemEntity {
    abstract override var itemType: Int
}

/*
 * Wraps a LazyListItemInfo, exposing its index and showing index, offset and size in toString.
 */
package motion

import androidx.compose.foundation.lazy.LazyListItemInfo

class SnapperLayoutItemInfo(val lazyListItem: LazyListItemInfo) {
    fun getIndex(): Int = lazyListItem.index

    override fun toString(): String =
        "SnapperLayoutItemInfo(index=${getIndex()}, offset=${lazyListItem.offset}, size=${lazyListItem.size})"
}

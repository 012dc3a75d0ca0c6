/*
 * Tracks snapping geometry for a Compose lazy list from its LazyListState layout info. The
 * caller-supplied snapOffsetForItem gives each item's snap position. The center item is the
 * visible item whose snap offset is nearest zero, and it is held in derived state so it is
 * recomputed only when the layout info it reads changes. distanceToItem, the scroll checks and
 * averageItemSize all read the current layoutInfo on each call. distanceToItem falls back to the
 * center item and averageItemSize when its target is off screen.
 */
package motion

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlin.math.roundToInt

class SnapLayout(
    val lazyListState: LazyListState,
    val snapOffsetForItem: (SnapLayout, SnapperLayoutItemInfo) -> Int,
) {
    // Subtracted from the viewport end when checking whether the list can scroll forward.
    private val endPaddingPx = mutableStateOf(0)
    /**
     * Picks the visible item whose snap offset has the smallest absolute value. Ties go to the
     * earliest visible item, and an empty viewport yields null.
     */
    private val centerItem =
        derivedStateOf {
            val itemList: List<LazyListItemInfo> = lazyListState.layoutInfo.visibleItemsInfo

            itemList
                .map { SnapperLayoutItemInfo(it) }
                .minByOrNull { abs(snapOffsetForItem(this, it)) }
        }

    fun canScrollForward(): Boolean {
        val layoutInfo: LazyListLayoutInfo = lazyListState.layoutInfo
        return layoutInfo.visibleItemsInfo.lastOrNull()?.let {
            // True when more items lie past the last visible one, or when the last visible item's
            // end reaches beyond the padded viewport end. With no visible items the result is
            // false.
            it.index < layoutInfo.totalItemsCount - 1 ||
                it.offset + it.size > layoutInfo.viewportEndOffset - endPaddingPx.value
        } ?: false
    }

    fun canScrollBackward(): Boolean {
        val layoutInfo: LazyListLayoutInfo = lazyListState.layoutInfo
        // True when items come before the first visible one, or when it starts before offset 0.
        // False when nothing is visible.
        return layoutInfo.visibleItemsInfo.firstOrNull()?.let { it.index > 0 || it.offset < 0 } ?: false
    }

    // Uses the visible item when possible, otherwise estimates from the center item and the average item size.
    fun distanceToItem(index: Int): Int {
        val itemInfo: SnapperLayoutItemInfo? =
            lazyListState
                .layoutInfo
                .visibleItemsInfo
                .asSequence()
                .map { SnapperLayoutItemInfo(it) }
                .firstOrNull { it.getIndex() == index }

        // A visible target gives an exact result: its current offset minus its snap offset.
        if (itemInfo != null) {
            val offset: Int = itemInfo.lazyListItem.offset
            return offset - snapOffsetForItem(this, itemInfo)
        }

        val centerItem: SnapperLayoutItemInfo? = getCenterItem()
        if (centerItem != null) {
            // For an off-screen target, step from the center item by the index difference times
            // the average size. For example, center index 5 at offset 10, target 8, average 100
            // and snap offset 0 give 10 + 300 - 0 = 310.
            val sign: Int = index - centerItem.getIndex()
            val averageSize: Float = averageItemSize()
            val estimatedOffset: Int = (sign * averageSize).roundToInt()

            return centerItem.lazyListItem.offset +
                estimatedOffset -
                snapOffsetForItem(this, centerItem)
        }

        // Reached only when no item is visible, because the center item is null only then.
        return 0
    }

    // Average size of a visible item including spacing, or -1 when it cannot be measured.
    fun averageItemSize(): Float {
        val layoutInfo: LazyListLayoutInfo = lazyListState.layoutInfo
        val visibleItems: List<LazyListItemInfo> = layoutInfo.visibleItemsInfo

        if (visibleItems.isEmpty()) return -1F

        val firstItem: LazyListItemInfo =
            visibleItems.minBy { it.offset }

        val lastItem: LazyListItemInfo =
            visibleItems.maxBy { it.offset + it.size }

        // firstItem has the smallest start and lastItem the largest end, so this spans from the
        // earliest start to the latest end of the visible items.
        val startOffset: Int =
            minOf(firstItem.offset, lastItem.offset)

        val endOffset: Int =
            maxOf(firstItem.offset + firstItem.size, lastItem.offset + lastItem.size)

        val visibleSpace: Int =
            endOffset - startOffset

        // All visible items have zero size, so no average can be formed.
        if (visibleSpace == 0) return -1F

        val layoutInfoAgain: LazyListLayoutInfo =
            lazyListState.layoutInfo

        // The gap is taken between the first two entries of visibleItemsInfo in list order and is
        // used for every item. It is negative if those two items overlap.
        val itemSpacing: Int =
            if (layoutInfoAgain.visibleItemsInfo.size < 2) {
                0
            } else {
                val first: LazyListItemInfo =
                    layoutInfoAgain.visibleItemsInfo[0]

                val second: LazyListItemInfo =
                    layoutInfoAgain.visibleItemsInfo[1]

                second.offset - (first.size + first.offset)
            }

        val itemCount: Int =
            visibleItems.size

        // One extra gap is added so that each item counts as its size plus one gap. For example,
        // three 100px items at offsets 0, 110 and 220 give a span of 320 and a gap of 10, so (320
        // + 10) / 3 = 110.
        return (visibleSpace + itemSpacing).toFloat() / itemCount
    }

    fun getCenterItem(): SnapperLayoutItemInfo? = centerItem.value
}

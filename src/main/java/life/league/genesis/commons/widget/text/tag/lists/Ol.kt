/*
 * Handles ordered lists, numbering items from 1 in the order they open. Each closed item is
 * labeled with its number and a period, in a leading margin that widens with the number of digits.
 */
package life.league.genesis.commons.widget.text.tag.lists

import android.text.Editable
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.roundToInt

internal class Ol : ListTag() {
    private var index = 1

    override fun openItem(text: Editable) {
        appendNewLine(text)
        start(text, NumberListItem(index++))
    }

    override fun closeItem(text: Editable, indentation: Int) {
        appendNewLine(text)
        val listItem = getLast<NumberListItem>(text)
        listItem?.let {
            setSpanFromMark(
                text, it,
                TextLeadingMarginSpan(
                    getOrderedListItemLeadingMargin(it.number),
                    indentation,
                    "${it.number}."
                )
            )
        }
    }

    internal fun getListItemDigitQty(num: Int): Int {
        return when {
            num == 0 -> 1
            else -> log10(abs(num.toDouble())).toInt() + 1
        }
    }

    /**
     * Each digit beyond the first adds half of GAP_WIDTH: 9 has one digit and gives 50, while 12
     * has two and gives (2 - 0.5) * 50 = 75.
     */
    internal fun getOrderedListItemLeadingMargin(markNumber: Int): Int {
        getListItemDigitQty(markNumber).apply {
            return ((this - ((this - 1) * ORDERED_LIST_ITEM_DIGIT_SPACE_RATIO)) * GAP_WIDTH).roundToInt()
        }
    }
}

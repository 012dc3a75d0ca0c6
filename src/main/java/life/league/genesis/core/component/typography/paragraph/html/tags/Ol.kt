package life.league.genesis.core.component.typography.paragraph.html.tags

import android.text.Editable
import androidx.annotation.VisibleForTesting
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.roundToInt

@VisibleForTesting
internal class Ol(
    startIndex: Int = 1,
    val shouldCenterListsIfTextCentered: Boolean = false,
) : ListTag() {

    /**
     * The next number to assign, advanced once per opened item.
     */
    private var index = startIndex

    private fun getListItemDigitQty(num: Int): Int {
        // log10(0) is negative infinity, so zero is counted as one digit. Negative numbers are
        // counted by magnitude, without the sign.
        if (num == 0) return 1
        return log10(abs(num.toDouble())).toInt() + 1
    }

    private fun getOrderedListItemLeadingMargin(markNumber: Int): Int {
        val listItemDigitQty = getListItemDigitQty(markNumber)

        /**
         * Common typography rules tell us that any digit character (number) is
         * as wide as another number. That is:
         *
         * 1 = 2 = ... = 9
         *
         * However, characters in most fonts are usually narrower than that. Taking this
         * into account, it's normal to assume that the width of a digit character in most
         * fonts is usually below 50% of the width of another digit character (defined by
         * the font's typographic designer).
         *
         * Below, we use an average estimate of this ratio so we can approximate a reasonable
         * indentation value for our ordered list items.
         * */
        val approximatedDigitTypographicDepth = listItemDigitQty - (listItemDigitQty - 1) * ORDERED_LIST_ITEM_DIGIT_SPACE_RATIO

        // For 1, 2 and 3 digits this gives 1.0, 1.5 and 2.0 times GAP_WIDTH, that is 50, 75 and
        // 100.
        return (approximatedDigitTypographicDepth * GAP_WIDTH).roundToInt()
    }

    override fun closeItem(text: Editable, indentation: Int) {
        appendNewLine(text)
        val mark = getLast<NumberListItem>(text)

        // With no open NumberListItem, only the newline is appended and nothing is styled.
        setSpanFromMark(
            text = text,
            tag = mark ?: return,
            styleSpan = if (shouldCenterListsIfTextCentered) {
                // The centered style uses the fixed GAP_WIDTH whatever the digit count, and it
                // ignores indentation.
                CenteredLeadingMarkSpan(
                    gapWidth = GAP_WIDTH,
                    leadingMark = "${mark.number}."
                )
            } else {
                TextLeadingMarginSpan(
                    marginWidth = getOrderedListItemLeadingMargin(mark.number),
                    indentation = indentation,
                    string = "${mark.number}."
                )
            }
        )
    }

    override fun openItem(text: Editable) {
        appendNewLine(text)
        start(
            text,
            NumberListItem(index)
        ).also {
            // The number is consumed on open, so an item that is never closed still advances the
            // count.
            index++
        }
    }
}

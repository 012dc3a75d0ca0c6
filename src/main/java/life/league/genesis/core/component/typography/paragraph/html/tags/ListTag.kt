/*
 * Rewrites HTML list tags into custom tag names and provides the shared helpers that the ordered
 * and unordered list handlers use to build spans. Opening an item places a zero-width marker span
 * at the end of the text. Closing it finds the last marker of the matching type and swaps it for a
 * style span that covers the text added since.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import androidx.annotation.VisibleForTesting

internal sealed class ListTag {

    abstract fun openItem(text: Editable)

    abstract fun closeItem(text: Editable, indentation: Int)

    companion object {
        // Captures the digits of a start attribute, so `<ol start="3">` becomes `<ordered-3>`.
        private val OL_START_REGEX = "(?i)<ol\\s+start\\s*=\\s*[\"']?(\\d+)[\"']?\\s*>".toRegex()
        // This runs after OL_START_REGEX; in the other order it would consume `<ol start=N>` first
        // and drop the start value.
        private val OL_PLAIN_REGEX = "(?i)<ol[^>]*>".toRegex()

        // 0.5 is a very rough approximation for the maximum reasonable digit width in most fonts
        @VisibleForTesting
        const val ORDERED_LIST_ITEM_DIGIT_SPACE_RATIO = 0.5
        @VisibleForTesting
        const val GAP_WIDTH = 50 // TODO define consistent spacing

        @VisibleForTesting
        const val UL_TAG = "unordered"
        @VisibleForTesting
        const val LI_TAG = "listitem"
        @VisibleForTesting
        const val OL_TAG = "ordered"

        fun String.replaceListTags(): String {
            return this.replace("(?i)<ul[^>]*>".toRegex(), "<$UL_TAG>")
                .replace(("(?i)</ul>").toRegex(), "</$UL_TAG>")
                // Handles <ol> and <ol start=N>; the start value is kept in the tag name.
                .replace(OL_START_REGEX) { mr -> "<$OL_TAG-${mr.groupValues[1]}>" }
                .replace(OL_PLAIN_REGEX, "<$OL_TAG>")
                .replace(("(?i)</ol>").toRegex(), "</$OL_TAG>")
                .replace(("(?i)<li[^>]*>").toRegex(), "<$LI_TAG>")
                .replace(("(?i)</li>").toRegex(), "</$LI_TAG>")
        }

        fun start(text: Spannable, tag: Tag) {
            // A zero-width SPAN_MARK_MARK point keeps its offset while text is appended after it,
            // so it records where the item began.
            text.setSpan(tag, text.length, text.length, Spannable.SPAN_MARK_MARK)
        }

        fun appendNewLine(text: Editable) {
            // Empty text gets no newline, which avoids a leading blank line, and an existing
            // trailing newline is not doubled.
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
        }

        inline fun <reified T : Tag> getLast(text: Spanned): T? {
            val objs = text.getSpans(0, text.length, T::class.java)

            // Returns null when no span of type T is present; otherwise it returns the last
            // element of the array.
            return if (objs.isEmpty()) null else objs.last()
        }

        fun setSpanFromMark(text: Spannable, tag: Tag, styleSpan: Any) {
            val start = text.getSpanStart(tag)
            text.removeSpan(tag)
            val end = text.length
            // The marker is removed in either case. Example: a mark at 10 and a length of 25 give
            // a span over 10..25, while equal values add no span.
            if (start != end) {
                text.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

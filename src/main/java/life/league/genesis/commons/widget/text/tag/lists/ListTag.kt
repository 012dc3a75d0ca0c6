/*
 * Base for the list handlers, with shared helpers used by Ul and Ol. When an item opens, a
 * zero-width marker span is set at the end of the text. When the item closes, that marker is
 * swapped for a style span covering the item's text. replaceListTags renames ul, ol and li tags,
 * with their attributes, to custom names so Html passes them to a TagHandler.
 */
package life.league.genesis.commons.widget.text.tag.lists

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_MARK_MARK
import java.util.regex.Pattern

internal sealed class ListTag {

    companion object {
        const val GAP_WIDTH = 50
        const val UL_TAG = "unordered"
        const val OL_TAG = "ordered"
        const val LI_TAG = "listitem"
        const val ORDERED_LIST_ITEM_DIGIT_SPACE_RATIO = .5

        fun start(text: Spannable, tag: Tag) {
            val len = text.length
            text.setSpan(tag, len, len, SPAN_MARK_MARK)
        }

        /**
         * The marker's class picks the span: bullet and number items are looked up separately, and
         * the last match is used.
         */
        inline fun <reified T : Tag> getLast(text: Spanned): T? {
            val objs: Array<T> = text.getSpans(0, text.length, T::class.java)
            return objs.lastOrNull()
        }

        fun setSpanFromMark(text: Spannable, tag: Tag, styleSpan: Any) {
            val where = text.getSpanStart(tag)
            text.removeSpan(tag)
            val len = text.length
            // An item that gained no text since its marker was set gets no span.
            if (where != len) {
                text.setSpan(styleSpan, where, len, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        fun appendNewLine(text: Editable) {
            // Starts each item on its own line without adding a blank line when the text already
            // ends with a newline, and adds nothing to empty text.
            if (text.isNotEmpty()) {
                if (text.last() != '\n') {
                    text.append("\n")
                }
            }
        }

        fun String.replaceListTags(): String = this
            .replace(Pattern.compile("(?i)<ul[^>]*>").toRegex(), "<unordered>")
            .replace(Pattern.compile("(?i)</ul>").toRegex(), "</unordered>")
            .replace(Pattern.compile("(?i)<ol[^>]*>").toRegex(), "<ordered>")
            .replace(Pattern.compile("(?i)</ol>").toRegex(), "</ordered>")
            .replace(Pattern.compile("(?i)<li[^>]*>").toRegex(), "<listitem>")
            .replace(Pattern.compile("(?i)</li>").toRegex(), "</listitem>")
    }

    abstract fun openItem(text: Editable)

    abstract fun closeItem(text: Editable, indentation: Int)

}

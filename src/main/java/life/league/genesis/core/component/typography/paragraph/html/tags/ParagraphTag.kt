package life.league.genesis.core.component.typography.paragraph.html.tags

import android.text.Editable
import android.text.Spannable
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.paragraph.html.spans.FixedHeightSpan

/**
 * Only closing tags change the output; opening tags add nothing.
 */
internal object ParagraphTag {

    @VisibleForTesting
    const val P_TAG = "genesisp"

    private val HEADING_SPACING_HEIGHT = 5.dp

    internal fun processParagraph(opening: Boolean, output: Editable, useLegacyHtmlRendering: Boolean) {
        // On closing tag, we should have text that belongs to the paragraph.
        if (!opening) {
            appendNewLine(output, useLegacyHtmlRendering)
        }
    }

    /**
     * Nothing is added to empty text or after an existing newline, so adjacent paragraphs don't
     * stack blank lines. Legacy rendering adds two newlines instead of one.
     */
    private fun appendNewLine(text: Editable, useLegacyHtmlRendering: Boolean) {
        // Closing the paragraph we must insert next character as a new line, except if it is the very first thing on the document.
        if (text.isNotEmpty() && text.last() != '\n') {
            val start = text.length

            if (useLegacyHtmlRendering) {
                text.append("\n\n")
            } else {
                text.append("\n")
            }

            val end = text.length

            if (end > start) {
                // The span covers only the inserted newlines, giving the break its height without
                // touching the paragraph text.
                text.setSpan(
                    FixedHeightSpan(HEADING_SPACING_HEIGHT),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * $1 keeps attributes, so <P class="x"> becomes <genesisp class="x">.
     */
    fun String.replaceParagraphTags(): String {
        // Converts all paragraph tags to <genesisp></genesisp> in lowercase, preserving their attributes.

        return this.replace(("(?i)<p([^>]*)>").toRegex(), "<$P_TAG$1>")
            .replace(("(?i)</p>").toRegex(), "</$P_TAG>")
    }
}

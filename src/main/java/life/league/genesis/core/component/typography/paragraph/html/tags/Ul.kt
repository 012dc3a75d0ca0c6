/*
 * Builds unordered list items. Opening an item starts it on a fresh line with a bullet marker.
 * Closing it replaces that marker with a span whose bullet symbol depends on the nesting depth.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.text.Editable

internal class Ul (
    val shouldCenterListsIfTextCentered: Boolean = false,
): ListTag() {

    override fun openItem(text: Editable) {
        appendNewLine(text)

        start(text, BulletListItem())
    }

    override fun closeItem(text: Editable, indentation: Int) {
        appendNewLine(text)
        // If no open bullet marker exists, the method returns after adding the newline and adds no
        // span.
        val mark = getLast<BulletListItem>(text)

        setSpanFromMark(
            text = text,
            tag = mark ?: return,
            styleSpan =
            if (shouldCenterListsIfTextCentered) {
                CenteredLeadingMarkSpan(
                    gapWidth = GAP_WIDTH,
                    leadingMark = when (indentation) {
                        // Depth 0 gets a filled bullet, depth 1 a hollow bullet, and depth 2 or
                        // more a small square.
                        0 -> "\u2022" // '•'
                        1 -> "\u25E6" // '◦'
                        else -> "\u25AA" // '▪'
                    },
                )
            } else {
                TextLeadingMarginSpan(
                    marginWidth = GAP_WIDTH,
                    indentation = indentation,
                    string = when (indentation) {
                        // This uses the same depth-to-symbol choice as the centered branch above,
                        // so the two choices must be changed together.
                        0 -> "\u2022" // '•'
                        1 -> "\u25E6" // '◦'
                        else -> "\u25AA" // '▪'
                    },
                )
            }
        )
    }
}

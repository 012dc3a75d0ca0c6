/*
 * Handles unordered list items by marking where each item starts. On close, the item gets a bullet
 * label in a margin GAP_WIDTH wide.
 */
package life.league.genesis.commons.widget.text.tag.lists

import android.text.Editable

internal class Ul : ListTag() {

    override fun openItem(text: Editable) {
        appendNewLine(text)
        start(text, BulletListItem())
    }

    override fun closeItem(text: Editable, indentation: Int) {
        appendNewLine(text)
        val listItem = getLast<BulletListItem>(text)
        listItem?.let {
            setSpanFromMark(
                text, it,
                TextLeadingMarginSpan(GAP_WIDTH, indentation, "\u2022")
            )
        }
    }
}

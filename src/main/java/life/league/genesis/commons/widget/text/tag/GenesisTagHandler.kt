/*
 * Receives tag callbacks from Html parsing and routes them by lowercased tag name. Mark tags go to
 * MarkTag, while list tags keep a stack of Ul and Ol handlers. Each list opening pushes a handler
 * and each closing pops it. List items are passed to whichever list is on top of the stack.
 */
package life.league.genesis.commons.widget.text.tag

import android.content.Context
import android.text.Editable
import android.text.Html
import java.util.Locale
import java.util.Stack
import life.league.genesis.commons.widget.text.tag.emphasis.MarkTag
import life.league.genesis.commons.widget.text.tag.lists.ListTag
import life.league.genesis.commons.widget.text.tag.lists.Ol
import life.league.genesis.commons.widget.text.tag.lists.Ul
import org.xml.sax.XMLReader

class GenesisTagHandler(val context: Context) : Html.TagHandler {
    private val lists = Stack<ListTag>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase(Locale.ROOT)) {
            MarkTag.MARK_TAG -> MarkTag.processMark(opening, output, context)

            ListTag.UL_TAG -> if (opening) {
                lists.push(Ul())
            } else {
                lists.pop()
            }

            ListTag.OL_TAG -> if (opening) {
                lists.push(Ol())
            } else {
                lists.pop()
            }

            ListTag.LI_TAG -> if (opening) {
                lists.lastOrNull()?.openItem(output)
            } else {
                // The nesting level is the stack depth minus one, so an item in a list nested
                // inside one other list gets 1.
                lists.lastOrNull()?.closeItem(output, lists.size - 1)
            }
        }
    }
}

/*
 * An Html.TagHandler that the platform HTML parser calls for tags it does not handle itself,
 * dispatching on the lower-cased tag name. List tags push or pop a ListTag on the lists stack, and
 * listitem delegates to the innermost list. The mark, genesisp and heading tags delegate to their
 * tag objects. lastClosedTag lets a heading tell that it directly follows a closed paragraph, and
 * any exception is logged and swallowed, leaving that tag unprocessed.
 */
package life.league.genesis.core.component.typography.paragraph.html

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Html
import android.util.Log
import java.util.Locale
import java.util.Stack
import life.league.genesis.core.component.typography.paragraph.html.tags.HeadingTag
import life.league.genesis.core.component.typography.paragraph.html.tags.HtmlHeadingStyles
import life.league.genesis.core.component.typography.paragraph.html.tags.ListTag
import life.league.genesis.core.component.typography.paragraph.html.tags.MarkTag
import life.league.genesis.core.component.typography.paragraph.html.tags.Ol
import life.league.genesis.core.component.typography.paragraph.html.tags.ParagraphTag
import life.league.genesis.core.component.typography.paragraph.html.tags.Ul
import org.xml.sax.XMLReader

/**
 * Handles the custom HTML tags: lists, list items, `mark`, paragraphs and headings
 */
internal class GenesisTagHandler(
   /**
    * The color int used to highlight `mark` tags
    */
   val markTagColor: Int,
   val htmlHeadingStyles: HtmlHeadingStyles,
   val useLegacyHtmlRendering: Boolean,
   val applyFixedSpacing: Boolean,
   val shouldCenterListsIfTextCentered: Boolean = false
) : Html.TagHandler {
   /**
    * Set only when a genesisp closes and cleared only when a heading opens; other tags in between
    * leave it unchanged.
    */
   private var lastClosedTag: String? = null
   /**
    * Keeps a stack of lists as they are nested within other lists letting us keep track
    * of how far down the rabbit-hole we are
    */
   internal val lists: Stack<ListTag> = Stack()

   @SuppressLint("DefaultLocale")
   override fun handleTag(
      opening: Boolean,
      tag: String,
      output: Editable,
      xmlReader: XMLReader?,
   ) {
      try {
         // Root locale keeps matching case-insensitive without locale-specific casing rules.
         val lowerTag = tag.lowercase(Locale.ROOT)
         when {
            lowerTag == "unordered" -> if (opening) lists.push(Ul(shouldCenterListsIfTextCentered)) else lists.pop()
            // Ordered list starting at 1
            lowerTag == "ordered" -> if (opening) lists.push(Ol(1, shouldCenterListsIfTextCentered)) else lists.pop()
            // Ordered list whose start number follows the prefix, defaulting to 1
            lowerTag.startsWith("ordered-") -> if (opening) lists.push(
               Ol(
                  lowerTag.removePrefix("ordered-").toIntOrNull() ?: 1,
                  shouldCenterListsIfTextCentered
               )
            ) else lists.pop()

            // Depth is the stack size minus one, so a top-level item gets 0; a listitem with no
            // open list throws on peek and is only logged.
            lowerTag == "listitem" -> if (opening) lists.peek().openItem(output) else lists.peek().closeItem(
               output,
               lists.size - 1
            )

            lowerTag == "mark" -> MarkTag.processMark(opening, output, markTagColor)

            lowerTag == "genesisp" -> {
               ParagraphTag.processParagraph(opening, output,useLegacyHtmlRendering)
               if(!opening)  lastClosedTag = "genesisp"
            }

            lowerTag in HEADING_TAGS -> {
               val followsClosingParagraph = opening && lastClosedTag == "genesisp"
               HeadingTag.processHeading(opening, lowerTag, output, htmlHeadingStyles,applyFixedSpacing,useLegacyHtmlRendering,followsClosingParagraph )
               // Clearing on open means a second heading in a row is not treated as following the
               // paragraph.
               if (opening)  lastClosedTag = null
            }
         }
      }
      catch(e: Exception){
         Log.e (TAG,"Failed to handle tag: $tag",e)
      }
   }
}

/*
 * Turns HTML headings into sized, styled spans in an Editable. replaceHeadingTags first renames
 * the h1–h6 tags to custom names, and processHeading is then called once for each opening tag and
 * once for each closing tag. The opening call adds line breaks and leaves a zero-length
 * AbsoluteSizeSpan at the end of the text as a marker. The closing call takes the last
 * AbsoluteSizeSpan found, removes it, and styles the text between its position and the end.
 * Opening and closing calls must therefore pair up in order, and any AbsoluteSizeSpan already in
 * the text can be taken as the marker.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

import java.util.regex.Pattern

import life.league.genesis.core.component.typography.paragraph.html.spans.FixedHeightSpan

object HeadingTag {
    private const val TAG = "HeadingTag"

    /**
     * processHeading compares its tag argument against these exact strings, and replaceHeadingTags
     * writes them in place of h1–h6.
     */
    const val H1_TAG = "genesish1"
    const val H2_TAG = "genesish2"
    const val H3_TAG = "genesish3"
    const val H4_TAG = "genesish4"
    const val H5_TAG = "genesish5"
    const val H6_TAG = "genesish6"

    /**
     * Height of the FixedHeightSpan placed on newlines inserted in legacy mode. Spacing before a
     * heading that follows a paragraph uses this value plus 1.dp.
     */
    private val PARAGRAPH_SPACING_HEIGHT = 5.dp

    /**
     * Appends a newline to the output if needed, depending on previous characters and options.
     */
    private fun appendNewLine(text: Editable, useLegacyHtmlRendering: Boolean, applyFixedSpacing: Boolean) {
        // Adds nothing to empty text or to text that already ends in a newline, so consecutive
        // block tags don't pile up blank lines.
        if (text.length > 0 && text.last() != '\n') {
            val previousLength = text.length
            if (useLegacyHtmlRendering) {
                text.append("\n\n")
            } else {
                text.append("\n")
            }
            val newLength = text.length
            // The span covers only the inserted newlines, so in legacy mode the blank line is 5.dp
            // high instead of a full text line.
            if (applyFixedSpacing && useLegacyHtmlRendering && newLength > previousLength) {
                text.setSpan(
                    FixedHeightSpan(PARAGRAPH_SPACING_HEIGHT),
                    previousLength,
                    newLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Returns the last occurrence of an object of type [T] from the [Editable].
     */
    private fun <T> getLast(text: Editable, kind: Class<T>): T? {
        // Searches the whole text and takes the last element of the array returned by getSpans.
        // Returns null when no span of that kind exists.
        val spans = text.getSpans(0, text.length, kind)
        return if (spans.isEmpty()) null else spans[spans.size - 1]
    }

    /**
     * Adds extra vertical space before a heading that follows a paragraph.
     */
    private fun prependExtraSpacingIfNeeded(text: Editable) {
        // Unlike appendNewLine, this adds a newline even when the text already ends in one, giving
        // a fixed 6.dp gap.
        if (text.length > 0) {
            val previousLength = text.length
            text.append("\n")
            text.setSpan(
                FixedHeightSpan(PARAGRAPH_SPACING_HEIGHT + 1.dp),
                previousLength,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    internal fun processHeading(
        opening: Boolean,
        tag: String,
        output: Editable,
        htmHeadingStyles: HtmlHeadingStyles,
        applyFixedSpacing: Boolean,
        useLegacyHtmlRendering: Boolean,
        followsParagraph: Boolean = false,
    ) {
        // An unknown tag logs a warning and returns before output is changed.
        val fontSize = when (tag) {
            H1_TAG -> htmHeadingStyles.h1.fontSize
            H2_TAG -> htmHeadingStyles.h2.fontSize
            H3_TAG -> htmHeadingStyles.h3.fontSize
            H4_TAG -> htmHeadingStyles.h4.fontSize
            H5_TAG -> htmHeadingStyles.h5.fontSize
            H6_TAG -> htmHeadingStyles.h6.fontSize
            else -> {
                Log.w(TAG, "Unknown tag: $tag")
                return
            }
        }
        val typeface = when (tag) {
            H1_TAG -> htmHeadingStyles.h1Typeface
            H2_TAG -> htmHeadingStyles.h2Typeface
            H3_TAG -> htmHeadingStyles.h3Typeface
            H4_TAG -> htmHeadingStyles.h4Typeface
            H5_TAG -> htmHeadingStyles.h5Typeface
            H6_TAG -> htmHeadingStyles.h6Typeface
            else -> null
        }

        // Font size should always be in TextUnitType.Sp
        if(fontSize.toSpOrNull() != null) {
            // The sp value is scaled with the system display metrics, so the result follows the
            // font scale. Later toInt calls drop any fraction.
            val spVal = fontSize.toSpOrNull() ?: -1f
            // Convert SP units to pixels.
            val fontSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                spVal,
                Resources.getSystem().displayMetrics
            )

            if (opening) {
                // Extra spacing is added only in legacy mode, only with fixed spacing enabled, and
                // only when the heading follows a paragraph.
                if (followsParagraph
                    && applyFixedSpacing
                    && useLegacyHtmlRendering
                ) {
                    prependExtraSpacingIfNeeded(output)
                }

                // After prependExtraSpacingIfNeeded the text ends in a newline, so in that case
                // this call adds nothing.
                appendNewLine(output, useLegacyHtmlRendering, applyFixedSpacing)
                // Mark the opening position for the absolute size span; we need to adjust this later.
                output.setSpan(
                    AbsoluteSizeSpan(fontSizePx.toInt(), false),
                    output.length,
                    output.length,
                    Spanned.SPAN_MARK_MARK
                )
            } else {
                // For closing tags, get the marker position.
                val openingIndex: Int? = getLast(output, AbsoluteSizeSpan::class.java).let {
                    if (it != null) output.getSpanStart(it) else null
                }

                val endIndex = output.length

                // A closing tag with no marker logs an error and leaves output unchanged.
                if (openingIndex == null) {
                    Log.e(TAG, "No marker span found for closing tag $tag")
                    return
                }

                // Remove the marker span.
                val marker = getLast(output, AbsoluteSizeSpan::class.java)
                // The marker is removed before the range check, so an empty heading still drops
                // its marker.
                if (marker != null) output.removeSpan(marker)

                // When the heading is empty (start equals end) or the start is negative, styling
                // and the trailing newline are both skipped.
                if (openingIndex in 0..<endIndex) {
                    // Remove existing RelativeSizeSpan spans in this range.
                    val sizeSpans = output.getSpans(openingIndex, endIndex, RelativeSizeSpan::class.java)
                    // Relative sizes set inside the heading are dropped, so only the heading's
                    // absolute pixel size applies.
                    for (span in sizeSpans) {
                        Log.d(TAG, "Removing RelativeSizeSpan with proportion: ${span.sizeChange}")
                        output.removeSpan(span)
                    }

                    // Apply AbsoluteSizeSpan with the calculated pixel value.
                    output.setSpan(
                        AbsoluteSizeSpan(fontSizePx.toInt(), false),
                        openingIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Apply the heading typeface, or bold if none is set.
                    if (typeface != null) {
                        // FixedTypefaceSpan also clears fake bold, so the given typeface is drawn
                        // as it is.
                        output.setSpan(
                            FixedTypefaceSpan(typeface),
                            openingIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // With no typeface configured for this level, the heading falls back to
                        // bold.
                        output.setSpan(
                            StyleSpan(Typeface.BOLD),
                            openingIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The heading's own line break lets the following text start on a new line,
                    // with a blank line in legacy mode.
                    appendNewLine(output, useLegacyHtmlRendering, applyFixedSpacing)
                } else {
                    if (openingIndex < 0) Log.e(TAG, "Invalid start position: $openingIndex")
                    else Log.w(TAG, "Empty or invalid span: start=$openingIndex, end=$endIndex. Skipping.")
                }

            }
        } else {
            // A size that is not in sp, such as em or unspecified, leaves the heading unstyled and
            // with no added line breaks.
            Log.w(TAG, "Font size is not in SP units for tag $tag, skipping")
        }
    }

    /**
     * Returns the raw number only for sp units, and null for any other unit.
     */
    private fun TextUnit.toSpOrNull(): Float? {
        return if (type == TextUnitType.Sp) value else null
    }



    /**
     * Matching is case-insensitive and group 1 keeps the attributes, so <H2 class=x> becomes
     * <genesish2 class=x>. Closing tags are renamed too. Html.fromHtml passes only tags it does
     * not recognise to a TagHandler, and these names allow that.
     */
    fun String.replaceHeadingTags(): String {
        // Replace opening tags
        val temp1 = Pattern.compile("(?i)<h1([^>]*)>").matcher(this).replaceAll("<$H1_TAG$1>")
        val temp2 = Pattern.compile("(?i)</h1>").matcher(temp1).replaceAll("</$H1_TAG>")
        val temp3 = Pattern.compile("(?i)<h2([^>]*)>").matcher(temp2).replaceAll("<$H2_TAG$1>")
        val temp4 = Pattern.compile("(?i)</h2>").matcher(temp3).replaceAll("</$H2_TAG>")
        val temp5 = Pattern.compile("(?i)<h3([^>]*)>").matcher(temp4).replaceAll("<$H3_TAG$1>")
        val temp6 = Pattern.compile("(?i)</h3>").matcher(temp5).replaceAll("</$H3_TAG>")
        val temp7 = Pattern.compile("(?i)<h4([^>]*)>").matcher(temp6).replaceAll("<$H4_TAG$1>")
        val temp8 = Pattern.compile("(?i)</h4>").matcher(temp7).replaceAll("</$H4_TAG>")
        val temp9 = Pattern.compile("(?i)<h5([^>]*)>").matcher(temp8).replaceAll("<$H5_TAG$1>")
        val temp10 = Pattern.compile("(?i)</h5>").matcher(temp9).replaceAll("</$H5_TAG>")
        val temp11 = Pattern.compile("(?i)<h6([^>]*)>").matcher(temp10).replaceAll("<$H6_TAG$1>")
        return Pattern.compile("(?i)</h6>").matcher(temp11).replaceAll("</$H6_TAG>")
    }
}

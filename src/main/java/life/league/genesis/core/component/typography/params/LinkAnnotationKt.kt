/*
 * Builds clickable link text from a format string and a list of links. The links' names are
 * substituted into the placeholders with String.format. Each name is then found in the result and
 * marked with a string annotation that holds the URL, plus a span style. The same annotation tag
 * is later read back to expose each link as an accessibility action.
 */
package life.league.genesis.core.component.typography.params

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Matches %s or a positional %1$s placeholder.
 */
private const val KEYWORD_REGEX = "%(\\d+\\$)?s"
private const val LINK_ANNOTATION = "LINK_ANNOTATION"

/**
 * Pairs the URL annotation with an underlined span over the same range.
 */
internal fun AnnotatedString.Builder.addLinkAnnotation(
  url: String,
  start: Int,
  end: Int,
  color: Color = Color.Unspecified
) {
  addStringAnnotation(LINK_ANNOTATION, url, start, end)
  addStyle(
    SpanStyle(
      color = color,
      textDecoration = TextDecoration.Underline
    ),
    start = start,
    end = end
  )
}

/**
 * With no style given, the link is only underlined and keeps the surrounding colour.
 */
internal fun AnnotatedString.Builder.addLinkAnnotationStyled(
  url: String,
  start: Int,
  end: Int,
  style: SpanStyle? = null
) {
  addStringAnnotation(LINK_ANNOTATION, url, start, end)
  addStyle(
    style ?: SpanStyle(
      textDecoration = TextDecoration.Underline
    ),
    start = start,
    end = end
  )
}

/**
 * Colours become styles first, so both entry points share one builder.
 */
internal fun String.asLinkAnnotatedString(annotations: List<LinkAnnotation>): AnnotatedString {
  val styledAnnotations = annotations.toStyledAnnotations()
  return asLinkAnnotatedStringStyled(styledAnnotations)
}

internal fun String.asLinkAnnotatedStringStyled(annotations: List<LinkAnnotationStyled>): AnnotatedString {
  val builder = AnnotatedString.Builder()
  // With no links, or no placeholders to fill, the text is returned unchanged and without
  // annotations.
  if (annotations.isEmpty()) {
    builder.append(this)
    return builder.toAnnotatedString()
  } else if (!hasStringPatterns()) {
    builder.append(this)
    return builder.toAnnotatedString()
  } else {
    val formattedText = try {
      // Escape any literal "%" characters that are not part of a format code
      val safeFormatString = escapePercentSigns()
      // Example: "50% off %s" becomes "50%% off %s", then formats to "50% off Sale".
      String.format(safeFormatString, *annotations.map { it.name }.toTypedArray())
    } catch (e: Exception) {
      Log.e("LinkAnnotationStyled", "Error formatting string: $this", e)
      builder.append(this)
      return builder.toAnnotatedString()
    }
    builder.append(formattedText)
    // Each search starts after the previous match, so links attach in list order and a repeated
    // name takes its next occurrence. Example: "Read %1$s and %2$s" with Terms and Privacy gives
    // Terms at 5..10 and Privacy at 15..22.
    var linkIndexStart = 0
    annotations.forEach { annotation ->
      val index = formattedText.indexOf(annotation.name, linkIndexStart)
      // A name not found is skipped and does not move the search start.
      if (index != -1) {
        val linkIndexEnd = index + annotation.name.length
        builder.addLinkAnnotationStyled(
          url = annotation.url,
          start = index,
          end = linkIndexEnd,
          style = annotation.style
        )
        linkIndexStart = linkIndexEnd
      }
    }
    return builder.toAnnotatedString()
  }
}

internal fun SemanticsPropertyReceiver.clickableWords(text: AnnotatedString, onClick: (urlOrUid: String) -> Unit) {
  // Replaces any existing custom actions with one action per link annotation in the text.
  customActions = text.getStringLinkAnnotations(0, text.length).map { it.toCustomAccessibilityAction(text, onClick) }
}

internal fun AnnotatedString.Range<String>.toCustomAccessibilityAction(
  text: AnnotatedString,
  action: (urlOrUid: String) -> Unit
): CustomAccessibilityAction =
  CustomAccessibilityAction("${text.subSequence(start, end).text} ($item)") {
    action(item)
    true
  }

internal fun AnnotatedString.getStringLinkAnnotations(start: Int, end: Int) =
  getStringAnnotations(LINK_ANNOTATION, start, end)

internal fun List<LinkAnnotation>.toStyledAnnotations(): List<LinkAnnotationStyled> =
  map {
    LinkAnnotationStyled(
      it.name,
      it.url,
      it.takeIf { it.color != Color.Unspecified }
        ?.let { SpanStyle(color = it.color, textDecoration = TextDecoration.Underline) }
    )
  }

/**
 * Gives links with no colour a default colour while keeping any explicit colour.
 */
internal fun List<LinkAnnotation>.mapUndefinedColors(newColor: Color): List<LinkAnnotation> =
  map { link ->
    if (link.color == Color.Unspecified) {
      link.copy(color = newColor)
    } else {
      link
    }
  }

internal fun List<LinkAnnotationStyled>.mapUndefinedColorsStyled(newColor: Color): List<LinkAnnotationStyled> =
  map { link ->
    if (link.style == null) {
      // Only null styles are replaced; an existing style is kept even if it sets no colour.
      link.copy(style = SpanStyle(color = newColor, textDecoration = TextDecoration.Underline))
    } else {
      link
    }
  }

internal fun String.hasStringPatterns(): Boolean =
  Regex(KEYWORD_REGEX).containsMatchIn(this)

// Extension function to escape '%' characters correctly
internal fun String.escapePercentSigns(): String {
  // Replace '%' characters not followed by a valid format specifier with '%%'
  val regex = Regex("%(?!\\d*\\$?s|%)") // Matches '%' not followed by digits, an optional '$' and 's', or another '%'
  return regex.replace(this, "%%")
}

/*
 * Builds sample content for typography previews. One function assembles an annotated string from
 * plain text, caller-supplied span styles, a gradient span and, optionally, inline content
 * placeholders. The other produces the InlineTextContent that fills such a placeholder with an
 * icon. The placeholder ids written into the string must match the keys of the inlineContent map
 * that the caller passes with it.
 */
package life.league.genesis.core.component.typography.preview

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * headingFourStyle and captionStyle each style only their single word. skipIcons drops the whole
 * closing sentence, including both placeholders, which leaves a string that needs no inlineContent
 * map.
 */
@ExcludeFromGeneratedCoverageReport
internal fun previewRichAnnotatedString(
    name: String,
    type: String,
    headingFourStyle: SpanStyle,
    captionStyle: SpanStyle,
    skipIcons: Boolean = false,
) = buildAnnotatedString {
    append("Born as an $name $type, I can be a ")
    withStyle(headingFourStyle) { append("headingFour ") }
    append("or even a ")
    withStyle(captionStyle) { append("caption. ") }
    withStyle(
        SpanStyle(
            // Gradient brush over the four colors, the remaining arguments left at their defaults
            brush = Brush.horizontalGradient(listOf(Color.Blue, Color.Green, Color.Yellow, Color.DarkGray)),
            fontWeight = FontWeight.SemiBold
        )
    ) {
        append("I can be transformed to a 100% custom amazing text with Gradient!!")
    }
    if (!skipIcons) {
        append(" For the ")
        withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
            append("finale ")
        }
        append("let's inject a ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.ExtraBold)) {
            append("TinyIcon ")
        }
        // The ids "tinyIcon" and "icon" are looked up in the caller's inlineContent map. Each call
        // inserts one placeholder at this position in the text.
        appendInlineContent("tinyIcon")
        append(" and an other icon")
        appendInlineContent("icon")
        append("with ")
        withStyle(style = SpanStyle(Color.Magenta)) {
            append("color")
        }
    }
}

/**
 * Wraps a GenesisIcon in a 16 by 16 sp placeholder centred on the text line, so the slot scales
 * with font size. A null color falls back to the theme's primary icon color on surfaces, while
 * passing Color.Magenta, for example, overrides it.
 */
@ExcludeFromGeneratedCoverageReport
internal fun previewInlineTextContent(icon: Int, color: Color? = null): InlineTextContent {
    return InlineTextContent(
        placeholder = Placeholder(
            width = 16.sp,
            height = 16.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        ),
        children = {
            GenesisIcon(
                resId = icon,
                contentDescription = "icon",
                color = color ?: GenesisTheme.colors.onSurface.iconPrimary,
                size = 50.dp
            )
        }
    )
}

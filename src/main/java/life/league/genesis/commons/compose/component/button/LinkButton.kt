/*
 * Renders a full-width clickable text link, announced to accessibility as a button, that by
 * default ends with a chevron icon drawn inside the text flow. The icon is supplied through an
 * inline-content map keyed by DRAWABLE_END, and the annotated string refers to that same key. Both
 * are built under the same iconRes check, so they must change together. A preview shows the
 * default link under each theme from ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.R
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.genesis.core.theme.ThemePreviewProvider

/**
 * Key that links the placeholder in the annotated text to its entry in the inline content map.
 */
private const val DRAWABLE_END = "drawable_end"

/**
 * Passing null for iconRes drops the icon. contentDescription does not reach accessibility and is
 * used only as the icon's test tag, while testTag tags the text.
 */
@Composable
fun LinkButton(
    modifier: Modifier,
    linkText: String,
    textColor: Color = GenesisTheme.colors.interactive.actionPrimary,
    @DrawableRes iconRes: Int? = R.drawable.league_genesis_commons_ic_right_chevron,
    iconColor: Color = GenesisTheme.colors.interactive.actionPrimary,
    onClick: () -> Unit,
    testTag: String = "",
    contentDescription: String = ""
) {
    // The icon is placed inline at the end of the text
    val inlineContent = if (iconRes != null) {
        // The placeholder is square and sized from subtitleOne's font size, the same style the
        // text uses, so the icon scales with the text and is centred on the line.
        mapOf(
            DRAWABLE_END to InlineTextContent(
                Placeholder(
                    width = GenesisTheme.typography.subtitleOne.fontSize,
                    height = GenesisTheme.typography.subtitleOne.fontSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .setTestTagId(contentDescription),
                    tint = iconColor
                )
            }
        )
    } else {
        emptyMap()
    }

    // Clicks anywhere in the full-width box fire onClick, not only clicks on the text itself.
    Box(
        modifier = modifier
            .semantics { role = Role.Button }
            .clickable(onClick = onClick)
            .fillMaxWidth()
    ) {
        val annotatedLinkString = buildAnnotatedString {
            append(linkText)
            if (iconRes != null) {
                // Two spaces separate the label from the icon placeholder.
                append("  ")
                appendInlineContent(DRAWABLE_END)
            }
        }
        // The text is pinned to the start edge and centred vertically within the box.
        Text(
            text = annotatedLinkString,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .setTestTagId(testTag),
            color = textColor,
            inlineContent = inlineContent,
            style = GenesisTheme.typography.subtitleOne
        )
    }
}

/**
 * Uses the default chevron icon and colours with a no-op click.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewLinkButton(
    @PreviewParameter(
        provider = ThemePreviewProvider::class
    )
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        LinkButton(
            modifier = Modifier,
            linkText = "Link",
            onClick = {}
        )
    }
}

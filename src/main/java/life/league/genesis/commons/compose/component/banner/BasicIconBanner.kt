/*
 * Draws a card-shaped banner with an optional icon slot, a text column and an optional trailing
 * chevron. The text column holds an optional title, a body and optional link text. The string
 * overload only wraps the text in a small GenesisText tinted with textColor and forwards every
 * other argument to the slot overload, which does all the layout. Being clickable and showing the
 * chevron are separate settings. showChevron defaults to whether onClick is given, but a caller
 * can set it either way.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Banner with an optional leading icon, an optional title, a text body, an optional link text
 * and, when it is clickable, a trailing chevron.
 */
@Composable
fun BasicIconBanner(
    title: String?,
    body: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = GenesisTheme.colors.surface.cardPrimary,
    showChevron: Boolean = onClick != null,
    linkText: String? = null,
    border: BorderStroke? = null,
    textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    icon: (@Composable RowScope.() -> Unit)? = null,
) {
    // Every other argument passes through unchanged, so the two overloads differ only in how the
    // body is drawn.
    BasicIconBanner(
        title = title,
        body = {
            GenesisText(
                text = body,
                style = GenesisTextStyle.SMALL,
                textStyle = TextStyle(color = textColor),
            )
        },
        modifier = modifier,
        onClick = onClick,
        backgroundColor = backgroundColor,
        showChevron = showChevron,
        linkText = linkText,
        border = border,
        textColor = textColor,
        icon = icon,
    )
}

/**
 * The same banner with the body drawn by the caller, under the title.
 */
@Composable
fun BasicIconBanner(
    title: String?,
    body: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = GenesisTheme.colors.surface.cardPrimary,
    showChevron: Boolean = onClick != null,
    linkText: String? = null,
    border: BorderStroke? = null,
    textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    icon: (@Composable RowScope.() -> Unit)? = null,
) {
    // The caller's modifier, with the test tag added, goes on the Surface, which applies shape,
    // colour and border. The inner Row starts from a fresh modifier.
    Surface(
        modifier = modifier.setTestTagId("BasicIconBanner"),
        shape = GenesisTheme.shapes.card,
        color = backgroundColor,
        border = border,
    ) {
        // The whole banner is the touch target, and only when onClick is given
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon runs in the Row's scope, so it can use Row modifiers. When it is null,
            // spacedBy adds no gap for it, because spacing only goes between children that are
            // drawn.
            icon?.invoke(this)
            // weight(1f) gives the text column all the width left after the icon and chevron, so
            // long text wraps rather than pushing the chevron out.
            Column(modifier = Modifier.weight(1f)) {
                // A null or blank title drops the title and its spacer
                if (!title.isNullOrBlank()) {
                    GenesisText(
                        text = title,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                        textStyle = TextStyle(color = textColor),
                    )
                    QuarterVerticalSpacer()
                }
                // The body is always drawn. Spacers come only with a title or link text that is
                // present, so a banner with just a body has no extra space above or below it.
                body()
                // The link text is styled text in the action colour, with no click handler of its
                // own; a tap on it goes to the whole-banner handler, if any.
                if (!linkText.isNullOrBlank()) {
                    QuarterVerticalSpacer()
                    GenesisText(
                        text = linkText,
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(color = GenesisTheme.colors.interactive.actionPrimary),
                    )
                }
            }
            // This follows showChevron, not onClick, so passing true without onClick draws a
            // chevron on a banner that cannot be clicked.
            if (showChevron) {
                GenesisIcon(
                    resId = GenesisTheme.icons.`interface`.chevronRight,
                    contentDescription = null,
                    size = 16.dp,
                )
            }
        }
    }
}

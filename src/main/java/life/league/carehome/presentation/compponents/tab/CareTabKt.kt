/*
 * Renders one selectable tab with a title, an optional badge and an underline bar when selected.
 * CareTab is the entry point. It lays out Title and Badge in a centred Row inside a Box. The Box's
 * selectable modifier, with Role.Tab, reports both the selection state and clicks. The selected
 * flag sets the title colour and decides whether the indicator bar is drawn. Each part carries a
 * tag from CareTabTestTags so tests can find it.
 */
package life.league.carehome.presentation.compponents.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.homepage.contract.CareHomeTabBadge

/**
 * The tab never toggles itself, so onClick must update whatever supplies selected, or the tab will
 * not change how it looks.
 */
@Composable
fun CareTab(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    badge: CareHomeTabBadge?,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so the tag, the height cap and selectable are added on
    // top of it; heightIn only limits the height to 44dp and does not force it.
    Box(
        modifier = modifier
            .testTag(CareTabTestTags.Tab)
            .heightIn(max = 44.dp)
            .selectable(
                selected = selected,
                role = Role.Tab,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Title(title = title, selected = selected)

            // The spacer is added even when badge is null, so the title keeps a small gap after it
            // either way.
            QuarterHorizontalSpacer()

            if (badge != null) {
                Badge(text = badge.text, contentDescription = badge.contentDescription)
            }
        }

        // Indicator bar shown under the selected tab
        if (selected) {
            // The bar is aligned to the bottom of the outer Box, so it lies over the Row instead
            // of adding height, and it spans the tab's full width.
            Box(
                modifier = Modifier
                    .testTag(CareTabTestTags.TabBar)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(GenesisTheme.colors.interactive.actionPrimary, RectangleShape)
            ) {}
        }
    }
}

@Composable
private fun Title(title: String, selected: Boolean) {
    // A selected title uses the same action colour as the indicator bar, and an unselected one
    // uses subdued text.
    Text(
        modifier = Modifier
            .testTag(CareTabTestTags.Title),
        text = title,
        color = if (selected) {
            GenesisTheme.colors.interactive.actionPrimary
        } else {
            GenesisTheme.colors.onSurface.textSubdued
        },
        style = GenesisTheme.typography.subtitleTwo
    )
}

@Composable
private fun Badge(text: String, contentDescription: String?) {
    // The circle has a fixed 24dp size. The bottom padding, line height minus font size, moves the
    // centred text upward; for example, line height 16 and font size 10 give 6dp.
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(GenesisTheme.colors.highlight.icon, CircleShape)
            .padding(bottom = lineHeightPadding(style = GenesisTheme.typography.overline))
            .semantics {
                testTag = CareTabTestTags.Badge
                // A screen reader announces the given description, or the badge text when it is
                // null; for example, a null description with text "3" is read as "3".
                this.contentDescription = contentDescription ?: text
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.testTag(CareTabTestTags.BadgeText),
            text = text,
            color = GenesisTheme.colors.onSurface.textReversed,
            style = GenesisTheme.typography.overline,
        )
    }
}

// Extra space between the line height and the font size of the given style
@Composable
private fun lineHeightPadding(style: TextStyle): Dp =
    (style.lineHeight.value - style.fontSize.value).dp

/*
 * Builds themed, optionally clickable list rows in Compose. Each row is a Surface clipped to a
 * shape, holding an optional leading slot, a text column that fills the free width and an optional
 * trailing chevron. The String overload wraps its text in a Text and delegates to the slot-based
 * ActionRow. ActionRowIconAligment is a sibling layout that takes its own background color and can
 * move a remote image to the far end of the row. Both row layouts draw the chevron through the
 * private ChevronIconContent.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Slot-based row. Passing a null onClick disables clickable and sets no Role, so the row is
 * neither tappable nor announced as a button; trailingContent is only drawn when showChevron is
 * true, where it replaces the default chevron.
 */
@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    border: BorderStroke? = null,
    shape: Shape = RectangleShape,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: (@Composable BoxScope.() -> Unit)? = null,
    showChevron: Boolean = false,
    onClick: (() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit
) {
    // clip comes before clickable in the chain, so the press ripple stays inside the given shape.
    Surface(
        modifier = modifier
            .clip(shape)
            .clickable(
                enabled = onClick != null,
                role = if (onClick != null) Role.Button else null
            ) { onClick?.invoke() }
            .background(GenesisTheme.colors.input.backgroundDefault, RectangleShape)
            .setTestTagId("ActionRow"),
        shape = shape,
        border = border
    ) {
        // Padding is applied inside the Surface, so the padded area is still part of the click
        // target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Spacer is added only with leading content, so a row without it has no leading
            // gap.
            if (leadingContent != null) {
                Surface(contentColor = GenesisTheme.colors.onSurface.iconPrimary) {
                    Box { leadingContent() }
                }
                Spacer(modifier = Modifier.width(GenesisTheme.spacing.oneAndHalf))
            }

            // weight(1f) gives the text column all width left after the leading and chevron parts,
            // which pushes the chevron to the end edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                textContent()
            }

            if (showChevron) {
                // The gap before the chevron reuses the end value of contentPadding for the
                // current direction: with 16dp horizontal padding, the text and chevron are 16dp
                // apart and the chevron sits 16dp from the edge.
                Surface(
                    modifier = Modifier.padding(
                        start = contentPadding.calculateEndPadding(LocalLayoutDirection.current)
                    ),
                    contentColor = GenesisTheme.colors.interactive.actionSubdued
                ) {
                    ChevronIconContent(trailingContent)
                }
            }
        }
    }
}

/**
 * Text-only overload. textColor defaults to Color.Unspecified, so Text takes its color from
 * textStyle or, failing that, from the surrounding content color.
 */
@Composable
fun ActionRow(
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    border: BorderStroke? = null,
    shape: Shape = RectangleShape,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = GenesisTheme.typography.subtitleTwo,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: (@Composable BoxScope.() -> Unit)? = null,
    showChevron: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    ActionRow(
        modifier = modifier,
        contentPadding = contentPadding,
        border = border,
        shape = shape,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        showChevron = showChevron,
        onClick = onClick,
        textContent = {
            Text(
                text = text,
                color = textColor,
                style = textStyle,
            )
        }
    )
}

/**
 * Row variant whose backgroundColor paints the row and the leading slot's Surface. When
 * iconPlacement equals IconSide.END.side, leadingContent is dropped and iconUrl is shown at the
 * end; any other value, including the empty default, keeps leadingContent at the start and ignores
 * iconUrl.
 */
@Composable
fun ActionRowIconAligment(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    border: BorderStroke? = null,
    shape: Shape = RectangleShape,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    iconPlacement: String = "",
    iconUrl: String? = null,
    iconDescription: String? = null,
    showChevron: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.input.backgroundDefault,
    onClick: (() -> Unit)? = null,
    textContent: @Composable ColumnScope.() -> Unit
) {
    // backgroundColor is set both as a background modifier and as the Surface color, so the whole
    // clipped area uses that one color.
    Surface(
        modifier = modifier
            .clip(shape)
            .setTestTagId("ActionRowIconAligment")
            .clickable(
                enabled = onClick != null,
                role = if (onClick != null) Role.Button else null
            ) { onClick?.invoke() }
            .background(backgroundColor, RectangleShape),
        shape = shape,
        color = backgroundColor,
        border = border
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading content is shown unless the icon is placed at the end
            if (iconPlacement.isEmpty() || iconPlacement != IconSide.END.side) {
                if (leadingContent != null) {
                    // Giving the inner Surface the row color stops it from drawing its own default
                    // color behind the leading content.
                    Surface(
                        color = backgroundColor,
                        contentColor = GenesisTheme.colors.onSurface.iconPrimary
                    ) {
                        Box { leadingContent() }
                    }
                    Spacer(modifier = Modifier.width(GenesisTheme.spacing.oneAndHalf))
                }
            }

            Column(
                modifier = Modifier.weight(1f)
            ) {
                textContent()
            }

            if (showChevron) {
                Surface(
                    modifier = Modifier.padding(
                        start = contentPadding.calculateEndPadding(LocalLayoutDirection.current)
                    ),
                    contentColor = GenesisTheme.colors.interactive.actionSubdued
                ) {
                    // No custom trailing slot exists here, so the default direction-aware chevron
                    // is always shown.
                    ChevronIconContent(null)
                }
            }

            // The end image comes after the chevron, so with both present the chevron sits between
            // the text and the image. If iconUrl is null, only the threeQuarters spacer is added,
            // and a null iconDescription becomes an empty description.
            if (iconPlacement.isNotEmpty() && iconPlacement == IconSide.END.side) {
                Spacer(modifier = Modifier.width(GenesisTheme.spacing.threeQuarters))
                if (iconUrl != null) {
                    RemoteImage(
                        url = iconUrl,
                        contentDescription = iconDescription ?: "",
                        modifier = Modifier.size(GenesisTheme.spacing.four),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

/**
 * A supplied slot replaces the chevron drawable entirely; the Box supplies the BoxScope receiver
 * the slot expects.
 */
@Composable
private fun ChevronIconContent(icon: (@Composable BoxScope.() -> Unit)?) {
    if (icon != null) {
        Box { icon() }
    } else {
        // Mirror the chevron for right-to-left layouts
        Icon(
            painter = painterResource(
                id = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    R.drawable.league_genesis_commons_ic_left_chevron_grey
                } else {
                    R.drawable.league_genesis_commons_ic_right_chevron_gray
                }
            ),
            contentDescription = null
        )
    }
}

/**
 * Preview renders the String overload with default arguments under the given theme: no border, no
 * chevron and no click handler.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActionRowPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ActionRow("Action")
    }
}

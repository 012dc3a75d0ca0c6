/*
 * Renders a labelled dropdown-style field that shows a value or a placeholder and hands taps to
 * its caller, without opening any menu itself. GenesisStaticDropdown stacks a tooltip header, the
 * clickable field and a caption, all read from one GenesisStaticDropdownContent. It resolves
 * animated background and icon colours from the colour set and passes them down. StaticDropdown
 * lays out the text and chevron inside ShapedBorderRow, which handles clipping, border and
 * padding. The shown value changes only when the caller recomposes with new staticContent.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.row.TooltipHeaderRow
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The borderStroke default is computed from colors, enabled, readOnly and interactionSource, so
 * those parameters shape the border unless a stroke is passed explicitly.
 */
@Composable
fun GenesisStaticDropdown(
    modifier: Modifier = Modifier,
    staticContent: GenesisStaticDropdownContent,
    shape: Shape = GenesisTheme.shapes.inputField,
    onStaticDropdownClick: () -> Unit,
    onTooltipClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    borderStroke: BorderStroke = getBorderStroke(
        colors = colors,
        enabled = enabled,
        readOnly = readOnly,
        interactionSource = interactionSource,
    ).value,
) {
    // Animating the colours makes a change of enabled or readOnly fade to the new colour across
    // recompositions instead of switching at once.
    val backgroundColor by animateColorAsState(colors.backgroundColor(enabled).value)
    val iconColor by animateColorAsState(colors.trailingIconColor(enabled, readOnly).value)

    Column(
        modifier = modifier,
    ) {
        TooltipHeaderRow(
            titleText = staticContent.titleText,
            questionTooltip = staticContent.questionTooltip,
            onTooltipClick = onTooltipClick,
        )

        HalfVerticalSpacer()

        StaticDropdown(
            backgroundColor = backgroundColor,
            onClick = onStaticDropdownClick,
            placeholderText = staticContent.placeholderText,
            value = staticContent.value,
            shape = shape,
            borderStroke = borderStroke,
            iconTint = iconColor,
        )

        HalfVerticalSpacer()

        // The caption is always composed, so the spacer and this text take up room whatever
        // helperBottomText holds.
        Text(
            text = staticContent.helperBottomText,
            style = GenesisTheme.typography.caption,
        )
    }
}

/**
 * Calls the dropdown with sample content and no-op callbacks inside the supplied theme, leaving
 * every other parameter at its default.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun GenesisStaticDropdownPreview(
    theme: GDSTheme,
) = GenesisTheme(
    theme,
) {
    GenesisStaticDropdown(
        staticContent = getGenesisStaticDropdownPreviewContent(),
        onStaticDropdownClick = {},
        onTooltipClick = {},
    )
}

@Composable
private fun ShapedBorderRow(
    modifier: Modifier = Modifier,
    shapeColor: Color,
    shape: Shape,
    borderStroke: BorderStroke,
    content: @Composable RowScope.() -> Unit,
) {
    // Clip comes first so the background is cut to the shape, and the border is drawn along the
    // same shape. Padding comes last, so the background and border cover the full width while only
    // the content is inset.
    Row(
        modifier = modifier
            .clip(shape)
            .border(borderStroke, shape)
            .background(shapeColor)
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.threeQuarters,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
private fun StaticDropdown(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    placeholderText: String,
    value: String,
    shape: Shape,
    borderStroke: BorderStroke,
    iconTint: Color,
    trailingIcon: Painter = painterResource(R.drawable.league_genesis_commons_ic_chevron_down),
    onClick: () -> Unit,
) {
    // The click handler and test tag sit on the outer row, so the whole field, including its
    // padding, is one tap target.
    ShapedBorderRow(
        modifier = modifier
            .clickable(
                onClick = onClick,
            )
            .setTestTagId("GenesisStaticDropdown"),
        shapeColor = backgroundColor,
        shape = shape,
        borderStroke = borderStroke,
    ) {
        // Falls back to the placeholder while no value is set
        val valueText = if (value.isNotEmpty()) {
            value
        } else {
            placeholderText
        }

        // With weight 1f the text takes whatever width the spacer and icon leave, so a long value
        // is cut to one ellipsized line instead of pushing the chevron out.
        Text(
            text = valueText,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = GenesisTheme.typography.bodyOne,
        )

        HalfHorizontalSpacer()

        // The chevron has no content description, so screen readers treat it as decorative and
        // announce only the text.
        Icon(
            painter = trailingIcon,
            contentDescription = null,
            tint = iconTint,
        )
    }
}

/**
 * Positional arguments depend on the parameter order of GenesisStaticDropdownContent. The third
 * string is long enough to exercise the ellipsis in the field.
 */
internal fun getGenesisStaticDropdownPreviewContent() =
    GenesisStaticDropdownContent(
        "Wizard Houses",
        "Select your wizard house",
        "Hogwarts, Slytherin, Hogwarts, Slytherin",
        "Why do you ask?",
    )

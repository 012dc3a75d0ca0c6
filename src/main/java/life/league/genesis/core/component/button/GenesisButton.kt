/*
 * Draws a clickable button as a Material3 Surface holding a row with a leading icon or progress
 * spinner, the label text and a trailing indicator icon. GenesisButton takes its spacing, icon,
 * text and padding sizes from a GenesisButtonSize. GenesisToolbarButton uses fixed theme spacing
 * and label typography and flags the button as a toolbar button. Both pass everything to
 * BaseGenesisButton, which resolves colors, draws a focus ring and fills the row through
 * LeadingComponent and TrailingComponent. One MutableInteractionSource is shared by click
 * handling, focus tracking and the color lookups, so colors and the focus ring follow the same
 * interactions.
 */
package life.league.genesis.core.component.button

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.params.GenesisButtonColors
import life.league.genesis.core.component.button.params.GenesisButtonDefaults
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonProperties
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.button.params.icon
import life.league.genesis.core.component.button.params.toA11yLabel
import life.league.genesis.core.component.button.params.toCircularProgressWidth
import life.league.genesis.core.component.button.params.toContentPadding
import life.league.genesis.core.component.button.params.toIconSize
import life.league.genesis.core.component.button.params.toIndicatorSize
import life.league.genesis.core.component.button.params.toSpacerWidth
import life.league.genesis.core.component.button.params.toTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GenesisTheme

/**
 * Every dimension comes from an extension on size. contentPadding also depends on iconOnly and
 * loading, so the padding changes when the spinner replaces the icon. textAlign defaults to Center
 * here, which overrides the base's Start default.
 */
@Composable
fun GenesisButton(
    label: String,
    style: GenesisButtonStyle,
    modifier: Modifier = Modifier,
    size: GenesisButtonSize = GenesisButtonSize.Large,
    @DrawableRes iconRes: Int? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    singleLine: Boolean = false,
    textAlign: TextAlign = TextAlign.Center,
    indicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    shape: Shape = GenesisTheme.shapes.button,
    iconOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisButtonColors = GenesisButtonDefaults.colors(),
    properties: GenesisButtonProperties = GenesisButtonProperties(),
    onClick: () -> Unit
) {
    // isToolbar is left at its default false, so the color lookups and modifiers take the
    // standard, non-toolbar path.
    BaseGenesisButton(
        label = label,
        style = style,
        spacerWidth = size.toSpacerWidth(),
        indicatorSize = size.toIndicatorSize(),
        iconSize = size.toIconSize(),
        textStyle = size.toTextStyle(),
        circularProgressWidth = size.toCircularProgressWidth(),
        contentPadding = size.toContentPadding(iconOnly, loading),
        modifier = modifier,
        iconRes = iconRes,
        leadingContent = leadingContent,
        enabled = enabled,
        loading = loading,
        singleLine = singleLine,
        textAlign = textAlign,
        indicator = indicator,
        shape = shape,
        iconOnly = iconOnly,
        interactionSource = interactionSource,
        colors = colors,
        properties = properties,
        onClick = onClick
    )
}

/**
 * Takes no size, textAlign or properties parameters, so the base defaults apply: TextAlign.Start,
 * and a default GenesisButtonProperties whose trailing label falls back to
 * indicator.toA11yLabel().
 */
@Composable
fun GenesisToolbarButton(
    label: String,
    style: GenesisButtonStyle,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    singleLine: Boolean = false,
    indicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    shape: Shape = GenesisTheme.shapes.button,
    iconOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisButtonColors = GenesisButtonDefaults.colors(),
    onClick: () -> Unit
) {
    // Icon-only buttons get the same quarter padding on all four sides. Otherwise vertical padding
    // is half, and horizontal padding drops from threeQuarters to half while loading.
    val contentPadding = if (iconOnly) {
        PaddingValues(GenesisTheme.spacing.quarter)
    } else {
        val horizontalPadding = if (loading) {
            GenesisTheme.spacing.half
        } else {
            GenesisTheme.spacing.threeQuarters
        }
        PaddingValues(horizontal = horizontalPadding, vertical = GenesisTheme.spacing.half)
    }

    // The sizes are fixed rather than derived from a size: an icon of spacing.one, an indicator of
    // threeQuarters, and a 1.dp spinner stroke. isToolbar = true changes each color lookup and,
    // for icon-only buttons, adds an extra quarter padding in the base.
    BaseGenesisButton(
        label = label,
        style = style,
        spacerWidth = GenesisTheme.spacing.quarter,
        indicatorSize = GenesisTheme.spacing.threeQuarters,
        iconSize = GenesisTheme.spacing.one,
        textStyle = GenesisTheme.typography.label,
        contentPadding = contentPadding,
        circularProgressWidth = 1.dp,
        modifier = modifier.setTestTagId("GenesisToolbarButton"),
        isToolbar = true,
        iconRes = iconRes,
        leadingContent = leadingContent,
        enabled = enabled,
        loading = loading,
        singleLine = singleLine,
        indicator = indicator,
        shape = shape,
        iconOnly = iconOnly,
        interactionSource = interactionSource,
        colors = colors,
        onClick = onClick
    )
}

/**
 * Receives every dimension already resolved by the public wrappers and only arranges the surface,
 * its modifiers and the content row.
 */
@Composable
private fun BaseGenesisButton(
    label: String,
    style: GenesisButtonStyle,
    spacerWidth: Dp,
    indicatorSize: Dp,
    iconSize: Dp,
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    circularProgressWidth: Dp,
    modifier: Modifier = Modifier,
    isToolbar: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    singleLine: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    indicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    shape: Shape = GenesisTheme.shapes.button,
    iconOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisButtonColors = GenesisButtonDefaults.colors(),
    properties: GenesisButtonProperties = GenesisButtonProperties(),
    onClick: () -> Unit
) {
    // The colors are read through State delegates, so a change caused by an interaction or by
    // enabled recomposes the button with the new values.
    val containerColor by colors.containerColor(interactionSource, style, enabled, isToolbar)
    val contentColor by colors.contentColor(enabled, iconOnly, isToolbar, interactionSource, style)
    // A disabled button has no border, and the borderColor lookup only runs while enabled.
    val border = if (enabled) {
        val borderColor by colors.borderColor(interactionSource, style, isToolbar)
        GenesisTheme.border.stroke.thin(borderColor)
    } else null

    // Focus is collected from the same interaction source that clickable receives, so focusing the
    // button by keyboard or D-pad turns on the outer ring below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val buttonRadius = GenesisTheme.border.radius.button
    val focusedBorderColor by colors.focusedBorderColor()
    val focusedBorderWidth = GenesisButtonDefaults.focusedBorderWidth
    // Theme values are read here in the composable body and captured by the modifier lambdas
    // below.
    val quarterSpacing = GenesisTheme.spacing.quarter

    // The order of the modifiers matters. The toolbar icon-only padding comes after clickable, so
    // it lies inside the clickable area but outside the surface's shape and fill. indication =
    // null turns off the ripple, so the only visual feedback is the interaction-driven colors and
    // the focus ring.
    Surface(
        modifier = modifier
            .thenIf(loading) {
                // Exposes the loading state as an indeterminate progress to accessibility services
                semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            .thenIf(isToolbar && iconOnly) { padding(quarterSpacing) }
            .thenIf(isFocused) {
                // The ring's radius comes from the theme's button radius, not from the shape
                // parameter. The same width is passed for both the stroke and its offset.
                drawOuterBorder(focusedBorderColor, focusedBorderWidth, buttonRadius, focusedBorderWidth)
            }
            .setTestTagId("GenesisButton")
            .debugWithGenesisCoreInspector("GenesisButton", hideLabel = iconOnly),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = border
    ) {
        // animateContentSize animates size changes, for example when loading swaps the icon for
        // the spinner and the padding shrinks. The minimum size is iconSize when icon-only.
        // Otherwise it is the numeric value of the text line height read as dp, so a 20.sp line
        // height gives a 20.dp minimum width and height, whatever the font scale.
        Row(
            modifier = Modifier
                .animateContentSize()
                .padding(contentPadding)
                .defaultMinSize(
                    minWidth = if (iconOnly) iconSize else textStyle.lineHeight.value.dp,
                    minHeight = if (iconOnly) iconSize else textStyle.lineHeight.value.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Always called. It decides for itself whether to show a spinner, custom content, an
            // icon or nothing.
            LeadingComponent(
                label = label,
                loading = loading,
                color = contentColor,
                circularProgressWidth = circularProgressWidth,
                iconSize = iconSize,
                spacerWidth = spacerWidth,
                iconOnly = iconOnly,
                leadingContent = leadingContent,
                iconRes = iconRes
            )

            // With singleLine the text is held to one line and clipped. Otherwise any number of
            // lines may show and overflow stays visible. Icon-only buttons draw no text at all.
            if (!iconOnly) {
                // The weight caps the text at the leftover width without forcing it to fill, so
                // the button wraps its content and the trailing indicator stays visible.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f, fill = false),
                    color = contentColor,
                    textAlign = textAlign,
                    overflow = if (singleLine) TextOverflow.Clip else TextOverflow.Visible,
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                    style = textStyle
                )
            }

            // Drawn after the text, so the weighted text never pushes the indicator out of the
            // row.
            TrailingComponent(
                indicator = indicator,
                indicatorSize = indicatorSize,
                spacerWidth = spacerWidth,
                color = contentColor,
                iconOnly = iconOnly,
                properties = properties
            )
        }
    }
}

/**
 * Loading takes priority over the icon. While loading, leadingContent replaces the default
 * spinner, and iconRes is ignored. When not loading, leadingContent is never shown. A spacer
 * follows only when text will come next.
 */
@Composable
private fun LeadingComponent(
    label: String,
    loading: Boolean,
    color: Color,
    circularProgressWidth: Dp,
    iconSize: Dp,
    spacerWidth: Dp,
    iconOnly: Boolean,
    leadingContent: (@Composable () -> Unit)? = null,
    @DrawableRes iconRes: Int? = null
) {
    if (loading) {
        if (leadingContent == null) {
            // The spinner's own semantics are cleared. The loading state is announced through the
            // progressBarRangeInfo set on the surface instead.
            CircularProgressIndicator(
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .setTestTagId("GenesisButtonCircularProgressIndicator")
                    .size(iconSize),
                color = color,
                strokeWidth = circularProgressWidth
            )
        } else {
            leadingContent()
        }
        if (!iconOnly) {
            Spacer(Modifier.width(spacerWidth))
        }
    } else {
        // With no iconRes and no loading, nothing is drawn, not even the spacer, so the label
        // starts right at the content padding.
        iconRes?.let {
            // The icon carries the label as its description only for icon-only buttons, where no
            // text is shown. Beside text it is decorative and has a null description.
            Icon(
                painter = painterResource(it),
                contentDescription = if (iconOnly) label else null,
                modifier = Modifier
                    .size(iconSize)
                    .setTestTagId("GenesisButtonIcon"),
                tint = color
            )
            if (!iconOnly) {
                Spacer(Modifier.width(width = spacerWidth))
            }
        }
    }
}

/**
 * Draws nothing for icon-only buttons, whatever the indicator is. It also draws nothing, spacer
 * included, when indicator.icon() returns null.
 */
@Composable
private fun TrailingComponent(
    indicator: GenesisButtonIndicator,
    indicatorSize: Dp,
    spacerWidth: Dp,
    color: Color,
    iconOnly: Boolean,
    properties: GenesisButtonProperties = GenesisButtonProperties()
) {
    if (!iconOnly) {
        indicator.icon()?.let { icon ->
            Spacer(Modifier.width(spacerWidth))
            // properties.trailingIconA11yLabel, when not null, overrides the indicator's default
            // accessibility label from toA11yLabel().
            Icon(
                painter = painterResource(icon),
                contentDescription = properties.trailingIconA11yLabel ?: indicator.toA11yLabel(),
                modifier = Modifier
                    .size(indicatorSize)
                    .setTestTagId("GenesisButtonIndicator"),
                tint = color
            )
        }
    }
}

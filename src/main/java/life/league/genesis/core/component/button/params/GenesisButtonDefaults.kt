/*
 * Builds the default color sets and focus border width for Genesis buttons from GenesisTheme
 * tokens. colors() assembles a GenesisButtonColors from three per-priority sets, made by
 * primaryColors(), secondaryColors() and tertiaryColors(), plus shared disabled, destructive and
 * focus colors. Every default argument reads GenesisTheme, so these functions and the
 * focusedBorderWidth getter are composable and must be called during composition. Callers override
 * single colors with named arguments and keep the rest themed.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

object GenesisButtonDefaults {

    /**
     * Each parameter takes a theme token under its theme name and stores it under a
     * button-specific field name, e.g. backgroundDisabled becomes disabledContainerColor and
     * focusOuter becomes focusedBorderColor. The priority sets default to the three functions
     * below, so overriding one priority keeps the other two themed.
     */
    @Composable
    fun colors(
        primary: GenesisButtonPriorityColors = primaryColors(),
        secondary: GenesisButtonPriorityColors = secondaryColors(),
        tertiary: GenesisButtonPriorityColors = tertiaryColors(),
        backgroundDisabled: Color = GenesisTheme.colors.input.backgroundDisabled,
        textSubdued: Color = GenesisTheme.colors.onSurface.textSubdued,
        textCritical: Color = GenesisTheme.colors.onSurface.textCritical,
        backgroundCriticalHovered: Color = GenesisTheme.colors.primary.backgroundCriticalHovered,
        backgroundCriticalPressed: Color = GenesisTheme.colors.primary.backgroundCriticalPressed,
        focusOuter: Color = GenesisTheme.colors.interactive.focusOuter,
    ): GenesisButtonColors {
        return GenesisButtonColors(
            primary = primary,
            secondary = secondary,
            tertiary = tertiary,
            disabledContainerColor = backgroundDisabled,
            disabledContentColor = textSubdued,
            destructiveContainerColor = textCritical,
            destructiveHoveredContainerColor = backgroundCriticalHovered,
            destructivePressedContainerColor = backgroundCriticalPressed,
            focusedBorderColor = focusOuter,
        )
    }

    /**
     * Primary uses the same text color for the default, hovered and pressed content states, so
     * only the container color changes on interaction.
     */
    @Composable
    fun primaryColors(
        containerColor: Color = GenesisTheme.colors.primary.backgroundDefault,
        hoveredContainerColor: Color = GenesisTheme.colors.primary.backgroundHovered,
        pressedContainerColor: Color = GenesisTheme.colors.primary.backgroundPressed,
        contentColor: Color = GenesisTheme.colors.primary.textDefault,
        hoveredContentColor: Color = GenesisTheme.colors.primary.textDefault,
        pressedContentColor: Color = GenesisTheme.colors.primary.textDefault,
        // transparent variant of the default background
        borderColor: Color = GenesisTheme.colors.primary.backgroundDefault.copy(alpha = 0f),
    ): GenesisButtonPriorityColors {
        return GenesisButtonPriorityColors(
            containerColor = containerColor,
            hoveredContainerColor = hoveredContainerColor,
            pressedContainerColor = pressedContainerColor,
            contentColor = contentColor,
            hoveredContentColor = hoveredContentColor,
            pressedContentColor = pressedContentColor,
            borderColor = borderColor,
        )
    }

    /**
     * Secondary draws a visible theme border, and its pressed content reuses the hovered text
     * color rather than a separate pressed token.
     */
    @Composable
    fun secondaryColors(
        containerColor: Color = GenesisTheme.colors.secondary.backgroundDefault,
        hoveredContainerColor: Color = GenesisTheme.colors.secondary.backgroundHovered,
        pressedContainerColor: Color = GenesisTheme.colors.secondary.backgroundPressed,
        contentColor: Color = GenesisTheme.colors.secondary.textDefault,
        hoveredContentColor: Color = GenesisTheme.colors.secondary.textHovered,
        pressedContentColor: Color = GenesisTheme.colors.secondary.textHovered,
        borderColor: Color = GenesisTheme.colors.secondary.borderDefault,
    ): GenesisButtonPriorityColors {
        return GenesisButtonPriorityColors(
            containerColor = containerColor,
            hoveredContainerColor = hoveredContainerColor,
            pressedContainerColor = pressedContainerColor,
            contentColor = contentColor,
            hoveredContentColor = hoveredContentColor,
            pressedContentColor = pressedContentColor,
            borderColor = borderColor,
        )
    }

    /**
     * Same shape as secondaryColors() but drawn from the tertiary token group, again with pressed
     * content equal to hovered content.
     */
    @Composable
    fun tertiaryColors(
        containerColor: Color = GenesisTheme.colors.tertiary.backgroundDefault,
        hoveredContainerColor: Color = GenesisTheme.colors.tertiary.backgroundHovered,
        pressedContainerColor: Color = GenesisTheme.colors.tertiary.backgroundPressed,
        contentColor: Color = GenesisTheme.colors.tertiary.textDefault,
        hoveredContentColor: Color = GenesisTheme.colors.tertiary.textHovered,
        pressedContentColor: Color = GenesisTheme.colors.tertiary.textHovered,
        borderColor: Color = GenesisTheme.colors.tertiary.borderDefault,
    ): GenesisButtonPriorityColors {
        return GenesisButtonPriorityColors(
            containerColor = containerColor,
            hoveredContainerColor = hoveredContainerColor,
            pressedContainerColor = pressedContainerColor,
            contentColor = contentColor,
            hoveredContentColor = hoveredContentColor,
            pressedContentColor = pressedContentColor,
            borderColor = borderColor,
        )
    }

    /**
     * Width of the focus border, found by adding the thick and thin theme widths; a theme with
     * thick 2.dp and thin 1.dp gives 3.dp. The getter is composable, so it is recomputed from the
     * current theme on each read.
     */
    @get:Composable
    val focusedBorderWidth: Dp
        get() {
            return GenesisTheme.border.width.thick + GenesisTheme.border.width.thin
        }

    /**
     * Compile-time Int constant, inlined wherever it is used; no unit is attached to it here.
     */
    const val AnimationDuration = 200
}

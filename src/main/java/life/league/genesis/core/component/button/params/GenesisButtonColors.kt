/*
 * Works out the content, container and border colors a Genesis button draws with, from its style,
 * its enabled, surface and toolbar flags, and whether it is pressed or hovered right now. Each
 * public-facing method reads press and hover from the caller's MutableInteractionSource. It then
 * picks a target color from the three priority color sets, the destructive fields or theme tokens,
 * and returns it as State. Interactive colors go through animateColorAsState with a 200 ms tween,
 * so state changes fade rather than jump. Disabled and focus colors are returned without
 * animation. Toolbar buttons use two private helpers in place of the regular style mapping.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Stable
public data class GenesisButtonColors(
    private val primary: GenesisButtonPriorityColors,
    private val secondary: GenesisButtonPriorityColors,
    private val tertiary: GenesisButtonPriorityColors,
    private val disabledContainerColor: Color,
    private val disabledContentColor: Color,
    private val destructiveContainerColor: Color,
    private val destructiveHoveredContainerColor: Color,
    private val destructivePressedContainerColor: Color,
    private val focusedBorderColor: Color,
) {
    /**
     * Resolves in a fixed order: disabled wins over everything, then the toolbar mapping, then the
     * per-style mapping. For example, a disabled toolbar PRIMARY button never reaches the toolbar
     * branch.
     */
    @Composable
    internal fun contentColor(
        enabled: Boolean,
        isSurface: Boolean,
        isToolbar: Boolean,
        interactionSource: MutableInteractionSource,
        buttonStyle: GenesisButtonStyle
    ): State<Color> {
        // Both interaction states are collected before any early return, so they are subscribed on
        // every path through this method.
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()

        // Disabled content ignores style and interaction. Surface buttons use this class's
        // disabledContentColor; all others use the theme's iconDisabled token. The result is not
        // animated.
        if (!enabled) return if (isSurface) {
            rememberUpdatedState(disabledContentColor)
        } else {
            rememberUpdatedState(GenesisTheme.colors.interactive.iconDisabled)
        }

        // Toolbar buttons skip the style mapping below, and isSurface has no effect on their
        // content color.
        if (isToolbar) return animateColorAsState(
            targetValue = toolbarContentColor(buttonStyle, isPressed, isHovered),
            animationSpec = tween(200),
            label = "ToolbarContentColorAnimation"
        )

        // Press is tested before hover, so a button that is both pressed and hovered shows the
        // pressed color. For example, PRIMARY with both true yields primary.pressedContentColor.
        val color = when (buttonStyle) {
            GenesisButtonStyle.PRIMARY -> if (isPressed) {
                primary.pressedContentColor
            } else if (isHovered) {
                primary.hoveredContentColor
            } else {
                primary.contentColor
            }

            GenesisButtonStyle.TERTIARY -> if (isPressed) {
                tertiary.pressedContentColor
            } else if (isHovered) {
                tertiary.hoveredContentColor
            } else {
                tertiary.contentColor
            }

            // The quiet tertiary style shares the tertiary content colors exactly. Quiet variants
            // differ only in their container and border.
            GenesisButtonStyle.TERTIARY_QUIET -> if (isPressed) {
                tertiary.pressedContentColor
            } else if (isHovered) {
                tertiary.hoveredContentColor
            } else {
                tertiary.contentColor
            }

            GenesisButtonStyle.SECONDARY -> if (isPressed) {
                secondary.pressedContentColor
            } else if (isHovered) {
                secondary.hoveredContentColor
            } else {
                secondary.contentColor
            }

            // Destructive secondary content comes from theme critical-text tokens, not from this
            // class's fields. Pressed and hovered give the same color, and only the resting state
            // differs.
            GenesisButtonStyle.SECONDARY_DESTRUCTIVE -> if (isPressed) {
                GenesisTheme.colors.primary.textCriticalDefault
            } else if (isHovered) {
                GenesisTheme.colors.primary.textCriticalDefault
            } else {
                GenesisTheme.colors.onSurface.textCritical
            }

            // Same content colors as SECONDARY; only the container and border mappings set the
            // quiet variant apart.
            GenesisButtonStyle.SECONDARY_QUIET -> if (isPressed) {
                secondary.pressedContentColor
            } else if (isHovered) {
                secondary.hoveredContentColor
            } else {
                secondary.contentColor
            }

            GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE -> if (isPressed) {
                GenesisTheme.colors.primary.textCriticalDefault
            } else if (isHovered) {
                GenesisTheme.colors.primary.textCriticalDefault
            } else {
                GenesisTheme.colors.onSurface.textCritical
            }

            // Content stays constant for every interaction state; this style's press and hover
            // feedback comes only from its container color.
            GenesisButtonStyle.PRIMARY_DESTRUCTIVE -> GenesisTheme.colors.primary.textCriticalDefault
        }
        return animateColorAsState(
            targetValue = color,
            animationSpec = tween(200),
            label = "ContentColorAnimation",
        )
    }

    /**
     * Disabled returns disabledContainerColor whatever the style or isSurface value, unlike
     * contentColor, which splits disabled on isSurface.
     */
    @Composable
    internal fun containerColor(
        interactionSource: MutableInteractionSource,
        buttonStyle: GenesisButtonStyle,
        enabled: Boolean,
        isSurface: Boolean
    ): State<Color> {
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()

        if (!enabled) return rememberUpdatedState(disabledContainerColor)

        val color = when (buttonStyle) {
            GenesisButtonStyle.PRIMARY -> if (isPressed) {
                primary.pressedContainerColor
            } else if (isHovered) {
                primary.hoveredContainerColor
            } else {
                primary.containerColor
            }

            // isSurface is tested first, so on a surface a pressed or hovered TERTIARY keeps the
            // surface background. Off a surface, pressed gives tertiary.pressedContainerColor.
            GenesisButtonStyle.TERTIARY -> if (isSurface) {
                GenesisTheme.colors.surface.backgroundPrimary
            } else if (isPressed) {
                tertiary.pressedContainerColor
            } else if (isHovered) {
                tertiary.hoveredContainerColor
            } else {
                tertiary.containerColor
            }

            // On a surface this style returns Color.Unspecified for every interaction state; off a
            // surface it follows the tertiary colors.
            GenesisButtonStyle.TERTIARY_QUIET -> if (isSurface) {
                Color.Unspecified
            } else if (isPressed) {
                tertiary.pressedContainerColor
            } else if (isHovered) {
                tertiary.hoveredContainerColor
            } else {
                tertiary.containerColor
            }

            GenesisButtonStyle.SECONDARY -> if (isSurface) {
                GenesisTheme.colors.surface.backgroundPrimary
            } else if (isPressed) {
                secondary.pressedContainerColor
            } else if (isHovered) {
                secondary.hoveredContainerColor
            } else {
                secondary.containerColor
            }

            // Interaction is tested before isSurface here, so pressed or hovered still shows the
            // destructive fills on a surface. At rest the result is the surface background on a
            // surface, and Color.Unspecified elsewhere.
            GenesisButtonStyle.SECONDARY_DESTRUCTIVE -> if (isPressed) {
                destructivePressedContainerColor
            } else if (isHovered) {
                destructiveHoveredContainerColor
            } else if (isSurface) {
                GenesisTheme.colors.surface.backgroundPrimary
            } else {
                Color.Unspecified
            }

            GenesisButtonStyle.SECONDARY_QUIET -> if (isSurface) {
                Color.Unspecified
            } else if (isPressed) {
                secondary.pressedContainerColor
            } else if (isHovered) {
                secondary.hoveredContainerColor
            } else {
                secondary.containerColor
            }

            // isSurface is not consulted: press and hover give the destructive fills, and rest is
            // always Color.Unspecified.
            GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE -> if (isPressed) {
                destructivePressedContainerColor
            } else if (isHovered) {
                destructiveHoveredContainerColor
            } else {
                Color.Unspecified
            }

            // This is the only style that uses destructiveContainerColor, as its resting fill.
            GenesisButtonStyle.PRIMARY_DESTRUCTIVE -> if (isPressed) {
                destructivePressedContainerColor
            } else if (isHovered) {
                destructiveHoveredContainerColor
            } else {
                destructiveContainerColor
            }
        }
        return animateColorAsState(
            targetValue = color,
            animationSpec = tween(200),
            label = "ContainerColorAnimation"
        )
    }

    /**
     * No enabled or isSurface input: the border depends only on style, interaction and the toolbar
     * flag.
     */
    @Composable
    internal fun borderColor(
        interactionSource: MutableInteractionSource,
        buttonStyle: GenesisButtonStyle,
        isToolbar: Boolean
    ): State<Color> {
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()

        if (isToolbar) return animateColorAsState(
            targetValue = toolbarBorderColor(buttonStyle, isPressed, isHovered),
            animationSpec = tween(200),
            label = "ToolbarBorderColorAnimation"
        )

        // Outside toolbars, any press or hover clears the border for every style. At rest only
        // SECONDARY, SECONDARY_DESTRUCTIVE and TERTIARY have one. For example, SECONDARY gives
        // secondary.borderColor when idle and Color.Unspecified when hovered.
        val color = if (isPressed || isHovered) {
            Color.Unspecified
        } else when (buttonStyle) {
            GenesisButtonStyle.PRIMARY -> Color.Unspecified
            GenesisButtonStyle.PRIMARY_DESTRUCTIVE -> Color.Unspecified
            GenesisButtonStyle.SECONDARY -> secondary.borderColor
            GenesisButtonStyle.SECONDARY_DESTRUCTIVE -> GenesisTheme.colors.onSurface.textCritical
            GenesisButtonStyle.SECONDARY_QUIET -> Color.Unspecified
            GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE -> Color.Unspecified
            GenesisButtonStyle.TERTIARY -> tertiary.borderColor
            GenesisButtonStyle.TERTIARY_QUIET -> Color.Unspecified
        }

        return animateColorAsState(
            targetValue = color,
            animationSpec = tween(200),
            label = "BorderColorAnimation"
        )
    }

    /**
     * Only PRIMARY draws on this class's fields; every other style maps to theme tokens. TERTIARY
     * and TERTIARY_QUIET give actionPrimary when pressed and actionSubdued otherwise, so hover
     * does not change them.
     */
    @Composable
    private fun toolbarContentColor(buttonStyle: GenesisButtonStyle, isPressed: Boolean, isHovered: Boolean): Color =
        when (buttonStyle) {
            GenesisButtonStyle.PRIMARY -> when {
                isPressed -> primary.pressedContentColor
                isHovered -> primary.hoveredContentColor
                else -> primary.contentColor
            }
            GenesisButtonStyle.TERTIARY -> when {
                isPressed -> GenesisTheme.colors.interactive.actionPrimary
                isHovered -> GenesisTheme.colors.interactive.actionSubdued
                else -> GenesisTheme.colors.interactive.actionSubdued
            }
            GenesisButtonStyle.SECONDARY -> when {
                isPressed -> GenesisTheme.colors.interactive.actionPressed
                isHovered -> GenesisTheme.colors.interactive.actionHovered
                else -> GenesisTheme.colors.interactive.actionPrimary
            }
            GenesisButtonStyle.SECONDARY_DESTRUCTIVE -> when {
                isPressed -> GenesisTheme.colors.primary.textCriticalDefault
                isHovered -> GenesisTheme.colors.primary.textCriticalDefault
                else -> GenesisTheme.colors.onSurface.textCritical
            }
            GenesisButtonStyle.SECONDARY_QUIET -> when {
                isPressed -> GenesisTheme.colors.interactive.actionPressed
                isHovered -> GenesisTheme.colors.interactive.actionHovered
                else -> GenesisTheme.colors.interactive.actionPrimary
            }
            GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE -> when {
                isPressed -> GenesisTheme.colors.primary.textCriticalDefault
                isHovered -> GenesisTheme.colors.primary.textCriticalDefault
                else -> GenesisTheme.colors.onSurface.textCritical
            }
            GenesisButtonStyle.PRIMARY_DESTRUCTIVE -> GenesisTheme.colors.primary.textCriticalDefault
            GenesisButtonStyle.TERTIARY_QUIET -> when {
                isPressed -> GenesisTheme.colors.interactive.actionPrimary
                isHovered -> GenesisTheme.colors.interactive.actionSubdued
                else -> GenesisTheme.colors.interactive.actionSubdued
            }
        }

    /**
     * Switches on interaction first, then on style. SECONDARY and TERTIARY get a border in all
     * three states, matching their toolbar content color in each. SECONDARY_DESTRUCTIVE gets one
     * only at rest, and all other styles get Color.Unspecified.
     */
    @Composable
    private fun toolbarBorderColor(buttonStyle: GenesisButtonStyle, isPressed: Boolean, isHovered: Boolean): Color =
        when {
            isPressed -> when (buttonStyle) {
                GenesisButtonStyle.SECONDARY -> GenesisTheme.colors.interactive.actionPressed
                GenesisButtonStyle.TERTIARY -> GenesisTheme.colors.interactive.actionPrimary
                else -> Color.Unspecified
            }
            isHovered -> when (buttonStyle) {
                GenesisButtonStyle.SECONDARY -> GenesisTheme.colors.interactive.actionHovered
                GenesisButtonStyle.TERTIARY -> GenesisTheme.colors.interactive.actionSubdued
                else -> Color.Unspecified
            }
            else -> when (buttonStyle) {
                GenesisButtonStyle.SECONDARY -> GenesisTheme.colors.interactive.actionPrimary
                GenesisButtonStyle.SECONDARY_DESTRUCTIVE -> GenesisTheme.colors.onSurface.textCritical
                GenesisButtonStyle.TERTIARY -> GenesisTheme.colors.interactive.actionSubdued
                else -> Color.Unspecified
            }
        }

    /**
     * Not animated and unaffected by interaction. The name inside the body resolves to the
     * constructor property, not to this function.
     */
    @Composable
    internal fun focusedBorderColor(): State<Color> = rememberUpdatedState(focusedBorderColor)
}

/*
 * Defines five button looks as enum entries. Each pairs a composable colour factory with an
 * optional border factory, and only Secondary has a border. Every colour factory goes through
 * colorsOf, which builds Material ButtonColors from one background and one content colour. These
 * colours are read from GenesisTheme at call time, so the factories must be called inside a
 * composition.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * The look of a [GenesisButton] or [CircleButton]: its colors and an optional border. The colors
 * lambda takes `enabled`; with `true` the disabled colors equal the enabled ones, so a button that
 * is disabled only while loading keeps its enabled look.
 */
enum class ButtonStyle(
    val buttonColors: @Composable (enabled: Boolean) -> ButtonColors,
    val border: (@Composable () -> BorderStroke)? = null,
) {
    /**
     * Primary, Secondary and Danger use filled theme backgrounds. Minimal and DangerMinimal use a
     * transparent background, so only their text colour shows.
     */
    Primary({ primaryColorsOf(it) }),

    Secondary({ secondaryColorsOf(it) }, { secondaryBorder() }),

    Minimal({ minimalColorsOf(it) }),

    Danger({ dangerColorsOf(it) }),

    DangerMinimal({ dangerMinimalColorsOf(it) });

    companion object {
        @Composable
        private fun primaryColorsOf(enabled: Boolean): ButtonColors = colorsOf(
            enabled,
            GenesisTheme.colors.primary.backgroundDefault,
            GenesisTheme.colors.primary.textDefault,
        )

        @Composable
        private fun secondaryColorsOf(enabled: Boolean): ButtonColors = colorsOf(
            enabled,
            GenesisTheme.colors.secondary.backgroundDefault,
            GenesisTheme.colors.secondary.textDefault,
        )

        @Composable
        private fun minimalColorsOf(enabled: Boolean): ButtonColors = colorsOf(
            enabled,
            Color.Transparent,
            GenesisTheme.colors.interactive.actionPrimary,
        )

        @Composable
        private fun dangerColorsOf(enabled: Boolean): ButtonColors = colorsOf(
            enabled,
            GenesisTheme.colors.primary.backgroundCriticalDefault,
            GenesisTheme.colors.primary.textCriticalDefault,
        )

        @Composable
        private fun dangerMinimalColorsOf(enabled: Boolean): ButtonColors = colorsOf(
            enabled,
            Color.Transparent,
            GenesisTheme.colors.onSurface.textCritical,
        )

        /**
         * A thin stroke in the secondary border colour, used only by Secondary.
         */
        @Composable
        private fun secondaryBorder(): BorderStroke =
            GenesisTheme.border.stroke.thin(GenesisTheme.colors.secondary.borderDefault)

        /**
         * Example: with enabled = false, a disabled Primary button uses the actionDisabled
         * background and iconDisabled content. With true, all four slots use the two primary
         * colours, so enabled and disabled look the same.
         */
        @Composable
        private fun colorsOf(enabled: Boolean, background: Color, content: Color): ButtonColors =
            ButtonDefaults.buttonColors(
                backgroundColor = background,
                contentColor = content,
                disabledBackgroundColor = if (enabled) background else GenesisTheme.colors.interactive.actionDisabled,
                disabledContentColor = if (enabled) content else GenesisTheme.colors.interactive.iconDisabled,
            )
    }
}

/*
 * Supplies the choice button's default sizes and builds its default colour set from an input
 * status. The private helpers pick border and background colours per interaction state: NEUTRAL
 * gets theme input or interactive colours, and every other status falls back to the status's
 * indicator colour. `colors` uses these helpers as default arguments for five colour groups and
 * remembers a DefaultChoiceButtonColors wrapping them. It reads GenesisTheme and calls composable
 * helpers, so it must run during composition.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.component.input.params.indicatorColor
import life.league.genesis.core.theme.GenesisTheme

@Stable
public object ChoiceButtonDefaults {

    public val minHeight: Dp = 44.dp

    public val focusOffset: Dp = 3.dp

    public val iconSize: Dp = 20.dp

    public val loaderWidth: Dp = 1.5.dp

    public const val AnimationDuration: Int = 200

    /**
     * A selected fill uses the status indicator colour, the same value as the selected border, so
     * for a plain selected state the border blends into the fill.
     */
    @Composable
    private fun selectedBackgroundColor(status: GenesisInputStatus): Color =
        status.indicatorColor()

    /**
     * Unselected borders are the only border state that uses the status's own border colour rather
     * than the indicator colour.
     */
    @Composable
    private fun unselectedBorderColor(status: GenesisInputStatus): Color =
        status.borderColor()

    @Composable
    private fun selectedBorderColor(status: GenesisInputStatus): Color =
        status.indicatorColor()

    /**
     * Only NEUTRAL gets a distinct pressed border; any other status keeps the selected border
     * colour while pressed, so the status colour stays visible.
     */
    @Composable
    private fun unselectedPressedBorderColor(status: GenesisInputStatus): Color =
        when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.input.borderDefault
            else -> selectedBorderColor(status)
        }

    /**
     * Mirrors the pressed case, with the hovered theme border for NEUTRAL and the selected border
     * colour for any other status.
     */
    @Composable
    private fun unselectedHoveredBorderColor(status: GenesisInputStatus): Color =
        when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.input.borderHovered
            else -> selectedBorderColor(status)
        }

    /**
     * For NEUTRAL, a pressed selected button uses actionPressed for both border and fill (see the
     * background helper below), so the two match.
     */
    @Composable
    private fun selectedPressedBorderColor(status: GenesisInputStatus): Color =
        when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionPressed
            else -> selectedBorderColor(status)
        }

    @Composable
    private fun selectedHoveredBorderColor(status: GenesisInputStatus): Color =
        when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionHovered
            else -> selectedBorderColor(status)
        }

    /**
     * The non-NEUTRAL fallback goes through selectedBackgroundColor, which is the indicator colour
     * again, so pressed and unpressed fills are identical for those statuses.
     */
    @Composable
    private fun selectedPressedBackgroundColor(status: GenesisInputStatus): Color =
        when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionPressed
            else -> selectedBackgroundColor(status)
        }

    @Composable
    private fun selectedHoveredBackgroundColor(status: GenesisInputStatus): Color =
        when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionHovered
            else -> selectedBackgroundColor(status)
        }

    /**
     * Each default argument is evaluated per call from inputStatus and the theme, so any group a
     * caller omits follows the status. The remember keys are the 21 individual colours across all
     * five groups rather than the group objects. A recomposition that passes new group instances
     * with equal colours therefore gets back the cached DefaultChoiceButtonColors. Changing any
     * single colour, for example a status change that alters an indicator colour, builds a new
     * one.
     */
    @Composable
    internal fun colors(
        inputStatus: GenesisInputStatus,
        textColors: ChoiceButtonTextColors = ChoiceButtonTextColors(
            unselectedColor = GenesisTheme.colors.onSurface.textPrimary,
            selectedColor = GenesisTheme.colors.onSurface.textReversed,
            disabledColor = GenesisTheme.colors.onSurface.textSubdued,
        ),
        loaderColors: ChoiceButtonLoaderColors = ChoiceButtonLoaderColors(
            unselectedColor = GenesisTheme.colors.onSurface.iconPrimary,
            selectedColor = GenesisTheme.colors.interactive.iconDefault,
        ),
        iconColors: ChoiceButtonIconColors = ChoiceButtonIconColors(
            selectedColor = GenesisTheme.colors.interactive.iconDefault,
        ),
        borderColors: ChoiceButtonBorderColors = ChoiceButtonBorderColors(
            disabledColor = GenesisTheme.colors.input.borderDisabled,
            unselectedColor = unselectedBorderColor(status = inputStatus),
            unselectedPressedColor = unselectedPressedBorderColor(status = inputStatus),
            unselectedHoveredColor = unselectedHoveredBorderColor(status = inputStatus),
            selectedColor = selectedBorderColor(status = inputStatus),
            selectedPressedColor = selectedPressedBorderColor(status = inputStatus),
            selectedHoveredColor = selectedHoveredBorderColor(status = inputStatus),
            focusedColor = GenesisTheme.colors.interactive.focusInner,
        ),
        backgroundColors: ChoiceButtonBackgroundColors = ChoiceButtonBackgroundColors(
            disabledColor = GenesisTheme.colors.input.borderDisabled,
            unselectedColor = GenesisTheme.colors.input.backgroundDefault,
            unselectedPressedColor = GenesisTheme.colors.input.backgroundPressed,
            unselectedHoveredColor = GenesisTheme.colors.input.backgroundHovered,
            selectedColor = selectedBackgroundColor(status = inputStatus),
            selectedPressedColor = selectedPressedBackgroundColor(status = inputStatus),
            selectedHoveredColor = selectedHoveredBackgroundColor(status = inputStatus),
        ),
    ): DefaultChoiceButtonColors = remember(
        textColors.unselectedColor,
        textColors.selectedColor,
        textColors.disabledColor,
        loaderColors.unselectedColor,
        loaderColors.selectedColor,
        iconColors.selectedColor,
        borderColors.disabledColor,
        borderColors.unselectedColor,
        borderColors.unselectedPressedColor,
        borderColors.unselectedHoveredColor,
        borderColors.selectedColor,
        borderColors.selectedPressedColor,
        borderColors.selectedHoveredColor,
        borderColors.focusedColor,
        backgroundColors.disabledColor,
        backgroundColors.unselectedColor,
        backgroundColors.unselectedPressedColor,
        backgroundColors.unselectedHoveredColor,
        backgroundColors.selectedColor,
        backgroundColors.selectedPressedColor,
        backgroundColors.selectedHoveredColor,
    ) {
        // The remembered result holds the group instances from the call that created it; later
        // calls with equal colours but different instances keep returning those first instances.
        DefaultChoiceButtonColors(
            textColors = textColors,
            loaderColors = loaderColors,
            iconColors = iconColors,
            borderColors = borderColors,
            backgroundColors = backgroundColors,
        )
    }
}

/*
 * Holds the radio indicator's fixed sizes, its animation duration and a factory for its colors.
 * colors() fills unspecified colors from GenesisTheme and the given input status. It then caches a
 * DefaultRadioIndicatorColors, so recompositions with the same colors reuse one instance. The
 * public getters expose private dp values, which keeps derived sizes such as the radius and loader
 * size tied to RadioSize.
 */
package life.league.genesis.core.component.input.radio.indicator.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.component.input.params.indicatorColor
import life.league.genesis.core.theme.GenesisTheme

object RadioIndicatorDefaults {

    /**
     * Duration in milliseconds for every animated color in DefaultRadioIndicatorColors.
     */
    const val RadioAnimationDuration: Int = 200

    private val RadioPadding = 3.dp
    private val RadioSize = 24.dp
    /**
     * 24.dp / 2 gives a 12.dp radius, so changing RadioSize moves it too.
     */
    private val RadioRadius = RadioSize / 2
    private val RadioDotSize = 8.dp
    private val RadioStrokeWidth = 1.dp

    /**
     * 24.dp * 0.65 gives 15.6.dp for the loader.
     */
    private val RadioLoaderSize = RadioSize * 0.65f


    /**
     * The default pads 3.dp on all four sides. Because this is a static local, providing a new
     * value recomposes the whole provided subtree rather than only its readers.
     */
    val LocalGDSRadioPadding: ProvidableCompositionLocal<PaddingValues> = staticCompositionLocalOf {
        PaddingValues(
            horizontal = RadioPadding,
            vertical = RadioPadding
        )
    }


    val radioDotSize
        get() = RadioDotSize

    val radioLoaderSize
        get() = RadioLoaderSize

    val radioRadius
        get() = RadioRadius

    val radioSize
        get() = RadioSize

    val radioStrokeWidth
        get() = RadioStrokeWidth

    /**
     * The selected and unselected defaults map the input status to its indicator and border colors
     * respectively.
     */
    @Composable
    fun GenesisInputStatus.selectedColor(): Color = indicatorColor()

    @Composable
    fun GenesisInputStatus.unselectedColor(): Color = borderColor()

    /**
     * Disabled and read-only rings share borderDisabled by default. The status itself is not a
     * remember key, only the colors it yields, so a status change that yields the same colors
     * keeps the cached instance.
     */
    @Composable
    fun colors(
        inputStatus: GenesisInputStatus,
        selectedColor: Color = inputStatus.selectedColor(),
        unselectedColor: Color = inputStatus.unselectedColor(),
        disabledColor: Color = GenesisTheme.colors.input.borderDisabled,
        readOnlyColor: Color = GenesisTheme.colors.input.borderDisabled,
        dotColor: Color = GenesisTheme.colors.interactive.iconDefault,
        dotColorDisabled: Color = GenesisTheme.colors.onSurface.textSubdued,
        dotColorReadOnly: Color = GenesisTheme.colors.onSurface.textPrimary,
        unselectedLoaderColor: Color = GenesisTheme.colors.onSurface.iconPrimary,
    ): RadioIndicatorColors = remember(
        selectedColor,
        unselectedColor,
        disabledColor,
        readOnlyColor,
        dotColor,
        dotColorDisabled,
        dotColorReadOnly,
        unselectedLoaderColor,
    ) {
        DefaultRadioIndicatorColors(
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            disabledColor = disabledColor,
            readOnlyColor = readOnlyColor,
            dotColorReadOnly = dotColorReadOnly,
            unselectedLoaderColor = unselectedLoaderColor,
            dotColorDisabled = dotColorDisabled,
            dotColor = dotColor,
        )
    }
}

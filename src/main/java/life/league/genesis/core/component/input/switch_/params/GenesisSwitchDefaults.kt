package life.league.genesis.core.component.input.switch_.params

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.theme.GenesisTheme

/**
 * Хранилище token-номиналов и helper-функций для Switch.
 */
object GenesisSwitchDefaults {
    /** Размер лоадера внутри включённого переключателя. */
    val checkedLoaderSize: Dp = 20.dp

    /** Размер лоадера внутри выключенного трека. */
    val uncheckedLoaderSize: Dp = 12.dp

    /** Толщина дуги лоадера. */
    val loaderStrokeWidth: Dp = 2.dp

    /** Коэффициент уменьшения размера Small. */
    const val SmallSizeScale: Float = 0.85f

    /**
     * Цвета виджета.
     * Для [GenesisInputStatus.NEUTRAL] и [GenesisInputStatus.SUCCESS] берутся base-токены.
     * Для [GenesisInputStatus.WARNING] и [GenesisInputStatus.ERROR] — статус-специфичные токены.
     */
    @Composable
    fun switchColors(
        status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
        checked: Boolean = false
    ): SwitchColors {
        // NEUTRAL and SUCCESS give null so the base tokens apply below; WARNING and ERROR colour
        // both the checked track and the unchecked border.
        val statusBorderChecked = when (status) {
            GenesisInputStatus.NEUTRAL -> null
            GenesisInputStatus.SUCCESS -> null
            GenesisInputStatus.WARNING -> GenesisTheme.colors.input.borderWarning
            GenesisInputStatus.ERROR -> GenesisTheme.colors.input.borderCritical
        }
        // When checked, icon and content are passed as Color.Unspecified instead of a theme token.
        val icon = if (checked) Color.Unspecified else GenesisTheme.colors.interactive.iconDefault
        val content = if (checked) Color.Unspecified else GenesisTheme.colors.interactive.actionSubdued
        val contentDisabled = if (checked) Color.Unspecified else GenesisTheme.colors.interactive.actionSubdued
        // The status colour fills the checked track, so an error switch shows the critical colour
        // when on.
        val backgroundChecked = statusBorderChecked ?: GenesisTheme.colors.interactive.actionPrimary
        val borderChecked = Color.Unspecified
        val backgroundUnchecked = GenesisTheme.colors.input.backgroundDefault
        val borderUnchecked = statusBorderChecked ?: GenesisTheme.colors.input.borderDefault
        val backgroundCheckedDisabled = GenesisTheme.colors.input.backgroundDisabled
        val borderCheckedDisabled = GenesisTheme.colors.input.borderDisabled
        val backgroundUncheckedDisabled = GenesisTheme.colors.input.backgroundDisabled
        val borderUncheckedDisabled = GenesisTheme.colors.input.borderDisabled
        // Остальные цвета берутся из токенов библиотеки; disabled-варианты накладываются на цвет поверхности схемы.
        // The library's default icon colours: its disabled ones are already composited over the
        // scheme's surface colour, so they are opaque over an opaque surface.
        val libraryColors = SwitchDefaults.colors()
        val tokenChecked = libraryColors.checkedIconColor
        val tokenUnchecked = libraryColors.uncheckedIconColor
        val tokenCheckedDisabled = libraryColors.disabledCheckedIconColor
        val tokenUncheckedDisabled = libraryColors.disabledUncheckedIconColor
        // Arguments are positional in four groups (checked, unchecked, disabled checked, disabled
        // unchecked), each as foreground, background, border, token; reordering swaps colours.
        return SwitchColors(
            icon,
            backgroundChecked,
            borderChecked,
            tokenChecked,
            content,
            backgroundUnchecked,
            borderUnchecked,
            tokenUnchecked,
            contentDisabled,
            backgroundCheckedDisabled,
            borderCheckedDisabled,
            tokenCheckedDisabled,
            contentDisabled,
            backgroundUncheckedDisabled,
            borderUncheckedDisabled,
            tokenUncheckedDisabled,
        )
    }
}

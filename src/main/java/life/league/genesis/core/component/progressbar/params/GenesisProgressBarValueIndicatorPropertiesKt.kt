/*
 * Each check passes only when valueIndicatorPosition matches its side and leadingValue is non-null
 * and non-empty; trailingValue never affects either result.
 */
@file:JvmName("GenesisProgressBarValueIndicatorPropertiesKt")

package life.league.genesis.core.component.progressbar.params

fun GenesisProgressBarValueIndicatorProperties.shouldShowTopValueIndicator(): Boolean {
    return valueIndicatorPosition == GenesisProgressValueIndicatorPosition.Top && !leadingValue.isNullOrEmpty()
}

fun GenesisProgressBarValueIndicatorProperties.shouldShowBottomValueIndicator(): Boolean {
    return valueIndicatorPosition == GenesisProgressValueIndicatorPosition.Bottom && !leadingValue.isNullOrEmpty()
}

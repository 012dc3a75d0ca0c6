/*
 * Closed set of four banner kinds, keeping the colour and icon lookups exhaustive.
 */
package life.league.genesis.commons.compose.component.banner

sealed interface StatusBannerStyle {
    object Success : StatusBannerStyle
    object Failure : StatusBannerStyle
    object Info : StatusBannerStyle
    object Warning : StatusBannerStyle
}

/*
 * Shows the About Me overview as a Masonry screen inside the Genesis theme. The driver is keyed by
 * the root config, uses remote parameters taken from the app's About Me settings, and forwards
 * deeplink actions from the overview namespace to the caller's handler.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import life.league.aboutme.configuration.AboutMe
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.driver.rememberMasonryDriver
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters

private const val ABOUT_ME_OVERVIEW_NAMESPACE = "about_me_overview"
/**
 * The backslash keeps the dollar sign literal instead of starting a string template.
 */
private const val CONFIG_KEY = "aboutMeOverview\$root"

@Composable
internal fun Masonry2AboutMeHomeScreen(handleDeepLink: (String) -> Unit) {
    // The settings supplier is invoked again each time this function recomposes.
    val customParams = MasonryRemoteParameters(AboutMe.component.settings.customMasonryRemoteParams.invoke())
    val driver = rememberMasonryDriver(CONFIG_KEY, apiParams = customParams) {
        // Route deeplink actions of the overview namespace to the caller
        actionController.register(ABOUT_ME_OVERVIEW_NAMESPACE, "DEEPLINK", MasonryDeeplinkAction { actionPayload -> handleDeepLink(actionPayload.url) })
    }
    // The theme wrapper gives the Masonry components their Genesis theme values.
    GenesisTheme {
        MasonryScreen(driver)
    }
}

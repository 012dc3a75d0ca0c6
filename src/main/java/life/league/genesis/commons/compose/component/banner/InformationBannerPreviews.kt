/*
 * Renders one InformationBanner with title, subtitle, button text, painter and click handler all
 * filled in, inside GenesisTheme and a centred Column, in the default preview mode only.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun informationBannerPreview() {
    GenesisTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // onButtonClick is a no-op, so tapping the button in an interactive preview does
            // nothing, and the bare Modifier adds no size or padding.
            InformationBanner(
                title = "Information Banner Title",
                subtitle = "Information banner body",
                buttonText = "Update your Health Profile",
                painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
                onButtonClick = {},
                modifier = Modifier
            )
        }
    }
}

/*
 * Stacks four BasicIconBanner calls with the same body text in one padded, centred column under
 * GenesisTheme, separated by half-step spacers. Each render changes only which optional parts are
 * set: a supplied icon, the icon's default, an explicit null icon with link text, and a null
 * title. It uses plain @Preview rather than the light/dark variant, so it renders only once, in
 * the default mode.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun basicIconBannerPreview() {
    GenesisTheme {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Supplies its own icon through icon.
            BasicIconBanner(
                title = "What To Do",
                body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque",
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_checkmark_with_circle),
                        contentDescription = null
                    )
                }
            )

            // The same half-step spacer sits between every pair, since the Column defines no
            // arrangement spacing.
            HalfVerticalSpacer()

            // icon is omitted, so the parameter's default (no icon) applies.
            BasicIconBanner(
                title = "What To Do",
                body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque"
            )

            HalfVerticalSpacer()

            // Passes null for icon instead of using the default, and adds linkText.
            BasicIconBanner(
                title = "What To Do",
                body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque",
                linkText = "Visit our help center",
                icon = null
            )

            HalfVerticalSpacer()

            // Drops the title as well by passing null, which leaves the body as the only text;
            // that null compiles because title is nullable.
            BasicIconBanner(
                title = null,
                body = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque",
                icon = null
            )
        }
    }
}

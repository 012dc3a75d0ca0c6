/*
 * Shows two NotificationBanner calls one above the other, separated by a one-step spacer, with
 * identical title, subtitle and url and no-op click and dismiss handlers. They differ only in the
 * last positional argument: the first passes a painter loaded from
 * GenesisTheme.icons.capability.marketplace, and the second passes null.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun notificationBannerPreview() {
    GenesisTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The trailing arguments are positional: Kotlin accepts them after named arguments
            // only while every named argument sits at its declared position, so reordering the
            // named ones stops this compiling.
            NotificationBanner(
                modifier = Modifier,
                title = "New pharmacy services available",
                subtitle = "We now offer additional pharmacy services to better meet your needs",
                url = "",
                onClick = {},
                onDismiss = {},
                null,
                painterResource(GenesisTheme.icons.capability.marketplace)
            )

            // One full spacing step separates the two banners.
            OneVerticalSpacer()

            // Identical to the banner above except for null in the final position, so the pair
            // shows the banner with and without that painter; the null arguments prove that both
            // trailing parameters are nullable.
            NotificationBanner(
                modifier = Modifier,
                title = "New pharmacy services available",
                subtitle = "We now offer additional pharmacy services to better meet your needs",
                url = "",
                onClick = {},
                onDismiss = {},
                null,
                null
            )
        }
    }
}

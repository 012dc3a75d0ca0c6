/*
 * Holds two single-banner previews of WarningBanner. Each sits in GenesisTheme and a centred
 * Column with the same dataPoint and title. They contrast a banner with no button action against
 * one with a button label and a no-op action.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme

/**
 * No buttonText is passed and onButtonClick is null.
 */
@Preview
@Composable
private fun warningBannerFixIssuePreview() {
    GenesisTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This compiles only because onButtonClick has a nullable type and buttonText has a
            // default, since the first is passed null and the second is omitted.
            WarningBanner(
                dataPoint = "steps",
                title = "Sync Issue",
                body = "We\u2019re not receiving Steps data from any of your connected devices. Tap one of the devices below to resolve this issue.",
                onButtonClick = null
            )
        }
    }
}

/**
 * Counterpart to the null case above: a shorter body, a button text and a non-null
 * onButtonClick.
 */
@Preview
@Composable
private fun warningBannerStepsPreview() {
    GenesisTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Kotlin allows the trailing comma after the last argument, and it changes nothing
            // about the call.
            WarningBanner(
                dataPoint = "steps",
                title = "Sync Issue",
                body = "There was an issue syncing your Steps.",
                buttonText = "Fix this issue",
                onButtonClick = {},
            )
        }
    }
}

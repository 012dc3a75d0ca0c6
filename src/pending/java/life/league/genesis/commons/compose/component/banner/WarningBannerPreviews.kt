package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme

/**
 * No callbackButtonText is passed and textChanged is null.
 */
@Preview
@Composable
private fun warningBannerFixIssuePreview() {
    GenesisTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            WarningBanner(
                trackedMetric = "steps",
                headline = "Sync Issue",
                bodyText = "We\u2019re not receiving Steps data from any of your connected devices. Tap one of the devices below to resolve this issue.",
                textChanged = null
            )
        }
    }
}

/**
 * Counterpart to the null case above: a shorter body, a callback button text and a non-null
 * textChanged.
 */
@Preview
@Composable
private fun warningBannerStepsPreview() {
    GenesisTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            WarningBanner(
                trackedMetric = "steps",
                headline = "Sync Issue",
                bodyText = "There was an issue syncing your Steps.",
                callbackButtonText = "Fix this issue",
                textChanged = {},
            )
        }
    }
}

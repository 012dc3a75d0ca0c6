/*
 * Shows the onboarding "all set" step as a full-screen column with an image, title and description
 * above two buttons. The caller supplies the action for each button. The public entry passes its
 * arguments straight to a private layout. That layout stacks a scrollable body, which takes
 * whatever height is left, over the buttons beneath it. Two previews draw the screen under a given
 * theme with no-op callbacks.
 */
package life.league.albertahealth.features.foundation.allset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.albertahealth.R
import life.league.albertahealth.features.foundation.components.OnboardingScreenBody
import life.league.albertahealth.features.foundation.components.OnboardingScreenButtons
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun AllSetScreen(
    modifier: Modifier = Modifier,
    onExploreButtonClicked: () -> Unit,
    onNavigateToServices: () -> Unit,
) {
    Body(
        modifier,
        onExploreButtonClicked,
        onNavigateToServices
    )
}

@Composable
private fun Body(
    modifier: Modifier,
    onExploreButtonClicked: () -> Unit,
    onNavigateToServices: () -> Unit,
) {
    // systemBarsPadding keeps the content clear of the status and navigation bars, and the
    // horizontal padding applies to the body and the buttons alike.
    Column(
        modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the body all the height the buttons leave unused, which keeps the
        // buttons at the bottom; verticalScroll then lets a tall body scroll inside that space
        // instead of pushing the buttons off screen.
        OnboardingScreenBody(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            R.drawable.im_all_set,
            R.string.albertahealth_all_set_title,
            R.string.albertahealth_all_set_description
        )
        // The first button runs onExploreButtonClicked and the second runs onNavigateToServices.
        OnboardingScreenButtons(
            primaryTextRes = R.string.albertahealth_all_set_primary_button,
            secondaryTextRes = R.string.albertahealth_all_set_secondary_button,
            onFirstButtonClick = onExploreButtonClicked,
            onSecondButtonClick = onNavigateToServices,
        )
    }
}

@Preview
@Composable
private fun AllSetScreenOneButtonPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        AllSetScreen(
            onExploreButtonClicked = {},
            onNavigateToServices = {},
        )
    }
}

@Preview
@Composable
private fun AllSetScreenTwoButtonsPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        AllSetScreen(
            onExploreButtonClicked = {},
            onNavigateToServices = {},
        )
    }
}

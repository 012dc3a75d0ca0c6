/*
 * Lays out the biometrics permission prompt: a full-screen column holding an image, heading and
 * body above a pair of buttons. The two click handlers are passed straight through to the buttons,
 * so the caller decides what allowing or declining does. A private preview wraps the screen in a
 * given GenesisTheme with empty handlers.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics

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
import life.league.albertahealth.R
import life.league.albertahealth.features.foundation.components.OnboardingScreenBody
import life.league.albertahealth.features.foundation.components.OnboardingScreenButtons
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun BiometricPromptScreen(
    modifier: Modifier = Modifier,
    onAllowClick: () -> Unit,
    onNotNowClicked: () -> Unit,
) {
    // systemBarsPadding keeps content clear of the status and navigation bars, and the horizontal
    // padding comes from the theme spacing scale.
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the body all the height the buttons leave over, and verticalScroll lets
        // long text scroll inside it, so the buttons stay at the bottom on small screens.
        OnboardingScreenBody(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            imageRes = R.drawable.im_biometrics_prompt,
            headingRes = R.string.albertahealth_biometrics_title,
            bodyRes = R.string.albertahealth_biometrics_subtitle
        )
        // The primary button calls onAllowClick and the secondary button calls onNotNowClicked.
        OnboardingScreenButtons(
            primaryTextRes = R.string.albertahealth_biometrics_confirm_button,
            secondaryTextRes = R.string.albertahealth_onboarding_not_now,
            onFirstButtonClick = onAllowClick,
            onSecondButtonClick = onNotNowClicked
        )
    }
}

@Composable
private fun BiometricsPromptScreenPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        BiometricPromptScreen(
            onAllowClick = { /* Preview */ },
            onNotNowClicked = { /* Preview */ }
        )
    }
}

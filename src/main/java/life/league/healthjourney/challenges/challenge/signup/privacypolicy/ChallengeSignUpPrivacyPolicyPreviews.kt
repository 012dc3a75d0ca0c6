/*
 * Renders the privacy policy sign-up screen in light and dark themes for two states: a checked box
 * with no error, and an unchecked box showing its error. Both previews use the group challenge
 * data usage text and pass no-op lambdas for all five callbacks.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

import life.league.healthjourney.R

@Composable
private fun emptyPreviewContent() {
}

@PreviewLightDark
@Composable
private fun checkedPreviewContent() {
    ChallengeSignUpPrivacyPolicyScreen(
        ChallengeSignUpPrivacyPolicyUiState(
            checkboxChecked = true,
            showCheckboxError = false,
            dataUsageStringArray = R.array.challenge_sign_up_data_usage_group_challenge,
        ),
        {},
        {},
        {},
        {},
        {},
    )
}

@PreviewLightDark
@Composable
private fun uncheckedPreviewContent() {
    // An unchecked box with showCheckboxError set is the state the view model produces when
    // sign-up is pressed without consent.
    ChallengeSignUpPrivacyPolicyScreen(
        ChallengeSignUpPrivacyPolicyUiState(
            checkboxChecked = false,
            showCheckboxError = true,
            dataUsageStringArray = R.array.challenge_sign_up_data_usage_group_challenge,
        ),
        {},
        {},
        {},
        {},
        {},
    )
}

/*
 * Holds the screen's consent state: whether the checkbox is checked, whether its error shows, and
 * which string array resource lists the data usage. DEFAULT starts unchecked, with no error and
 * the group challenge array.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy

import androidx.annotation.ArrayRes
import life.league.healthjourney.R

data class ChallengeSignUpPrivacyPolicyUiState(
    val checkboxChecked: Boolean,
    val showCheckboxError: Boolean,
    @ArrayRes val dataUsageStringArray: Int,
) {
    companion object {
        val DEFAULT = ChallengeSignUpPrivacyPolicyUiState(
            checkboxChecked = false,
            showCheckboxError = false,
            dataUsageStringArray = R.array.challenge_sign_up_data_usage_group_challenge,
        )
    }
}

/*
 * Holds one composable lambda that draws ChallengePrivacySettingsScreen in a fixed loaded state.
 */
package life.league.healthjourney.challenges.challenge.privacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import life.league.core.observable.Loaded

internal object ComposableSingletonsChallengePrivacySettingsScreenKt {
    /**
     * The switch is drawn on, with no-op callbacks and zero padding, so nothing reacts to input.
     */
    val lambda: @Composable () -> Unit = {
        ChallengePrivacySettingsScreen(
            Loaded(
                ChallengePrivacyUiState(
                    showActivity = true,
                ),
            ),
            {},
            {},
            {},
            PaddingValues(),
        )
    }
}

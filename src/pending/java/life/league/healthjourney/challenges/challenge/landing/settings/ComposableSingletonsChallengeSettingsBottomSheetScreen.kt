package life.league.healthjourney.challenges.challenge.landing.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

/**
 * Close icon used to dismiss the challenge settings bottom sheet.
 */
internal val dismissIcon: @Composable () -> Unit = {
  Icon(
    painter = painterResource(GenesisTheme.icons.`interface`.close),
    contentDescription = stringResource(R.string.challenge_dismiss_screen),
  )
}

/**
 * Sample content showing the bottom sheet with both settings options visible.
 */
internal val challengeSettingsBottomSheetPreviewContent: @Composable () -> Unit = {
  ChallengeSettingsBottomSheetScreen(
    challengeSettingsUiState = ChallengeSettingsUiState(true, true),
    onLeaveChallengeButtonClicked = {},
    onPrivacySettingsButtonClicked = {},
    onDismiss = {},
  )
}

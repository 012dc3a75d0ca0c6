/*
 * Renders a challenge settings bottom sheet in Compose and turns the view model's navigation
 * events into NavController navigations. The public overload collects the view model's uiState and
 * forwards option clicks to the view model. The view model answers by emitting events on
 * eventsFlow, which a LaunchedEffect collects and maps to fragment directions. The internal
 * overload is stateless: it draws a header with a close button, a divider, and the privacy and
 * leave options according to two flags in the state. A preview renders the stateless overload with
 * both options shown.
 */
package life.league.healthjourney.challenges.challenge.landing.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsViewModel.Event.NavigateToLeaveChallenge
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsViewModel.Event.NavigateToPrivacySettings
import life.league.healthjourney.challenges.components.ClickableText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengeSettingsBottomSheetScreen(
    viewModel: ChallengeSettingsViewModel,
    navController: NavController?,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember is keyed on viewModel, so the same flow is reused across recompositions and only
    // looked up again when a different view model is passed. collectAsState then recomposes on
    // each new state.
    val state by remember(viewModel) { viewModel.uiState }.collectAsState()

    // Option clicks only notify the view model; navigation happens below, in response to the
    // events it emits, not here.
    ChallengeSettingsBottomSheetScreen(
        state = state,
        onLeaveChallengeButtonClicked = { viewModel.onLeaveChallengeButtonClicked() },
        onPrivacySettingsButtonClicked = { viewModel.onPrivacySettingsButtonClicked() },
        onCloseButtonClicked = onCloseButtonClicked,
        modifier = modifier
    )

    // Keyed on viewModel, the collection starts when this composable enters composition and
    // restarts if the view model changes. It is cancelled when the composable leaves composition,
    // so events are handled only while the sheet is composed.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is NavigateToLeaveChallenge -> {
                    // When navController is null, the event is still collected but nothing
                    // navigates. Otherwise the event's fields are passed unchanged as arguments to
                    // the leave-challenge confirmation destination.
                    navController?.let {
                        navController.navigateSafely(
                            ChallengeSettingsBottomSheetDialogFragmentDirections.leaveChallengeConfirmation(
                                challengeId = event.challengeId,
                                userChallengeId = event.userChallengeId,
                                challengeTitle = event.challengeTitle,
                                challengeStatus = event.challengeStatus,
                                challengeType = event.challengeType
                            )
                        )
                    }
                }
                is NavigateToPrivacySettings -> {
                    // Same null handling as above. Only the user challenge id and the details nav
                    // model are forwarded to the privacy settings destination.
                    navController?.let {
                        navController.navigateSafely(
                            ChallengeSettingsBottomSheetDialogFragmentDirections.privacySettingsScreen(
                                userChallengeId = event.userChallengeId,
                                challengeDetailsNavModel = event.challengeDetailsNavModel
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Takes plain state and callbacks instead of the view model, so it can be rendered in previews
 * without one.
 */
@Composable
internal fun ChallengeSettingsBottomSheetScreen(
    state: ChallengeSettingsUiState,
    onLeaveChallengeButtonClicked: () -> Unit,
    onPrivacySettingsButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.two
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GenesisHeadingText(
                text = stringResource(R.string.challenge_options),
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            // The close button only invokes onCloseButtonClicked; dismissing the sheet is left to
            // the caller.
            IconButton(
                onClick = onCloseButtonClicked
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }

        HalfVerticalSpacer()

        GenesisDivider()

        OneVerticalSpacer()

        // Each option is shown only when its flag is true, with privacy above leave. If both flags
        // are false, only the header, divider and spacers render.
        if (state.showPrivacySettings) {
            ClickableText(
                textId = R.string.challenge_privacy_settings,
                onTextClicked = onPrivacySettingsButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
        if (state.showLeaveChallenge) {
            ClickableText(
                textId = R.string.challenge_leave_challenge,
                onTextClicked = onLeaveChallengeButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )

            // This bottom spacer is added only when the leave option is shown.
            QuarterVerticalSpacer()
        }
    }
}

/**
 * Excluded from generated coverage reports. It builds the state with both flags true, so both
 * options appear, and its callbacks do nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun ChallengeSettingsScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ChallengeSettingsBottomSheetScreen(
            state = ChallengeSettingsUiState(
                showLeaveChallenge = true,
                showPrivacySettings = true
            ),
            onLeaveChallengeButtonClicked = {},
            onPrivacySettingsButtonClicked = {},
            onCloseButtonClicked = {}
        )
    }
}

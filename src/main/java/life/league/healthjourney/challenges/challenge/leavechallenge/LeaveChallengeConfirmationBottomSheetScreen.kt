/*
 * Shows a bottom sheet that asks the user to confirm leaving a challenge, built from three stacked
 * overloads of the same function. The outer overload collects the view model's state and passes it
 * to the middle overload, which reduces it to a loading flag for the stateless layout. The outer
 * overload also collects the view model's one-shot events in a LaunchedEffect and turns them into
 * back navigation, a toast, the success destination or the caller's start and finish callbacks.
 * Two previews draw the stateless layout for group and solo challenges under a given theme.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.networking.callback.Empty
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateful entry point: button clicks go straight to the view model's callback properties, and
 * results come back only through its state and eventsFlow.
 */
@Composable
fun ChallengeRemovalConfirmationBottomSheetScreen(
    viewModel: LeaveChallengeConfirmationViewModel,
    challengeType: Challenge.Type,
    navController: NavController?,
    onLeaveChallengeInitiated: () -> Unit,
    onLeaveChallengeFinished: () -> Unit,
    onLeaveChallengeSuccessful: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember is keyed on viewModel, so the state flow is read once per view model instance, and
    // a new instance starts a fresh collection.
    val state by remember(viewModel) { viewModel.state }.collectAsState()

    ChallengeRemovalConfirmationBottomSheetScreen(
        state = state,
        challengeType = challengeType,
        onLeaveChallengeButtonClick = viewModel.onLeaveChallengeButtonClicked,
        onCancelButtonClick = viewModel.onCancelButtonClicked,
        modifier = modifier
    )

    // The context is read here during composition because a CompositionLocal cannot be read inside
    // the LaunchedEffect's suspend block.
    val context = LocalContext.current

    // Keyed on viewModel, so collection lasts while this composable stays composed, restarts only
    // for a new view model and is cancelled when the sheet leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is LeaveChallengeConfirmationViewModel.Event.NavigateBack -> {
                    // With a null navController the back event is dropped without any error.
                    navController?.popBackStack()
                }

                is LeaveChallengeConfirmationViewModel.Event.ShowToast -> {
                    Toast.makeText(context, event.strResId, Toast.LENGTH_SHORT).show()
                }

                is LeaveChallengeConfirmationViewModel.Event.NavigateToLeaveChallengeSuccess -> {
                    // The caller's callback runs before navigation is attempted, so it still runs
                    // when navController is null.
                    onLeaveChallengeSuccessful()

                    navController?.navigateSafely(
                        LeaveChallengeConfirmationBottomSheetDialogDirections
                            .leaveChallengeSuccess()
                    )
                }

                is LeaveChallengeConfirmationViewModel.Event.LeaveChallengeInitiated -> {
                    onLeaveChallengeInitiated()
                }

                is LeaveChallengeConfirmationViewModel.Event.LeaveChallengeFinished -> {
                    onLeaveChallengeFinished()
                }
            }
        }
    }
}

/**
 * Any state other than Loading, including the initial, success and failure states, renders the
 * idle sheet with both buttons usable.
 */
@Composable
fun ChallengeRemovalConfirmationBottomSheetScreen(
    state: State<Empty>,
    challengeType: Challenge.Type,
    onLeaveChallengeButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ChallengeRemovalConfirmationBottomSheetScreen(
        challengeType = challengeType,
        isLoading = state is Loading,
        onLeaveChallengeButtonClick = onLeaveChallengeButtonClick,
        onCancelButtonClick = onCancelButtonClick,
        modifier = modifier
    )
}

/**
 * Stateless layout with no view model, which lets the previews call it directly with fixed values.
 */
@Composable
fun ChallengeRemovalConfirmationBottomSheetScreen(
    challengeType: Challenge.Type,
    isLoading: Boolean,
    onLeaveChallengeButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FiveVerticalSpacer()

        GenesisHeadingText(
            text = stringResource(R.string.challenge_remove_challenge_confirmation_message),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )

        HalfVerticalSpacer()

        // Because this when is used as an expression, it must cover every Challenge.Type, so a new
        // type will not compile until it gets its own body text here.
        val bodyText = when (challengeType) {
            Challenge.Type.SOLO -> stringResource(
                id = R.string.challenge_remove_challenge_confirmation_body_solo
            )

            Challenge.Type.GROUP -> stringResource(
                id = R.string.challenge_remove_challenge_confirmation_body_group
            )
        }

        GenesisText(
            text = bodyText,
            style = GenesisTextStyle.SMALL,
        )

        ThreeVerticalSpacer()

        // The leave button's loading indicator follows isLoading, which is true only while the
        // state is Loading.
        GenesisButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = GenesisTheme.spacing.one),
            text = stringResource(id = R.string.challenge_leave_challenge),
            isLoading = isLoading,
            onClick = onLeaveChallengeButtonClick
        )

        // Cancel stays disabled while leaving is in progress
        GenesisButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = GenesisTheme.spacing.oneAndHalf),
            text = stringResource(id = R.string.challenge_cancel),
            style = ButtonStyle.Minimal,
            enabled = !isLoading,
            onClick = onCancelButtonClick
        )
    }
}

/**
 * Takes a GDSTheme so the same preview can be drawn under each theme; it passes no-op callbacks
 * and a non-loading state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewGroupChallengeRemovalConfirmationBottomSheetScreen(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ChallengeRemovalConfirmationBottomSheetScreen(
            challengeType = Challenge.Type.GROUP,
            isLoading = false,
            onLeaveChallengeButtonClick = {},
            onCancelButtonClick = {}
        )
    }
}

/**
 * Same as the group preview, but with the SOLO type so it shows the solo body text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewSoloChallengeRemovalConfirmationBottomSheetScreen(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ChallengeRemovalConfirmationBottomSheetScreen(
            challengeType = Challenge.Type.SOLO,
            isLoading = false,
            onLeaveChallengeButtonClick = {},
            onCancelButtonClick = {}
        )
    }
}

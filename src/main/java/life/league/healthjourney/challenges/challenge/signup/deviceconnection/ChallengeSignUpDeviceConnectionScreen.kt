/*
 * Renders the challenge sign-up step where the user chooses between tracking progress
 * automatically through a connected device or manually. A stateful composable collects the
 * device-connection view model's state and hands it, with the view model's click handlers, to a
 * stateless overload that switches on Loading, Loaded, Failed and Uninitialized. The Loaded
 * content then picks one of three sub-screens from the device connection state. One-off events
 * from the view model are collected in a LaunchedEffect and turned into navigation, a confirmation
 * dialog, or a tracking-mode update on the shared sign-up flow view model.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.ChallengeSignUpFlowDirections
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.core.navigation.navigateSafely
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ChallengeSignUpDeviceConnectionScreen(
    viewModel: ChallengeSignUpDeviceConnectionViewModel,
    signUpFlowViewModel: ChallengeSignUpFlowViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier
) {
    // Keyed on viewModel, so the same state flow keeps being collected across recompositions and
    // is fetched again only when a different view model instance is passed in.
    val state by remember(viewModel) { viewModel.state }.collectAsState()
    // Read here in composable scope because the LaunchedEffect coroutine below is not composable
    // and cannot read LocalContext; the dialog needs this context.
    val context = LocalContext.current

    // The two handlers that need a NavController are wrapped so that a null navController makes
    // those clicks do nothing. The other handlers go straight to the view model.
    ChallengeSignUpDeviceConnectionScreen(
        state,
        viewModel.onCloseIconClicked,
        { navController?.let { viewModel.onTrackProgressAutomaticallyClicked(it) } },
        viewModel.onTrackProgressManuallyClicked,
        { navController?.let { viewModel.onConnectDeviceClicked(it) } },
        viewModel.onDeviceAlreadyConnectedClicked,
        viewModel::refresh,
        modifier
    )

    // Handle one-off events emitted by the view model
    LaunchedEffect(viewModel) {
        // Collection is tied to the effect keyed on viewModel: it is cancelled when this
        // composable leaves composition and restarted only if the view model instance changes.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                // Back and finish both lead to the same finish-signup destination. When
                // navController is null, the event is dropped.
                ChallengeSignUpDeviceConnectionViewModel.Event.NavigateBack, ChallengeSignUpDeviceConnectionViewModel.Event.FinishSignUp -> {
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.finishSignup())
                }

                ChallengeSignUpDeviceConnectionViewModel.Event.ShowTrackManuallyConfirmationDialog -> {
                    // Only the dialog's confirm button reports back, through
                    // onTrackManuallyConfirmed. Cancel is given no listener here, so it just
                    // closes the dialog.
                    showTrackManuallyConfirmationDialog(context, viewModel.onTrackManuallyConfirmed)
                }

                is ChallengeSignUpDeviceConnectionViewModel.Event.SetTrackingMode -> {
                    // The chosen mode is recorded on the sign-up flow view model, not on this
                    // screen's view model.
                    signUpFlowViewModel.setTrackingMode(event.trackingMode)
                }

                // Unlike the finish events, this moves forward to the complete-signup destination.
                // It is also ignored when navController is null.
                ChallengeSignUpDeviceConnectionViewModel.Event.NavigateToCompleteSignUp -> {
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.completeSignup())
                }
            }
        }
    }
}

/**
 * Stateless overload that maps each load state to UI, so it can be driven without a view model. In
 * the Uninitialized state nothing is drawn.
 */
@Composable
internal fun ChallengeSignUpDeviceConnectionScreen(
    state: State<ChallengeSignUpDeviceConnectionUiState>,
    onCloseIconClicked: () -> Unit,
    onTrackProgressAutomaticallyClicked: () -> Unit,
    onTrackProgressManuallyClicked: () -> Unit,
    onConnectDeviceClicked: () -> Unit,
    onDeviceAlreadyConnectedClicked: () -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is Loading -> {
            GenesisCenteredIntermittentProgressBar()
        }

        is Loaded -> {
            ChallengeSignUpDeviceConnectionContent(
                state.data,
                onCloseIconClicked,
                onTrackProgressAutomaticallyClicked,
                onTrackProgressManuallyClicked,
                onConnectDeviceClicked,
                onDeviceAlreadyConnectedClicked,
                modifier
            )
        }

        is Failed -> {
            // The error branch ignores the caller's modifier and fills the screen. Try again is
            // wired to refresh on the view model, and close is still offered.
            ErrorScreen(
                onTryAgainButtonClicked,
                onCloseIconClicked,
                Modifier.fillMaxSize()
            )
        }

        is Uninitialized -> {
        }
    }
}

@Composable
internal fun ChallengeSignUpDeviceConnectionContent(
    challengeSignUpDeviceConnectionUiState: ChallengeSignUpDeviceConnectionUiState,
    onCloseIconClicked: () -> Unit,
    onTrackProgressAutomaticallyClicked: () -> Unit,
    onTrackProgressManuallyClicked: () -> Unit,
    onConnectDeviceClicked: () -> Unit,
    onDeviceAlreadyConnectedClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this column. Each sub-screen gets its own horizontal
    // padding instead.
    Column(
        modifier = modifier
    ) {
        // Empty title; the only action in the bar is the Cancel button, which shares the close
        // handler with the error screen.
        GenesisTopAppBar(
            titleText = "",
            modifier = Modifier
                .fillMaxWidth(),
            leftActionType = GenesisTopAppBarLeftActionType.Cancel,
            leftAction = onCloseIconClicked
        )
        // This choice sets which handlers are reachable. Connected-but-no-data offers connect and
        // already-connected actions, while unknown and receiving-data both offer automatic and
        // manual tracking.
        when (challengeSignUpDeviceConnectionUiState.deviceConnectionState) {
            is DeviceConnectionState.DeviceConnectedButNotReceivingData -> {
                // Only this branch and the receiving-data branch resolve the data point label. Its
                // string resource id comes from the UI state.
                ChallengeSignUpDeviceDataUnavailableScreen(
                    dataPointDisplayLabel = stringResource(challengeSignUpDeviceConnectionUiState.dataPointDisplayLabel),
                    onConnectDeviceClicked = onConnectDeviceClicked,
                    onDeviceAlreadyConnectedClicked = onDeviceAlreadyConnectedClicked,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
            }

            is DeviceConnectionState.DeviceConnectionUnknown -> {
                ChallengeSignUpDeviceNotConnectedScreen(
                    onTrackProgressAutomaticallyButtonClicked = onTrackProgressAutomaticallyClicked,
                    onTrackProgressManuallyButtonClicked = onTrackProgressManuallyClicked,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
            }

            is DeviceConnectionState.ReceivingData -> {
                ChallengeSignUpDeviceConnectedScreen(
                    dataPointDisplayLabel = stringResource(challengeSignUpDeviceConnectionUiState.dataPointDisplayLabel),
                    onTrackProgressAutomaticallyButtonClicked = onTrackProgressAutomaticallyClicked,
                    onTrackProgressManuallyButtonClicked = onTrackProgressManuallyClicked,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
            }
        }
    }
}

/**
 * The preview bodies are empty, so each preview only sets up the given theme and draws no screen
 * content.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun DeviceConnectionUnknownPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun DeviceConnectedButNotReceivingDataPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun DeviceConnectedAndReceivingDataPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

/**
 * Error layout with the same Cancel top bar as the loaded content, above the shared generic error
 * view.
 */
@Composable
private fun ErrorScreen(
    onRetryClicked: () -> Unit,
    onCloseIconClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        GenesisTopAppBar(
            titleText = "",
            leftActionType = GenesisTopAppBarLeftActionType.Cancel,
            leftAction = onCloseIconClicked
        )
        GenericErrorScreen(
            modifier = Modifier.fillMaxSize(),
            onTryAgainButtonClicked = onRetryClicked
        )
    }
}

/**
 * Builds a framework-style dialog with the given Context instead of a composable. It is shown
 * right away from the event collector, outside composition.
 */
private fun showTrackManuallyConfirmationDialog(
    context: Context,
    confirmButtonClickListener: () -> Unit
) {
    Dialog.Builder(context)
        .setTitle(context.getString(R.string.challenge_manual_track_confirmation_title))
        .setMessage(context.getString(R.string.challenge_manual_track_confirmation_message))
        .setConfirmButton(context.getString(R.string.challenge_ok)) {
            confirmButtonClickListener()
        }
        .setCancelButton(context.getString(R.string.challenge_cancel))
        .show()
}

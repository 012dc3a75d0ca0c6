/*
 * Shows the screen that follows a finished challenge sign-up and turns the view model's events
 * into navigation. The stateful ChallengeSignUpCompletionScreen collects the view model's state
 * and passes it, with the view model's callbacks, to the stateless overload. That overload picks a
 * progress bar, an error screen or loaded content from the State subtype, and the loaded content
 * then picks one of two prompts by CompletionUi. A LaunchedEffect keyed on the view model collects
 * its events and navigates through the NavController or the NavigationRouter.
 */
package life.league.healthjourney.challenges.challenge.signup.completion

import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.navOptions
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.ChallengeSignUpFlowDirections
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionViewModel.ChallengeSignUpCompletionEvent
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.healthjourney.challenges.components.PromptActionScreen
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Connects the view model to the stateless overload and handles its one-off events. The
 * navController may be null: the navigateSafely calls are then skipped through the safe call, but
 * onSignUpComplete still runs, and the deeplink call gets the null controller as it is.
 */
@Composable
fun ChallengeSignUpCompletionScreen(
    viewModel: ChallengeSignUpCompletionViewModel,
    navController: NavController?,
    navigationRouter: NavigationRouter,
    onSignUpComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remember is keyed on viewModel, so the same state flow object is reused across
    // recompositions and is only read again when a different view model is passed in.
    // collectAsState makes each new state cause a recomposition.
    val state by remember(viewModel) { viewModel.state }.collectAsState()

    // Two of these callbacks are read as property values, while the other four are bound method
    // references to the view model.
    ChallengeSignUpCompletionScreen(
        state = state,
        onCloseIconClicked = viewModel.onCloseIconClicked,
        onViewChallengeDetailsButtonClicked = viewModel.onViewChallengeDetailsButtonClicked,
        onCreateOrJoinTeamClicked = viewModel::onCreateOrJoinTeamClicked,
        onTryAgainButtonClicked = viewModel::refresh,
        onGoToJourneyClicked = viewModel::onGoToJourneyClicked,
        onNotNowButtonClicked = viewModel::onNotNowButtonClicked,
        modifier = modifier,
    )

    // Keyed on viewModel, so the collection restarts only when the view model instance changes and
    // is cancelled when this composable leaves composition. Events emitted while it is not in
    // composition are not handled by this block.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeSignUpCompletionEvent.FinishSignUp -> {
                    // The caller is notified before navigating, so it hears about completion even
                    // when navController is null and no navigation happens.
                    onSignUpComplete()
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.finishSignup())
                }

                is ChallengeSignUpCompletionEvent.OnCreateOrJoinTeam -> {
                    // This branch also reports completion first, then opens the team search or
                    // create destination with the challengeDetailsNavModel carried by the event.
                    onSignUpComplete()
                    navController?.navigateSafely(
                        ChallengeSignUpFlowDirections.searchOrCreateTeam(event.challengeDetailsNavModel),
                    )
                }

                is ChallengeSignUpCompletionEvent.NavigateToJourneyActivitiesTab -> {
                    // Unlike the other two branches, this one does not call onSignUpComplete and
                    // routes through the deeplink router instead of navigateSafely.
                    navigationRouter.navigateToDeeplink(
                        uri = HealthJourneyNavigation.HEALTH_JOURNEY,
                        navController = navController,
                        navOptions = navOptions {
                            // launchSingleTop avoids stacking a second copy of the destination
                            // when it is already at the top of the back stack.
                            launchSingleTop = true
                            // The pop is inclusive, so the challenges nav graph itself is removed
                            // along with everything above it, and back does not return into this
                            // flow.
                            popUpTo(R.id.health_journey_challenges_nav_graph) {
                                inclusive = true
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Draws a cancel-style top bar with an empty title over one of two prompts. Only the close
 * callback is used in both variants; each of the other four callbacks is wired in just one branch.
 */
@Composable
fun ChallengeSignUpCompletionScreenLoadedContent(
    uiState: ChallengeSignUpCompletionUiState,
    onCloseIconClicked: () -> Unit,
    onViewChallengeDetailsButtonClicked: () -> Unit,
    onCreateOrJoinTeamClicked: () -> Unit,
    onGoToJourneyClicked: () -> Unit,
    onNotNowButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        GenesisTopAppBar(
            titleText = "",
            modifier = Modifier.fillMaxWidth(),
            leftActionType = GenesisTopAppBarLeftActionType.Cancel,
            leftAction = onCloseIconClicked,
        )

        Box(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        ) {
            when (uiState.completionUi) {
                // The team variant offers create or join team as the primary action and not now as
                // the secondary action.
                CompletionUi.WithTeam -> {
                    PromptActionScreen(
                        imageRes = Challenges.drawables.signUpSuccessfulImage,
                        avatarUrl = null,
                        title = stringResource(R.string.challenge_sign_up_success_title),
                        message = stringResource(R.string.challenge_sign_up_success_team_description),
                        primaryButtonText = stringResource(R.string.challenge_clp_team_banner_button_text),
                        secondaryButtonText = stringResource(R.string.challenge_not_now),
                        onPrimaryButtonClick = onCreateOrJoinTeamClicked,
                        onSecondaryButtonClick = onNotNowButtonClicked,
                    )
                }

                // The no-team variant offers challenge details as the primary action and the
                // journey as the secondary action.
                CompletionUi.WithoutTeam -> {
                    PromptActionScreen(
                        imageRes = Challenges.drawables.signUpSuccessfulImage,
                        avatarUrl = null,
                        title = stringResource(R.string.challenge_sign_up_success_title),
                        message = stringResource(R.string.challenge_sign_up_success_description),
                        primaryButtonText = stringResource(R.string.challenge_view_challenge_details),
                        secondaryButtonText = stringResource(R.string.challenge_sign_up_success_team_disabled_secondary_button_text),
                        onPrimaryButtonClick = onViewChallengeDetailsButtonClicked,
                        onSecondaryButtonClick = onGoToJourneyClicked,
                    )
                }
            }
        }
    }
}

/**
 * Renders the team variant under the given theme with no-op callbacks and is excluded from
 * coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeSignUpCompletionScreenWithTeam(theme: GDSTheme) {
    return GenesisTheme(theme = theme) {
        ChallengeSignUpCompletionScreenLoadedContent(
            uiState = ChallengeSignUpCompletionUiState(completionUi = CompletionUi.WithTeam),
            onCloseIconClicked = {},
            onViewChallengeDetailsButtonClicked = {},
            onCreateOrJoinTeamClicked = {},
            onGoToJourneyClicked = {},
            onNotNowButtonClicked = {},
        )
    }
}

/**
 * Same as the team variant above, but for WithoutTeam.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeSignUpCompletionScreenWithoutTeam(theme: GDSTheme) {
    return GenesisTheme(theme = theme) {
        ChallengeSignUpCompletionScreenLoadedContent(
            uiState = ChallengeSignUpCompletionUiState(completionUi = CompletionUi.WithoutTeam),
            onCloseIconClicked = {},
            onViewChallengeDetailsButtonClicked = {},
            onCreateOrJoinTeamClicked = {},
            onGoToJourneyClicked = {},
            onNotNowButtonClicked = {},
        )
    }
}

/**
 * The top bar's cancel action goes to onCloseClicked and the error body's try-again button goes to
 * onRetryClicked, so a failed load can still be dismissed.
 */
@Composable
private fun ErrorScreen(
    onRetryClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        GenesisTopAppBar(
            titleText = "",
            leftActionType = GenesisTopAppBarLeftActionType.Cancel,
            leftAction = onCloseClicked,
        )

        GenericErrorScreen(
            modifier = Modifier.fillMaxSize(),
            onTryAgainButtonClicked = onRetryClicked,
        )
    }
}

/**
 * Stateless overload that maps each State subtype to its UI. It can be driven directly with a
 * fixed state, without a view model.
 */
@Composable
fun ChallengeSignUpCompletionScreen(
    state: State<ChallengeSignUpCompletionUiState>,
    onCloseIconClicked: () -> Unit,
    onViewChallengeDetailsButtonClicked: () -> Unit,
    onCreateOrJoinTeamClicked: () -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    onGoToJourneyClicked: () -> Unit,
    onNotNowButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the loaded and failed branches use a modifier: Loaded passes the caller's modifier,
    // Failed always fills the size, and the progress bar takes none. Loaded unwraps its value by
    // invoking the state.
    when (state) {
        is Loaded -> ChallengeSignUpCompletionScreenLoadedContent(
            uiState = state(),
            onCloseIconClicked = onCloseIconClicked,
            onViewChallengeDetailsButtonClicked = onViewChallengeDetailsButtonClicked,
            onCreateOrJoinTeamClicked = onCreateOrJoinTeamClicked,
            onGoToJourneyClicked = onGoToJourneyClicked,
            onNotNowButtonClicked = onNotNowButtonClicked,
            modifier = modifier,
        )

        is Loading -> GenesisCenteredIntermittentProgressBar(
            color = GenesisTheme.colors.surface.backgroundPrimary,
        )
        is Failed -> ErrorScreen(
            onRetryClicked = onTryAgainButtonClicked,
            onCloseClicked = onCloseIconClicked,
            modifier = Modifier.fillMaxSize(),
        )

        is Uninitialized -> {
            // no op while uninitialized
        }
    }
}

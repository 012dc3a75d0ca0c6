/*
 * Renders one questionnaire page in Compose: the store-backed overload collects the page state and
 * hands it, with the store's dispatch, to the stateless overload, which builds the whole screen
 * from that state. The stateless overload lays out a Scaffold with a title bar, an optional
 * continue button, a body chosen by the questionnaire's load status, a discard dialog and an error
 * snackbar. Most user input becomes a QuestionnairePageActions value sent through the dispatcher.
 * Back navigation instead pops the NavController directly, and leaving after a discard or error
 * goes through the onSnackBarAction callback.
 */
package life.league.fhirquestionnaireflow.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.BackHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.fhirquestionnaireflow.R
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.fhirquestionnaireflow.presentation.component.LeavingDialog
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireContinueButtonState
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItems
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import androidx.navigation.NavController

/**
 * Wraps the questionnaire items in a Box so the caller's modifier (the Scaffold padding) applies,
 * and turns link clicks into NavigateToUrl actions instead of opening them here.
 */
@Composable
private fun Content(
    state: QuestionnaireState,
    dispatcher: (QuestionnairePageActions) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        QuestionnaireItems(
            state = state,
            onLinkClicked = { url ->
                dispatcher(QuestionnairePageActions.NavigateToUrl(url))
            }
        )
    }
}

@Composable
private fun QuestionnaireBottomBar(
    state: QuestionnaireContinueButtonState,
    dispatcher: (QuestionnairePageActions) -> Unit,
    questionnaireId: String,
    navController: NavController?
) {
    // Resolved once and used both as the button label and as ctaTitle, so the dispatched action
    // carries exactly the text the user saw.
    val textButton =
        stringResource(FHIRQuestionnaireFlow.component.strings.actionButton)

    // Enabled and loading come straight from state. The NavController is passed inside
    // OnContinueClicked, so whoever handles that action decides where to navigate.
    GenesisButton(
        label = textButton,
        style = GenesisButtonStyle.PRIMARY,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(GenesisTheme.spacing.oneAndHalf),
        size = GenesisButtonSize.Large,
        enabled = state.isEnabled,
        loading = state.showLoading,
        onClick = {
            dispatcher(
                QuestionnairePageActions.OnContinueClicked(
                    questionnaireId = questionnaireId,
                    navController = navController,
                    ctaTitle = textButton
                )
            )
        }
    )
}

@Composable
private fun QuestionnaireTopBar(
    screenName: String,
    navController: NavController?,
    dispatcher: (QuestionnairePageActions) -> Unit
) {
    // The left action pops navController directly, while the close button goes through the
    // dispatcher as OnCloseClicked.
    GenesisTopAppBar(
        titleText = screenName,
        leftActionType = GenesisTopAppBarLeftActionType.Default,
        leftAction = {
            navController?.popBackStack()
        },
        actions = {
            GenesisToolbarButton(
                label = stringResource(R.string.genesis_core_close),
                style = GenesisButtonStyle.TERTIARY,
                iconRes = GenesisTheme.icons.`interface`.close,
                onClick = {
                    dispatcher(QuestionnairePageActions.OnCloseClicked)
                }
            )
        }
    )
}

/**
 * Shows the error snackbar when the flag turns true; the flag alone does not dismiss it.
 */
@Composable
private fun ShowSnackBar(
    showToastError: Boolean,
    coroutineScope: CoroutineScope,
    title: String,
    scaffoldState: ScaffoldState,
    onAction: (() -> Unit)?
) {
    // Keyed on the flag, so the effect reruns only when the flag changes. It stays true across
    // recompositions without showing a second snackbar, and a change from false to true shows a
    // new one.
    LaunchedEffect(key1 = showToastError) {
        if (showToastError) {
            // Launched in the caller's remembered scope, not the effect's own, so a later flag
            // change (for example back to false after OnSnackBarDismissed) cancels the effect
            // without cancelling the snackbar already showing.
            coroutineScope.launch {
                showSnackBar(
                    title = title,
                    scaffoldState = scaffoldState,
                    onAction = onAction
                )
            }
        }
    }
}

@Composable
fun QuestionnairePageView(
    questionnaireId: String,
    store: Store<QuestionnairePageState, QuestionnairePageActions>,
    responses: ImmutableResponsesUIModels,
    navController: NavController?,
    onCompleted: ((List<QuestionnaireResponseUIModel>) -> Unit)? = null,
    onSnackBarAction: (() -> Unit)? = null
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state triggers
    // recomposition of the stateless overload below.
    val state by store.state.collectAsStateWithLifecycle()
    val dispatch = store.dispatch

    QuestionnairePageView(
        state = state,
        dispatcher = dispatch,
        questionnaireId = questionnaireId,
        responses = responses,
        navController = navController,
        onCompleted = onCompleted,
        onSnackBarAction = onSnackBarAction
    )

    // System back goes to the same handler as the top bar's left action. The handler is always
    // enabled, so with a null navController, back is consumed and nothing happens.
    BackHandler {
        // Runs for system back presses while this composable is in composition.
        navController?.popBackStack()
    }
}

@Composable
fun QuestionnairePageView(
    state: QuestionnairePageState,
    dispatcher: (QuestionnairePageActions) -> Unit,
    questionnaireId: String,
    responses: ImmutableResponsesUIModels,
    navController: NavController?,
    onCompleted: ((List<QuestionnaireResponseUIModel>) -> Unit)? = null,
    onSnackBarAction: (() -> Unit)? = null
) {
    // Remembered so the snackbar host state survives recomposition. The same instance feeds the
    // Scaffold host and ShowSnackBar, which must share it for the snackbar to appear.
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    // Called directly during composition rather than in an effect, so it runs on every
    // recomposition while the state holds complete responses and a callback was given.
    if (state.questionnaireCompleteResponses != null && onCompleted != null) {
        onCompleted(state.questionnaireCompleteResponses)
    }

    // In the Failed branch, retry re-dispatches LoadInitialData with the same questionnaireId and
    // responses this view received. Its navigation click calls onSnackBarAction, the same callback
    // the discard dialog uses to leave.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            QuestionnaireTopBar(
                screenName = state.screenName,
                navController = navController,
                dispatcher = dispatcher
            )
        },
        bottomBar = {
            Box(modifier = Modifier.navigationBarsPadding()) {
                // With no button state the bar is empty, but the Box still applies navigation-bar
                // padding.
                state.continueButtonState?.let {
                    QuestionnaireBottomBar(it, dispatcher, questionnaireId, navController)
                }
            }
        },
        snackbarHost = { SnackbarHost(it) },
        content = { paddingValues ->
            val questionnaireState = state.questionnaireState
            when (questionnaireState) {
                is Uninitialized,
                is Loading -> {
                    // Uninitialized and Loading look the same to the user: a centered spinner.
                    GenesisCenteredIntermittentProgressBar()
                }
                is Loaded -> {
                    // Only this branch applies the Scaffold's paddingValues. The spinner and error
                    // view ignore them.
                    Content(
                        questionnaireState.data,
                        dispatcher,
                        modifier = Modifier.padding(paddingValues)
                    )
                }
                is Failed -> ErrorStateView(
                    errorTitle = stringResource(R.string.core_something_went_wrong),
                    image = painterResource(R.drawable.league_genesis_commons_ic_action_error),
                    retryButtonText = stringResource(R.string.genesis_try_again),
                    onRetry = {
                        dispatcher(
                            QuestionnairePageActions.LoadInitialData(
                                questionnaireId = questionnaireId,
                                responses = responses
                            )
                        )
                    },
                    onNavigationClick = {
                        onSnackBarAction?.invoke()
                    }
                )
            }
        }
    )
    // Cancel and dismiss both dispatch DiscardDismissed, leaving it to the store to clear the
    // flag. Confirming dispatches nothing and only calls onSnackBarAction, so with a null callback
    // confirming changes no state here.
    if (state.showDiscardConfirmationAlert) {
        LeavingDialog(
            onDiscardConfirmed = {
                onSnackBarAction?.invoke()
            },
            onCancel = {
                dispatcher(QuestionnairePageActions.DiscardDismissed)
            },
            onDismiss = {
                dispatcher(QuestionnairePageActions.DiscardDismissed)
            }
        )
    }
    // When the snackbar finishes, OnSnackBarDismissed is dispatched so the store can reset
    // showSnackBarError. The next true value then shows a fresh snackbar.
    ShowSnackBar(
        showToastError = state.showSnackBarError,
        coroutineScope = scope,
        title = stringResource(FHIRQuestionnaireFlow.component.strings.snackbarErrorTitle),
        scaffoldState = scaffoldState,
        onAction = {
            dispatcher(QuestionnairePageActions.OnSnackBarDismissed)
        }
    )
}

/**
 * showSnackbar suspends until the Short duration elapses or the snackbar is dismissed, so onAction
 * runs only afterward, whichever way it ended.
 */
internal suspend fun showSnackBar(
    title: String,
    scaffoldState: ScaffoldState,
    onAction: (() -> Unit)? = null
) {
    scaffoldState.snackbarHostState.showSnackbar(
        message = title,
        duration = SnackbarDuration.Short
    )
    // Skipped if the coroutine is cancelled while the snackbar is showing, because cancellation is
    // thrown out of showSnackbar first.
    onAction?.invoke()
}

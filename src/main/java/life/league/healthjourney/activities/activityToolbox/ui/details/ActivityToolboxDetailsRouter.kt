/*
 * Routes the state of an activity toolbox details store to one Compose screen: a loading
 * indicator, one of three error screens, or the main details screen. The router collects the
 * store's state and keeps a local flag that holds off closing while a delight dialog is pending. A
 * LaunchedEffect closes the activity once closeActivity is set and the flag is clear. The two
 * store-backed error helpers use the host's errorUiProvider when it is present and fall back to
 * ErrorScreen otherwise.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.UnsupportedAppVersionScreen
import androidx.compose.ui.res.stringResource

@Composable
fun ActivityToolboxDetailsRouter(
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    onCloseActivity: () -> Unit,
    onOpenLink: (url: String) -> Unit,
    leagueUiServices: LeagueUiServices
) {
    // Each new state from the store triggers a recomposition, and the branches below are evaluated
    // again.
    val state by store.state.collectAsState()
    val error = state.error
    // The details screen sets this flag through onSetWaitForDelightDialog, and each error branch
    // clears it. While it is true, closing is deferred.
    var waitingForDelightDialog by remember { mutableStateOf(false) }

    // The effect is keyed on both values, so it runs again when either one changes. For example,
    // if closeActivity is true while the flag is true, nothing happens; when the flag later turns
    // false, the effect reruns and closes the activity.
    LaunchedEffect(state.closeActivity, waitingForDelightDialog) {
        if (state.closeActivity && !waitingForDelightDialog) {
            onCloseActivity()
        }
    }

    when {
        // The first matching branch wins, so loading hides pending links, closing and errors.
        state.loading -> {
            GenesisCenteredIntermittentProgressBar(
                modifier = Modifier.testTag("activity toolbox details screen - loading indicator")
            )
        }

        // The URL is copied before SetPendingCtaUrl("") is dispatched. The next state then holds
        // an empty URL, so this branch does not fire again on the following recomposition.
        state.pendingCtaUrl.isNotEmpty() -> {
            val url = state.pendingCtaUrl
            store.dispatch(ActivityToolboxDetailsAction.SetPendingCtaUrl(""))
            // When both are requested, the activity is closed before the link is opened.
            if (state.pendingCtaCloseActivity) {
                onCloseActivity()
            }
            onOpenLink(url)
        }

        // This empty branch stops the error and details branches from rendering while the close is
        // pending.
        state.closeActivity && !waitingForDelightDialog -> {
            // The LaunchedEffect above closes the activity.
        }

        error is ActivityToolboxDetailsState.ErrorType.GenericMessage -> {
            // Clearing the flag means that a closeActivity set while this error shows leads
            // straight to closing.
            waitingForDelightDialog = false
            GenericMessageErrorContent(error, store, leagueUiServices)
        }

        error is ActivityToolboxDetailsState.ErrorType.UnsupportedAppVersion -> {
            waitingForDelightDialog = false
            UnsupportedAppVersionContent(onCloseActivity)
        }

        error is ActivityToolboxDetailsState.ErrorType.PersistAnswersFailed -> {
            waitingForDelightDialog = false
            PersistAnswersFailedErrorContent(error, store, leagueUiServices, state.ongoingNetworkCall)
        }

        else -> {
            ActivityToolboxDetailsScreen(
                store = store,
                waitForDelightDialog = waitingForDelightDialog,
                onCloseActivity = onCloseActivity,
                onOpenLink = onOpenLink,
                onSetWaitForDelightDialog = { waitingForDelightDialog = it },
            )
        }
    }
}

@Composable
private fun GenericMessageErrorContent(
    message: ActivityToolboxDetailsState.ErrorType.GenericMessage,
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    services: LeagueUiServices
) {
    // The provider is read into a local so that the null check smart-casts it.
    val errorUiProvider = services.errorUiProvider
    if (errorUiProvider != null) {
        errorUiProvider.invoke(
            LeagueErrorContext.create(
                exception = message.throwable as? Exception ?: Exception(message.message, message.throwable),
                errorMessage = message.message,
                retryHandler = { store.dispatch(ActivityToolboxDetailsAction.LoadActivityDetails) },
                closeHandler = { store.dispatch(ActivityToolboxDetailsAction.DismissError) },
            ),
            Modifier.fillMaxSize(),
        )
    } else {
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            image = ActivityToolbox.component.activityToolboxDrawables.healthJourneyErrorIcon,
            onRetry = { store.dispatch(ActivityToolboxDetailsAction.DismissError) },
            description = message.message,
        )
    }
}

@Composable
private fun PersistAnswersFailedErrorContent(
    failed: ActivityToolboxDetailsState.ErrorType.PersistAnswersFailed,
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    services: LeagueUiServices,
    ongoingNetworkCall: Boolean
) {
    val errorUiProvider = services.errorUiProvider
    if (errorUiProvider != null) {
        errorUiProvider.invoke(
            LeagueErrorContext.create(
                exception = failed.throwable?.let { it as? Exception ?: Exception(it) },
                retryHandler = { store.dispatch(ActivityToolboxDetailsAction.LoadActivityDetails) },
                closeHandler = { store.dispatch(ActivityToolboxDetailsAction.DismissError) },
            ),
            Modifier.fillMaxSize(),
        )
    } else {
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            image = ActivityToolbox.component.activityToolboxDrawables.healthJourneyErrorIcon,
            description = stringResource(R.string.health_journey_activity_toolbox_persist_error_msg),
            retryButtonText = stringResource(R.string.health_journey_activity_toolbox_error_retry),
            onRetry = { store.dispatch(ActivityToolboxDetailsAction.DismissError) },
            onDismiss = { store.dispatch(ActivityToolboxDetailsAction.PressNextButton) },
            retryButtonEnabled = !ongoingNetworkCall
        )
    }
}

@Composable
private fun UnsupportedAppVersionContent(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val packageName = context.applicationContext.packageName

    // This opens the Play Store web listing for this app's package through an ACTION_VIEW intent
    // started from the composition's context.
    fun openPlayStoreListing() {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }

    // onDismiss is passed in both the first and third positions, so both callbacks close the
    // activity.
    UnsupportedAppVersionScreen(
        onDismiss,
        ::openPlayStoreListing,
        onDismiss,
        Modifier.fillMaxSize(),
    )
}

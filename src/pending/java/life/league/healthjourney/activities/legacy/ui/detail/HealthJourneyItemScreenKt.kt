package life.league.healthjourney.activities.legacy.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.interop.InteropUtils
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.footer.PageFooter
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressUi
import life.league.healthjourney.activities.legacy.ui.component.ext.GoalProgressUtil
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel

/**
 * Shows the delight dialog once an activity is completed, then leaves the screen once, whether the
 * dialog is dismissed or the completion result arrives. The flags on viewModel outlive
 * recomposition, so each navigation step runs only once even though this body re-runs on every
 * state change.
 */
@Composable
private fun DelightDialogAlso(
    navController: NavController?,
    delightViewModel: DelightViewModel,
    viewModel: HealthJourneyItemViewModel,
) {
    val context = LocalContext.current

    ActivityCompletedWithShouldDisplay(
        navController = navController,
        delightViewModel = delightViewModel,
        viewModel = viewModel,
    )

    // Starts as (false, Loading) so nothing happens until the flow emits a real value.
    val (dismissedWith, dismissedWithState) = viewModel
        .delightDialogDismissedWithActivityCompleted
        .collectAsState(initial = false to Loading())
    if (dismissedWith) {
        when (dismissedWithState) {
            is Loaded -> {
                // The flag is set before navigating, so a recomposition caused by the pop cannot
                // pop a second time.
                if (!viewModel.hasAlreadyDismissedScreen.value) {
                    viewModel.hasAlreadyDismissedScreen.value = true
                    navController?.popBackStack()
                    viewModel.completionCelebrationShown()
                }
            }
            is Failed -> {
                // A failed completion result still leaves the screen and records the celebration
                // as shown.
                viewModel.hasAlreadyDismissedScreen.value = true
                navController?.popBackStack()
                viewModel.completionCelebrationShown()
            }
        }
    }

    val shouldDisplay = delightViewModel.shouldDisplay
        .collectAsState(initial = false).value
    // The dialog opens only once, and never after the screen has already been left by one of the
    // dismissal paths.
    if (shouldDisplay && !viewModel.hasAlreadyShownDelightDialog.value && !viewModel.hasAlreadyDismissedScreen.value) {
        // Set before navigateSafely so a recomposition during navigation cannot push the dialog
        // twice.
        viewModel.hasAlreadyShownDelightDialog.value = true

        navController?.navigateSafely(
            HealthJourneyItemFragmentDirections.actionHealthJourneyActivityFragmentToDelightDialog(
                DelightViewModel.getDelightDialogTitleFromList(context),
                DelightViewModel.applicationAnimationId,
            )
        )
    }

    // collectAsState() without an initial value compiles only for a StateFlow, so dialogDismissed
    // always has a current value here.
    val dismissedDialog = delightViewModel.dialogDismissed.collectAsState().value
    // Checking the shared flag keeps this path from popping again when the path above has already
    // left the screen.
    if (dismissedDialog && !viewModel.hasAlreadyDismissedScreen.value) {
        viewModel.hasAlreadyDismissedScreen.value = true
        navController?.popBackStack()
        viewModel.completionCelebrationShown()
    }
}

@Composable
fun ErrorText(
    errorText: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A blank message renders an empty column with no icon or spacing.
        if (errorText.isNotBlank()) {
            OneVerticalSpacer()
            val errorIcon = InteropUtils.vectorOrBitmapPainter(R.drawable.league_health_journey_ic_alert)
            Image(
                painter = errorIcon,
                contentDescription = null,
                modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)
            )
            HalfHorizontalSpacer()
            Text(
                text = errorText,
                color = GenesisTheme.colors.onSurface.textCritical,
                style = GenesisTheme.typography.subtitleTwo
            )
        }
    }
}

@Composable
private fun ExpiredItemFooter(
    detail: HealthJourneyItemDetail,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Top spacing is added on top of whatever padding the caller's modifier already has.
    val expiredFooterModifier = modifier.padding(top = GenesisTheme.spacing.one)

    PageFooter(
        title = stringResource(id = R.string.healthjourney_expired_activity_footer_title),
        description = stringResource(
            id = R.string.healthjourney_expired_activity_footer_description,
            DateUtils.formatDateFullMonthDay(LocaleUtils.getCurrentLocale(context), detail.endDate)
        ),
        modifier = expiredFooterModifier
    )
}

@Composable
private fun Footer(
    detail: HealthJourneyItemDetail,
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    onCompletedAction: @Composable () -> Unit,
    onCompletedClick: () -> Unit,
    onActiveAction: @Composable () -> Unit,
    onActiveItemAction: (v: Any?) -> Unit,
    activeText: String,
    modifier: Modifier = Modifier
) {
    val status = detail.status

    // Status is compared as text against each enum's text value. A status matching none of them
    // renders no footer.
    when {
        status == HealthJourneyItemDetail.Status.COMPLETED.text -> {
            CompletedItemFooter(detail, onCompletedAction, onCompletedClick, modifier)
        }
        status == HealthJourneyItemDetail.Status.UPCOMING.text -> {
            UpcomingItemFooter(detail, modifier)
        }
        status == HealthJourneyItemDetail.Status.EXPIRED.text -> {
            ExpiredItemFooter(detail, modifier)
        }
        status == HealthJourneyItemDetail.Status.REMOVED.text -> {
            RemovedItemFooter(detail, modifier)
        }
        status == HealthJourneyItemDetail.Status.ACTIVE.text -> {
            ActiveItemFooter(
                state,
                detail,
                onActiveAction,
                onActiveItemAction,
                activeText,
                modifier
            )
        }
    }
}

@Composable
private fun GoalProgress(
    state: State<VerifiableActivityProgressDetail>,
    onDataTypeAction: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    detail: HealthJourneyItemDetail,
    onItemAction: (v: Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is Loaded -> {
            val progressDetail = state()
            val grandTotal = progressDetail.grandTotal
            val dataType = progressDetail.dataType
            // A progress detail with no data type is shown as steps.
            val dataTypeActual = dataType ?: DevicesDataType.STEPS_TYPE
            val goalUnit = progressDetail.goalUnit
            val currentProgress = progressDetail.currentProgress
            val progressPercentage = GoalProgressUtil.getProgressPercentage(progressDetail.currentProgress, grandTotal)
            val errorReceivingData = progressDetail.errorReceivingData

            GoalProgressUi(
                dataTypeActual,
                currentProgress,
                grandTotal,
                progressPercentage,
                detail,
                onItemAction,
                onDataTypeAction,
                modifier,
                actualGoalUnit = goalUnit,
                2000,
                showLoadingSpinner = false,
                errorReceivingData = errorReceivingData,
                isError = false
            )
        }
        is Loading -> {
            // Progress is not available yet, so the data type action does nothing
            val noDataTypeAction = remember { { _: HealthJourneyItemDetail, _: DevicesDataType -> } }
            GoalProgressUi(
                DevicesDataType.STEPS_TYPE,
                0f,
                0f,
                0f,
                detail,
                onItemAction,
                noDataTypeAction,
                modifier,
                showLoadingSpinner = true,
                isError = false
            )
        }
        is Failed -> {
            // Progress could not be loaded, so the data type action does nothing
            val noDataTypeAction = remember { { _: HealthJourneyItemDetail, _: DevicesDataType -> } }
            // Failed keeps the spinner on and sets isError so the UI can show the error state.
            GoalProgressUi(
                DevicesDataType.STEPS_TYPE,
                0f,
                0f,
                0f,
                detail,
                onItemAction,
                noDataTypeAction,
                modifier,
                showLoadingSpinner = true,
                isError = true
            )
        }
    }
}

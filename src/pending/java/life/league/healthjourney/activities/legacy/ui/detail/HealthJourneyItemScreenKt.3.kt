/*
 * Renders the loaded state of a health journey item detail screen by composing a delight dialog
 * together with the main screen body. The function holds no state and makes no choices of its own.
 * Display values such as the view state, reduceMotion, widthFraction and the health tip texts come
 * in as parameters and are passed straight on. Each user action, like completing, skipping,
 * favouriting, enabling devices or opening a link, leaves through its own callback unchanged. Any
 * change to the screen's inputs therefore has to be threaded through this function's parameter
 * list as well.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.devicescontract.model.DevicesDataType
import life.league.healthjourney.activities.legacy.domain.models.CTA
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel

/**
 * Private to this file. Every parameter except modifier is required. The modifier defaults to the
 * empty Modifier and is handed only to HealthJourneyItemScreenUi, never to the dialog, so sizing
 * or padding set by a caller shapes the screen body and leaves the dialog as it is.
 */
@Composable
private fun HealthJourneyItemScreenLoaded(
    viewState: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    reduceMotion: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2?,
    onCompleteCheckbox: (detail: HealthJourneyItemDetail) -> Unit,
    onCompleteButton: (detail: HealthJourneyItemDetail) -> Unit,
    onCompleteDrawer: (detail: HealthJourneyItemDetail) -> Unit,
    onCompleteIncrement: (detail: HealthJourneyItemDetail, completionMethod: CompletionMethod.MultiStep) -> Unit,
    onCompleteHelpfulTipRead: () -> Unit,
    onSkipActivity: (detail: HealthJourneyItemDetail, skipToken: CTA) -> Unit,
    onDiableActivity: (detail: HealthJourneyItemDetail) -> Unit,
    onToggleFavourite: (detail: HealthJourneyItemDetail, helpfulTip: HelpfulTip) -> Unit,
    onEnableDevices: (detail: HealthJourneyItemDetail, devicesDataType: DevicesDataType) -> Unit,
    onOpenGCA: ((title: String, url: String, activityTracking: Int?, detail: HealthJourneyItemDetail) -> Unit),
    onOpenBrowser: ((title: String, uri: String, detail: HealthJourneyItemDetail) -> Unit),
    widthFraction: Float?,
    onMultiStepListener: MultiStepProgressPlusMinusListener,
    healthTipTitle: String,
    healthTipMessage: String,
    detail: HealthJourneyItemDetail,
    delightViewModel: DelightViewModel,
    delightState: s8.v_2,
    castle: HealthJourneyItemViewModel,
    modifier: Modifier = Modifier,
) {
    // The delight dialog is composed first, in the same scope as the screen. Only the dialog
    // receives delightViewModel, delightState and castle.
    DelightDialogAlso(delightState, delightViewModel, castle)

    // Arguments are positional, so their order must match HealthJourneyItemScreenUi's parameter
    // list exactly. Swapping two callbacks of the same type would still compile.
    HealthJourneyItemScreenUi(
        viewState,
        reduceMotion,
        lifecycleOwner,
        onCompleteCheckbox,
        onCompleteButton,
        onCompleteDrawer,
        onCompleteIncrement,
        onCompleteHelpfulTipRead,
        onSkipActivity,
        onDiableActivity,
        onToggleFavourite,
        onEnableDevices,
        onOpenGCA,
        onOpenBrowser,
        widthFraction,
        onMultiStepListener,
        healthTipTitle,
        healthTipMessage,
        detail,
        modifier
    )
}

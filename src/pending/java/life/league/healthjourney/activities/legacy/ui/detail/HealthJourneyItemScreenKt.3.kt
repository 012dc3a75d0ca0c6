package life.league.healthjourney.activities.legacy.ui.detail

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.observable.Loaded
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.legacy.domain.models.CTA
import life.league.healthjourney.activities.legacy.domain.models.CampaignInfo
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.domain.models.Counter
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip
import life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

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

/**
 * Excluded from the coverage report. The theme is a parameter so one preview can render under any
 * GDSTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun HealthJourneyItemScreenPreview(theme: GDSTheme) {
    val cta = CTA(completionMethod = CompletionMethod.CounterMultiStep(
        "Title", "type",
        Counter("Cups", 8f, listOf("single", "multi"))
    ))

    // Target and max both equal 5000 here, so the preview shows a target that is also the ceiling.
    val detail = HealthJourneyItemDetail(
        title = "All About Check-ins and Check-ups",
        ctaText = "Get Care",
        imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        activityCta = cta,
        pointValue = 5000,
        status = "active",
        campaignInfo = CampaignInfo(campaignType = CampaignInfo.CampaignType.CHALLENGE.text),
        targetValue = 5000,
        maxValue = 5000,
    )

    val completionScreen = HealthJourneyItemCompletionScreen()
    val progress = VerifiableActivityProgressDetail(isVerified = true)

    // Every section is already Loaded, so the preview renders the loaded layout without a view
    // model or any loading step.
    val viewState = HealthJourneyItemViewModel.HealthJourneyItemViewState(
        Loaded(detail),
        false,
        Loaded(completionScreen),
        Loaded(progress),
        true,
    )
    GenesisTheme(theme) {
        Surface {
            // This calls the screen UI directly rather than HealthJourneyItemScreenLoaded, so no
            // delight dialog or view model is needed. Motion is reduced, there is no lifecycle
            // owner, and every callback is a no-op.
            HealthJourneyItemScreenUi(
                viewState,
                true,
                null,
                {},
                {},
                {},
                { _, _ -> },
                {},
                { _, _ -> },
                {},
                { _, _ -> },
                { _, _ -> },
                { _, _, _, _ -> },
                { _, _, _ -> },
                1.0f,
                object : MultiStepProgressPlusMinusListener {
                    // The increment click is ignored, so the counter never changes in the preview.
                    override fun onIncrementClicked(detail: HealthJourneyItemDetail, completionMethod: CompletionMethod.MultiStep) {
                        // No op.
                    }
                },
                "This is the error text.%%",
                "",
                detail,
            )
        }
    }
}

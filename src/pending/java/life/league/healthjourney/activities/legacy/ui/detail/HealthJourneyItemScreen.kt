package life.league.healthjourney.activities.legacy.ui.detail

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import hd.composeSubscribe
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel

@Composable
private fun ActiveItemFooter(
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    detail: HealthJourneyItemDetail,
    onCtaClick: (HealthJourneyItemDetail, Any?) -> Unit,
    onRemoveClick: (HealthJourneyItemDetail) -> Unit,
    errorMessage: String,
    modifier: Modifier = Modifier
) {
    val buttonModifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    // remember has no key, so this value is read once on first composition and later state changes
    // are not picked up.
    val availableToComplete: Boolean = remember { state.availableToComplete }
    val (removeEnabled, setRemoveEnabled) = remember { mutableStateOf(true) }
    val (isLoading, setLoading) = remember { mutableStateOf(false) }

    // While the completion celebration is loading, the primary button shows progress and remove is disabled
    val itemCompleteCelebration: State<HealthJourneyItemCompletionScreen> = state.itemCompleteCelebration
    // Any other State subtype leaves both flags as they were on the previous composition.
    if (itemCompleteCelebration is Loaded || itemCompleteCelebration is Failed) {
        setLoading(false)
        setRemoveEnabled(true)
    } else if (itemCompleteCelebration is Loading) {
        setLoading(true)
        setRemoveEnabled(false)
    }

    // Any other completion method gives null, and then the whole footer, including the remove
    // button, is not shown.
    val text: String? = when (val completionMethod = detail.cta.completionMethod) {
        is CompletionMethod.Base -> completionMethod.text
        is CompletionMethod.MultiStep -> completionMethod.text
        is CompletionMethod.CounterMultiStep -> detail.cta.text
        else -> null
    }

    if (text != null) {
        Column(modifier = modifier.padding(vertical = GenesisTheme.spacing.one)) {
            // ErrorText is always composed; the spacer below is added only when there is a message
            // to show.
            ErrorText(errorMessage, buttonModifier)
            if (errorMessage.isNotBlank()) {
                ThreeQuartersVerticalSpacer()
            }
            // Verifiable activities in automatic mode are completed without the CTA button
            if (!(detail.isVerifiableActivity && detail.isAutomaticMode)) {
                GenesisButton(
                    modifier = buttonModifier,
                    isLoading = isLoading,
                    enabled = availableToComplete,
                    onClick = {
                        if (!isLoading) {
                            onCtaClick(detail, detail.cta)
                        }
                    }
                ) {
                    Text(text = text)
                }
            }
            QuarterVerticalSpacer()
            GenesisButton(
                modifier = buttonModifier,
                style = ButtonStyle.Minimal,
                enabled = removeEnabled,
                onClick = { onRemoveClick(detail) }
            ) {
                Text(text = stringResource(R.string.healthjourney_remove_activity))
            }
        }
    }
}

// Reacts to the completion result: dismisses the delight dialog, or closes the screen once the celebration was handled
@Composable
private fun ActivityCompletedWithShouldDisplay(
    navController: s8.v_2?,
    delightViewModel: DelightViewModel,
    itemDetailViewModel: HealthJourneyItemViewModel
) {
    val activityCompletedWithShouldDisplay by itemDetailViewModel.activityCompletedWithShouldDisplay
        .composeSubscribe(Pair(false, Loading()))
    val completionState = activityCompletedWithShouldDisplay.second
    // When first is true, a Loaded or Failed result only dismisses the delight dialog; no
    // navigation happens in that case.
    if (activityCompletedWithShouldDisplay.first) {
        if (completionState is Loaded || completionState is Failed) {
            delightViewModel.requestToDismiss()
        }
    } else if (completionState is Loaded) {
        // The flag stops a Loaded state that persists across recompositions from repeating the
        // navigation and completionCelebrationShown calls.
        if (!itemDetailViewModel.hasAlreadyDismissedScreen.value) {
            itemDetailViewModel.hasAlreadyDismissedScreen.value = true
            navController?.popBackStack()
            itemDetailViewModel.completionCelebrationShown()
        }
    } else if (completionState is Failed) {
        itemDetailViewModel.hasAlreadyDismissedScreen.value = true
        navController?.popBackStack()
        itemDetailViewModel.completionCelebrationShown()
    }
}

@Composable
private fun ActivityDescription(
    detail: HealthJourneyItemDetail,
    lifecycleOwner: androidx.lifecycle.v_2,
    onLinkClick: (String, String, HealthJourneyItemDetail) -> Unit,
    modifier: Modifier = Modifier
) {
    val richTextDescription = detail.richTextDescription
    // A null or empty rich text description falls back to the plain description text.
    if (!richTextDescription.isNullOrEmpty()) {
        AndroidView(
            factory = { context: Context -> RichText(context, lifecycleOwner) },
            modifier = modifier,
            update = { richTextView ->
                richTextView.setTextFromHtmlModeLegacy(richTextDescription)
                richTextView.setOnLinkClickListener({ name: String, link: String ->
                    onLinkClick(name, link, detail)
                })
            }
        )
    } else {
        Text(text = detail.description, modifier = modifier)
    }
}

@Composable
private fun ActivityReferences(
    detail: HealthJourneyItemDetail,
    lifecycleOwner: androidx.lifecycle.v_2,
    onLinkClick: (String, String, HealthJourneyItemDetail) -> Unit,
    modifier: Modifier = Modifier
) {
    val references = detail.references
    // When references is null or empty, the heading and the view are both left out.
    if (!references.isNullOrEmpty()) {
        Column(modifier = modifier) {
            GenesisHeadingText(
                stringResource(R.string.healthjourney_references),
                GenesisHeadingTextStyle.MEDIUM,
                textStyle = GenesisTheme.typography.subtitleTwo
            )
            AndroidView(
                factory = { context: Context -> RichText(context, lifecycleOwner) },
                modifier = Modifier,
                update = { referenceTextView ->
                    referenceTextView.setTextFromHtml(references)
                    referenceTextView.setOnLinkClickListener({ name: String, link: String ->
                        onLinkClick(name, link, detail)
                    })
                }
            )
        }
    }
}

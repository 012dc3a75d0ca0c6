package life.league.healthjourney.activities.legacy.ui.detail

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.ext.getTokens
import life.league.healthjourney.activities.legacy.domain.models.ext.getTokensString
import life.league.healthjourney.activities.legacy.domain.models.ext.isCompleted
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel

@Composable
private fun HeaderUnderline(detail: HealthJourneyItemDetail, context: Context) {
    // Assigned items only ever show the "assigned by" line and never the token count. Unassigned
    // items show only the tokens.
    if (detail.isAssigned) {
        val assignedByTitle = detail.campaignInfo?.assignedByTitle
        // An assigned item with no campaign title gets no underline at all.
        if (assignedByTitle != null) {
            CompositionLocalProvider(
                LocalTextStyle provides GenesisTheme.typography.bodyTwo,
                LocalContentColor provides GenesisTheme.colors.onSurface.textSubdued
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Image does not read LocalContentColor, so the icon gets the same secondary
                    // colour through an explicit tint. Its content description is null because the
                    // text beside it carries the meaning.
                    Image(
                        painter = painterResource(R.drawable.league_health_journey_activity_legacy_assigned_activity_calendar),
                        contentDescription = null,
                        modifier = Modifier.size(GenesisTheme.spacing.threeQuarters),
                        colorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.textSubdued)
                    )
                    QuarterHorizontalSpacer()
                    Text(
                        text = if (detail.daysFromStartDate == 0) {
                            stringResource(R.string.healthjourney_assigned_by_today, assignedByTitle)
                        } else {
                            stringResource(
                                R.string.healthjourney_assigned_by_on,
                                assignedByTitle,
                                detail.formattedStartDateForItemUnderline
                            )
                        }
                    )
                }
            }
        }
    } else {
        val tokensString = detail.getTokensString(context)
        // A null tokens string means there are no tokens to show, so no underline row is drawn.
        if (tokensString != null) {
            CompositionLocalProvider(
                LocalTextStyle provides GenesisTheme.typography.bodyTwo,
                LocalContentColor provides GenesisTheme.colors.onSurface.textSubdued
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = tokensString)
                    QuarterHorizontalSpacer()
                    // The completion flag goes along with the tokens so the token text can render
                    // differently once the item is done.
                    ActivityTokensText(detail.getTokens(), detail.isCompleted())
                }
            }
        }
    }
}

@Composable
fun HealthJourneyItemScreen(
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState?,
    enabled: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2?,
    onCloseClick: (HealthJourneyItemDetail) -> Unit,
    onUpdateAppBannerClicked: (HealthJourneyItemDetail) -> Unit,
    onMissingPointsBannerClicked: (HealthJourneyItemDetail) -> Unit,
    onViewActivityClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onCloseActivityClicked: () -> Unit,
    onCompleteActivityClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onRemoveActivityClicked: (HealthJourneyItemDetail) -> Unit,
    onHelpfulTipClicked: (HealthJourneyItemDetail, String) -> Unit,
    onErrorClick: (HealthJourneyItemDetail, String) -> Unit,
    onMultiStepEditStateClick: (HealthJourneyItemDetail, DevicesDataType, Boolean, Boolean) -> Unit,
    onLinkClicked: (HealthJourneyItemDetail, String, String) -> Unit,
    multiStepProgress: Float?,
    multiStepProgressPlusMinusListener: MultiStepProgressPlusMinusListener,
    editGoalErrorText: String,
    markAsDoneErrorText: String,
    onError: (String) -> Unit,
    delightViewModel: DelightViewModel,
    controller: s8.v_2?,
    viewModel: HealthJourneyItemViewModel,
    modifier: Modifier = Modifier
) {
    // A null state renders nothing; it is not treated as loading.
    if (state != null) {
        when (val healthJourneyItem = state.healthJourneyItem) {
            is Loaded -> {
                // healthJourneyItem is smart-cast to Loaded here, so its data is passed as the
                // item detail.
                HealthJourneyItemScreenLoaded(
                    state,
                    enabled,
                    lifecycleOwner,
                    onCloseClick,
                    onUpdateAppBannerClicked,
                    onMissingPointsBannerClicked,
                    onViewActivityClicked,
                    onCloseActivityClicked,
                    onCompleteActivityClicked,
                    onRemoveActivityClicked,
                    onHelpfulTipClicked,
                    onErrorClick,
                    onMultiStepEditStateClick,
                    onLinkClicked,
                    multiStepProgress,
                    multiStepProgressPlusMinusListener,
                    editGoalErrorText,
                    markAsDoneErrorText,
                    healthJourneyItem.data,
                    delightViewModel,
                    controller,
                    viewModel,
                    modifier
                )
            }
            is Loading -> {
                // The loading view uses its own fillMaxSize modifier, not the caller's modifier.
                LoadingState(GenesisTheme.colors.surfaceBackground, Modifier.fillMaxSize())
            }
            is Failed -> {
                // A failure draws no UI and only reports the message through onError. The call
                // happens during composition, so it repeats whenever this branch recomposes while
                // the state stays Failed.
                onError(stringResource(R.string.genesis_something_went_wrong))
            }
            else -> {}
        }
    }
}

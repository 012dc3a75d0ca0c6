package life.league.healthjourney.activities.legacy.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.banner.ActivityBanner
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener

/**
 * Token icon followed by the number of tokens; the icon is tinted with the success colour
 * when [isCompleted] is set.
 */
@Composable
public fun ActivityTokensText(
    tokens: Int,
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A transparent circular surface sized to threeQuarters spacing clips the token icon to a
        // circle.
        Surface(
            modifier = Modifier.size(GenesisTheme.spacing.threeQuarters),
            shape = CircleShape,
            color = Color.Transparent,
        ) {
            val painter = painterResource(R.drawable.league_health_journey_ic_tokens)
            // The tint is built on every pass but applied only when the item is completed.
            // Otherwise the drawable keeps its own colours.
            val tint = ColorFilter.tint(GenesisTheme.colors.onSurface.textSuccess)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                colorFilter = if (isCompleted) tint else null,
            )
        }
        QuarterHorizontalSpacer()
        // The token count fills the placeholder in the string resource.
        Text(text = stringResource(R.string.healthjourney_tokens_text, tokens))
    }
}

@Composable
private fun Body(
    detail: HealthJourneyItemDetail,
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    isTipsEnabled: Boolean,
    owner: androidx.lifecycle.v_2,
    onStartAction: (HealthJourneyItemDetail) -> Unit,
    onMissingPointsAction: (HealthJourneyItemDetail) -> Unit,
    onTipAction: (HealthJourneyItemDetail, HelpfulTip) -> Unit,
    onGoalProgressAction: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onStepChange: (Float, String, Int, Boolean) -> Unit,
    progress: Float?,
    onGoalClick: (HealthJourneyItemDetail) -> Unit,
    onLinkClick: (HealthJourneyItemDetail, String, String) -> Unit,
    listener: MultiStepProgressPlusMinusListener,
    progressLabel: String,
    modifier: Modifier = Modifier,
) {
    // True only for CounterMultiStep items. These skip GoalProgress and instead show MultiStepUi
    // after the description, so both blocks below must test the same flag.
    val isUnSupportedActivity = detail.cta.completionMethod is CompletionMethod.CounterMultiStep
    // Shared by most sections so they fill the width and keep the same top gap. PillStatus sets
    // its own top padding, and MultiStepUi and HelpfulTips get none from here.
    val sectionModifier = Modifier
        .fillMaxWidth()
        .padding(top = GenesisTheme.spacing.oneAndHalf)
    Column(modifier = modifier) {
        PillStatus(
            detail = detail,
            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
        )
        if (!isUnSupportedActivity) {
            GoalProgress(
                onGoalProgressAction = onGoalProgressAction,
                detail = detail,
                state = state.verifiableActivityProgressDetail,
                onGoalClick = onGoalClick,
                modifier = sectionModifier,
            )
        }
        // show unsupported update banner
        if (detail.cta.completionMethod is CompletionMethod.Unsupported) {
            // Tapping the banner is routed to onStartAction with this item, the same callback used
            // to start it.
            UpdateAppBanner(
                modifier = sectionModifier,
                onClick = { onStartAction(detail) },
            )
        }

        detail.suggestionBanner
            // hide the suggestion banner for verifiable activities that are not in automatic mode
            ?.takeIf {
                // A null banner, or a verifiable item in manual mode, renders nothing here.
                detail.isVerifiableActivity.not() || detail.isAutomaticMode
            }
            ?.let { suggestionBanner ->
                ActivityBanner(
                    iconUrl = suggestionBanner.iconUrl,
                    title = suggestionBanner.title,
                    description = suggestionBanner.description,
                    modifier = sectionModifier,
                )
            }
        ActivityDescription(
            detail = detail,
            owner = owner,
            onLinkClick = onLinkClick,
            modifier = sectionModifier,
        )
        // Placed after the description so the step controls follow the activity text.
        if (isUnSupportedActivity) {
            MultiStepUi(
                detail = detail,
                progress = progress,
                onStepChange = onStepChange,
                progressLabel = progressLabel,
                listener = listener,
            )
        }
        detail.informationBanner?.let { informationBanner ->
            ActivityBanner(
                iconUrl = informationBanner.iconUrl,
                title = informationBanner.title,
                description = informationBanner.description,
                modifier = sectionModifier,
            )
        }
        HelpfulTips(
            detail = detail,
            isTipsEnabled = isTipsEnabled,
            onTipAction = onTipAction,
        )
        // The disclaimer uses the screen background colour, unlike the other banners, which keep
        // the ActivityBanner default.
        detail.disclaimerBanner?.let { disclaimer ->
            ActivityBanner(
                iconUrl = disclaimer.iconUrl,
                title = disclaimer.title,
                description = disclaimer.description,
                modifier = sectionModifier,
                backgroundColor = GenesisTheme.colors.background,
            )
        }
        // if valid points and points disabled, show missing points banner
        if (detail.activityPoints > 0 &&
            ActivityLegacy.component.pointsSystem.canEarnPoints.not()
        ) {
            MissingPointsBanner(
                modifier = sectionModifier,
                onClick = { onMissingPointsAction(detail) }
            )
        }
        ActivityReferences(
            detail = detail,
            owner = owner,
            onLinkClick = onLinkClick,
            modifier = sectionModifier,
        )
    }
}

@Composable
private fun CompletedItemFooter(
    detail: HealthJourneyItemDetail,
    onCompletionAction: (HealthJourneyItemDetail, CompletionMethod) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding is applied first and shared. Each button then adds the same vertical
    // padding.
    val modifierLocal = modifier
        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    // Only MultiStep items get the reward CTA, which passes the item's completion method back to
    // the caller. Every other method falls through to the plain completed button and its onClick.
    if (detail.cta.completionMethod is CompletionMethod.MultiStep) {
        GenesisButton(
            modifier = modifierLocal.padding(
                vertical = GenesisTheme.spacing.one,
            ),
            onClick = { onCompletionAction(detail, detail.cta.completionMethod) },
            content = HealthJourneyItemScreenConstants.MultistepRewardCta,
        )
    } else {
        GenesisButton(
            modifier = modifierLocal.padding(
                vertical = GenesisTheme.spacing.one,
            ),
            onClick = { onClick() },
            content = HealthJourneyItemScreenConstants.CompletedItem,
        )
    }
}

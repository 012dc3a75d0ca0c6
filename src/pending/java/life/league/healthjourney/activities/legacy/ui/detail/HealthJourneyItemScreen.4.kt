package life.league.healthjourney.activities.legacy.ui.detail

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.compose.component.footer.PageFooter
import life.league.genesis.commons.compose.component.header.PageHeader
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.component.MultiStepGoalProgress
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener

@Composable
private fun MissingPointsBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The colour comes from a theme attribute, so it follows the theme of the current context.
    val backgroundColor = Color(
        context.getColorFromAttr(ActivityLegacy.component.attributes.healthJourneyMissingPointsBannerBgColor)
    )
    BasicIconBanner(
        modifier = modifier,
        title = stringResource(id = R.string.healthjourney_missing_points_banner_title),
        body = stringResource(id = R.string.healthjourney_missing_points_banner_body),
        backgroundColor = backgroundColor,
        onClick = onClick,
        icon = {},
    )
}

@Composable
private fun MultiStepUi(
    detail: HealthJourneyItemDetail,
    progressCount: Float?,
    completedAt: String?,
    onProgressHelper: (incr: Float, count: Int, stepGoalProgressListener: MultiStepProgressPlusMinusListener, detail: HealthJourneyItemDetail) -> Unit,
    stepGoalProgressListener: MultiStepProgressPlusMinusListener,
) {
    // A given progress count takes precedence over the detail's verification progress
    val progress = progressCount ?: detail.activityVerificationProgress?.countProgress ?: 0f

    // Worked example: with progressCount null and a verification countProgress of 3, the bar
    // starts at 3; with both absent it starts at 0.
    MultiStepGoalProgress(
        stepCompletedCount = progress,
        onProgressHelper = onProgressHelper,
        stepGoalProgressListener = stepGoalProgressListener,
        detail = detail,
        completedAt = completedAt,
    )
}

@SuppressLint("PrivateResource")
@Composable
private fun TopAppBar(
    backgroundColor: Color,
    detail: HealthJourneyItemDetail,
    onBackClick: (HealthJourneyItemDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    GenesisTopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                modifier = Modifier.padding(end = GenesisTheme.spacing.half),
                onClick = { onBackClick.invoke(detail) }
            ) {
            }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp,
        modifier = modifier,
    )
}

@Composable
private fun RemovedItemFooter(
    detail: HealthJourneyItemDetail,
    modifier: Modifier = Modifier,
) {
    // The top spacing is added after any modifiers the caller passed, so it always applies on top
    // of them.
    val modifier = modifier.padding(top = GenesisTheme.spacing.one)

    PageFooter(
        modifier = modifier,
        title = stringResource(id = R.string.healthjourney_skipped_activity_footer_title),
        description = stringResource(id = R.string.healthjourney_skipped_activity_footer_description),
    )
}

@Composable
private fun LoadingState(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        GenesisTopAppBar(title = {}, backgroundColor = backgroundColor, elevation = 0.dp)
        // The blank header keeps the header area filled in the loading background colour while
        // content loads.
        PageHeader(title = "", description = "", backgroundColor = backgroundColor)

        // weight(1f) gives the box all height left below the app bar and header, so the spinner is
        // centred in the remaining space.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = GenesisTheme.colors.primary)
        }
    }
}

@Composable
private fun PillStatus(detail: HealthJourneyItemDetail, modifier: Modifier = Modifier) {
    // The pill is shown only when the status string differs from the text of the ACTIVE status; an
    // active item shows no pill at all.
    if (detail.status != HealthJourneyItemDetail.Status.ACTIVE.text) {
        val statusText = providePillStatusText(detail)
        val backgroundColor = providePillStatusBackgroundColor(detail)
        val textColor = providePillStatusTextColor(detail)
        // Without both a label and a background colour the pill is skipped, so a status that has
        // no mapping renders nothing.
        if (statusText != null && backgroundColor != null) {
            PillButton(
                modifier = modifier,
                text = statusText,
                backgroundColor = backgroundColor,
                textColor = textColor,
                onClick = null,
            )
        }
    }
}

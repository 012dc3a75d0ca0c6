package life.league.healthjourney.activities.legacy.ui.detail

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import java.util.Locale
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.header.PageHeader
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip
import life.league.healthjourney.activities.legacy.domain.models.ext.getPointsString
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener

/**
 * Draws a fixed top bar, a scrolling header and body, and a fixed footer; all user actions leave
 * through the callbacks.
 */
@Composable
private fun HealthJourneyItemScreenUi(
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    showMenu: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    onActionsAppear: (Boolean) -> Unit,
    onActionSheetAppear: (Boolean) -> Unit,
    onSelectActivity: (HealthJourneyItemDetail) -> Unit,
    onAssignActivity: (HealthJourneyItemDetail, Boolean) -> Unit,
    deleteActivity: () -> Unit,
    makeActivityPrivate: (HealthJourneyItemDetail, Boolean) -> Unit,
    confirmActivityFinish: (HealthJourneyItemDetail) -> Unit,
    onHelpfulTipClick: (HealthJourneyItemDetail, HelpfulTip) -> Unit,
    onToggleTo75si: (HealthJourneyItemDetail, Boolean) -> Unit,
    confirmActivityStart: (
        allowContact: Boolean,
        versionUrl: String,
        versionNumber: String,
        makePrivate: Boolean
    ) -> Unit,
    activityAssignOpenModeCheckResult: (
        isInShowTimeout: Boolean,
        isFeatureControlledWrite: Boolean,
        isFirstTime: Boolean
    ) -> Unit,
    convertPointsToTrackerValue: Float?,
    multiStepProgressListener: MultiStepProgressPlusMinusListener,
    versionUrl: String,
    versionNumber: String,
    detail: HealthJourneyItemDetail,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    Column(modifier = modifier.fillMaxSize()) {
        TopAppBar(GenesisTheme.colors.backgroundPrimary, detail, onActionsAppear)
        // The weight gives the scrolling area only the height left after the top bar and footer,
        // so long content scrolls and the footer stays on screen.
        Box(modifier = Modifier.weight(1f)) {
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // Points are shown only while the item is not assigned; passing null leaves the
                // points out of the header.
                PageHeader(
                    title = detail.name,
                    titleColor = GenesisTheme.colors.textPrimary,
                    footer = detail.tagline,
                    footerColor = GenesisTheme.colors.textPrimary,
                    backgroundColor = GenesisTheme.colors.backgroundPrimary,
                    points = if (detail.isAssigned) null else detail.getPointsString(context),
                    iconUrl = detail.iconUrl,
                    rightContent = {
                        HeaderUnderline(detail, context)
                    }
                )
                Body(
                    detail,
                    state,
                    showMenu,
                    lifecycleOwner,
                    onActionSheetAppear,
                    onSelectActivity,
                    onHelpfulTipClick,
                    onToggleTo75si,
                    confirmActivityStart,
                    convertPointsToTrackerValue,
                    confirmActivityFinish,
                    activityAssignOpenModeCheckResult,
                    multiStepProgressListener,
                    versionUrl,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                        .padding(bottom = GenesisTheme.spacing.one)
                )
            }
        }
        // The footer sits outside the scroll area so its actions stay visible, and
        // navigationBarsPadding keeps it clear of the system navigation bar.
        Footer(
            detail,
            state,
            onAssignActivity,
            deleteActivity,
            makeActivityPrivate,
            confirmActivityFinish,
            versionNumber,
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
        )
    }
}

/**
 * Lists the item's helpful tips, reporting a tap on a tip through onTip with the item and that
 * tip.
 */
@Composable
private fun HelpfulTips(
    detail: HealthJourneyItemDetail,
    showMenu: Boolean,
    onTip: (HealthJourneyItemDetail, HelpfulTip) -> Unit,
    modifier: Modifier = Modifier
) {
    // One clickable row per tip, each getting the same modifier; an empty list draws nothing.
    detail.helpfulTips.forEach { tip ->
        ActionRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.oneAndHalf),
            contentPadding = PaddingValues(horizontal = 0.dp),
            leadingContent = {
                // Use the remote asset when there is one, else load the tip's content into an ImageView
                if (!tip.assetUrl.isNullOrEmpty()) {
                    RemoteImage(tip.assetUrl, null, Modifier.size(80.dp))
                } else {
                    // The factory creates the ImageView once, while update runs again on
                    // recomposition, so the content is reloaded into the same view.
                    AndroidView(
                        factory = { context -> ImageView(context) },
                        update = { it.loadContent(tip.imageContentId) }
                    )
                }
            },
            enabled = true,
            onClick = { onTip(detail, tip) }
        ) {
            if (tip.type.isNotNullOrEmpty()) {
                Text(
                    text = tip.type.uppercase(Locale.ROOT),
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    style = GenesisTheme.typography.overline
                )
                // The spacer is added only with the type label, so a tip without a type has no
                // leading gap.
                QuarterVerticalSpacer()
            }
            if (tip.title.isNotNullOrEmpty()) {
                Text(
                    text = tip.title,
                    color = GenesisTheme.colors.textPrimary,
                    style = GenesisTheme.typography.subtitleTwo
                )
            }
            // The status line appears only when showMenu is set, and reads done or open to
            // continue depending on whether this tip is complete.
            if (showMenu) {
                Text(
                    text = if (detail.helpfulTipComplete(tip)) stringResource(id = R.string.healthjourney_done) else stringResource(id = R.string.healthjourney_open_to_continue),
                    color = GenesisTheme.colors.onSurface.textSubdued
                )
            }
        }
    }
}

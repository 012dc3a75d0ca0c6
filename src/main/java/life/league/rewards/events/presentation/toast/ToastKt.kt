/*
 * Draws a full-width toast with a subdued background. The toast has a title row with an optional
 * close button, then a half-height spacer, then a points pill when the model has one. The pill's
 * icon comes from the model's unit through getIcon, using the drawables passed in. The preview
 * wraps one mock toast in a given theme.
 */
package life.league.rewards.events.presentation.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.R
import life.league.rewards.events.presentation.tests.RewardsEventsMocks
import life.league.rewards.events.presentation.views.CloseButton
import life.league.rewards.events.presentation.views.PointsPill
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The background defaults to the theme's subdued success colour. When onClose is null, no close
 * button is composed at all.
 */
@Composable
fun Toast(toastUIModel: ToastUIModel, rewardsDrawables: InternalRewardsDrawables, backgroundColor: Color = GenesisTheme.colors.success.backgroundSubdued, onClose: (() -> Unit)? = null) {
    Column(
        modifier = Modifier
            .background(backgroundColor, shape = RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.threeQuarters, vertical = GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null name shows a placeholder string, since a model can carry only a pill.
            // weight(1f) gives the text whatever width the close button leaves. Names longer than
            // two lines end in an ellipsis.
            GenesisText(
                text = toastUIModel.name ?: stringResource(R.string.rewards_toast_name_placeholder),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textStyle = GenesisTheme.typography.subtitleTwo.copy(
                    color = GenesisTheme.colors.onSurface.textPrimary
                )
            )

            // The close button exists only when a callback is supplied, so the title then fills
            // the whole row.
            onClose?.let {
                CloseButton(
                    onClick = it,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = GenesisTheme.spacing.one),
                    drawables = rewardsDrawables
                )
            }
        }

        // The spacer is drawn even when there is no pill, so a name-only toast keeps half spacing
        // under its title.
        HalfVerticalSpacer()

        toastUIModel.textPill?.let {
            // This is null when the pill's unit is null, and that null is passed on as iconRes.
            val icon = it.getIcon(rewardsDrawables)
            val one = GenesisTheme.spacing.one
            val half = GenesisTheme.spacing.half
            val quarter = GenesisTheme.spacing.quarter
            // PaddingValues takes start, top, end and bottom in that order, which gives half
            // horizontal and quarter vertical padding.
            PointsPill(
                pillIconSpacing = one,
                contentPadding = PaddingValues(half, quarter, half, quarter),
                model = it,
                iconRes = icon,
            )
        }
    }
}

/**
 * The preview draws nothing if the mock has no latestRewardToast. Its empty onClose makes the
 * close button visible.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ToastPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column {
            RewardsEventsMocks.updatesOnlyPoints.latestRewardToast?.let {
                Toast(
                    toastUIModel = it,
                    rewardsDrawables = RewardsEventsMocks.drawables,
                    onClose = {}
                )
            }
        }
    }
}

/*
 * Draws a rewards-updates card from a nullable UpdatesUIModel: an optional latest-reward toast on
 * top, then an optional progress section with a "see more" button below it. Each section is drawn
 * only when its model field is non-null. The single dismiss callback goes to the toast when there
 * is one, and otherwise to the progress card. The preview functions wrap sample card lambdas in
 * GenesisTheme.
 */
package life.league.rewards.events.presentation.notification

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.progress.ProgressCard
import life.league.rewards.events.presentation.toast.Toast

/**
 * With a null model the card is still drawn, just with an empty column, so callers that want
 * nothing shown must skip calling this.
 */
@Composable
fun NotificationCard(
    model: UpdatesUIModel? = null,
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables(),
    onToastDismiss: (() -> Unit)? = null,
    onSeeMoreClick: (() -> Unit)? = null
) {
    val space = GenesisTheme.spacing
    Card(
        modifier = Modifier
            .padding(
                start = space.one,
                end = space.one,
                bottom = space.five
            ),
        shape = RoundedCornerShape(space.quarter),
        backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
        elevation = GenesisTheme.shadows.card
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The toast comes first so it sits at the top of the column, above any progress
            // content.
            model?.latestRewardToast?.let {
                Toast(it, drawables, onClose = onToastDismiss)
            }

            model?.progressToasts?.let {
                // The close action is passed here only when no reward toast exists, so exactly one
                // close control ever receives onToastDismiss.
                ProgressCard(
                    progress = it,
                    modifier = Modifier.padding(
                        start = space.one,
                        end = space.one,
                        top = space.one,
                        bottom = space.half
                    ),
                    drawables = drawables,
                    onCloseClick = if (model.latestRewardToast == null) onToastDismiss else null
                )

                // The "see more" row only exists inside the progress section. The plural form is
                // picked by value and then formatted with that same value, so value 3 picks the
                // plural text and puts 3 into it. If seeMore is null, a half spacer keeps the
                // bottom gap instead.
                model.seeMore?.let {
                    val seeMoreText =
                        LocalResources.current.getQuantityString(it.res, it.value).format(it.value)
                    SeeMore(
                        text = seeMoreText,
                        onClick = onSeeMoreClick
                    )
                } ?: HalfVerticalSpacer()
            }
        }
    }
}

@SuppressLint("ExcludeComposePreviews")
@Composable
fun NotificationCardOnlyTokenToastPreview() = GenesisTheme { TokenCardLambda() }

@SuppressLint("ExcludeComposePreviews")
@Composable
fun NotificationCardOnlyPointsToastPreview() = GenesisTheme { PointsCardLambda() }

@SuppressLint("ExcludeComposePreviews")
@Composable
fun NotificationCardOnlyProgressToastPreview() = GenesisTheme { ProgressCardLambda() }

@SuppressLint("ExcludeComposePreviews")
@Composable
fun NotificationCardPreview() = GenesisTheme { UpdatesCardLambda() }

@Composable
private fun SeeMore(
    text: String?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn without text or a click handler, and the caller's spacer fallback does not
    // apply then, because seeMore was non-null.
    if (text.isNullOrEmpty() || onClick == null) return
    val space = GenesisTheme.spacing
    Column(
        modifier = modifier.padding(horizontal = space.quarter),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider()
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = ButtonStyle.Minimal,
            onClick = { onClick() }
        )
    }
}

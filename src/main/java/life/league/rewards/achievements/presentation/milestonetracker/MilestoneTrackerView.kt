/*
 * Renders a square milestone tracker card from the view model's progress state. MilestoneTracker
 * collects the StateFlow, starts the fetch from a LaunchedEffect and picks what to draw. While
 * loading, only the decorative swoop background appears. Once loaded, MilestoneTrackerView stacks
 * that same background under a row of badge columns, one per milestone. Both paths size themselves
 * from the same width with a 1:1 aspect ratio, so the loading and loaded states take up the same
 * square.
 */
package life.league.rewards.achievements.presentation.milestonetracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.Milestone
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.core.InternalRewardsDrawables

@Composable
fun MilestoneTracker(
    modifier: Modifier = Modifier,
    width: Dp = 160.dp,
    model: MilestoneTrackerViewModel = viewModel(factory = achievementsComponent.viewModelFactory),
) {
    // Reading value from collectAsState makes this composable recompose each time the view model
    // publishes a new state.
    val progress = model.progress.collectAsState().value

    // Only Loaded and Loading draw anything; the initial Uninitialized state and any other state
    // leave this spot empty. Invoking the Loaded state yields the response handed to
    // MilestoneTrackerView.
    when (progress) {
        is Loaded -> MilestoneTrackerView(modifier, progress(), width)
        is Loading -> MilestoneTrackerBackground(modifier, width)
        else -> {}
    }

    // Keyed on the model, so the fetch starts when this enters composition and restarts only for a
    // different model instance; recompositions from state changes do not restart it.
    LaunchedEffect(model) {
        model.fetchMilestone()
    }
}

@Composable
private fun MilestoneTrackerBackground(
    modifier: Modifier = Modifier,
    width: Dp = 160.dp,
    drawables: InternalRewardsDrawables = achievementsComponent.provideRewardsDrawables(),
) {
    // With no swoop drawable configured, the background draws nothing, which also leaves the
    // loading state blank.
    drawables.milestoneTrackerSwoopImage?.let {
        Image(
            painter = painterResource(it),
            contentDescription = null,
            modifier = modifier
                .aspectRatio(1f)
                .width(width),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun MilestoneTrackerView(
    modifier: Modifier = Modifier,
    response: MilestoneTrackerResponse,
    width: Dp = 160.dp,
) {
    Box(
        modifier
            .aspectRatio(1f)
            .width(width),
        contentAlignment = Alignment.Center,
    ) {
        MilestoneTrackerBackground(modifier, width)
        Row(
            modifier = modifier
                .aspectRatio(1f)
                .width(width)
                .padding(horizontal = GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // One evenly spaced column per milestone; an empty list shows just the background.
            response.milestones.forEach {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The badge is fixed at 64dp, and the placeholder is passed only when the
                    // drawables provide a badge placeholder icon, otherwise null.
                    RemoteImage(
                        url = it.image.medium,
                        contentDescription = stringResource(R.string.rewards_content_description_badge_image),
                        modifier = Modifier.size(64.dp),
                        placeholder = achievementsComponent.provideRewardsDrawables().badgePlaceholderIcon?.let { icon -> painterResource(icon) },
                    )
                    // Count and unit joined by a space, so a count of 5 with unit days reads as 5
                    // days.
                    Text(
                        text = "${it.count} ${it.unit}",
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        style = GenesisTheme.typography.headingThree,
                    )
                    Text(
                        text = it.subtitle,
                        color = GenesisTheme.colors.onSurface.textSubdued,
                        style = GenesisTheme.typography.subtitleOne,
                    )
                }
            }
        }
    }
}

/*
 * Renders the more-progress content from mock progress items and mock drawables, with every
 * callback a no-op, so it needs no injected component.
 */
package life.league.rewards.events.presentation.moreprogress

import androidx.compose.runtime.Composable
import life.league.rewards.events.presentation.tests.RewardsEventsMocks

@Composable
fun LlComposeMoreProgress() {
    MoreProgress(
        state = MoreProgressState(achievements = RewardsEventsMocks.progressList),
        onButtonClicked = {},
        drawables = RewardsEventsMocks.drawables,
        onDismiss = {},
    )
}

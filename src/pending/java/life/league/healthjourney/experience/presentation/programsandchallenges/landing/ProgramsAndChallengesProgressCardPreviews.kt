/*
 * Renders the progress card in Compose previews, one preview for each of three badge types. Every
 * preview passes the same item: the title "Step It Up Challenge", a progress value of 70.0f
 * together with the matching "70%" label and "7/10 activity completed" text, 250 total points and
 * an empty reward name. The badge type and badge title are the only fields that differ between the
 * previews, so any difference in the rendered cards comes from the badge alone. Each preview
 * passes an empty click handler and pads the card by one spacing unit.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.domain.models.BadgeType
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesBadge
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesContent
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesItem

/**
 * Shows the card with the REWARDS_PROGRAM badge type and the title "Rewards program".
 */
@Preview
@Composable
private fun rewardsCardPreview() {
  ProgramAndChallengesProgressCard(
    data = ProgramsAndChallengesItem(
      badge = ProgramsAndChallengesBadge(
        iconUrl = "someurl",
        title = "Rewards program",
        type = BadgeType.REWARDS_PROGRAM,
      ),
      title = "Step It Up Challenge",
      progress = 70.0f,
      content = ProgramsAndChallengesContent(
        progressStr = "70%",
        title = "7/10 activity completed",
        iconUrl = "someurl",
      ),
      totalPoints = 250,
      rewardName = "",
    ),
    onCtaClicked = {},
    modifier = Modifier.padding(GenesisTheme.spacing.one),
  )
}

/**
 * Shows the card with the CHALLENGE badge type and the title "Group Challenge".
 */
@Preview
@Composable
private fun groupChallengeCardPreview() {
  ProgramAndChallengesProgressCard(
    data = ProgramsAndChallengesItem(
      badge = ProgramsAndChallengesBadge(
        iconUrl = "someurl",
        title = "Group Challenge",
        type = BadgeType.CHALLENGE,
      ),
      title = "Step It Up Challenge",
      progress = 70.0f,
      content = ProgramsAndChallengesContent(
        progressStr = "70%",
        title = "7/10 activity completed",
        iconUrl = "someurl",
      ),
      totalPoints = 250,
      rewardName = "",
    ),
    onCtaClicked = {},
    modifier = Modifier.padding(GenesisTheme.spacing.one),
  )
}

/**
 * Shows the card with the OPT_IN_HEALTH_PROGRAM badge type and the title "Health program".
 */
@Preview
@Composable
private fun programCardPreview() {
  ProgramAndChallengesProgressCard(
    data = ProgramsAndChallengesItem(
      badge = ProgramsAndChallengesBadge(
        iconUrl = "someurl",
        title = "Health program",
        type = BadgeType.OPT_IN_HEALTH_PROGRAM,
      ),
      title = "Step It Up Challenge",
      progress = 70.0f,
      content = ProgramsAndChallengesContent(
        progressStr = "70%",
        title = "7/10 activity completed",
        iconUrl = "someurl",
      ),
      totalPoints = 250,
      rewardName = "",
    ),
    onCtaClicked = {},
    modifier = Modifier.padding(GenesisTheme.spacing.one),
  )
}

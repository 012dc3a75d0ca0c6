/*
 * Holds the state a challenge landing screen is drawn from: the challenge's identity and status,
 * the user's enrollment and right to leave, which pager tabs appear and how the tab bar is laid
 * out.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import java.time.ZoneId
import life.league.healthjourney.challenges.challenge.landing.LandingPagerTab
import life.league.healthjourney.challenges.challenge.repository.models.Challenge

internal data class ChallengeDetailsUiModel(
    val userChallengeId: String?,
    val challengeId: String,
    val title: String,
    val status: Challenge.Status,
    val type: Challenge.Type,
    val userIsEnrolled: Boolean,
    val userCanLeaveChallenge: Boolean,
    val showSettingsMenu: Boolean,
    val tabs: List<LandingPagerTab>,
    val showTabBar: Boolean,
    val tabsScrollState: TabsScrollState,
    val userZoneId: ZoneId
)

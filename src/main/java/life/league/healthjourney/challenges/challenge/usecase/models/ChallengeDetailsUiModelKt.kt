/*
 * Builds the landing-screen model for a user's challenge from the challenge data and two feature
 * flags. Enrollment and status decide whether the user may leave, and that same value gates the
 * settings menu. Enrollment and the activities flag pick the tab list. The tab count then decides
 * whether a tab bar shows and whether it scrolls.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import life.league.healthjourney.challenges.challenge.landing.LandingPagerTab
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.models.isSoloChallenge
import life.league.healthjourney.challenges.challenge.repository.models.isUserEnrolled

internal fun UserChallenge.toChallengeLandingUiModel(
    isChallengesWellnessAndRewardsEnabled: Boolean,
    isChallengeActivitiesTabEnabled: Boolean
): ChallengeDetailsUiModel {
    val isUserEnrolled = this.isUserEnrolled()
    // Leaving is offered only while the challenge is upcoming or active and the user is enrolled.
    val canUserLeaveChallenge = listOf(Challenge.Status.UPCOMING, Challenge.Status.ACTIVE).contains(challenge.status) &&
        isUserEnrolled

    val allTabs = when {
        isUserEnrolled && isChallengeActivitiesTabEnabled -> listOf(
            LandingPagerTab.Overview,
            LandingPagerTab.Activities,
            LandingPagerTab.Highlights,
            LandingPagerTab.Leaderboard
        )

        else -> listOf(
            LandingPagerTab.Overview,
            LandingPagerTab.Highlights,
            LandingPagerTab.Leaderboard
        )
    }
    // This reduced set has one or two tabs, and with a single tab the tab bar is hidden because
    // the count is below 2.
    var tabs = when {
        isUserEnrolled && isChallengeActivitiesTabEnabled ->
            listOf(LandingPagerTab.Overview, LandingPagerTab.Activities)

        else -> listOf(LandingPagerTab.Overview)
    }
    // Only solo challenges with wellness and rewards enabled keep the reduced tab set
    if (!isChallengesWellnessAndRewardsEnabled || !challenge.isSoloChallenge()) {
        tabs = allTabs
    }

    return ChallengeDetailsUiModel(
        userChallengeId = id,
        challengeId = challenge.id,
        title = challenge.title,
        status = challenge.status,
        type = challenge.type,
        userIsEnrolled = isUserEnrolled,
        userCanLeaveChallenge = canUserLeaveChallenge,
        showSettingsMenu = canUserLeaveChallenge,
        tabs = tabs,
        showTabBar = tabs.size >= SHOW_TAB_BAR_TAB_COUNT_THRESHOLD,
        tabsScrollState = if (tabs.size >= SCROLL_TAB_BAR_TAB_COUNT_THRESHOLD) {
            TabsScrollState.Scroll
        } else {
            TabsScrollState.Fixed
        },
        userZoneId = challenge.userZoneId
    )
}

private const val SHOW_TAB_BAR_TAB_COUNT_THRESHOLD = 2
private const val SCROLL_TAB_BAR_TAB_COUNT_THRESHOLD = 4

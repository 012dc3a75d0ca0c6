/*
 * Adds NavController extensions that build URIs with ChallengesNavigation and pass them to
 * navigateSafely. JvmName exposes these functions to Java callers as ChallengesNavigationKt.
 */
@file:JvmName("ChallengesNavigationKt")

package life.league.healthjourney.challenges.navigation

import androidx.navigation.NavController

import life.league.core.navigation.navigateSafely

fun NavController.navigateToAllChallenges() {
    navigateSafely(ChallengesNavigation.VIEW_ALL_CHALLENGES)
}

fun NavController.navigateToChallenge(challengeId: String) {
    navigateSafely(ChallengesNavigation.CHALLENGE_LANDING(challengeId))
}

fun NavController.navigateToChallengesActivityHistory(userHealthCampaignId: String?, type: String) {
    navigateSafely(ChallengesNavigation.VIEW_CHALLENGES_ACTIVITY_HISTORY(userHealthCampaignId, type))
}

/*
 * Decides where a dismissed join-team error dialog should lead, and returns null when it should
 * just close.
 */
@file:JvmName("JoinTeamErrorBottomSheetDialogKt")

package life.league.healthjourney.challenges.challenge.team.error

import androidx.navigation.NavDirections
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamError.NOT_ENROLLED_IN_CHALLENGE

fun getNavigationDirections(challengeId: String, joinTeamError: JoinTeamError): NavDirections? {
    // Only ("abc", NOT_ENROLLED_IN_CHALLENGE) style input reaches challenge details; an empty ID
    // or UNKNOWN gives null.
    if (joinTeamError != NOT_ENROLLED_IN_CHALLENGE || !challengeId.isNotNullOrEmpty()) return null

    return JoinTeamErrorBottomSheetDialogDirections.showChallengeDetails(challengeId)
}

@file:JvmName("ChallengeSignUpFlowViewModelKt")

package life.league.healthjourney.challenges.challenge.signup

import life.league.healthjourney.R

/**
 * Navigation graph id of the challenge sign up flow
 */
val CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID = R.id.challengeSignUpFlow

internal fun String?.toTrackingMode(): ChallengeSignUpData.TrackingMode? {
    if (this == null) {
        return null
    }
    // Unknown strings throw NoSuchElementException. Only null maps to null.
    return ChallengeSignUpData.TrackingMode.values().first { it.mode == this }
}

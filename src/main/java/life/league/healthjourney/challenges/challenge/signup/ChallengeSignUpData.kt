/*
 * Holds the ids, tracking mode and teams flag used during challenge sign-up; each TrackingMode
 * carries its string form.
 */
package life.league.healthjourney.challenges.challenge.signup

data class ChallengeSignUpData(
    val userChallengeId: String?,
    val challengeId: String?,
    val trackingMode: TrackingMode,
    val isTeamsEnabled: Boolean
) {
    enum class TrackingMode(val mode: String) {
        AUTOMATIC("automatic"),
        MANUAL("manual")
    }

}

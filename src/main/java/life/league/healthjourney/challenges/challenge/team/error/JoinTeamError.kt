/*
 * Maps an error type string to a JoinTeamError, falling back to UNKNOWN when nothing matches.
 */
package life.league.healthjourney.challenges.challenge.team.error

import java.util.Locale

enum class JoinTeamError {
    NOT_ENROLLED_IN_CHALLENGE, UNKNOWN;

    companion object {
        fun from(errorType: String): JoinTeamError {
            return entries.find {
                // Case is ignored, so "not_enrolled_in_challenge" matches
                // NOT_ENROLLED_IN_CHALLENGE.
                it.name.lowercase(Locale.ROOT) == errorType.lowercase(Locale.ROOT)
            } ?: UNKNOWN
        }
    }

}

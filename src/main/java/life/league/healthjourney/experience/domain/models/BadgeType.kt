/*
 * Maps badge type strings onto a fixed set of badge kinds.
 */
package life.league.healthjourney.experience.domain.models

import java.util.Locale

enum class BadgeType(val type: String) {

    CHALLENGE("challenge"),
    OPT_IN_HEALTH_PROGRAM("health_program"),
    REWARDS_PROGRAM("reward"),
    NOT_SUPPORTED("");

    companion object {
        /**
         * Compares both sides lowercased in the root locale, so "Reward" gives REWARDS_PROGRAM;
         * strings that match no entry give NOT_SUPPORTED.
         */
        fun from(string: String): BadgeType {
            return values().firstOrNull {
                it.type.lowercase(Locale.ROOT) == string.lowercase(Locale.ROOT)
            } ?: NOT_SUPPORTED
        }
    }
}

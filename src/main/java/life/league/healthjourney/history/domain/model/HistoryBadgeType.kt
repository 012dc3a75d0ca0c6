/*
 * Maps badge type strings to known badge kinds.
 */
package life.league.healthjourney.history.domain.model

enum class HistoryBadgeType(val type: String) {
    CHALLENGE("challenge"),
    OPT_IN_HEALTH_PROGRAM("opt-in"),
    REWARD_PROGRAM("reward"),
    NOT_SUPPORTED("");

    companion object {
        /**
         * Compares the lowercase forms of both strings, so "Reward" yields REWARD_PROGRAM; a
         * string that matches no entry falls back to NOT_SUPPORTED.
         */
        fun from(string: String): HistoryBadgeType {
            return entries.firstOrNull {
                it.type.lowercase() == string.lowercase()
            } ?: NOT_SUPPORTED
        }
    }
}

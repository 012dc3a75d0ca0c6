/*
 * Lists campaign kinds, each with a text label, and parses loose strings into them.
 */
package life.league.healthjourney.campaignoverview.domain.model

enum class CampaignType(val text: String) {

    CHALLENGE("challenge"),
    OPTIN("opt-in"),
    SUGGESTED("suggested"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches the constant name, ignoring case, not text: "Optin" gives OPTIN, while "opt-in"
         * or null gives UNKNOWN.
         */
        fun from(type: String?): CampaignType {
            return entries.firstOrNull {
                it.name.lowercase() == type?.lowercase()
            } ?: UNKNOWN
        }
    }
}

/*
 * Models a campaign with its progress counts, an optional next activity, a reward-program flag and
 * an optional type parsed from its string value.
 */
package life.league.healthjourney.experience.domain.models

data class Campaign(
    val id: String,
    val title: String,
    val description: String,
    val progress: CampaignProgress,
    val nextActivity: HealthActivity?,
    val type: Type?,
    val qualifiesForRewardsProgram: Boolean,
) {

    enum class Type(val value: String) {
        OPT_IN("opt-in"),
        CHALLENGE("challenge"),
        SUGGESTED("suggested"),
        REWARD("reward");
        companion object {
            /**
             * Matches exactly, case included, so "Opt-In", an unknown string or null gives null
             * instead of a default, unlike BadgeType.from.
             */
            fun from(str: String?): Type? {
                for (type in values()) {
                    if (type.value == str) return type
                }
                return null
            }
        }
    }
}

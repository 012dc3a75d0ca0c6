/*
 * Describes a reward amount with an optional name and unit.
 */
package life.league.rewards.events.domain.models

data class Reward(
    val name: String? = null,
    val unit: UnitType?,
    val value: Int
) {

    fun hasValue(): Boolean {
        // Zero and negative values both count as having no value.
        return value > 0
    }

    enum class UnitType (var value:String){
        POINTS("points"),
        TOKENS("tokens"),
        REWARD_POINTS("reward_points");
    }
}

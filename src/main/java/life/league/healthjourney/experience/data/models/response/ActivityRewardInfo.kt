/*
 * Holds a reward type with available and earned counts, defaulting to an empty string and zeros.
 */
package life.league.healthjourney.experience.data.models.response

data class ActivityRewardInfo(
  val type: String = "",
  val available: Int = 0,
  val earned: Int = 0
)

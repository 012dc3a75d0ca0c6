/*
 * Holds per-status counts, each defaulting to zero when omitted, and derives missed as the sum of
 * removed and expired.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StatusCounts(
  val active: Int = 0,
  val upcoming: Int = 0,
  val completed: Int = 0,
  val removed: Int = 0,
  val expired: Int = 0,
) : Serializable {
  /**
   * Total number of missed items: removed + expired.
   */
  val missed: Int
    get() = removed + expired
}

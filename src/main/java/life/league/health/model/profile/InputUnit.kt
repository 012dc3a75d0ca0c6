/*
 * Holds a unit's type and an optional name, which defaults to empty.
 */
package life.league.health.model.profile

import java.io.Serializable

data class InputUnit(
  val type: String,
  val name: String = ""
) : Serializable

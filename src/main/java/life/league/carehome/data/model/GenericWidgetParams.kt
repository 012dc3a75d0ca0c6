/*
 * A key and value pair, both strings defaulting to empty.
 */
package life.league.carehome.data.model

data class GenericWidgetParams(
  val key: String = "",
  val value: String = ""
)

/*
 * Wraps the unparsed JSON text of a component with unknown type.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

public data class UnknownComponentAttributes(
  val jsonBlob: String
) : ComponentAttribute

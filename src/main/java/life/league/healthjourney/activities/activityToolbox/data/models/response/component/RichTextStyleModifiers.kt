/*
 * Holds an optional horizontal alignment string for rich text styling.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RichTextStyleModifiers(
  public val horizontalAlignment: String?,
)

/*
 * Call-to-action text, url and alt text, each defaulting to empty, mapped one-to-one onto the
 * domain CallToAction.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallToAction(
  val text: String = "",
  val url: String = "",
  val altText: String = ""
) {
  internal fun toDomain() = life.league.healthjourney.activities.activityToolbox.domain.models.CallToAction(
    text,
    url,
    altText
  )
}

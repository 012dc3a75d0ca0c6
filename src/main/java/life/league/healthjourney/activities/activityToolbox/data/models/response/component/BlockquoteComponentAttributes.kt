/*
 * Blockquote attributes: one required quote text, read by
 * BlockquoteComponentAttributesJsonAdapter.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockquoteComponentAttributes(
    val text: String
) : ComponentAttribute

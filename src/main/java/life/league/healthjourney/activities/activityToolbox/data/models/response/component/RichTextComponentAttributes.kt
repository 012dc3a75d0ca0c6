/*
 * Attributes for a rich-text component: required text and optional style modifiers, which are null
 * when absent.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichTextComponentAttributes(
    val richText: String,
    val styleModifiers: RichTextStyleModifiers? = null,
) : ComponentAttribute

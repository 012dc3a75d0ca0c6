/*
 * Describes an empty-state block. When a key is absent, heading defaults to an empty string and
 * every other field defaults to null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyComponentResponse(
    val heading: String = "",
    val description: String? = null,
    val imageAltText: String? = null,
    val imageUrl: String? = null,
    val primaryButton: ButtonActionResponse? = null,
    val secondaryButton: ButtonActionResponse? = null,
)

/*
 * Decoded tab leading icon: required type and value strings, optional alt text.
 */
package life.league.masonry.data.model.node.component.tabs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeTabLeadingIconResponse(
    val type: String,
    val value: String,
    val iconAltText: String?,
)

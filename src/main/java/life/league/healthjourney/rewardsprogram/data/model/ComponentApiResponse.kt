/*
 * Pairs a required attributes object with a required component type string.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentApiResponse(
    val componentAttributes: ComponentAttributesApiResponse,
    val componentType: String,
)

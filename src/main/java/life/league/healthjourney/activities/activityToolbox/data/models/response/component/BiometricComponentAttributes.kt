/*
 * Carries one biometric reading's display fields from JSON. Only name is non-null, so a missing or
 * null name makes parsing fail.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiometricComponentAttributes(
    val iconUrl: String?,
    val name: String,
    val value: Float?,
    val unit: String?,
    val collectedOn: String?,
    val status: String?,
    val statusText: String?,
    val ctaText: String?,
    val ctaUrl: String?
) : ComponentAttribute

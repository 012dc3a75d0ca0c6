package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.CustomWarning as CustomWarningDomain

/**
 * The JSON key is subTitle while the property is subtitle, and all three fields are required.
 */
@JsonClass(generateAdapter = true)
data class CustomWarning(
    val title: String,
    @Json(name = "subTitle")
    val subtitle: String,
    val ctaText: String
) {
    fun toDomain() = CustomWarningDomain(
        title,
        subtitle,
        ctaText
    )
}

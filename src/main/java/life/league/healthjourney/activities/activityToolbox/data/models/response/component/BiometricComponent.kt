package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiometricComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.BIOMETRIC,
    override val componentAttributes: BiometricComponentAttributes,
) : ActivityToolboxComponent{
    /**
     * A null id becomes an empty string, collectedOn is converted with toLocalDate, and status is
     * converted with Status.from. The other attribute fields are passed by position, so their
     * order must match the domain constructor.
     */
    override fun toDomain() = life.league.healthjourney.activities.activityToolbox.domain.models.components.BiometricComponent(
        id ?: "",
        componentAttributes.iconUrl,
        componentAttributes.name,
        componentAttributes.value,
        componentAttributes.unit,
        componentAttributes.collectedOn.toLocalDate(),
        life.league.healthjourney.activities.activityToolbox.domain.models.components.BiometricComponent.Status.from(componentAttributes.status),
        componentAttributes.statusText,
        componentAttributes.ctaText,
        componentAttributes.ctaUrl
    )
}

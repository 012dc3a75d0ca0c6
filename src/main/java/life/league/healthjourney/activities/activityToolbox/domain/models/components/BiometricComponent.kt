/*
 * Models one biometric reading as a BIOMETRIC toolbox component keyed by componentId, with a range
 * status parsed from text.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import org.joda.time.LocalDate

data class BiometricComponent(
    val componentId: String,
    val iconUrl: String?,
    val name: String,
    val value: Float?,
    val unit: String?,
    val collectedOn: LocalDate?,
    val status: Status,
    val statusText: String?,
    val ctaText: String?,
    val ctaUrl: String?,
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.BIOMETRIC
) {
    /**
     * Joins value and unit with a space, so 120.0 and "mmHg" give "120.0 mmHg".
     */
    val displayValue = "$value $unit"

    enum class Status {
        UNKNOWN,
        IN_RANGE,
        OUT_OF_RANGE,
        ;

        companion object {
            fun from(type: String?): Status {
                // Matches ignoring case and reads hyphens as underscores, so "out-of-range" gives
                // OUT_OF_RANGE; null or unmatched text gives UNKNOWN.
                return entries.firstOrNull { it.name.lowercase() == type?.replace("-", "_")?.lowercase() }
                    ?: UNKNOWN
            }
        }
    }
}

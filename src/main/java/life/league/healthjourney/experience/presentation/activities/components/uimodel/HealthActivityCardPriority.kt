/*
 * Three card priority levels, reported to analytics by their lowercase names.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

enum class HealthActivityCardPriority {
    LOW, MEDIUM, HIGH
}

/*
 * Three card detail levels, whose declared order gives ordinals SIMPLE 0, STANDARD 1 and DETAILED
 * 2.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

enum class HealthActivityCardDetailLevel {
    SIMPLE,
    STANDARD,
    DETAILED,
}

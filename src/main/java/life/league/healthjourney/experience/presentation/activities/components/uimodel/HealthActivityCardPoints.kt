/*
 * Pairs an icon reference and a text reference with a points value.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

data class HealthActivityCardPoints(
    val iconRes: Int,
    val text: Int,
    val value: Int
)

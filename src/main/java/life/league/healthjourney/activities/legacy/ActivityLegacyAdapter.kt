/*
 * Holds what the legacy activity module hands to its caller once initialization is done.
 */
package life.league.healthjourney.activities.legacy

import life.league.healthjourney.activities.legacy.repository.PointsSystem

data class ActivityLegacyAdapter(
    val pointsSystem: PointsSystem,
)

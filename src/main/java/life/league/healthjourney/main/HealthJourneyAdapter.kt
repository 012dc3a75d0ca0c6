/*
 * Bundles the data adapter and legacy activity adapter that HealthJourney.initialize returns to
 * its caller.
 */
package life.league.healthjourney.main

import life.league.healthjourney.activities.legacy.ActivityLegacyAdapter
import life.league.healthjourney.data.HealthJourneyDataAdapter

data class HealthJourneyAdapter(
    val healthJourneyDataAdapter: HealthJourneyDataAdapter,
    val activityLegacyAdapter: ActivityLegacyAdapter
)

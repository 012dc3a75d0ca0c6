/*
 * Bundles the two data interfaces that initialize returns, so callers reach activities and
 * programs through one value.
 */
package life.league.healthjourney.data

import life.league.healthjourney.data.api.HealthJourneyActivitiesData
import life.league.healthjourney.data.api.HealthJourneyProgramsData

data class HealthJourneyDataAdapter(val healthJourneyActivitiesData: HealthJourneyActivitiesData,
                                    val healthJourneyProgramsData: HealthJourneyProgramsData)

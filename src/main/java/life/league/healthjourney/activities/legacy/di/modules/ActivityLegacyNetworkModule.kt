/*
 * Declares the network dependencies that the legacy activity repositories are built from: two API
 * clients.
 */
package life.league.healthjourney.activities.legacy.di.modules

import life.league.healthjourney.activities.legacy.data.api.HealthJourneyApi
import life.league.healthjourney.programs.api.HealthProgramsAPI

interface ActivityLegacyNetworkModule {
  val healthJourneyApi: HealthJourneyApi
  val healthProgramApi: HealthProgramsAPI
}

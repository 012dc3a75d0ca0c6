/*
 * Declares the two repositories the legacy activity screens read from: journey items and health
 * programs.
 */
package life.league.healthjourney.activities.legacy.di.modules

import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.healthjourney.programs.repository.HealthProgramsRepository

interface ActivityLegacyRepositoryModule {
  val healthJourneyRepository: HealthJourneyRepository
  val healthProgramsRepository: HealthProgramsRepository
}

/*
 * Exposes the one health programs repository that the other programs modules read.
 */
package life.league.healthjourney.programs.di.modules

import life.league.healthjourney.programs.repository.HealthProgramsRepository

internal interface ProgramsRepositoryModule {
    val healthProgramsRepository: HealthProgramsRepository
}

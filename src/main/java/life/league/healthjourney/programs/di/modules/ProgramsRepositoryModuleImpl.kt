/*
 * Lazily builds a single health programs repository over the network module's API. It is created
 * on first read and reused by every later caller.
 */
package life.league.healthjourney.programs.di.modules

import life.league.healthjourney.programs.repository.DefaultHealthProgramsRepository
import life.league.healthjourney.programs.repository.HealthProgramsRepository

internal class ProgramsRepositoryModuleImpl(
    private val programsNetworkModule: ProgramsNetworkModule
) : ProgramsRepositoryModule {

    override val healthProgramsRepository: HealthProgramsRepository by lazy {
        DefaultHealthProgramsRepository(healthProgramApi = programsNetworkModule.healthProgramApi)
    }
}

/*
 * Supplies the health programs API that the repository module reads.
 */
package life.league.healthjourney.programs.di.modules

import life.league.healthjourney.programs.api.HealthProgramsAPI

internal interface ProgramsNetworkModule {
    val healthProgramApi: HealthProgramsAPI
}

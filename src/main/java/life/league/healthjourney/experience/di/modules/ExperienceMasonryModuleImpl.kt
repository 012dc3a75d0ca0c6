/*
 * Implements the registration contract by handing each step to a top-level registration function
 * with the dependencies it takes: version two takes none, version one takes the common services,
 * and version one-five also takes the use-case module.
 */
package life.league.healthjourney.experience.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.experience.di.modules.masonry.registerMasonryOne
import life.league.healthjourney.experience.di.modules.masonry.registerMasonryOneFive
import life.league.healthjourney.experience.di.modules.masonry.registerMasonryTwo

class ExperienceMasonryModuleImpl(
    val leagueCommonServices: LeagueCommonServices,
    val useCaseModule:ExperienceUseCaseModule
) : ExperienceMasonryModule{
    override fun registerMasonryVersionTwoNodes() {
        registerMasonryTwo()
    }

    override fun registerMasonryVersionOneWidgets() {
        registerMasonryOne(leagueCommonServices)
    }

    override fun registerMasonryVersionOneFiveWidgets() {
        registerMasonryOneFive(leagueCommonServices,useCaseModule)
    }
}

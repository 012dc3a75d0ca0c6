/*
 * Holds the rewards program's data, domain and presentation modules, each made lazily on first
 * access and then reused. The domain module reads the data module, and the presentation module
 * reads the domain module. So the first access to the presentation module builds all three, in
 * that order.
 */
package life.league.healthjourney.rewardsprogram.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab

class DefaultRewardsProgramsComponent(
    private val leagueCommonServices: LeagueCommonServices,
    override val drawables: RewardsProgramDrawables,
    private val tabs: List<RewardsProgramTab>
) : RewardsProgramComponent {
    override val dataModule: RewardsProgramDataModule by lazy {
        DefaultRewardsProgramDataModule(leagueCommonServices)
    }
    override val domainModule: RewardsProgramDomainModule by lazy {
        DefaultRewardsProgramDomainModule(leagueCommonServices, dataModule)
    }
    /**
     * The context and analytics tracker are taken from the shared services rather than passed in
     * separately.
     */
    override val presentationModule: RewardsProgramPresentationModule by lazy {
        DefaultRewardsProgramPresentationModule(
            drawables = drawables,
            context = leagueCommonServices.applicationContext,
            analyticsTracker = leagueCommonServices.analyticsTracker,
            domainModule = domainModule,
            tabs = tabs,
        )
    }
}

package life.league.healthjourney.rewardsprogram.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.rewardsprogram.contract.RewardsProgramConfigurations
import life.league.healthjourney.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab

interface RewardsProgramComponent {
    val dataModule: RewardsProgramDataModule
    val domainModule: RewardsProgramDomainModule
    val drawables: RewardsProgramDrawables
    val presentationModule: RewardsProgramPresentationModule

    companion object {
        /**
         * Only drawables is taken from configurations; nothing else in it is passed on. Each call
         * returns a new component with its own modules, repositories and HTTP client.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: RewardsProgramConfigurations,
            tabs: List<RewardsProgramTab>,
        ): RewardsProgramComponent = DefaultRewardsProgramsComponent(
            leagueCommonServices = leagueCommonServices,
            drawables = configurations.drawables,
            tabs = tabs
        )
    }
}

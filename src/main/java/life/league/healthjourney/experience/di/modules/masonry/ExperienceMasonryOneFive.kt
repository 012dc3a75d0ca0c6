/*
 * Adds four renderers to the Masonry engine's ws renderer map, each keyed by the health_journey
 * namespace plus a widget type. Analytics comes from the common services and the explore-tab use
 * case from the use case module. The learn-more card reads its text through a StringProvider built
 * on the application's resources.
 */
package life.league.healthjourney.experience.di.modules.masonry

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.util.StringProvider
import life.league.healthjourney.experience.di.modules.ExperienceUseCaseModule
import life.league.healthjourney.experience.presentation.activities.components.ProgramLimitComponentRenderer
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackRenderer
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.ActivitiesTabRenderer
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardProgramsCarouselRenderer
import life.league.masonry.engine.MasonryEngine

/**
 * The function returns whatever the last register call returns, because run yields its final
 * expression.
 */
internal fun registerMasonryOneFive(
    leagueCommonServices: LeagueCommonServices,
    useCaseModule: ExperienceUseCaseModule,
) = MasonryEngine.wsRendererMap().run {
    // Gets its own explore-tab use case from the module, and the activities tab renderer below
    // makes a separate provide call.
    register(
        "health_journey",
        "activity_stack",

        ActivityStackRenderer(
            analyticsTracker =  leagueCommonServices.analyticsTracker,
            fetchExploreTabEnabledUseCase = useCaseModule.provideFetchExploreTabEnabledUseCase(),
        ),
    )
    // The same key string is also matched by MasonryExperienceWidget.getCustomWidget, which builds
    // a different carousel class.
    register(
        "health_journey",
        "reward_programs_carousel",
        RewardProgramsCarouselRenderer(
            analyticsTracker = leagueCommonServices.analyticsTracker,
        ),
    )
    // The same key string is also matched by MasonryExperienceWidget.getCustomWidget.
    register(
        "health_journey",
        "get_active_user_health_activities_by_priority",
        ActivitiesTabRenderer(
            analyticsTracker = leagueCommonServices.analyticsTracker,
            fetchExploreTabEnabledUseCase = useCaseModule.provideFetchExploreTabEnabledUseCase()
        ),
    )
    register(
        "health_journey",
        "learn_more_card",
        ProgramLimitComponentRenderer(
            StringProvider(leagueCommonServices.applicationContext.resources)
        ),
    )
}

/*
 * Registers the health_journey custom-widget module with the Masonry registry, so custom widget
 * types under that module key resolve through one MasonryExperienceWidget holding the common
 * analytics tracker.
 */
package life.league.healthjourney.experience.di.modules.masonry

import life.league.core.commonservices.LeagueCommonServices
import life.league.masonry.contract.configuration.CustomWidgetFeatureModule

internal fun registerMasonryOne(
    leagueCommonServices: LeagueCommonServices
) = leagueCommonServices.masonryRegistry.registerCustomWidgetModule(
    CustomWidgetFeatureModule(
        moduleKey = "health_journey",
        customWidgetProvider = MasonryCustomWidgets(
            masonryExperienceWidget = MasonryExperienceWidget(
                analyticsTracker = leagueCommonServices.analyticsTracker
            )
        )
    )
)

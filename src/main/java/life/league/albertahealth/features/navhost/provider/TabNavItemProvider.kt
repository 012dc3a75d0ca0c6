/*
 * Builds the bottom tab bar's tabs in display order: home, get care, journey and about me are
 * always present, and live chat is added last only when its feature flag is on. buildSet keeps
 * insertion order, so the order of the add calls is the tab order. The flag is read on every get()
 * call, so each call reflects the flag's value at that moment.
 */
package life.league.albertahealth.features.navhost.provider

import androidx.collection.arraySetOf
import life.league.albertahealth.R
import life.league.albertahealth.featureflags.AlbertaHealthFeatureFlags
import life.league.core.commonservices.LeagueCommonServices
import life.league.aboutme.R as AboutMeR
import life.league.healthjourney.R as HealthJourneyR
import life.league.livechat.R as LiveChatR

/**
 * Depends only on the common services, which it uses to read feature flags.
 */
class TabNavItemProvider constructor(
    private val leagueCommonServices: LeagueCommonServices,
) {

    fun get(): Set<TabNavItem> {
        val items = buildSet {
            add(
                TabNavItem(
                    labelStringResId = R.string.albertahealth_main_menu_home,
                    unselectedIconResId = R.drawable.ic_menu_home_unselected,
                    selectedIconResId = R.drawable.ic_menu_home_selected,
                    destinationId = R.id.homeFragment
                )
            )
            add(
                TabNavItem(
                    labelStringResId = R.string.albertahealth_main_menu_getcare,
                    unselectedIconResId = R.drawable.ic_menu_getcare_unselected,
                    selectedIconResId = R.drawable.ic_menu_getcare_selected,
                    destinationId = R.id.care_services_nav_graph,
                )
            )
            // Besides its nested graph, the journey tab also claims
            // journeyExperienceLandingFragment, so the bar stays visible there and
            // isExtraDestination reports true for it.
            add(
                TabNavItem(
                    labelStringResId = R.string.albertahealth_main_menu_journey,
                    unselectedIconResId = R.drawable.ic_menu_journey_unselected,
                    selectedIconResId = R.drawable.ic_menu_journey_selected,
                    destinationId = HealthJourneyR.id.health_journey_nav_graph,
                    extraDestinationIds = arraySetOf(HealthJourneyR.id.journeyExperienceLandingFragment)
                )
            )
            // These extras are passed as navigation arguments when the tab's top-level destination
            // is opened, here setting showBackNavigationIcon to false.
            add(
                TabNavItem(
                    labelStringResId = R.string.albertahealth_main_menu_about_me,
                    unselectedIconResId = R.drawable.ic_menu_about_me_unselected,
                    selectedIconResId = R.drawable.ic_menu_about_me_selected,
                    destinationId = AboutMeR.id.about_me_nav_graph,
                    extras = mapOf(
                        "showBackNavigationIcon" to false
                    )
                )
            )
            if (leagueCommonServices.featureFlagsRepository.getValue(AlbertaHealthFeatureFlags.isLiveChatEnabled)) {
                // No selectedIconResId is given, so it defaults to the unselected icon and the tab
                // looks the same whether selected or not.
                add(
                    TabNavItem(
                        labelStringResId = R.string.albertahealth_main_menu_livechat,
                        unselectedIconResId = R.drawable.ic_menu_livechat_unselected,
                        destinationId = LiveChatR.id.live_chat_nav_graph,
                        extras = mapOf(
                            "showBackNavigationIcon" to false
                        )
                    )
                )
            }
        }
        return items
    }
}

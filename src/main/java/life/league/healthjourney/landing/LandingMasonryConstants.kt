/*
 * Groups landing masonry string constants: the goal card node type, and the namespaces for
 * milestones and the wearables connect call to action.
 */
package life.league.healthjourney.landing

internal object LandingMasonryConstants {
    object NodeType {
        const val GOAL_CARD = "goalCard"
    }

    object Namespace {
        const val MILESTONES = "milestones"
        const val WEARABLES_CONNECT_APP_OR_DEVICE_PRIMARY_CTA = "wearables_connect_app_or_device_primary_cta"
    }
}

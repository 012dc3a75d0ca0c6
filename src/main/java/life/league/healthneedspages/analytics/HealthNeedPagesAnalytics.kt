/*
 * Holds format templates for health need analytics, and the tracker extensions fill each %s with
 * the health need name or the solution type.
 */
package life.league.healthneedspages.analytics

class HealthNeedPagesAnalytics {


    object Categories {
        const val HEALTH_NEEDS = "Health Needs - %s"
    }

    object Pages {
        const val HEALTH_NEEDS = "Health Needs - %s"
    }

    object Actions {
        const val CHAT_WITH_CARE_TEAM =
            "care chat"

        const val SELECT_RECOMMENDED_HEALTH_SOLUTION =
            "Select Recommended Health Solution - %s"
    }

}

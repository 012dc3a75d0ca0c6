/*
 * Chooses which id identifies a resource: activityId when it passes isNotNullOrEmpty, otherwise
 * campaignId, each tagged with the matching Source.
 */
package life.league.health.outcomes.ui

import life.league.genesis.commons.extension.isNotNullOrEmpty

data class ResourceIdentity(val id: String, val source: Source) {

    companion object {

        fun getResourceIdentity(activityId: String, campaignId: String) =
            if (activityId.isNotNullOrEmpty()) {
                ResourceIdentity(activityId, Source.ACTIVITY_ID)
            } else {
                ResourceIdentity(campaignId, Source.CAMPAIGN_ID)
            }
    }
}

/*
 * Copies a user's employer group id into a user custom dimension, skipping it when the id is null
 * or empty.
 */
package life.league.core.analytics

import life.league.core.model.user.User
import life.league.genesis.commons.extension.isNotNullOrEmpty

fun AnalyticsTracker.trackUserProfile(user: User) {
    user.employerGroupId.also {
        if (it.isNotNullOrEmpty()) {
            setUserCustomDimension("employer_group_id", it)
        }
    }
}

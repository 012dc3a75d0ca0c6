/*
 * Declares two boolean flags, each defaulting to false. Their features stay hidden unless a true
 * value is supplied for the key.
 */
package life.league.carecollections.presentation

import life.league.core.featureflags.FeatureFlag.BooleanFeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * Boolean flags for the care collections pages, registered by HealthNeedsPages.initialize.
 */
object CareCollectionFeatureFlags : FeatureFlags {

    /**
     * Flag values are matched by the key string, so changing it detaches any value already set
     * under the old key.
     */
    val careCollectionRating = BooleanFeatureFlag(
        "rel_care_collection_rating",
        "Care Collection Rating",
        "Shows the rating action on a care collection",
        false
    )

    val isPCH = BooleanFeatureFlag(
        "rel_care_collection_is_pch",
        "Care Collection PCH",
        "Shows the table of contents on a care collection",
        false
    )
}

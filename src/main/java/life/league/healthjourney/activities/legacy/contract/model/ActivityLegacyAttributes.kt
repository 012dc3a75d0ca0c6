/*
 * Names the theme attribute, not a resolved color, that supplies the missing-points banner
 * background.
 */
package life.league.healthjourney.activities.legacy.contract.model

import androidx.annotation.AttrRes
import life.league.healthjourney.R

data class ActivityLegacyAttributes(
    @AttrRes val healthJourneyMissingPointsBannerBgColor: Int = R.attr.color_critical_background_subdued
)

/*
 * Bundles the legacy activity settings, attributes, drawables and raw resources into one value.
 */
package life.league.healthjourney.activities.legacy.contract

import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyAttributes
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyDrawables
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyRaws
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacySettings

/**
 * Every property defaults to its own no-argument instance, so the empty constructor gives a full
 * set, and copy() can replace just one group.
 */
data class ActivityLegacyConfigurations(
    val settings: ActivityLegacySettings = ActivityLegacySettings(),
    val attributes: ActivityLegacyAttributes = ActivityLegacyAttributes(),
    val drawables: ActivityLegacyDrawables = ActivityLegacyDrawables(),
    val rawResources: ActivityLegacyRaws = ActivityLegacyRaws()
)

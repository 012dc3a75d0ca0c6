package life.league.healthjourney.activities.activityToolbox.contract

import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxRaws
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxSettings

/** Configurations for the activity toolbox: settings, drawables and raw resources. */
data class ActivityToolboxConfigurations(
    val settings: ActivityToolboxSettings = ActivityToolboxSettings(),
    val drawables: ActivityToolboxDrawables = ActivityToolboxDrawables(),
    val rawResources: ActivityToolboxRaws = ActivityToolboxRaws()
)

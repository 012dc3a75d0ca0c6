/*
 * Groups the Experience module's settings, code extensions and drawables into one configuration
 * value that is passed around as a whole.
 */
package life.league.healthjourney.experience.contract

import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.contract.model.ExperienceExtensions
import life.league.healthjourney.experience.contract.model.ExperienceSettings

/**
 * Every group has a default, so a no-argument call gives a full default setup, and copy can
 * replace a single group.
 */
data class ExperienceConfigurations(
    val settings: ExperienceSettings = ExperienceSettings(),
    val extensions: ExperienceExtensions = ExperienceExtensions(),
    val drawables: ExperienceDrawables = ExperienceDrawables()
)

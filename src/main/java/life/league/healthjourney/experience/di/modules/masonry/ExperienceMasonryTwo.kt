/*
 * Lets JourneyActivityCardRenderer add its own entries to the Masonry engine's renderer map,
 * instead of listing keys here.
 */
package life.league.healthjourney.experience.di.modules.masonry

import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2.JourneyActivityCardRenderer
import life.league.masonry.engine.MasonryEngine

internal fun registerMasonryTwo() = MasonryEngine.rendererMap().run {
    JourneyActivityCardRenderer.register(this)
}

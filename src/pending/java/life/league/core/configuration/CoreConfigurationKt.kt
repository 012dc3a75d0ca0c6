package life.league.core.configuration

import life.league.core.injection.CoreComponent

/**
 * Throws CoreNotInitializedExpection if Core.initializeInternal has not run yet.
 */
internal fun getCoreComponent(): CoreComponent = Core.configuration.coreComponent

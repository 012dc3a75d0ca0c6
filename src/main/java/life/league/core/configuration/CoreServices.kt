/*
 * Bundles the services that initializeInternal returns. The generic U keeps the navigation type
 * made by the caller's factory, so the caller needs no cast.
 */
package life.league.core.configuration

import life.league.core.content.ContentRepository
import life.league.core.image.CoreImageLoader
import life.league.core.navigation.CoreNavigation
import life.league.core.repository.UserRepository
import life.league.core.util.BuildInfoUtils

data class CoreServices<U: CoreNavigation>(
    val userRepository: UserRepository,
    val buildInfoUtils: BuildInfoUtils,
    val contentRepository: ContentRepository,
    val imageLoader: CoreImageLoader,
    val coreNavigation: U
)

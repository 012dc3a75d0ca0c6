/*
 * Wraps the created component and defines the exception CoreInternal raises when configuration is
 * read before initialize.
 */
package life.league.core.internal.configuration

import life.league.core.internal.injection.CoreInternalComponent

class CoreInternalConfiguration(
    val coreInternalComponent: CoreInternalComponent,
) {
    class NotInitializedException : Exception ("Error - CoreInternal module has not been initialized. Please call CoreInternal.initialize(...) in your application's Application.onCreate() method.")
}

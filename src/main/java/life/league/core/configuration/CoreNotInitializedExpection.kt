/*
 * Thrown by Core's configuration getter when it is read before initializeInternal has stored a
 * configuration.
 */
package life.league.core.configuration

class CoreNotInitializedExpection : Exception(
    "Error, the Core module has not been initialized. " +
            "Please call Core.initialize(...) in your application's Application.onCreate() method."
)

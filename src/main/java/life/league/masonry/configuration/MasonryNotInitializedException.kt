/*
 * Thrown by Masonry.configuration when a component is read before Masonry.initialize has stored
 * its configuration.
 */
package life.league.masonry.configuration

internal class MasonryNotInitializedException : Exception(
    "Error, the Masonry module has not been initialized. Please make sure to initialize" +
        " the League Core SDK or call Masonry.initialize(...) in your application's" +
        " Application.onCreate() method.",
)

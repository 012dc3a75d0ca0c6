/*
 * Exception whose message tells the app to call Genesis.initialize first.
 */
package life.league.genesis.core.configuration

internal class GenesisNotInitializedExpection : Exception("Error, the Genesis module has not been initialized. Please call Genesis.initialize(...) in your application's Application.onCreate() method.")

/*
 * Raised when a custom widget lookup finds no registered module with the requested key.
 */
package life.league.masonry.legacy.di

class WidgetProviderNotConfiguredException(moduleKey: String) : Exception("Error, module with key $moduleKey was not initialized. Please add module to the initialize call in your application's Application.onCreate() method.")

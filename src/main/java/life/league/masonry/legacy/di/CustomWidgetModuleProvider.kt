/*
 * Looks up the custom widget provider of the first feature module whose key matches, rereading the
 * supplied module list on every call and throwing when none matches.
 */
package life.league.masonry.legacy.di

import life.league.masonry.contract.configuration.CustomWidgetFeatureModule
import life.league.masonry.contract.configuration.MasonryCustomWidgetProvider

class CustomWidgetModuleProvider(private val getFeatureModules: () -> List<CustomWidgetFeatureModule>) {
    fun getCustomWidgets(moduleKey: String): MasonryCustomWidgetProvider {
        return getFeatureModules()
            .find { moduleKey == it.moduleKey }
            ?.customWidgetProvider
            ?: throw WidgetProviderNotConfiguredException(moduleKey)
    }
}

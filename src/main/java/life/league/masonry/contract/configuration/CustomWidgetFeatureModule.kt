/*
 * Pairs a module key with the provider that supplies its widgets; modules are registered through
 * MasonryRegistry.
 */
package life.league.masonry.contract.configuration

data class CustomWidgetFeatureModule(
    val moduleKey: String,
    val customWidgetProvider: MasonryCustomWidgetProvider,
)

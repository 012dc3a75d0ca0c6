package life.league.masonry.contract

import life.league.masonry.contract.configuration.CustomWidgetFeatureModule

/**
 * Masonry.initialize returns this. Each call forwards to the legacy component, so it needs
 * initialization first.
 */
interface MasonryRegistry {
    /** Register one or more custom widget modules with their respective handler. */
    fun registerCustomWidgetModule(vararg module: CustomWidgetFeatureModule)
}

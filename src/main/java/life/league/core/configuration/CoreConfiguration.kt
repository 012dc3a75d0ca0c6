/*
 * Pairs the settings and dependency component that Core stores once initialized.
 */
package life.league.core.configuration

import life.league.core.injection.CoreComponent

internal class CoreConfiguration(
    val settings: CoreSettings,
    val coreComponent: CoreComponent,
)

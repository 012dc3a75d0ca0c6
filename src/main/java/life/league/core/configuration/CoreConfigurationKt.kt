/*
 * A module-wide shortcut to Core's component; it throws before initialization.
 */
package life.league.core.configuration

import life.league.core.injection.CoreComponent

internal val coreComponent: CoreComponent get() = Core.configuration.coreComponent

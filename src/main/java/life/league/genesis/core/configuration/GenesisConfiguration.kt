/*
 * Holds the image loader and RTL support, and only code in this module can construct it.
 */
package life.league.genesis.core.configuration

import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.rtlsupport.GDSRTLSupport

public class GenesisConfiguration internal constructor(
    val imageViewLoader: GenesisImageViewLoader,
    internal val rtlSupport: GDSRTLSupport,
)

package life.league.genesis.core.base

import life.league.genesis.core.configuration.GenesisConfiguration

/**
 * Base interface for Genesis.
 *
 * Implementing classes are responsible for providing their specific [GenesisConfiguration]
 * implementation.
 */
interface Genesis {
    /**
     * The only member; each implementation supplies its own configuration.
     */
    fun configuration(): GenesisConfiguration
}

/*
 * Enumerates three leading-icon kinds: URL, EMOJI and DEFAULT.
 */
package life.league.genesis.core.component.status.banner.params

enum class GenesisLeadingIconType {
    URL,
    EMOJI,
    DEFAULT
}

package life.league.genesis.core.component.card.params

import annotations.InjectableAnnotation

/**
 * Constant order sets the ordinals, so reordering changes ordinal values and compareTo results.
 */
public enum class GenesisCardCTAPlacement {
    FullWidthStacked,
    LeadingStacked,
    @InjectableAnnotation SideBySideCentered,
    CenteredSideBySide,
    LeadingSideBySide,
}

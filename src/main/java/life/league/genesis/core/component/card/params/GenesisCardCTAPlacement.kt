/*
 * Lists the layout choices for a card's call-to-action buttons.
 */
package life.league.genesis.core.component.card.params

import androidx.annotation.Keep

public enum class GenesisCardCTAPlacement {
    FullWidthStacked,
    LeadingStacked,
    @Keep SideBySideCentered,
    CenteredSideBySide,
    LeadingSideBySide,
}

/*
 * Returns true if any body text is non-blank, or media or a trailing indicator is set.
 */
package life.league.genesis.core.component.card.params

internal fun GenesisCardBody.hasPrimaryContent(): Boolean =
    !(headingText.isNullOrBlank() && subheadingText.isNullOrBlank() && captionText.isNullOrBlank() && media == null && trailingIndicator == null)

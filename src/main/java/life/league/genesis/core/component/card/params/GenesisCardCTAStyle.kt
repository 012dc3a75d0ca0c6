/*
 * Lists the visual styles a card call-to-action can take.
 */
package life.league.genesis.core.component.card.params

public enum class GenesisCardCTAStyle {
    PrimaryButton,
    SecondaryButton,
    TertiaryQuietButton,
    TextAction,
}

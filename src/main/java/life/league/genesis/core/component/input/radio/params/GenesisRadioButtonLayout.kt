/*
 * Selects which focus border color DefaultRadioButtonColors applies to a radio button.
 */
package life.league.genesis.core.component.input.radio.params

enum class GenesisRadioButtonLayout {
    Inline,
    Row,
}

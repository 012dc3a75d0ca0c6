/*
 * Names the four background choices that a flat card can take.
 */
package life.league.genesis.core.component.card.flat.params

enum class GenesisFlatCardColor {
    Primary, Secondary, HighLight, Transparent
}

/*
 * Names the two layout arrangements a choice button can take.
 */
package life.league.genesis.core.component.input.choice.params

enum class GenesisChoiceButtonLayout { INLINE, ROW }

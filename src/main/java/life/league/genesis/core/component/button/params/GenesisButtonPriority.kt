/*
 * Three button priorities, each matching one color set built in GenesisButtonDefaults.
 */
package life.league.genesis.core.component.button.params

enum class GenesisButtonPriority {
    Primary, Secondary, Tertiary
}

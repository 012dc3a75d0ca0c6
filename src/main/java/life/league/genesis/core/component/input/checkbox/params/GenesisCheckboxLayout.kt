/*
 * The two checkbox layouts; DefaultCheckboxColors picks the focus-border colour from this value.
 */
package life.league.genesis.core.component.input.checkbox.params

public enum class GenesisCheckboxLayout {
    INLINE, ROW
}

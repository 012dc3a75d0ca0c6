/*
 * Gives the switch two named layouts, Inline and Row, stored as the Int codes 0 and 1. The private
 * constructor means callers can only use these constants.
 */
package life.league.genesis.core.component.input.switch_.params

/**
 * Раскладка Switch: [Inline] или [Row].
 */
@JvmInline
public value class GenesisSwitchLayout private constructor(private val value: Int) {
    /**
     * A when over an Int must be exhaustive, hence the else branch.
     */
    override fun toString(): String =
        when (value) {
            0 -> "Inline"
            1 -> "Row"
            else -> "GenesisSwitchLayout(value=$value)"
        }

    public companion object {
        public val Inline: GenesisSwitchLayout = GenesisSwitchLayout(0)

        public val Row: GenesisSwitchLayout = GenesisSwitchLayout(1)
    }
}

/*
 * Gives the switch two named sizes, Default and Small, stored as the Int codes 0 and 1. The
 * private constructor means callers can only use these constants.
 */
package life.league.genesis.core.component.input.switch_.params

/**
 * Размер Switch: [Default] или [Small].
 */
@JvmInline
public value class GenesisSwitchSize private constructor(private val value: Int) {
    /**
     * Known codes print as the name of their companion constant.
     */
    override fun toString(): String =
        when (value) {
            0 -> "Default"
            1 -> "Small"
            else -> "GenesisSwitchSize(value=$value)"
        }

    public companion object {
        public val Default: GenesisSwitchSize = GenesisSwitchSize(0)

        public val Small: GenesisSwitchSize = GenesisSwitchSize(1)
    }
}

/*
 * Enumerates six heading levels, ONE through SIX, in declaration order.
 */
package life.league.genesis.core.component.typography.heading.params

public enum class GenesisHeadingLevel {
   ONE,
   TWO,
   THREE,
   FOUR,
   FIVE,
   SIX,
}

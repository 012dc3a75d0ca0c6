/*
 * Wraps a WellnessstationComposable in a data class, giving value equality and copy.
 */
package life.league.wellnessstation.contract

data class WellnessstationCoordinator(val wellnessstationComposable: WellnessstationComposable)

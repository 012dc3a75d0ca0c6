/*
 * Tells whether a value counts POINTS or TOKENS, and the pill chooses its background from this.
 */
package life.league.genesis.commons.compose.component.card

enum class HealthActivityPointsType { POINTS, TOKENS }

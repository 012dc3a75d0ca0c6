/*
 * Ranks an activity as LOW, MEDIUM or HIGH, declared so that the ordinal rises with priority.
 */
package life.league.genesis.commons.compose.component.card

enum class HealthActivityPriority { LOW, MEDIUM, HIGH }

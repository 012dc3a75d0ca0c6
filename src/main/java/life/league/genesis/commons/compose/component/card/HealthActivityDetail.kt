/*
 * Lists three levels of detail, SIMPLE, STANDARD and DETAILED, as plain enum constants.
 */
package life.league.genesis.commons.compose.component.card

enum class HealthActivityDetail { SIMPLE, STANDARD, DETAILED }

/*
 * Pairs a pattern for canadaFrench with one for other locales.
 */
package life.league.core.util

data class LocaleDateTimePattern(
    val canadaFrench: String,
    val other: String
)

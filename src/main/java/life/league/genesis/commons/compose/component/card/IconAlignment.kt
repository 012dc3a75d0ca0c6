/*
 * Two fixed alignments, Start and End, each carry a side string, "left" or "right", that callers
 * read through side.
 */
package life.league.genesis.commons.compose.component.card

sealed class IconAlignment(val side: String) {
    object Start : IconAlignment("left")
    object End : IconAlignment("right")
}

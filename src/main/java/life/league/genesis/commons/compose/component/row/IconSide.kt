/*
 * Lists icon placements; END maps to the side string "right".
 */
package life.league.genesis.commons.compose.component.row

internal enum class IconSide(val side: String) {
    END("right")
}

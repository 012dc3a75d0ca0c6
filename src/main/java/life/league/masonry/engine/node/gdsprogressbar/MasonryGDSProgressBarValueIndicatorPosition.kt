/*
 * Defines two placements, top and bottom, for the value indicator.
 */
package life.league.masonry.engine.node.gdsprogressbar

enum class MasonryGDSProgressBarValueIndicatorPosition {
    TOP,
    BOTTOM,
}

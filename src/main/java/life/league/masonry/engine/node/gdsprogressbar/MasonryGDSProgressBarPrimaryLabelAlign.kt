/*
 * Where a progress bar's primary label sits: above or below, leading or centered.
 */
package life.league.masonry.engine.node.gdsprogressbar

enum class MasonryGDSProgressBarPrimaryLabelAlign {
    TOP_LEADING,
    TOP_CENTER,
    BOTTOM_LEADING,
    BOTTOM_CENTER,
}

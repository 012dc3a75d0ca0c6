/*
 * Fill colors a progress bar node can request, mapped later to Genesis fill styles.
 */
package life.league.masonry.engine.node.gdsprogressbar

enum class MasonryGDSProgressBarFillColor {
    BRAND,
    NEUTRAL
}

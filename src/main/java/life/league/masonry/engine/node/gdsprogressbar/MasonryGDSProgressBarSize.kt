/*
 * Defines three size choices as enum constants: large, medium and small.
 */
package life.league.masonry.engine.node.gdsprogressbar

enum class MasonryGDSProgressBarSize {
    LARGE,
    MEDIUM,
    SMALL,
}

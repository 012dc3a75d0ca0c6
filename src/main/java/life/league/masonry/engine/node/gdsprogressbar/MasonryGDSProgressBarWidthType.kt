/*
 * Defines three width modes as enum constants: Fill, Fixed and Percentage.
 */
package life.league.masonry.engine.node.gdsprogressbar

enum class MasonryGDSProgressBarWidthType {
    Fill,
    Fixed,
    Percentage,
}

/*
 * Names the two styles a highlight skip button can be given.
 */
package life.league.featurehighlights.ui

enum class HighlightSkipButtonType {
    DEFAULT,
    PILL
}

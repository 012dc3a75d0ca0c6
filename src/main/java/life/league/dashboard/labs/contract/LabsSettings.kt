/*
 * Holds the Labs Masonry settings and whether top system-bar padding applies.
 */
package life.league.dashboard.labs.contract

data class LabsSettings(
    public val masonrySettings: LabsMasonrySettings,
    public val applySystemBarPadding: Boolean = false,
)

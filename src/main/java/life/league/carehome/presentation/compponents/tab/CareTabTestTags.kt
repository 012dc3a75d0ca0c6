/*
 * Holds the tag strings CareTab sets on the tab, title, indicator bar, badge and badge text.
 */
package life.league.carehome.presentation.compponents.tab

object CareTabTestTags {
    const val Tab = "CareTab"
    const val Title = "CareTabTitle"
    const val TabBar = "TabBar"
    const val Badge = "CareTabBadge"
    const val BadgeText = "CareTabBadgeText"
}

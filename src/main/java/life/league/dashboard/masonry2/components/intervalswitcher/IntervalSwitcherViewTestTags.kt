/*
 * Test tag strings attached to the switcher's previous button, label and next button.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

object IntervalSwitcherViewTestTags {
    const val PREVIOUS = "IntervalSwitcherView - Previous"
    const val LABEL = "IntervalSwitcherView - LABEL"
    const val NEXT = "IntervalSwitcherView - Next"
}

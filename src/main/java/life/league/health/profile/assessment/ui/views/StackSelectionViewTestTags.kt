/*
 * Format strings for each option's test tags, filled with the option text.
 */
package life.league.health.profile.assessment.ui.views

object StackSelectionViewTestTags {
    const val OPTION = "OPTION_%s"
    const val TEXT_ENTRY = "TEXT_ENTRY_%s"
}

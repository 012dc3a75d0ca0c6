/*
 * Tag string that tests use to find the question's text field.
 */
package life.league.health.profile.assessment.ui.views

internal object TextQuestionViewTestTags {
    internal const val TEXT_FIELD = "TEXT_FIELD"
}

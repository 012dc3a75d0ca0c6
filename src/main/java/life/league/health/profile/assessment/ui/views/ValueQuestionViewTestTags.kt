/*
 * Tag string that tests use to find this view's text field.
 */
package life.league.health.profile.assessment.ui.views

internal object ValueQuestionViewTestTags {
    internal const val TEXT_FIELD = "TEXT_FIELD"
}

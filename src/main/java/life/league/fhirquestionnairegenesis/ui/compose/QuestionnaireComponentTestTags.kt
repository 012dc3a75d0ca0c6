/*
 * Holds the test tags for input and boolean item titles.
 */
package life.league.fhirquestionnairegenesis.ui.compose

object QuestionnaireComponentTestTags {
    const val INPUT_ITEM_TITLE = "input item title"
    const val BOOLEAN_ITEM_TITLE = "boolean item title"
}

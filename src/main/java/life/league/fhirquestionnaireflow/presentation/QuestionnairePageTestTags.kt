/*
 * Holds the test tag string used to find the questionnaire snackbar.
 */
package life.league.fhirquestionnaireflow.presentation

public object QuestionnairePageTestTags {
  public const val SNACK_BAR: String = "SNACK_BAR"
}

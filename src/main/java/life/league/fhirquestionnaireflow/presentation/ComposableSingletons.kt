/*
 * Wraps the shared snackbar view for the questionnaire page and tags it so UI tests can find it.
 */
package life.league.fhirquestionnaireflow.presentation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.fhirquestionnaireflow.presentation.component.QuestionnaireSnackbarView

// Snackbar content shown by the questionnaire page
@Composable
internal fun snackbarLambda(snackBarHostState: SnackbarHostState) {
    // Tests match on the "SNACK_BAR" tag, so renaming it breaks them.
    QuestionnaireSnackbarView(snackBarHostState, modifier = Modifier.testTag("SNACK_BAR"))
}

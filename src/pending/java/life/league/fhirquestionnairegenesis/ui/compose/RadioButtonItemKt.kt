/*
 * A composable with no parameters whose whole body is one call with fixed arguments.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose.a4_2

@Composable
fun RadioButtonItem() {
    a4_2.a({}, null, false, null, currentComposer, 54)
}

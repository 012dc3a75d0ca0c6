/*
 * Shows a display-only questionnaire item's text as HTML paragraph content and passes the URLs of
 * clicked links to onLinkClicked.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.runtime.Composable
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText

@Composable
fun QuestionnaireDisplayItem(
    item: QuestionnaireItemComponent,
    onLinkClicked: (String) -> Unit
) {
    GenesisParagraphText(
        htmlContent = item.text ?: "",
        onLinkClick = {
            if (it?.url != null) onLinkClicked(it.url!!)
        }
    )
}

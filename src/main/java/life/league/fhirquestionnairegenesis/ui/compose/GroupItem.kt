/*
 * Draws the header of a questionnaire group, with an optional prefix and the title on one row and
 * an optional hint below. When validation returns Invalid, a fixed error line follows. GroupItem
 * reads prefix, text and hint from the item and passes them to HeaderViewItem. ErrorItem uses a
 * hard-coded English literal, not the localized resource that ErrorText falls back to.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult
import life.league.fhirquestionnairegenesis.utils.hint
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Only an Invalid result adds anything. Every other ValidationResult renders the header alone,
 * through the else branch.
 */
@Composable
fun GroupItem(
    item: QuestionnaireItemComponent,
    validationResult: ValidationResult,
) {
    // The column wraps its height, so it grows by one line when the error is present.
    Column(modifier = Modifier.wrapContentHeight()) {
        HeaderViewItem(
            prefix = item.prefix,
            text = item.text,
            hint = item.hint
        )

        when (validationResult) {
            is Invalid -> ErrorItem()
            else -> Unit
        }
    }
}

/**
 * A null prefix or hint leaves out its Text entirely. A null text still emits an empty Text. For
 * example, prefix "1." with text null shows just "1." in the row.
 */
@Composable
fun HeaderViewItem(prefix: String?, text: String?, hint: String?) {
    // Width is filled first and padding applied after, so the horizontal inset falls inside the
    // full width.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = GenesisTheme.spacing.one)
    ) {
        // Prefix and title sit directly side by side, with no spacing between them.
        Row(modifier = Modifier) {
            prefix?.let {
                Text(
                    text = it,
                    style = GenesisTheme.typography.subtitleOne.copy(
                        color = GenesisTheme.colors.decorative.brandPrimaryDefault,
                    ),
                )
            }
            Text(
                text = text ?: "",
                style = GenesisTheme.typography.subtitleOne.copy(
                    color = GenesisTheme.colors.secondary.textDefault,
                ),
            )
        }
        // The hint uses the same subtitle style as the title and differs only in colour.
        hint?.let {
            Text(
                text = it,
                style = GenesisTheme.typography.subtitleOne.copy(
                    color = GenesisTheme.colors.decorative.brandSecondaryBrightest,
                ),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun HeaderViewItemPreview(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // With everything null, the preview shows only the empty title Text.
    HeaderViewItem(prefix = null, text = null, hint = null)
}

@Composable
fun ErrorItem() {
    // This message is not taken from string resources, so it is not translated.
    Text(text = "An Error Occurred")
}

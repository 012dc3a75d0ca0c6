/*
 * Shows one questionnaire question as a heading above a text field. The field's text lives in
 * remembered state, seeded from the response's single existing answer. Each edit turns the text
 * into an answer, replaces the response's answer list with it (or empties the list), and passes
 * the same response object to the callback. The first message of an Invalid validation result
 * drives both the field's error display and its spoken description.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.utils.getValue
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun QuestionnaireInputItem(
    item: QuestionnaireItemComponent,
    response: QuestionnaireResponse.QuestionnaireResponseItemComponent,
    callback: (QuestionnaireResponse.QuestionnaireResponseItemComponent) -> Unit,
    validationResult: ValidationResult,
    singleLine: Boolean = true,
) {
    // remember has no keys, so the seed is read only on first composition; later outside changes
    // to the response's answers do not update the field text.
    val input = remember {
        // The seed is used only when exactly one answer exists; zero or several answers start the
        // field empty.
        mutableStateOf(response.answer.singleOrNull()?.value?.displayString ?: "")
    }
    Column {
        // Any result other than Invalid, or an Invalid with no messages, gives null, so no error
        // is shown.
        val errorMessage = (validationResult as? Invalid)?.validationMessages?.firstOrNull()
        // Spoken description: the question text followed by the current error, if any
        val accessibilityText = buildList {
            add(item.text ?: "")
            if (errorMessage != null) {
                add(errorMessage)
            }
        }.joinToString()
        GenesisText(
            text = item.text ?: "",
            modifier = Modifier
                .testTag("input item title")
                .semantics { heading() },
            textStyle = GenesisTheme.typography.label.copy(
                color = GenesisTheme.colors.onSurface.textPrimary
            ),
        )
        HalfVerticalSpacer()
        GenesisTextField(
            value = input.value,
            onValueChange = {
                input.value = it
                val answer = it.getValue()
                response.answer = if (answer != null) listOf(answer) else emptyList()
                callback(response)
            },
            readOnly = item.readOnly,
            contentDescription = accessibilityText,
            errorMessage = { errorMessage?.let { ErrorText(text = it) } },
            isError = !errorMessage.isNullOrEmpty(),
            singleLine = singleLine,
        )
        HalfVerticalSpacer()
        // Runs on every composition, not only on edits, so the caller also receives the response
        // before any typing.
        callback(response)
    }
}

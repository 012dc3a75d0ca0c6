/*
 * Wraps the response models in a type that Compose is told is immutable.
 */
package life.league.fhirquestionnaireflow.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableResponsesUIModels(
    val items: List<QuestionnaireResponseUIModel>
)

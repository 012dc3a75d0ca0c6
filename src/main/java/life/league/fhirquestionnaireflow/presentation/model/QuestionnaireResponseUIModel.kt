/*
 * Pairs a questionnaire id with its item responses in a Parcelable model, so it can pass between
 * Android components.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireResponseUIModel(
    val questionnaireId: String,
    val responseItems: List<QuestionnaireItemResponseUIModel> = listOf()
) : Parcelable

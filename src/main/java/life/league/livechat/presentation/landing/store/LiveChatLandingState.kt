/*
 * Holds the landing state as a Parcelable so it can be saved in a Bundle. A null list means no
 * questionnaire answers have been received.
 */
package life.league.livechat.presentation.landing.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

@Parcelize
data class LiveChatLandingState(
    val questionnaireDisplayed: Boolean = false,
    val questionnaireResponses: List<QuestionnaireResponseUIModel>? = null,
    val showError: Boolean = false,
) : Parcelable

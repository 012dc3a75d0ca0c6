/*
 * Builds the navigation action that opens the questionnaire page destination. It packs the
 * questionnaire id, an optional title, an optional response array and a page count into a Bundle
 * keyed by argument name. Callers get the action through the companion factory, because the outer
 * class cannot be instantiated.
 */
package life.league.fhirquestionnaireflow.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import life.league.fhirquestionnaireflow.R
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

class QuestionnairePageFragmentDirections private constructor() {
  public data class QuestionnairePageDestination(
    public val questionnaireId: String,
    public val pageTitle: String? = null,
    public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
    public val questionnairePagesCount: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.questionnairePageDestination

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        result.putString("pageTitle", this.pageTitle)
        // The cast lets the response array go into the Bundle as Parcelables, and a null array is
        // stored as a null entry under the key.
        result.putParcelableArray("questionnaireResponse", this.questionnaireResponse as Array<Parcelable>?)
        result.putInt("questionnairePagesCount", this.questionnairePagesCount)
        return result
      }
  }

  public companion object {
    public inline fun questionnairePageDestination(
      questionnaireId: String,
      pageTitle: String? = null,
      questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
      questionnairePagesCount: Int = 1
    ): NavDirections = QuestionnairePageDestination(questionnaireId, pageTitle,
        questionnaireResponse, questionnairePagesCount)
  }
}

/*
 * Navigation directions that leave the landing fragment. One action goes to live chat and carries
 * an optional array of questionnaire responses; the other goes to the questionnaire flow with an
 * id and an optional page title. Each action's arguments getter builds a new Bundle on every read,
 * and the companion factories return the actions typed as NavDirections.
 */
package life.league.livechat.presentation.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.R

public class LiveChatLandingFragmentDirections private constructor() {
  public data class ActionLandingFragmentToLiveChatFragment(
    public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_landingFragment_to_liveChatFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null array is stored as a null value under the key.
        result.putParcelableArray("questionnaireResponse",
            this.questionnaireResponse as Array<Parcelable?>?)
        return result
      }
  }

  public data class ActionLandingFragmentToQuestionnaireFlow(
    public val questionnaireId: String,
    public val pageTitle: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_landingFragment_to_questionnaireFlow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        // A null title is still written under its key as a null string.
        result.putString("pageTitle", this.pageTitle)
        return result
      }
  }

  public companion object {
    /**
     * With the default, the action carries no responses.
     */
    public fun actionLandingFragmentToLiveChatFragment(questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null): NavDirections = ActionLandingFragmentToLiveChatFragment(questionnaireResponse)

    public fun actionLandingFragmentToQuestionnaireFlow(questionnaireId: String, pageTitle: String? =
        null): NavDirections = ActionLandingFragmentToQuestionnaireFlow(questionnaireId, pageTitle)
  }
}

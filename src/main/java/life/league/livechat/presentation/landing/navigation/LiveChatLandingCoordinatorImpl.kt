/*
 * Carries out the landing exits on a NavController using generated directions. Kotlin's safe call
 * skips every call when the controller is null.
 */
package life.league.livechat.presentation.landing.navigation

import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.presentation.landing.LiveChatLandingFragmentDirections

internal class LiveChatLandingCoordinatorImpl(
    private val questionnaireTitle: String,
    private val navController: NavController?
) : LiveChatLandingCoordinator {

    override fun navigateBack() {
        navController?.navigateUp()
    }

    /**
     * The answers are passed as an array because the generated direction takes a typed array. An
     * empty list gives an empty array.
     */
    override fun navigateToLiveChat(responses: List<QuestionnaireResponseUIModel>) {
        navController?.navigateSafely(
            LiveChatLandingFragmentDirections.actionLandingFragmentToLiveChatFragment(
                questionnaireResponse = responses.toTypedArray(),
            ),
        )
    }

    /**
     * The page title comes from the constructor, so every questionnaire opened through one
     * instance gets the same title.
     */
    override fun navigateToQuestionnaire(questionnaireId: String) {
        navController?.navigateSafely(
            LiveChatLandingFragmentDirections.actionLandingFragmentToQuestionnaireFlow(
                questionnaireId = questionnaireId,
                pageTitle = questionnaireTitle,
            ),
        )
    }
}

/*
 * Hosts one questionnaire page as a Compose screen inside a navigation graph and reports the
 * outcome to the parent fragment manager. The navigation arguments are read lazily from the
 * fragment's bundle. They become a remembered page store and a stable response list, which go to
 * QuestionnairePageView with two callbacks. On completion the collected responses are posted under
 * one result key, and on the snackbar action an empty bundle is posted under another. In both
 * cases the whole questionnaire graph is then popped.
 */
package life.league.fhirquestionnaireflow.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.fhirquestionnaireflow.R
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.fhirquestionnaireflow.presentation.store.rememberQuestionnairePageStore
import life.league.genesis.core.theme.extension.setGenesisContent

public class QuestionnairePageFragment : Fragment() {

    /**
     * Each lazy property parses the arguments bundle again on first access. requireArguments
     * throws if the fragment has no arguments, and fromBundle throws if questionnaireId is absent
     * or null.
     */
    private val questionnaireId: String by lazy {
        QuestionnairePageFragmentArgs.fromBundle(
            requireArguments()
        ).questionnaireId
    }

    private val pageTitle: String? by lazy {
        QuestionnairePageFragmentArgs.fromBundle(
            requireArguments()
        ).pageTitle
    }

    private val responses: Array<QuestionnaireResponseUIModel>? by lazy {
        QuestionnairePageFragmentArgs.fromBundle(
            requireArguments()
        ).questionnaireResponse
    }

    /**
     * Falls back to 1 when the caller passed no page count, which is the args default.
     */
    private val questionnairePageCount: Int by lazy {
        QuestionnairePageFragmentArgs.fromBundle(
            requireArguments()
        ).questionnairePagesCount
    }

    @Composable
    private fun composePage() {
        // create a stable object
        val immutableResponses = ImmutableResponsesUIModels(items = responses?.toList() ?: listOf())
        val coroutineScope = rememberCoroutineScope()
        val navController = findNavControllerSafely()
        val store = rememberQuestionnairePageStore(
            questionnaireId,
            pageTitle,
            coroutineScope,
            questionnairePageCount,
            navController,
            immutableResponses
        )
        QuestionnairePageView(
            questionnaireId,
            store,
            immutableResponses,
            findNavControllerSafely(),
            onCompleted = ::onQuestionnaireCompleteResult,
            onSnackBarAction = ::onQuestionnaireDismissResult
        )
    }

    /**
     * The result is posted before popping. popBackStack with inclusive true removes the
     * questionnaire graph itself, and nothing is popped when no nav controller is found.
     */
    private fun onQuestionnaireCompleteResult(responses: List<QuestionnaireResponseUIModel>) {
        val resultBundle =
            bundleOf("QUESTIONNAIRE_RESPONSES_KEY" to responses.toTypedArray())
        parentFragmentManager.setFragmentResult("QUESTIONNAIRE_COMPLETE_RESULT", resultBundle)
        val navController = findNavControllerSafely()
        navController?.popBackStack(R.id.questionnaire_nav_graph, true)
    }

    /**
     * Dismissal carries no data, so listeners can tell it apart only by its result key.
     */
    private fun onQuestionnaireDismissResult() {
        val resultBundle = Bundle(0)
        parentFragmentManager.setFragmentResult("QUESTIONNAIRE_DISMISSED_RESULT", resultBundle)
        val navController = findNavControllerSafely()
        navController?.popBackStack(R.id.questionnaire_nav_graph, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()

        return ComposeView(ctx).apply {
            setGenesisContent {
                composePage()
            }
        }
    }
}

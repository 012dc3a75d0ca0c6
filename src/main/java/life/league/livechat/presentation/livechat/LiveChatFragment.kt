/*
 * Fragment entry point that reads questionnaire answers from its navigation arguments and shows
 * the live chat container inside a ComposeView.
 */
package life.league.livechat.presentation.livechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.genesis.core.theme.extension.setGenesisContent

class LiveChatFragment : Fragment() {

    /**
     * Lazy, so the arguments are first read when the content lambda runs; requireArguments throws
     * if the fragment has no arguments bundle.
     */
    private val answers: Array<QuestionnaireResponseUIModel>? by lazy {
        LiveChatFragmentArgs.fromBundle(requireArguments()).questionnaireResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setGenesisContent {
            // A null answers array becomes an empty list, so OnInit always receives a list.
            LiveChatContainer(
                navController = view.findNavController(),
                answers = LiveChatContainerQuestionnaireAnswers(answers?.toList().orEmpty()),
            )
        }
        return view
    }
}

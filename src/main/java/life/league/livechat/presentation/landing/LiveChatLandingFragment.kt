/*
 * Hosts the live chat landing screen in a ComposeView and feeds questionnaire results into its
 * store. Inside the composition, a store is built from a remembered coroutine scope and the
 * navigation controller, and the screen renders it. Two fragment result listeners, one for the
 * questionnaire finishing and one for it being dismissed, turn those results into landing actions
 * and pass them to the store's dispatch.
 */
package life.league.livechat.presentation.landing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.livechat.presentation.landing.store.LiveChatLandingActions

/**
 * A fragment to display the live chat landing screen.
 */
internal class LiveChatLandingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            val coroutineScope = rememberCoroutineScope()
            val store = rememberLiveChatLandingStore(coroutineScope, findNavController())
            LiveChatLandingScreen(store = store)
            // These calls sit inside the composable block, so they run again whenever it
            // recomposes; a new listener for the same request key replaces the earlier one.
            setQuestionnaireCompleteResultListener(store.dispatch)
            setQuestionnaireDismissedResultListener(store.dispatch)
        }
    }

    private fun setQuestionnaireCompleteResultListener(
        dispatch: (LiveChatLandingActions) -> Unit
    ) {
        setFragmentResultListener("QUESTIONNAIRE_COMPLETE_RESULT") { _, bundle ->
            val questionnaireResponses = bundle.getQuestionnaireResponsesFromBundle()
            // A missing response array becomes an empty list, so the action never carries null.
            dispatch(
                LiveChatLandingActions.OnQuestionnaireResponse(questionnaireResponses.orEmpty())
            )
        }
    }

    private fun setQuestionnaireDismissedResultListener(
        dispatch: (LiveChatLandingActions) -> Unit
    ) {
        setFragmentResultListener("QUESTIONNAIRE_DISMISSED_RESULT") { _, _ ->
            dispatch(LiveChatLandingActions.OnQuestionnaireDismissed)
        }
    }

    /**
     * Returns null when the key is absent. Android 13 and later use the typed lookup; older
     * versions use the untyped call and cast each element, which throws ClassCastException if any
     * element is a different type.
     */
    private fun Bundle.getQuestionnaireResponsesFromBundle(): List<QuestionnaireResponseUIModel>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableArray(
                "QUESTIONNAIRE_RESPONSES_KEY",
                QuestionnaireResponseUIModel::class.java
            )?.toList()
        } else {
            @Suppress("DEPRECATION")
            getParcelableArray("QUESTIONNAIRE_RESPONSES_KEY")?.map { it as QuestionnaireResponseUIModel }
        }
}

/*
 * Builds a TextQuestionDataModel from a sample question container plus the strings "answerTitle"
 * and "4", and renders it with TextQuestionView.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * The lambda is stored once as a property and reused.
 */
internal object ComposableSingletonsTextQuestionViewKt {

    /**
     * The callback passed to the view is empty, so edits in the view are not sent anywhere.
     */
    internal val textQuestionPreview: @Composable () -> Unit = {
        val model = TextQuestionDataModel(
            QuestionContainerDataModel(
                "How many hours of restful sleep do you usually get at night?",
                "This helps us understand how well your body can recover from stress",
                "Learn more about why we ask",
                "One drink = one beer, glass of wine, shot of liquor or mixed drink."
            ),
            "answerTitle",
            "4"
        )
        TextQuestionView(
            kotlin.jvm.internal.j_2.w(GenesisTheme, currentComposer, 0, Modifier),
            model,
            {}
        )
    }
}

/*
 * Builds a sample drop-down question and renders it with DropDownQuestionView inside a stored
 * composable lambda. The question container, answer title and option list are created inside the
 * lambda, so each composition builds a fresh model rather than sharing one across calls.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Keeps the lambda as an object property, so the same function instance is handed out on every
 * access instead of a new one being allocated at each use.
 */
internal object ComposableSingletonsDropDownQuestionViewKt {

    /**
     * Five fixed options and no units. The empty onSelectionChange means choosing an
     * option changes nothing outside the view.
     */
    internal val dropDownQuestionPreview: @Composable () -> Unit = {
        val model = DropDownQuestionDataModel(
            QuestionContainerDataModel(
                "How many hours of restful sleep do you usually get at night?",
                "This helps us understand how well your body can recover from stress",
                "Learn more about why we ask",
                "One drink = one beer, glass of wine, shot of liquor or mixed drink."
            ),
            "Hours of sleep per night",
            listOf(
                DropDownOptionDataModel("0", "1", "1"),
                DropDownOptionDataModel("1", "2", "2"),
                DropDownOptionDataModel("2", "3", "3"),
                DropDownOptionDataModel("4", "4", "4"),
                DropDownOptionDataModel("5", "5", "5")
            ),
            units = null
        )
        DropDownQuestionView(
            Modifier,
            model,
            onSelectionChange = {}
        )
    }
}

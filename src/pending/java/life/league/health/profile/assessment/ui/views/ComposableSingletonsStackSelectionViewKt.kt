/*
 * Builds six numbered options and a sample question container into a StackSelectionViewDataModel,
 * then renders it as a single-select StackSelectionView. Options are made in order from the range
 * 1..6, and their selection and text-entry fields are reset before the model is built.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holding the preview as a property keeps one lambda instance.
 */
internal object ComposableSingletonsStackSelectionViewKt {

    /**
     * Only option 4 gets hasTextEntry = true; for example, the option with number 4 has id and
     * title "4", description "Desc 4" and a text entry. The index from mapIndexed is unused, so
     * the element number alone drives each field.
     */
    internal val stackSelectionViewPreview: @Composable () -> Unit = {
        val options = (1..6).mapIndexed { _, number ->
            Option(
                number.toString(),
                number.toString(),
                "Desc $number",
                hasTextEntry = number == 4
            ).apply {
                // Starting every option unselected means nothing is chosen when the single-select
                // view first shows.
                isSelected = false
                // An empty entry means option 4's text field starts blank.
                textEntry = ""
            }
        }
        val model = StackSelectionViewDataModel(
            QuestionContainerDataModel(
                "How many hours of restful sleep do you usually get at night?",
                "This helps us understand how well your body can recover from stress",
                "Learn more about why we ask",
                "One drink = one beer, glass of wine, shot of liquor or mixed drink."
            ),
            options = options
        )
        StackSelectionView(
            kotlin.jvm.internal.j_2.w(GenesisTheme, currentComposer, 0, Modifier),
            model,
            StackSelection.MODE_SINGLE_SELECT,
            {}
        )
    }
}

/*
 * Stores reusable composable lambdas for QuestionContainerView: two empty content slots, a
 * text-field body and a preview that combines them. The preview hands textFieldContent to the
 * container, so the container renders a single text field under the sample question texts.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holding the lambdas as properties means callers that pass these slots receive the same instance
 * each time.
 */
internal object ComposableSingletonsQuestionContainerViewKt {

    /**
     * An empty body in ColumnScope, for callers whose column slot has nothing to show.
     */
    internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}

    /**
     * The same empty body for slots that take no receiver scope.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The change handler ignores input, so the field keeps showing "testing" whatever is typed.
     */
    internal val textFieldContent: @Composable ColumnScope.() -> Unit = {
        GenesisTextField("testing", {})
    }

    /**
     * The third argument is textFieldContent, so the container's column body is the text field
     * above.
     */
    internal val questionContainerPreview: @Composable () -> Unit = {
        QuestionContainerView(
            QuestionContainerDataModel(
                "How many hours of restful sleep do you usually get at night?",
                "This helps us understand how well your body can recover from stress",
                "Learn more about why we ask",
                "One drink = one beer, glass of wine, shot of liquor or mixed drink."
            ),
            kotlin.jvm.internal.j_2.w(GenesisTheme, currentComposer, 0, Modifier),
            textFieldContent
        )
    }
}

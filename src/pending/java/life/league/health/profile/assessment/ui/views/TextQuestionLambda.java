/*
 * Draws one of two parts of a text question from the same model: the answer title when kind is 0,
 * and the placeholder for any other value. Both targets receive the model, the Composer and the
 * Integer flags passed to invoke.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.jvm.functions.Function2;

/**
 * Composable callback that renders a part of a text question; {@code kind}
 * selects the part.
 */
public final class TextQuestionLambda implements Function2 {
    /**
     * Any value other than 0, including negative ones, selects the placeholder.
     */
    public final int kind;
    public final TextQuestionDataModel model;

    public TextQuestionLambda(TextQuestionDataModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return TextQuestionViewKt.renderAnswerTitle(model, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return TextQuestionViewKt.renderPlaceholder(model, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}

/*
 * Holds a question container model and, when invoked with a Composer and an Integer, passes both
 * along with the model to one of two QuestionContainerViewKt functions picked by id.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.jvm.functions.Function2;

public final class QuestionContainerLambda implements Function2 {
    // Selects which question container function invoke delegates to.
    public final int id;
    public final QuestionContainerDataModel model;

    public QuestionContainerLambda(QuestionContainerDataModel questionContainerDataModel, int i) {
        this.id = i;
        this.model = questionContainerDataModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentId = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null, and both casts run before the
        // switch whatever the id.
        int intValue = (Integer) obj2;
        // Only id 0 selects the first function, and any other value, such as 1 or 7, selects the
        // second.
        switch (currentId) {
            case 0:
                return QuestionContainerViewKt.QuestionContainer$lambda0$lambda1$lambda0(this.model, composer, intValue);
            default:
                return QuestionContainerViewKt.QuestionContainer$lambda0$lambda3$lambda2(this.model, composer, intValue);
        }
    }
}

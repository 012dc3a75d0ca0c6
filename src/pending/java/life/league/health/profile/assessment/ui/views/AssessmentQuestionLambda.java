/*
 * Binds a question and a two-argument callback into one Function1 whose single argument is passed,
 * with both of them, to one of four AssessmentQuestionViewKt functions. Depending on id, that
 * argument is cast to a dropdown option model, a List or a String.
 */
package life.league.health.profile.assessment.ui.views;

import java.util.List;

import life.league.health.model.profile.Question;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AssessmentQuestionLambda implements Function1 {
    // Selects which question callback invoke delegates to.
    public final int id;
    public final Question question;
    public final Function2 callback;

    public AssessmentQuestionLambda(Question question, Function2 callback, int i) {
        this.id = i;
        this.question = question;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 passes callback before question, while the other cases pass question first. Ids
        // outside 0 to 2 reach the text variant, which needs obj to be a String.
        switch(this.id){
            case 0:
                return AssessmentQuestionViewKt.onDropDownOptionSelected$lambda11$lambda8(this.callback, this.question, (DropDownOptionDataModel) obj);
            case 1:
                return AssessmentQuestionViewKt.onMultipleChoiceChanged$lambda3$lambda4(this.question, this.callback, (List) obj);
            case 2:
                return AssessmentQuestionViewKt.onMultipleSelectionChanged$lambda8$lambda9(this.question, this.callback, (List) obj);
            default:
                return AssessmentQuestionViewKt.onTextChanged$lambda0$lambda1(this.question, this.callback, (String) obj);
        }
    }

    /**
     * Fixes id at 0, so new AssessmentQuestionLambda(cb, q) behaves like the three-argument
     * constructor called with i = 0 and always routes to the dropdown-option variant.
     */
    public AssessmentQuestionLambda(Function2 callback, Question question) {
        this.id = 0;
        this.callback = callback;
        this.question = question;
    }
}

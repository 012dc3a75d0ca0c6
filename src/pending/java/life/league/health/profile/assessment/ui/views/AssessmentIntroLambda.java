/*
 * Packs an intro model, a modifier and two int values into one Function2 so that the Composer and
 * Integer given to invoke are passed on, together with the stored values, to one of four functions
 * in AssesmentIntroScreenKt chosen by id. All fields are final and set once in the constructor, so
 * repeated calls on the same instance reach the same target with the same stored arguments.
 */
package life.league.health.profile.assessment.ui.views;

import life.league.health.model.assessmentmodels.AssessmentIntroModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AssessmentIntroLambda implements Function2 {
    // Selects which intro screen function invoke delegates to.
    public final int id;
    public final AssessmentIntroModel model;
    public final Modifier modifier;
    /**
     * The changed and defaults values are forwarded unchanged to whichever target id selects.
     */
    public final int changed;
    public final int defaults;

    public AssessmentIntroLambda(AssessmentIntroModel assessmentIntroModel, Modifier modifier, int changed, int defaults, int id) {
        this.id = id;
        this.model = assessmentIntroModel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0, 1 and 2 each have their own target, and any other value, such as 3 or -1, falls
        // to the default branch. If obj is not a Composer or obj2 is not an Integer, the cast
        // throws ClassCastException.
        switch(this.id){
            case 0:
                return AssesmentIntroScreenKt.wrapAssessmentIntroDescription$lambda4$lambda0(this.model, this.modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 1:
                return AssesmentIntroScreenKt.wrapAssessmentIntroDescription$lambda4$lambda1(this.model, this.modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 2:
                return AssesmentIntroScreenKt.wrapAssessmentIntroDescription$lambda4$lambda2(this.model, this.modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            default:
                return AssesmentIntroScreenKt.wrapAssessmentIntroDescription$lambda4(this.model, this.modifier, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2));
        }
    }
}

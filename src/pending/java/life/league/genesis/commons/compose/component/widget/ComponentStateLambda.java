/*
 * Bundles the arguments of one of five composable calls into a two-argument Kotlin function that
 * is later invoked with a Composer and an int. The five calls are a GenesisCalendarViewKt call, a
 * checkbox call, two activity toolbox component calls and a challenge details call. Each of the
 * five constructors sets a distinct selector from 0 to 4 and stores its values in the shared
 * answer, label and callback Object fields, whose real types differ by constructor. invoke
 * switches on the selector, casts those fields back and forwards every stored value plus the two
 * call arguments.
 */
package life.league.genesis.commons.compose.component.widget;

import k3.r0_2;

import life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxHeaderComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsScreenKt;

public final class ComponentStateLambda implements kotlin.jvm.functions.Function2 {
    public final Object answer;
    public final Object callback;
    public final int flags;
    public final boolean enabled;
    public final boolean selected;
    public final Object label;
    public final int modifierBits;
    // Picks which component composable this instance runs; set by the constructor used.
    public final int selector;

    /**
     * Selector 1: label holds an r0_2 and callback a Function1, as the checkbox branch expects.
     */
    public ComponentStateLambda(String answer, boolean selected, boolean enabled, r0_2 label, kotlin.jvm.functions.Function1 callback, int flags, int modifierBits) {
        this.selector = 1;
        this.answer = answer;
        this.selected = selected;
        this.enabled = enabled;
        this.label = label;
        this.callback = callback;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    /**
     * Selector 0: answer and label are both strings and callback is a Function0.
     */
    public ComponentStateLambda(String answer, String label, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 callback, int flags, int modifierBits) {
        this.selector = 0;
        this.answer = answer;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    /**
     * Selector 2: label holds a Float and callback holds a Modifier rather than a function, so
     * neither name reflects its type in this form.
     */
    public ComponentStateLambda(Float label, String answer, boolean selected, androidx.compose.ui.Modifier callback, boolean enabled, int flags, int modifierBits) {
        this.selector = 2;
        this.label = label;
        this.answer = answer;
        this.selected = selected;
        this.callback = callback;
        this.enabled = enabled;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    /**
     * Selector 3: answer holds an AnswerOption, callback a Function0 and label a Function1. flags
     * comes first both in this constructor and in the call it feeds.
     */
    public ComponentStateLambda(int flags, InputMultiSelectComponent.AnswerOption answer, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 label, int modifierBits) {
        this.selector = 3;
        this.flags = flags;
        this.answer = answer;
        this.selected = selected;
        this.enabled = enabled;
        this.callback = callback;
        this.label = label;
        this.modifierBits = modifierBits;
    }

    /**
     * Selector 4: answer and callback have the same types as in selector 2 (a String and a
     * Modifier), but label is a String. This form reaches the default branch.
     */
    public ComponentStateLambda(String answer, String label, boolean selected, androidx.compose.ui.Modifier callback, boolean enabled, int flags, int modifierBits) {
        this.selector = 4;
        this.answer = answer;
        this.label = label;
        this.selected = selected;
        this.callback = callback;
        this.enabled = enabled;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The default branch serves selector 4. A selector outside 0 to 4 cannot arise, since the
        // field is final and each constructor sets a fixed value.
        switch (this.selector) {
            case 0: {
                String answer = (String) this.answer;
                String label = (String) this.label;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                return GenesisCalendarViewKt.p(answer, label, this.selected, this.enabled, callback, this.flags, this.modifierBits, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 1: {
                String answer = (String) this.answer;
                r0_2 label = (r0_2) this.label;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                // Unlike the selector 0 branch, selected and enabled sit between the answer and
                // the r0_2 label here.
                return GenesisCheckboxKt.b(answer, this.selected, this.enabled, label, callback, this.flags, this.modifierBits, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 2: {
                Float label = (Float) this.label;
                String answer = (String) this.answer;
                androidx.compose.ui.Modifier callback = (androidx.compose.ui.Modifier) this.callback;
                // Argument order mirrors the selector 2 constructor: label, answer, selected, the
                // Modifier, enabled, then the two int fields.
                return ActivityToolboxHeaderComponentKt.a(label, answer, this.selected, callback, this.enabled, this.flags, this.modifierBits, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            case 3: {
                InputMultiSelectComponent.AnswerOption answerOption = (InputMultiSelectComponent.AnswerOption) this.answer;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function1 label = (kotlin.jvm.functions.Function1) this.label;
                return ActivityToolboxInputMultiSelectComponentKt.z(this.flags, answerOption, this.selected, this.enabled, callback, label, this.modifierBits, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                String answer = (String) this.answer;
                String label = (String) this.label;
                androidx.compose.ui.Modifier callback = (androidx.compose.ui.Modifier) this.callback;
                // The Composer and int are cast into locals first here, but the values passed
                // match the other branches.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ChallengeLandingDetailsScreenKt.b(answer, label, this.selected, callback, this.enabled, this.flags, this.modifierBits, composer, intValue);
            }
        }
    }
}

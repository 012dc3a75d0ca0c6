/*
 * Supplies content for a slot that receives a scope object, a Composer and an Integer. It draws
 * either the stack-selection question content or the progress tracker's manual-input bottom-sheet
 * body. Each constructor fixes kind, and because kind is final and set nowhere else, it is always
 * 0 or 1. The shared fields are reused between the two forms, so what each holds depends on kind.
 */
package life.league.health.profile.assessment.ui.views;

import i0.b0_2;

import app.data.store.d1_2;
import androidx.compose.runtime.Composer;

import java.util.List;

import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import x1.p_2;

/**
 * Three-argument composable content callback that calls one of two composables
 * with its captured arguments; {@code kind} selects the composable.
 */
public final class SelectionTrackerLambda implements Function3 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * For kind 0 this is the selection content's enabled flag; for kind 1 it holds the loading
     * flag, passed in the same position.
     */
    public final boolean enabled;
    /**
     * For kind 0 this is the selection callback; for kind 1 it is the weight-change callback,
     * which that target takes as its first argument.
     */
    public final Function1 callback;
    public final int kind;

    public SelectionTrackerLambda(StackSelection stackSelection, List selections,
                           StackSelectionViewDataModel model, p_2 options,
                           boolean enabled, Function1 callback) {
        this.kind = 0;
        this.firstArg = stackSelection;
        this.secondArg = selections;
        this.thirdArg = model;
        this.fourthArg = options;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Puts onSubmit in firstArg, the max weight in secondArg, the unit in thirdArg and the
     * keyboard hint in fourthArg, which are the slots the default case reads back.
     */
    public SelectionTrackerLambda(Function1 onWeightChange, Function0 onSubmit, String maxWeight,
                           boolean loading, String weightUnit, d1_2 keyboardHintContent) {
        this.kind = 1;
        this.callback = onWeightChange;
        this.firstArg = onSubmit;
        this.secondArg = maxWeight;
        this.enabled = loading;
        this.thirdArg = weightUnit;
        this.fourthArg = keyboardHintContent;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return StackSelectionViewKt.buildQuestionContent(
                        (StackSelection) firstArg,
                        (List) secondArg,
                        (StackSelectionViewDataModel) thirdArg,
                        (p_2) fourthArg,
                        enabled,
                        callback,
                        (b0_2) scope,
                        (Composer) composer,
                        (Integer) changed);
            // Only kind 1 reaches this branch, since no constructor sets any other value.
            default:
                return ActivityToolboxProgressTrackerComponentKt.invokeManualInputBottomSheetBody(
                        callback,
                        (Function0) firstArg,
                        (String) secondArg,
                        enabled,
                        (String) thirdArg,
                        (d1_2) fourthArg,
                        (b0_2) scope,
                        (Composer) composer,
                        (Integer) changed);
        }
    }
}

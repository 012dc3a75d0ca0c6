/*
 * Lets one Function1 class stand in for many single-argument callbacks in the previews of the
 * height, multi-select, number, phone, string, time and weight inputs and of the progress tracker
 * sheet. The object holds nothing but its index. invoke casts the incoming argument to the type
 * the selected target expects and returns that target's result unchanged. With no captured state,
 * two instances built with the same index behave identically.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent;

// Shared one-argument lambda; the index selects which preview callback runs.
public final class ComposableFunction1Adapter implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, it decides both the target and the cast applied to the argument, so
     * an index must be paired with an argument of the matching type.
     */
    public final int index;

    /**
     * No range check happens here; a bad index is only noticed at call time, when it silently
     * routes to the default branch.
     */
    public ComposableFunction1Adapter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object argument) {
        // Each case casts the argument before calling. Passing a String where case 0 expects a
        // height answer throws ClassCastException at the cast, while a null argument passes every
        // cast and reaches the target as null.
        switch(index) {
            // Indexes 0 to 3 all take a height answer and differ only in which target receives it.
            case 0: {
                return ComposableSingletons$ActivityToolboxInputHeightComponentKt.ignoreErrorAnswer(((InputHeightComponent.InputAnswer)argument));
            }
            case 1: {
                return ComposableSingletons$ActivityToolboxInputHeightComponentKt.ignoreErrorSecondAnswer(((InputHeightComponent.InputAnswer)argument));
            }
            case 2: {
                return ComposableSingletons$ActivityToolboxInputHeightComponentKt.ignoreAnswer(((InputHeightComponent.InputAnswer)argument));
            }
            case 3: {
                return ComposableSingletons$ActivityToolboxInputHeightComponentKt.ignoreSecondAnswer(((InputHeightComponent.InputAnswer)argument));
            }
            case 4: {
                return ComposableSingletons$ActivityToolboxInputMultiSelectComponentKt.ignoreAnswer(((InputMultiSelectComponent.InputAnswer)argument));
            }
            // Cases 5 and 7 take an integer answer while 6 and 8 take the raw String, so answer
            // callbacks and text callbacks alternate across indexes 5 to 8.
            case 5: {
                return ComposableSingletons$ActivityToolboxInputNumberComponentKt.onIntegerPreviewAnswerChange(((InputIntegerComponent.InputAnswer)argument));
            }
            // For example, invoke("42") on an instance with index 6 casts "42" to String, calls
            // onIntegerPreviewValueChange with it and returns that call's result.
            case 6: {
                return ComposableSingletons$ActivityToolboxInputNumberComponentKt.onIntegerPreviewValueChange(((String)argument));
            }
            case 7: {
                return ComposableSingletons$ActivityToolboxInputNumberComponentKt.onIntegerErrorPreviewAnswerChange(((InputIntegerComponent.InputAnswer)argument));
            }
            case 8: {
                return ComposableSingletons$ActivityToolboxInputNumberComponentKt.onIntegerErrorPreviewValueChange(((String)argument));
            }
            // Indexes 9 to 20 all cast to String, covering the phone number targets (9 to 12) and
            // the string component targets (13 to 20).
            case 9: {
                return ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt.onInvalidPhonePreviewValueChange(((String)argument));
            }
            case 10: {
                return ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt.onUsPreviewValueChange(((String)argument));
            }
            case 11: {
                return ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt.onGbPreviewValueChange(((String)argument));
            }
            case 12: {
                return ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt.onEmptyPreviewValueChange(((String)argument));
            }
            case 13: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.onFirstPreviewValueChange(((String)argument));
            }
            case 14: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.onSecondPreviewValueChange(((String)argument));
            }
            case 15: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.onThirdPreviewValueChange(((String)argument));
            }
            case 16: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.onFourthPreviewValueChange(((String)argument));
            }
            case 17: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.onFifthPreviewValueChange(((String)argument));
            }
            case 18: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.onSixthPreviewValueChange(((String)argument));
            }
            case 19: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.onSeventhPreviewValueChange(((String)argument));
            }
            case 20: {
                return ComposableSingletons$ActivityToolboxInputStringComponentKt.onEighthPreviewValueChange(((String)argument));
            }
            // Time answers use indexes 21 and 22, and weight answers use 23 to 26.
            case 21: {
                return ComposableSingletons$ActivityToolboxInputTimeComponentKt.ignoreFirstTimeAnswer(((InputTimeComponent.InputAnswer)argument));
            }
            case 22: {
                return ComposableSingletons$ActivityToolboxInputTimeComponentKt.ignoreSecondTimeAnswer(((InputTimeComponent.InputAnswer)argument));
            }
            case 23: {
                return ComposableSingletons$ActivityToolboxInputWeightComponentKt.ignoreAnswerCallbackWithError(((InputWeightComponent.InputAnswer)argument));
            }
            case 24: {
                return ComposableSingletons$ActivityToolboxInputWeightComponentKt.ignoreAnswerWithError(((InputWeightComponent.InputAnswer)argument));
            }
            case 25: {
                return ComposableSingletons$ActivityToolboxInputWeightComponentKt.ignoreAnswerCallbackWithoutError(((InputWeightComponent.InputAnswer)argument));
            }
            case 26: {
                return ComposableSingletons$ActivityToolboxInputWeightComponentKt.ignoreAnswerWithoutError(((InputWeightComponent.InputAnswer)argument));
            }
            case 27: {
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.ignoreManualSheetText(((String)argument));
            }
            case 28: {
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.ignoreAltSheetText(((String)argument));
            }
            // Catches index 29 and every value outside 0 to 28, negatives included. Adding an
            // explicit case for any of those numbers takes calls away from ignoreSheetText, so
            // check any caller that relies on this fallback first.
            default: {
                return ComposableSingletons$ActivityToolboxProgressTrackerComponentKt.ignoreSheetText(((String)argument));
            }
        }
    }
}

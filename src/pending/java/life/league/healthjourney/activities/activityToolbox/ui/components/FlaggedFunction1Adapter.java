/*
 * Holds one captured object and a boolean, and on each call pairs them with the argument. The
 * index picks the target: a date-answer forwarder, a checked-change forwarder in the choice
 * button, or an aspect-ratio modifier helper in the skeleton. The captured object is a Function1
 * callback for 0 and 1 and a Float otherwise.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import life.league.genesis.core.component.input.choice.GenesisChoiceButtonKt;
import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent;

import androidx.compose.ui.Modifier;

// Shared one-argument lambda capturing a value and a flag; the index selects the target.
public final class FlaggedFunction1Adapter implements kotlin.jvm.functions.Function1 {
    public final int index;
    /**
     * Typed Object because its real type varies with the index; a mismatch is only caught by the
     * cast in invoke.
     */
    public final Object value;
    public final boolean enabled;

    public FlaggedFunction1Adapter(Object value, boolean enabled, int index) {
        this.index = index;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object argument) {
        switch(index) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.value;
                InputDateComponent.InputAnswer answer = (InputDateComponent.InputAnswer) argument;
                return ActivityToolboxInputDateComponentKt.forwardAnswerIfEnabled(this.enabled, callback, answer);
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.value;
                // Unboxing a null argument here throws NullPointerException, so callers must pass
                // a non-null Boolean.
                boolean checked = (Boolean) argument;
                return GenesisChoiceButtonKt.forwardCheckedChange(callback, this.enabled, checked);
            }
            default: {
                return GenesisSkeletonKt.applyAspectRatioWithFlag(((Float)value), this.enabled, ((Modifier)argument));
            }
        }
    }

    /**
     * Shortcut for index 0 that builds the date-answer form, taking the flag first and the
     * callback second, the reverse of the general constructor's order.
     */
    public FlaggedFunction1Adapter(boolean enabled, kotlin.jvm.functions.Function1 value) {
        this.index = 0;
        this.enabled = enabled;
        this.value = value;
    }
}

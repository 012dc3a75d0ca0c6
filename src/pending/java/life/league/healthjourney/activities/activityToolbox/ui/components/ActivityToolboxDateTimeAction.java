/*
 * Turns a captured StateHolder and boolean into a no-argument action. Variant 0 calls
 * toggleExpanded, and any other value calls onTimePickerToggled.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function0;

import runtime.StateHolder;

public final class ActivityToolboxDateTimeAction implements Function0 {
    public final int variant;
    public final boolean value;
    public final StateHolder state;

    public ActivityToolboxDateTimeAction(boolean value, StateHolder state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Both targets take state first and value second, the reverse of the constructor's
        // parameter order.
        switch (this.variant) {
            case 0:
                return ActivityToolboxInputDateComponentKt.toggleExpanded(this.state, this.value);
            default:
                return ActivityToolboxInputTimeComponentKt.onTimePickerToggled(this.state, this.value);
        }
    }
}

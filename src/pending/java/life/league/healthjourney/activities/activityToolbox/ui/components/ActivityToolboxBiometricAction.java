/*
 * Binds two strings and a two-argument callback into a no-argument action. Variant 0 runs
 * dispatchButtonAction, and any other value runs dispatchNamedValue.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityToolboxBiometricAction implements Function0 {
    public final int variant;
    public final String firstText;
    public final Function2 callback;
    public final String secondText;

    public ActivityToolboxBiometricAction(String firstText, Function2 callback, String secondText, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.callback = callback;
        this.secondText = secondText;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Both targets take firstText, callback and secondText in that same order, so only variant
        // decides which one runs.
        switch (this.variant) {
            case 0:
                return ActivityToolboxBiometricComponentKt.dispatchButtonAction(this.firstText, this.callback, this.secondText);
            default:
                return ActivityToolboxBiometricComponentKt.dispatchNamedValue(this.firstText, this.callback, this.secondText);
        }
    }
}

/*
 * Wraps the enabled and focusable flags as a one-argument function. On invoke, it passes them,
 * with the argument, to one of four focus functions in the checkbox and radio files, chosen by
 * classId.
 */
package life.league.genesis.core.component.input.checkbox;

import e2.s;

import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;

import kotlin.jvm.functions.Function1;

public final class CheckboxValueLambda implements Function1 {
    // Selects which focus-property function this lambda invokes
    public final int classId;
    public final boolean enabled;
    public final boolean focusable;

    public CheckboxValueLambda(boolean enabled, boolean focusable, int classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.focusable = focusable;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        boolean enabled = this.enabled;
        boolean focusable = this.focusable;
        // Cases 0 and default expect the argument to be an s instance, and cases 1 and 2 expect a
        // Modifier; any classId above 2 lands on setFocusPropertiesEnabled.
        switch (id) {
            case 0:
                return GenesisCheckboxKt.setFocusEnabled(enabled, focusable, (s) obj);
            case 1:
                return GenesisCheckboxKt.applyFocusProperties(enabled, focusable, (androidx.compose.ui.Modifier) obj);
            case 2:
                return GenesisRadioButtonKt.applyRadioFocusProperties(enabled, focusable, (androidx.compose.ui.Modifier) obj);
            default:
                return GenesisRadioButtonKt.setFocusPropertiesEnabled(enabled, focusable, (s) obj);
        }
    }
}

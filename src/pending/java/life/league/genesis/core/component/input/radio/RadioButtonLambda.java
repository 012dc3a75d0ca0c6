/*
 * Defers a radio button's indicator or icon composable. The four flags and the status are captured
 * once, and each invoke passes them with the Composer and int it receives to
 * GenesisRadioButtonKt.radioIndicatorContent when mode is 0, or to radioIconContent for any other
 * mode. Both targets get the same five values in the same order.
 */
package life.league.genesis.core.component.input.radio;

import life.league.genesis.core.component.input.params.GenesisInputStatus;

import kotlin.jvm.functions.Function2;

// Composable lambda shared by two call sites; mode picks the function that invoke calls.
public final class RadioButtonLambda implements Function2 {
    /**
     * Fixed at construction; only 0 is special, so any other value, negatives included, takes the
     * icon branch.
     */
    public final int mode;
    public final boolean checked;
    public final boolean enabled;
    public final boolean selected;
    public final boolean focused;
    public final GenesisInputStatus status;

    // mode 0: GenesisRadioButtonKt.radioIndicatorContent, any other mode: GenesisRadioButtonKt.radioIconContent
    public RadioButtonLambda(boolean checked, boolean enabled, boolean selected, boolean focused, GenesisInputStatus status, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.enabled = enabled;
        this.selected = selected;
        this.focused = focused;
        this.status = status;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        // The second argument is cast to Integer and unboxed, so a null there throws before either
        // target runs.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return GenesisRadioButtonKt.radioIndicatorContent(
                    this.checked,
                    this.enabled,
                    this.selected,
                    this.focused,
                    this.status,
                    composer,
                    i
                );
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return GenesisRadioButtonKt.radioIconContent(
                    this.checked,
                    this.enabled,
                    this.selected,
                    this.focused,
                    this.status,
                    composer,
                    i
                );
            }
        }
    }
}

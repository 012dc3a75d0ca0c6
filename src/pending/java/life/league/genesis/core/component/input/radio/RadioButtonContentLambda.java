/*
 * Captures the arguments of a radio button content composable so it can be passed as a Function2
 * and run later with a Composer and an int. invoke forwards every captured value in constructor
 * order, followed by the two call arguments, to GenesisRadioButtonKt.radioButtonContent when mode
 * is 0 and to radioButtonRowContent otherwise. Both targets get exactly the same argument list, so
 * mode alone decides which one runs.
 */
package life.league.genesis.core.component.input.radio;

import k3.r0_2;

import life.league.genesis.core.component.input.params.GenesisInputStatus;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable lambda shared by two call sites; mode picks the function that invoke calls.
public final class RadioButtonContentLambda implements Function2 {
    /**
     * Only 0 is checked, so mode 1, 2 or -1 all call radioButtonRowContent.
     */
    public final int mode;
    public final Function2 content;
    public final Modifier text;
    public final r0_2 textStyle;
    public final GenesisInputStatus status;
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final boolean selected;
    public final boolean error;
    /**
     * changed and changed2 are never read here; they reach the target just before the Composer and
     * the int passed to invoke.
     */
    public final int changed;
    public final int changed2;

    // mode 0: GenesisRadioButtonKt.radioButtonContent, any other mode: GenesisRadioButtonKt.radioButtonRowContent
    public RadioButtonContentLambda(boolean checked, boolean enabled, boolean selected, boolean error, String label, r0_2 textStyle, GenesisInputStatus status, Function2 content, Modifier text, int changed, int changed2, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.enabled = enabled;
        this.selected = selected;
        this.error = error;
        this.label = label;
        this.textStyle = textStyle;
        this.status = status;
        this.content = content;
        this.text = text;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        switch (mode) {
            case 0: {
                // Throws ClassCastException if the first argument is not a Composer, and unboxing
                // fails if the second is null.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return GenesisRadioButtonKt.radioButtonContent(
                    this.checked,
                    this.enabled,
                    this.selected,
                    this.error,
                    this.label,
                    this.textStyle,
                    this.status,
                    this.content,
                    this.text,
                    this.changed,
                    this.changed2,
                    composer,
                    i
                );
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return GenesisRadioButtonKt.radioButtonRowContent(
                    this.checked,
                    this.enabled,
                    this.selected,
                    this.error,
                    this.label,
                    this.textStyle,
                    this.status,
                    this.content,
                    this.text,
                    this.changed,
                    this.changed2,
                    composer,
                    i
                );
            }
        }
    }
}

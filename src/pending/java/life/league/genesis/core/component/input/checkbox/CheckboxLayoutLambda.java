/*
 * Bundles the arguments of a checkbox or radio button call into one two-argument function. The
 * constructors store the label, flags, colors, content, layout, status, interaction source, text
 * value and change callback. invoke forwards them, with the supplied Composer and Integer, to one
 * of three functions. classId decides which function runs and which types the content, layout and
 * onChange slots hold, so the constructor used must match the classId it produces; the chosen
 * function's result is returned unchanged.
 */
package life.league.genesis.core.component.input.checkbox;

import e2.z_2;

import g0.l;

import k3.r0_2;

import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout;
import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import zk.e_2;

public final class CheckboxLayoutLambda implements Function2 {
    // Selects which composable body this lambda invokes; content and layout types depend on it
    public final int classId;
    public final String label;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean required;
    public final z_2 colors;
    /**
     * A String for classId 0 and 2 and a Function2 for classId 1; invoke casts it accordingly, so
     * a mismatched value throws ClassCastException.
     */
    public final Object content;
    /**
     * Typed as Enum so it can hold either a GenesisCheckboxLayout (classId 0) or a
     * GenesisRadioButtonLayout (any other classId).
     */
    public final Enum layout;
    public final GenesisInputStatus status;
    public final l interactionSource;
    public final r0_2 textValue;
    public final e_2 onChange;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Always produces classId 0, the checkbox variant, with String content and a Function1 change
     * callback.
     */
    public CheckboxLayoutLambda(boolean checked, String label, Modifier modifier, GenesisInputStatus status, GenesisCheckboxLayout layout, String content, boolean enabled, boolean focusable, boolean required, z_2 colors, l interactionSource, r0_2 textValue, Function1 onChange, int changed, int changed1, int defaults) {
        this.classId = 0;
        this.checked = checked;
        this.label = label;
        this.modifier = modifier;
        this.status = status;
        this.layout = layout;
        this.content = content;
        this.enabled = enabled;
        this.focusable = focusable;
        this.required = required;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.textValue = textValue;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Used for the radio variants: callers pass 1 when content is a Function2 and 2, or any other
     * non-zero value, when it is a String. Passing 0 would make invoke cast the radio layout to
     * GenesisCheckboxLayout and fail.
     */
    public CheckboxLayoutLambda(String label, Modifier modifier, boolean checked, boolean enabled, boolean focusable, boolean required, z_2 colors, Object content, GenesisRadioButtonLayout layout, GenesisInputStatus status, l interactionSource, r0_2 textValue, kotlin.jvm.functions.Function0 onChange, int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.label = label;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.focusable = focusable;
        this.required = required;
        this.colors = colors;
        this.content = content;
        this.layout = layout;
        this.status = status;
        this.interactionSource = interactionSource;
        this.textValue = textValue;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 1 and the default call radio functions with the same argument order and differ only
        // in whether content is cast to Function2 or String.
        switch (this.classId) {
            case 0:
                // The onChange slot is cast to Function1 only in this branch; the radio branches
                // cast it to Function0.
                return GenesisCheckboxKt.checkboxWithValueState(this.checked, this.label, this.modifier, this.status, (GenesisCheckboxLayout) this.layout, (String) this.content, this.enabled, this.focusable, this.required, this.colors, this.interactionSource, this.textValue, (Function1) this.onChange, this.changed, this.changed1, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return GenesisRadioButtonKt.radioLayoutContent(this.label, this.modifier, this.checked, this.enabled, this.focusable, this.required, this.colors, (Function2) this.content, (GenesisRadioButtonLayout) this.layout, this.status, this.interactionSource, this.textValue, (kotlin.jvm.functions.Function0) this.onChange, this.changed, this.changed1, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return GenesisRadioButtonKt.radioWithStringValue(this.label, this.modifier, this.checked, this.enabled, this.focusable, this.required, this.colors, (String) this.content, (GenesisRadioButtonLayout) this.layout, this.status, this.interactionSource, this.textValue, (kotlin.jvm.functions.Function0) this.onChange, this.changed, this.changed1, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

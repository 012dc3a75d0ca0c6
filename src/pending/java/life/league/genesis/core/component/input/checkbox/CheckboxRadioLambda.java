/*
 * Defers one of four checkbox or radio calls behind a two-argument function. The constructors
 * capture the label, modifier, flags, status, interaction source, text value, change callback and
 * compose flags, and invoke forwards them, with the given Composer and Integer, to the function
 * classId selects. The two Object slots, layoutOrValue and contentOrLayout, swap roles between
 * variants, so each constructor stores its arguments in the slots that the matching invoke branch
 * later casts. The chosen function's result is returned as is.
 */
package life.league.genesis.core.component.input.checkbox;

import g0.l;

import k3.r0_2;

import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout;
import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CheckboxRadioLambda implements Function2 {
    // Selects which composable body this lambda invokes; the two Object slots swap roles per variant
    public final int classId;
    public final String label;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean required;
    /**
     * Holds the GenesisCheckboxLayout for classId 0 and 1, the radio layout for classId 2 and the
     * String value for classId 3.
     */
    public final Object layoutOrValue;
    /**
     * Holds the content for classId 0 (Function2) and 1 (String), the Function2 content for
     * classId 2 and the radio layout for classId 3.
     */
    public final Object contentOrLayout;
    public final GenesisInputStatus status;
    public final l interactionSource;
    public final r0_2 textValue;
    /**
     * Declared as kotlin.Function so it can hold a Function1 for the checkbox variants and a
     * Function0 for the radio variants.
     */
    public final kotlin.Function onChange;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Fixes classId to 3, which invoke reaches through default. Here the value goes into
     * layoutOrValue and the layout into contentOrLayout, the reverse of the other radio
     * constructor.
     */
    public CheckboxRadioLambda(String label, Modifier modifier, boolean checked, boolean enabled, boolean focusable, boolean required, String value, GenesisRadioButtonLayout layout, GenesisInputStatus status, l interactionSource, r0_2 textValue, kotlin.jvm.functions.Function0 onChange, int changed, int changed1, int defaults) {
        this.classId = 3;
        this.label = label;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.focusable = focusable;
        this.required = required;
        this.layoutOrValue = value;
        this.contentOrLayout = layout;
        this.status = status;
        this.interactionSource = interactionSource;
        this.textValue = textValue;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Fixes classId to 2; content goes to contentOrLayout and layout to layoutOrValue, as the
     * radioWithCheckedListener branch expects.
     */
    public CheckboxRadioLambda(String label, Modifier modifier, boolean checked, boolean enabled, boolean focusable, boolean required, Function2 content, GenesisRadioButtonLayout layout, GenesisInputStatus status, l interactionSource, r0_2 textValue, kotlin.jvm.functions.Function0 onChange, int changed, int changed1, int defaults) {
        this.classId = 2;
        this.label = label;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.focusable = focusable;
        this.required = required;
        this.contentOrLayout = content;
        this.layoutOrValue = layout;
        this.status = status;
        this.interactionSource = interactionSource;
        this.textValue = textValue;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The checkbox constructor: classId must be 0 when content is a Function2 or 1 when it is a
     * String. Branches 2 and 3 would cast the stored GenesisCheckboxLayout to radio types and
     * throw ClassCastException.
     */
    public CheckboxRadioLambda(boolean checked, String label, Modifier modifier, GenesisInputStatus status, GenesisCheckboxLayout layout, Object content, boolean enabled, boolean focusable, boolean required, l interactionSource, r0_2 textValue, Function1 onChange, int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.checked = checked;
        this.label = label;
        this.modifier = modifier;
        this.status = status;
        this.layoutOrValue = layout;
        this.contentOrLayout = content;
        this.enabled = enabled;
        this.focusable = focusable;
        this.required = required;
        this.interactionSource = interactionSource;
        this.textValue = textValue;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes obj2 with intValue, so a null or non-Integer second argument throws
        // before the target function runs.
        switch (this.classId) {
            case 0:
                return GenesisCheckboxKt.checkboxWithCheckedListener(this.checked, this.label, this.modifier, this.status, (GenesisCheckboxLayout) this.layoutOrValue, (Function2) this.contentOrLayout, this.enabled, this.focusable, this.required, this.interactionSource, this.textValue, (Function1) this.onChange, this.changed, this.changed1, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return GenesisCheckboxKt.checkboxWithLabelText(this.checked, this.label, this.modifier, this.status, (GenesisCheckboxLayout) this.layoutOrValue, (String) this.contentOrLayout, this.enabled, this.focusable, this.required, this.interactionSource, this.textValue, (Function1) this.onChange, this.changed, this.changed1, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Uses the same argument order as the default branch, except that the two swapping
                // slots are read the other way round and content is a Function2 rather than a
                // String value.
                return GenesisRadioButtonKt.radioWithCheckedListener(this.label, this.modifier, this.checked, this.enabled, this.focusable, this.required, (Function2) this.contentOrLayout, (GenesisRadioButtonLayout) this.layoutOrValue, this.status, this.interactionSource, this.textValue, (kotlin.jvm.functions.Function0) this.onChange, this.changed, this.changed1, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return GenesisRadioButtonKt.radioWithValue(this.label, this.modifier, this.checked, this.enabled, this.focusable, this.required, (String) this.layoutOrValue, (GenesisRadioButtonLayout) this.contentOrLayout, this.status, this.interactionSource, this.textValue, (kotlin.jvm.functions.Function0) this.onChange, this.changed, this.changed1, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

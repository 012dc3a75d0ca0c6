/*
 * Captures every argument of a text input call so that it can run later as a (Composer, Integer)
 * Function2. Each constructor sets variant and all 30 final fields exactly once. invoke then casts
 * the composer, unboxes the int and forwards the fields in one fixed order to textInputWithLayout
 * or textInputWithSelection$lambda$8, returning that call's result unchanged. Nothing is validated
 * or transformed on the way, so nulls and out-of-range numbers reach the target as given.
 */
package life.league.genesis.core.component.input.text;

import field.InputActions;
import field.Policy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import input.InputOptions;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.text.params.GenesisTextInputColors;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.input.TextFieldValue;
import text.TextRange;

import androidx.compose.ui.Modifier;

/**
 * Holds one identical set of 30 forwarded values for two targets. Variant 0 calls
 * textInputWithLayout and variant 1 calls textInputWithSelection$lambda$8.
 */
public final class TextInputFunction2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final int variant;
    /**
     * value and onValueChange come first in both constructors and in both forwarded calls, so
     * their positions are the same in every signature here.
     */
    public final String value;
    public final Function1 onValueChange;
    /**
     * selection is the one field whose constructor position depends on the variant. The field
     * itself and its place in both forwarded calls are the same either way.
     */
    public final TextRange selection;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onClick;
    public final boolean singleLine;
    public final boolean isError;
    /**
     * maxLines is stored as given. Zero or negative values are not rejected here and reach the
     * target unchanged.
     */
    public final int maxLines;
    public final GenesisInputStatus status;
    public final InputActions actions;
    public final Policy policy;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    /**
     * Both colors are raw long values that are forwarded as they are, and nothing here converts or
     * checks them.
     */
    public final long containerColor;
    public final long contentColor;
    /**
     * minHeight and borderWidth pass through as plain floats, with no unit conversion or clamping
     * in this class.
     */
    public final float minHeight;
    public final float borderWidth;
    public final TextFieldValue fieldValue;
    public final InputOptions options;
    public final MutableInteractionSource interactionSource;
    public final GenesisTextInputColors colors;
    /**
     * changed, changed1, changed2 and defaultFlags are never read here. They are only passed on
     * unchanged to the target.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultFlags;

    /**
     * Variant 1 constructor, with selection as the third parameter.
     */
    public TextInputFunction2(String value, Function1 onValueChange, TextRange selection, Modifier modifier, String label, boolean enabled, boolean readOnly, Function0 onClick, boolean singleLine, boolean isError, int maxLines, GenesisInputStatus status, InputActions actions, Policy policy, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, long containerColor, long contentColor, float minHeight, float borderWidth, TextFieldValue fieldValue, InputOptions options, MutableInteractionSource interactionSource, GenesisTextInputColors colors, int changed, int changed1, int changed2, int defaultFlags) {
        // variant is fixed rather than passed in, so invoke's default branch is reached only
        // through this constructor. invoke never tests for 1 itself, so any nonzero value would
        // route the same way.
        this.variant = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.selection = selection;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.singleLine = singleLine;
        this.isError = isError;
        this.maxLines = maxLines;
        this.status = status;
        this.actions = actions;
        this.policy = policy;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.minHeight = minHeight;
        this.borderWidth = borderWidth;
        this.fieldValue = fieldValue;
        this.options = options;
        this.interactionSource = interactionSource;
        this.colors = colors;
        // These four ints are copied as received. invoke passes them just ahead of the composer
        // and its unboxed int in both calls.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Returns exactly what the selected target returns, with no wrapping or caching, so calling it
     * twice runs the target twice.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast happens before the switch. A non-Composer obj therefore throws for
        // both variants before any branch runs.
        Composer composer = (Composer) obj;
        // Only 0 is matched. Every other value, including the 1 set by the first constructor,
        // falls to default.
        switch (this.variant) {
            case 0:
                // Both branches pass the fields in the same order. A new field has to be added to
                // both calls and to both constructors, and obj2 must be a non-null Integer.
                return GenesisTextInputKt.textInputWithLayout(this.value, this.onValueChange, this.selection, this.modifier, this.label, this.enabled, this.readOnly, this.onClick, this.singleLine, this.isError, this.maxLines, this.status, this.actions, this.policy, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.containerColor, this.contentColor, this.minHeight, this.borderWidth, this.fieldValue, this.options, this.interactionSource, this.colors, this.changed, this.changed1, this.changed2, this.defaultFlags, composer, ((Integer) obj2).intValue());
            // Reached for variant 1 with the same argument list as case 0. Only the called
            // function differs.
            default:
                return GenesisTextInputKt.textInputWithSelection$lambda$8(this.value, this.onValueChange, this.selection, this.modifier, this.label, this.enabled, this.readOnly, this.onClick, this.singleLine, this.isError, this.maxLines, this.status, this.actions, this.policy, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.containerColor, this.contentColor, this.minHeight, this.borderWidth, this.fieldValue, this.options, this.interactionSource, this.colors, this.changed, this.changed1, this.changed2, this.defaultFlags, composer, ((Integer) obj2).intValue());
        }
    }

    /**
     * Variant 0 constructor. selection comes after colors here rather than third. That position is
     * the only thing separating this signature from the variant 1 constructor, since every other
     * parameter type lines up.
     */
    public TextInputFunction2(String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled, boolean readOnly, Function0 onClick, boolean singleLine, boolean isError, int maxLines, GenesisInputStatus status, InputActions actions, Policy policy, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, long containerColor, long contentColor, float minHeight, float borderWidth, TextFieldValue fieldValue, InputOptions options, MutableInteractionSource interactionSource, GenesisTextInputColors colors, TextRange selection, int changed, int changed1, int changed2, int defaultFlags) {
        // This is the only place variant becomes 0, so textInputWithLayout is reached only by
        // instances built here.
        this.variant = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.singleLine = singleLine;
        this.isError = isError;
        this.maxLines = maxLines;
        this.status = status;
        this.actions = actions;
        this.policy = policy;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.minHeight = minHeight;
        this.borderWidth = borderWidth;
        this.fieldValue = fieldValue;
        this.options = options;
        this.interactionSource = interactionSource;
        this.colors = colors;
        // Assigned after colors to follow the parameter order. Since every field is final and set
        // once, the assignment order has no effect on the result.
        this.selection = selection;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }
}

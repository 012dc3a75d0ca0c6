/*
 * Function2 that captures every argument of a form field call and replays it when invoked. Kind 0
 * renders genesisFormFieldWithLabel and any other kind renders genesisFormFieldLabelFirstEntry.
 * The two constructors differ only in whether the validator or the hint parameter comes first, and
 * that order alone sets kind, so choosing the overload selects the target.
 */
package welveria;

import fieldinput.FieldValidator;

import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;

import kotlin.jvm.functions.Function2;

import runtime.ComposerHandle;

import androidx.compose.ui.Modifier;

public final class GenesisFormFieldInvoker implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier state;
    public final String hint;
    public final FieldValidator validator;
    public final GenesisStatusMessageStyle style;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final int maxLength;
    /**
     * Passed through unchanged as the tenth argument, along with maxLength, to either target.
     */
    public final int flags;

    public GenesisFormFieldInvoker(String text, Modifier state, FieldValidator validator, String hint, GenesisStatusMessageStyle style, boolean enabled, Function2 leadingContent, Function2 trailingContent, int maxLength, int flags) {
        // This overload takes the validator before the hint and sets kind 0.
        this.kind = 0;
        this.text = text;
        this.state = state;
        this.validator = validator;
        this.hint = hint;
        this.style = style;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.maxLength = maxLength;
        this.flags = flags;
    }

    public GenesisFormFieldInvoker(String text, Modifier state, String hint, FieldValidator validator, GenesisStatusMessageStyle style, boolean enabled, Function2 leadingContent, Function2 trailingContent, int maxLength, int flags) {
        // This overload takes the hint before the validator and sets kind 1. Both targets still
        // receive hint before validator, whichever constructor was used.
        this.kind = 1;
        this.text = text;
        this.state = state;
        this.hint = hint;
        this.validator = validator;
        this.style = style;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.maxLength = maxLength;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches pass the ten stored values in the same order, followed by the composer
        // cast from p0 and the int unboxed from p1. Only the called function differs.
        switch (this.kind) {
            case 0:
                ComposerHandle composer = (ComposerHandle) p0;
                int intValue = ((Integer) p1).intValue();
                return GenesisFormFieldKt.genesisFormFieldWithLabel(this.text, this.state, this.hint, this.validator, this.style, this.enabled, this.leadingContent, this.trailingContent, this.maxLength, this.flags, composer, intValue);
            default:
                ComposerHandle composer2 = (ComposerHandle) p0;
                int intValue2 = ((Integer) p1).intValue();
                return GenesisFormFieldKt.genesisFormFieldLabelFirstEntry(this.text, this.state, this.hint, this.validator, this.style, this.enabled, this.leadingContent, this.trailingContent, this.maxLength, this.flags, composer2, intValue2);
        }
    }
}

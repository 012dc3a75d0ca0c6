/*
 * Holds the arguments of a checkbox or popover composable in shared fields so they can be passed
 * around as a Function2 and run later with a Composer and an int. invoke switches on mode: 0
 * forwards to GenesisCheckboxKt.checkboxWithClick, 1 to GenesisCheckboxKt.checkboxWithStringState,
 * and anything else to GenesisPopoverKt.genesisPopoverWithArgs. The two constructors store values
 * of different types into the same Object fields, so invoke casts each field back to the type its
 * target expects, and a field's meaning depends on mode rather than on its name. The three ints
 * and both call arguments pass through untouched.
 */
package life.league.genesis.core.component.input.checkbox;

import g0.l;

import i0.a2_2;
import i0.j_2;

import k3.r0_2;

import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout;
import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.modal.GenesisPopoverKt;
import life.league.genesis.core.component.modal.params.SheetState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import z1.e_2;
import androidx.compose.ui.Modifier;

// Composable lambda shared by several call sites; mode picks the function that invoke calls.
public final class CheckboxComposableLambda implements Function2 {
    public final int mode;
    /**
     * Holds a j3.a_2 in modes 0 and 1 and a SheetState in mode 2; the Object type lets both
     * constructors share it.
     */
    public final Object modifier;
    /**
     * Function2 in modes 0 and 2, String in mode 1; invoke casts it back to match, so a mode 1
     * instance built with a non-String value here throws ClassCastException when invoked.
     */
    public final Object content;
    public final Object status;
    public final Object layout;
    public final Object colors;
    public final Object textStyle;
    /**
     * Holds the Function0 argument in every mode: graphKey from the first constructor and
     * popupContent from the second.
     */
    public final kotlin.jvm.functions.Function0 interactionSource;
    public final Modifier description;
    public final boolean checked;
    public final boolean enabled;
    public final String title;
    public final boolean required;
    public final int changed;
    public final int changed2;
    public final int changed3;

    // mode 0: GenesisCheckboxKt.checkboxWithClick, mode 1: GenesisCheckboxKt.checkboxWithStringState
    public CheckboxComposableLambda(j3.a_2 genericModifier, String text, Modifier label, Object stringValue, GenesisInputStatus genericSelected, GenesisCheckboxLayout notificationIntent, boolean notificationTime, boolean genericPrompt, boolean quantityModifier, l interactionIntent, r0_2 notificationTimeModifier, kotlin.jvm.functions.Function0 graphKey, int tag, int textStyle, int parentView, int mode) {
        this.mode = mode;
        this.modifier = genericModifier;
        this.title = text;
        this.description = label;
        this.content = stringValue;
        this.status = genericSelected;
        this.layout = notificationIntent;
        this.checked = notificationTime;
        this.enabled = genericPrompt;
        this.required = quantityModifier;
        this.colors = interactionIntent;
        this.textStyle = notificationTimeModifier;
        this.interactionSource = graphKey;
        this.changed = tag;
        this.changed2 = textStyle;
        this.changed3 = parentView;
    }

    // mode 2: GenesisPopoverKt.genesisPopoverWithArgs(popupContent, popupStyle, ...)
    public CheckboxComposableLambda(kotlin.jvm.functions.Function0 popupContent, Modifier popupStyle, boolean category, boolean programId, SheetState parser, String tag, boolean textStyle, Function2 parentView, a2_2 notificationIntent, j_2 notificationTime, e_2 genericPrompt, Function3 quantityModifier, int interactionIntent, int notificationTimeModifier, int graphKey) {
        this.mode = 2;
        this.interactionSource = popupContent;
        this.description = popupStyle;
        this.checked = category;
        this.enabled = programId;
        this.modifier = parser;
        this.title = tag;
        this.required = textStyle;
        this.content = parentView;
        this.status = notificationIntent;
        this.layout = notificationTime;
        this.colors = genericPrompt;
        this.textStyle = quantityModifier;
        this.changed = interactionIntent;
        this.changed2 = notificationTimeModifier;
        this.changed3 = graphKey;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        // Each branch casts the Composer and unboxes the int in the same way; a null second
        // argument throws on unboxing before any target runs.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return GenesisCheckboxKt.checkboxWithClick(
                    (j3.a_2) this.modifier,
                    this.title,
                    this.description,
                    (Function2) this.content,
                    (GenesisInputStatus) this.status,
                    (GenesisCheckboxLayout) this.layout,
                    this.checked,
                    this.enabled,
                    this.required,
                    (l) this.colors,
                    (r0_2) this.textStyle,
                    this.interactionSource,
                    this.changed,
                    this.changed2,
                    this.changed3,
                    composer,
                    i
                );
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return GenesisCheckboxKt.checkboxWithStringState(
                    (j3.a_2) this.modifier,
                    this.title,
                    this.description,
                    (String) this.content,
                    (GenesisInputStatus) this.status,
                    (GenesisCheckboxLayout) this.layout,
                    this.checked,
                    this.enabled,
                    this.required,
                    (l) this.colors,
                    (r0_2) this.textStyle,
                    this.interactionSource,
                    this.changed,
                    this.changed2,
                    this.changed3,
                    composer,
                    i
                );
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                // The argument order here follows the second constructor's parameter order, so
                // interactionSource comes first and the cast-back fields follow in the order they
                // were stored.
                return GenesisPopoverKt.genesisPopoverWithArgs(
                    this.interactionSource,
                    this.description,
                    this.checked,
                    this.enabled,
                    (SheetState) this.modifier,
                    this.title,
                    this.required,
                    (Function2) this.content,
                    (a2_2) this.status,
                    (j_2) this.layout,
                    (e_2) this.colors,
                    (Function3) this.textStyle,
                    this.changed,
                    this.changed2,
                    this.changed3,
                    composer,
                    i
                );
            }
        }
    }
}

/*
 * Stores the arguments of either the buttons footer call or the expandable row call so they can be
 * replayed later with a composer and flags. The first constructor sets kind 0 and the second sets
 * kind 1. Both fill the same fields, several of which are Object-typed because their meaning
 * changes with kind. invoke casts those fields back to the types the matching constructor accepted
 * and forwards them, with changedBits and defaultBits carried through untouched.
 */
package life.league.genesis.commons.compose.component.button;

import i0.a2_2;

import k3.r0_2;

import life.league.genesis.commons.compose.component.row.ExpandableRowKt;

import androidx.compose.ui.Modifier;

// Shared restart lambda for the buttons footer and the expandable row; kind selects the target.
public final class ButtonLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    /**
     * The Object-typed fields subtitle, contentDescription, onSecondaryClick and tag hold Strings
     * or a Function0 for kind 0, but other types, including Function3 values, for kind 1.
     */
    public final Object subtitle;
    public final Object contentDescription;
    public final Object onSecondaryClick;
    public final Object tag;
    public final String text;

    /**
     * Kind 0 constructor; text and subtitle come first, matching the order the footer call
     * receives them in.
     */
    public ButtonLabelLambda(String text, String subtitle, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSecondaryClick, Modifier modifier, boolean enabled, boolean selected, String contentDescription, String tag, int changedBits, int defaultBits) {
        this.kind = 0;
        this.text = text;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.tag = tag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 1 constructor: onSecondaryClick is last in its parameter list, and invoke passes it
     * after defaultBits to the expandable row call, so that position is part of the call contract.
     */
    public ButtonLabelLambda(Modifier modifier, kotlin.jvm.functions.Function0 onClick, a2_2 subtitle, boolean enabled, boolean selected, kotlin.jvm.functions.Function3 contentDescription, String text, r0_2 tag, int changedBits, int defaultBits, kotlin.jvm.functions.Function3 onSecondaryClick) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.text = text;
        this.tag = tag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                {
                    String subtitle = (String) this.subtitle;
                    kotlin.jvm.functions.Function0 onSecondaryClick = (kotlin.jvm.functions.Function0) this.onSecondaryClick;
                    String contentDescription = (String) this.contentDescription;
                    String tag = (String) this.tag;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // text, onClick, modifier, enabled and selected need no cast because their
                    // declared types fit both kinds.
                    return ButtonsFooterKt.invokeGenesisButtonsFooter(text, subtitle, onClick, onSecondaryClick, modifier, enabled, selected, contentDescription, tag, changedBits, defaultBits, composer, flags);
                }
            default:
                {
                    a2_2 subtitle = (a2_2) this.subtitle;
                    kotlin.jvm.functions.Function3 contentDescription = (kotlin.jvm.functions.Function3) this.contentDescription;
                    r0_2 tag = (r0_2) this.tag;
                    kotlin.jvm.functions.Function3 onSecondaryClick = (kotlin.jvm.functions.Function3) this.onSecondaryClick;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // Argument order mirrors the kind 1 constructor, with composer and flags
                    // appended at the end.
                    return ExpandableRowKt.expandableRowContent(modifier, onClick, subtitle, enabled, selected, contentDescription, text, tag, changedBits, defaultBits, onSecondaryClick, composer, flags);
                }
        }
    }
}

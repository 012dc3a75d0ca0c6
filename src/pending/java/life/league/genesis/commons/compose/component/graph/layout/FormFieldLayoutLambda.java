/*
 * Replays one of three composables through invoke, selected by key: the graph Y axis, a tooltip
 * state button or a tooltip toolbar button. The content and params fields are untyped slots. In
 * key 0 content holds a Modifier and params holds a Function2; in the other modes content holds
 * MasonryFormFieldProperties and params holds a StateValue (key 1) or a Function0 (any other key).
 */
package life.league.genesis.commons.compose.component.graph.layout;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties;
import life.league.masonry.engine.node.renderer.shared.MasonryFormFieldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/* Recomposition callback for the graph axes and form field tooltips; the key chooses which one is called. */
public final class FormFieldLayoutLambda implements Function2 {
    public final int classMask;
    public final Object content;
    /**
     * Chooses the branch in invoke. The Modifier constructor always sets it to 0, and the general
     * constructor takes it from the caller.
     */
    public final int key;
    /**
     * Forwarded as the float argument of whichever target runs.
     */
    public final float showPayments;
    public final Object params;

    /**
     * The cast to Modifier in case 0 succeeds only if content holds a Modifier. Since this
     * constructor stores properties, key 0 here would throw at recomposition. params must also
     * match key 1 (StateValue) or the default (Function0).
     */
    public FormFieldLayoutLambda(float showPayments, MasonryFormFieldProperties properties, int classMask, Object params, int key) {
        this.key = key;
        this.showPayments = showPayments;
        this.content = properties;
        this.classMask = classMask;
        this.params = params;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the untyped slots back and unboxes changedArg as an Integer.
        switch (this.key) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return AxesLayoutKt.invokeGraphYAxis((Modifier) this.content, this.showPayments, (Function2) this.params, this.classMask, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MasonryFormFieldKt.tooltipStateButton(this.showPayments, (MasonryFormFieldProperties) this.content, this.classMask, (StateValue) this.params, composer, intValue);
                }
            // Any key other than 0 or 1 arrives here and expects params to be a Function0.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MasonryFormFieldKt.tooltipToolbarButton(this.showPayments, (MasonryFormFieldProperties) this.content, this.classMask, (Function0) this.params, composer, intValue);
                }
        }
    }

    /**
     * Y-axis constructor, which fixes key at 0 and stores the modifier in the content slot read by
     * case 0.
     */
    public FormFieldLayoutLambda(Modifier modifier, float showPayments, Function2 params, int classMask) {
        this.key = 0;
        this.content = modifier;
        this.showPayments = showPayments;
        this.params = params;
        this.classMask = classMask;
    }
}

/*
 * Forwards captured values, plus the Composer and Integer given at call time, to a radio button, a
 * checkbox or a multi-select component, chosen by dispatchId. Several fields are typed Object.
 * Each constructor stores objects of specific types in them, and invoke casts them back in its
 * branch. Which constructor is used, together with dispatchId, must therefore match the types each
 * branch expects.
 */
package app.ui.lambdas2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.List;

import life.league.genesis.commons.compose.component.input.checkbox.CheckboxColors;
import life.league.genesis.commons.compose.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisRadioButtonKt;
import life.league.genesis.commons.compose.component.input.radio.RadioButtonColors;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import state.ComposeState;

public final class SelectionDispatchLambda implements Function2 {
    public final int arrowNextButtonRecompose;
    /**
     * Holds a MutableInteractionSource for branches 0 and 1 and a List for the default branch.
     */
    public final Object getItemId;
    public final Modifier isKeyPressedCode;
    /**
     * Holds the colors object, cast to RadioButtonColors in branch 0 or CheckboxColors in branch
     * 1, or a String for the default branch.
     */
    public final Object newProxyInstance;
    public final int previousButtonRecompose;
    public final boolean setDebugLightingTypeIfDebugging;
    /**
     * Cast to Function0 in branch 0, Function1 in branch 1, and Function1 in the default branch.
     * The stored object must implement the interface its branch uses.
     */
    public final Object whenBuild;
    public final boolean renderSwitchRow;
    public final boolean onTransact;
    public final int dispatchId;

    /**
     * The caller supplies dispatchId. With this constructor, any value other than 0 or 1 reaches
     * the default branch, which casts getItemId to List. A MutableInteractionSource that is not a
     * List then throws ClassCastException.
     */
    public SelectionDispatchLambda(Modifier isKeyPressedCode, boolean setDebugLightingTypeIfDebugging, ComposeState whenBuild, boolean renderSwitchRow, boolean onTransact, MutableInteractionSource getItemId, Object newProxyInstance, int arrowNextButtonRecompose, int previousButtonRecompose, int dispatchId) {
        this.dispatchId = dispatchId;
        this.isKeyPressedCode = isKeyPressedCode;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.whenBuild = whenBuild;
        this.renderSwitchRow = renderSwitchRow;
        this.onTransact = onTransact;
        this.getItemId = getItemId;
        this.newProxyInstance = newProxyInstance;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.previousButtonRecompose = previousButtonRecompose;
    }

    /**
     * Fixes dispatchId at 2, so the multi-select branch always runs, with a Function1, a List and
     * a String in the shared fields.
     */
    public SelectionDispatchLambda(Function1 whenBuild, Modifier isKeyPressedCode, boolean setDebugLightingTypeIfDebugging, boolean renderSwitchRow, boolean onTransact, List getItemId, String newProxyInstance, int arrowNextButtonRecompose, int previousButtonRecompose) {
        this.dispatchId = 2;
        this.whenBuild = whenBuild;
        this.isKeyPressedCode = isKeyPressedCode;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.renderSwitchRow = renderSwitchRow;
        this.onTransact = onTransact;
        this.getItemId = getItemId;
        this.newProxyInstance = newProxyInstance;
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.previousButtonRecompose = previousButtonRecompose;
    }

    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // The cast and unboxing happen before the switch, so a non-Composer p0 or a null p1 fails
        // for every branch.
        int dispatchId = this.dispatchId;
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        switch (dispatchId) {
            case 0:
                return GenesisRadioButtonKt.recomposeGenesisRadioButton(this.isKeyPressedCode, this.setDebugLightingTypeIfDebugging, (Function0) this.whenBuild, this.renderSwitchRow, this.onTransact, (MutableInteractionSource) this.getItemId, (RadioButtonColors) this.newProxyInstance, this.arrowNextButtonRecompose, this.previousButtonRecompose, composer, intValue);
            case 1:
                return GenesisCheckboxKt.invokeGenesisCheckbox(this.isKeyPressedCode, this.setDebugLightingTypeIfDebugging, (Function1) this.whenBuild, this.renderSwitchRow, this.onTransact, (MutableInteractionSource) this.getItemId, (CheckboxColors) this.newProxyInstance, this.arrowNextButtonRecompose, this.previousButtonRecompose, composer, intValue);
            default:
                // Here whenBuild goes first, ahead of the Modifier, unlike the radio and checkbox
                // branches.
                return ActivityToolboxInputMultiSelectComponentKt.activityToolboxInputMultiSelectComponentContent((Function1) this.whenBuild, this.isKeyPressedCode, this.setDebugLightingTypeIfDebugging, this.renderSwitchRow, this.onTransact, (List) this.getItemId, (String) this.newProxyInstance, this.arrowNextButtonRecompose, this.previousButtonRecompose, composer, intValue);
        }
    }
}

/*
 * Deferred composable call for a radio group: each instance captures the options, modifier, layout
 * spec, state value, radio state, click action, content lambda and two ints, then on invoke
 * forwards them, with the Composer and Integer it receives, to one of two GenesisRadioGroupKt
 * entry points. The constructor used fixes kind, and kind is final, so one instance always calls
 * the same entry point.
 */
package app.ui.radio;

import java.util.List;

import life.league.genesis.core.component.input.radio.group.GenesisRadioGroupKt;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import app.layout.LayoutSpec;

import app.selection.RadioState;

import app.function.Function2;

import app.modifier.ClickAction;
import androidx.compose.ui.Modifier;

public final class RadioGroupTask implements Function2 {
    public final int kind;
    public final List options;
    public final Modifier style;
    public final LayoutSpec layout;
    public final StateValue theme;
    public final RadioState state;
    public final ClickAction action;
    public final Function2 content;
    public final int primaryIndex;
    public final int secondaryIndex;

    /**
     * Sets kind 0, routing invoke to invokeBaseGenesisRadioGroup.
     */
    public RadioGroupTask(List list, Modifier modifier2, LayoutSpec layoutSpec, StateValue stateValue, RadioState radioState, ClickAction clickAction, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.options = list;
        this.style = modifier2;
        this.layout = layoutSpec;
        this.theme = stateValue;
        this.state = radioState;
        this.action = clickAction;
        this.content = function2;
        this.primaryIndex = i;
        this.secondaryIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the first argument to Composer and unbox the second as an Integer, so
        // other argument types throw ClassCastException and a null second argument throws
        // NullPointerException.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return GenesisRadioGroupKt.invokeBaseGenesisRadioGroup(this.options, this.style, this.layout, this.theme, this.state, this.action, this.content, this.primaryIndex, this.secondaryIndex, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return GenesisRadioGroupKt.invokeGenesisRadioGroupWithSelectorAndZ(this.options, this.style, this.layout, this.theme, this.state, this.action, this.content, this.primaryIndex, this.secondaryIndex, composer2, intValue2);
        }
    }

    /**
     * Sets kind 1, routing invoke to invokeGenesisRadioGroupWithSelectorAndZ; it differs from the
     * first constructor only in taking the StateValue before the LayoutSpec, which keeps the two
     * overload signatures distinct.
     */
    public RadioGroupTask(List list, Modifier modifier2, StateValue stateValue, LayoutSpec layoutSpec, RadioState radioState, ClickAction clickAction, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.options = list;
        this.style = modifier2;
        this.theme = stateValue;
        this.layout = layoutSpec;
        this.state = radioState;
        this.action = clickAction;
        this.content = function2;
        this.primaryIndex = i;
        this.secondaryIndex = i2;
    }
}

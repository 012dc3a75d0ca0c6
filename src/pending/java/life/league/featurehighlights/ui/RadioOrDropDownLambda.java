/*
 * A zero-argument handler reused for three actions: going to the previous feature-highlight page,
 * choosing a drop-down menu item, and choosing a radio option. The stored index is forwarded in
 * each case, while the three Object fields are cast to different types per case.
 */
package life.league.featurehighlights.ui;

import ac.v_2;

import app.data.store.d1_2;

import life.league.genesis.commons.compose.component.input.GenesisDropDownKt;
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroupKt;
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RadioOrDropDownLambda implements Function0 {
    public final Object content;
    public final int caseIndex;
    public final int index;
    public final Object options;
    public final Object selectedValue;

    /**
     * Takes the case index explicitly as its last parameter; the other constructor fixes it at 2.
     */
    public RadioOrDropDownLambda(int i, Function function, Object obj, Object obj2, int i2) {
        this.caseIndex = i2;
        this.index = i;
        this.content = function;
        this.options = obj;
        this.selectedValue = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FeatureHighlightScreenKt.onPreviousPageClicked(this.index, (Function0) this.content, (CoroutineScope) this.options, (v_2) this.selectedValue);
            case 1:
                // Both d1_2 values follow the callback, options before selectedValue.
                return GenesisDropDownKt.onMenuItemSelected(this.index, (Function1) this.content, (d1_2) this.options, (d1_2) this.selectedValue);
            default:
                // The index goes last here, and content holds a d1_2 rather than a function.
                return GenesisRadioGroupKt.onBaseRadioOptionSelected((d1_2) this.content, (GenesisRadioOption) this.options, (Function2) this.selectedValue, this.index);
        }
    }

    public RadioOrDropDownLambda(d1_2 stateValue, GenesisRadioOption GenesisRadioOption, Function2 Function2, int i) {
        this.caseIndex = 2;
        this.content = stateValue;
        this.options = GenesisRadioOption;
        this.selectedValue = Function2;
        this.index = i;
    }
}

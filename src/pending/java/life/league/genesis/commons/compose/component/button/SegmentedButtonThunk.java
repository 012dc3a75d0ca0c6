/*
 * Zero-argument callback that binds a d1_2 value, an item index and a click handler. On invoke it
 * passes all three to selectItemOnChange for branch 0 or to selectItemOnClick for any other
 * branch, returning that call's result. The index is fixed when the callback is built, so each
 * item needs its own instance.
 */
package life.league.genesis.commons.compose.component.button;

import app.data.store.d1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SegmentedButtonThunk implements Function0 {
    public final int branch;
    public final d1_2 value;
    public final int index;
    public final Function1 onClick;

    public SegmentedButtonThunk(d1_2 value, int index, Function1 onClick, int branch) {
        this.branch = branch;
        this.value = value;
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                return GenesisSegmentedButtonKt.selectItemOnChange(
                        this.value, this.index, this.onClick);
            }
            default: {
                return GenesisSegmentedButtonKt.selectItemOnClick(
                        this.value, this.index, this.onClick);
            }
        }
    }
}

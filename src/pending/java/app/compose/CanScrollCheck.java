/*
 * A Function0 that compares a ScrollState's animatedOffset with its bounds. Index 0 tests whether
 * the offset is below maxOffset, and any other index tests whether it is above 0; offset 0 with
 * max 100 gives true and false.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

public final class CanScrollCheck implements Function0 {
    public final ScrollState state;
    public final int index;

    public CanScrollCheck(ScrollState scrollState, int i) {
        this.index = i;
        this.state = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Boolean.valueOf(this.state.animatedOffset.getInt() < this.state.maxOffset.getInt());
            default:
                return Boolean.valueOf(this.state.animatedOffset.getInt() > 0);
        }
    }
}

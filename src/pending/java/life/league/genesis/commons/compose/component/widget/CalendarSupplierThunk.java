/*
 * Captures a v_2 and a y_2 value. When called with no arguments, it passes both to
 * GenesisCalendarViewKt.r for selector 0 or to GenesisCalendarViewKt.c otherwise, and returns that
 * call's result.
 */
package life.league.genesis.commons.compose.component.widget;

import ac.v_2;

import oo.y_2;

public final class CalendarSupplierThunk implements kotlin.jvm.functions.Function0 {
    // Picks which calendar action this instance runs.
    public final int selector;
    public final v_2 owner;
    public final y_2 scope;

    /**
     * Parameter names differ from field names: pagerState is stored in owner and coroutineScope in
     * scope.
     */
    public CalendarSupplierThunk(v_2 pagerState, y_2 coroutineScope, int selector) {
        this.selector = selector;
        this.owner = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GenesisCalendarViewKt.r(this.owner, this.scope);
            default:
                return GenesisCalendarViewKt.c(this.owner, this.scope);
        }
    }
}

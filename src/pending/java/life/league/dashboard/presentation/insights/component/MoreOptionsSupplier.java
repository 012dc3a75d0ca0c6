/*
 * Gives InsightsMoreOptionsFragment three no-argument callbacks from one class. Each one routes
 * back to a static handler on the same fragment instance it was built with.
 */
package life.league.dashboard.presentation.insights.component;

import kotlin.jvm.functions.Function0;

// Shared lambda class: $arity selects which body invoke() runs.
public final class MoreOptionsSupplier implements Function0 {
    public final int $arity;
    public final InsightsMoreOptionsFragment fragment;

    public MoreOptionsSupplier(InsightsMoreOptionsFragment obj, int i) {
        this.$arity = i;
        this.fragment = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 runs the action handler and index 1 runs the cancel handler. Every other value
        // runs the close handler.
        switch (this.$arity) {
            case 0:
                return InsightsMoreOptionsFragment.handleMoreOptionsAction(this.fragment);
            case 1:
                return InsightsMoreOptionsFragment.handleMoreOptionsCancel(this.fragment);
            default:
                return InsightsMoreOptionsFragment.handleMoreOptionsClose(this.fragment);
        }
    }
}

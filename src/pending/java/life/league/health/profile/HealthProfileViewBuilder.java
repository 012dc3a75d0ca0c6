/*
 * Wraps a header item composable as a Function3 over an item scope, a Composer and a change flag,
 * with the state, header flag and action fixed at construction. Selector 0 uses the standard
 * health profile view, and any other selector uses the variant from the screen that skips My
 * Metrics. Both receive the same arguments in the same order.
 */
package life.league.health.profile;

import androidx.compose.runtime.Composer;

import life.league.core.observable.State;

import k0.b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HealthProfileViewBuilder implements Function3 {
    public final int selector;
    public final State state;
    public final boolean showHeader;
    /**
     * Passed on to whichever headerItem runs; this class never calls it itself.
     */
    public final Function0 onAction;

    public HealthProfileViewBuilder(final State state, final boolean showHeader, final Function0 onAction, final int selector) {
        this.selector = selector;
        this.state = state;
        this.showHeader = showHeader;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        // Both branches cast the arguments the same way, so only the target function differs. A
        // scope that is not a b throws ClassCastException before either function runs.
        return switch (this.selector) {
            case 0 -> {
                final b itemScope = (b) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                yield HealthProfileViewKt.headerItem(this.state, this.showHeader, this.onAction, itemScope, composer, changed);
            }
            default -> {
                final b itemScope = (b) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                yield HealthProfileViewWithMyMetricsScreenSkippedKt.headerItem(this.state, this.showHeader, this.onAction, itemScope, composer, changed);
            }
        };
    }
}

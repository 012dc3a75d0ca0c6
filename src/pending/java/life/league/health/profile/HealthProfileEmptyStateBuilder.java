/*
 * Builds one empty-state item for a lazy list. It captures the empty state, its observed state, an
 * enabled flag and three callbacks, and when invoked forwards them, followed by the runtime item
 * scope, composer and change flags, to one of two renderers. The selector is fixed at
 * construction, so a given instance always reaches the same renderer. The three runtime arguments
 * arrive as Object and are cast inside invoke.
 */
package life.league.health.profile;

import life.league.core.observable.State;
import life.league.health.model.profile.EmptyState;

import k0.b;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Empty-state list item builder. Selector 0 renders through HealthProfileViewKt, and any other
 * value through the variant that skips the My Metrics screen.
 */
public final class HealthProfileEmptyStateBuilder implements Function3 {
    public final int selector;
    public final EmptyState emptyState;
    public final State state;
    public final boolean isEnabled;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    /**
     * This n_2 is ol.n_2, while the composer below is j1.n_2. They are different types that share
     * a simple name.
     */
    public final Function2 action;

    /**
     * Values are stored as given with no null or range checks, so a null callback is handed on
     * unchanged to whichever renderer the selector picks.
     */
    public HealthProfileEmptyStateBuilder(final EmptyState emptyState, final State state, final boolean isEnabled, final Function1 onPrimary, final Function1 onSecondary, final Function2 action, final int selector) {
        this.selector = selector;
        this.emptyState = emptyState;
        this.state = state;
        this.isEnabled = isEnabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        return switch (this.selector) {
            case 0 -> {
                final b itemScope = (b) scopeArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // changedArg is unboxed, so a null throws NullPointerException and a non-Integer
                // throws ClassCastException before any rendering starts.
                final int changed = (Integer) changedArg;
                yield HealthProfileViewKt.emptyStateItem(this.emptyState, this.state, this.isEnabled, this.onPrimary, this.onSecondary, this.action, itemScope, composer, changed);
            }
            // This branch casts and forwards exactly what case 0 does, in the same order. Editing
            // one argument list without the other makes the two variants receive different values.
            default -> {
                final b itemScope = (b) scopeArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                final int changed = (Integer) changedArg;
                yield HealthProfileViewWithMyMetricsScreenSkippedKt.emptyStateItem(this.emptyState, this.state, this.isEnabled, this.onPrimary, this.onSecondary, this.action, itemScope, composer, changed);
            }
        };
    }
}

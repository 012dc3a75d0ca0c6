/*
 * Wraps a fragment and a fixed selector as a no-argument function. Each instance runs one fragment
 * action when invoked and returns whatever that action returns.
 */
package life.league.health.profile;

import kotlin.jvm.functions.Function0;

/**
 * No-argument actions on the fragment. Any selector outside 0 to 6 opens help, and callers depend
 * on these numbers staying put.
 */
public final class HealthProfileFragmentSupplier implements Function0 {
    public final int selector;
    public final HealthProfileFragment fragment;

    /**
     * The selector is not validated here. An out-of-range value only shows up later, when invoke
     * falls through to the help action.
     */
    public HealthProfileFragmentSupplier(final HealthProfileFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> HealthProfileFragment.onRefresh(this.fragment);
            case 1 -> HealthProfileFragment.onRetry(this.fragment);
            case 2 -> HealthProfileFragment.onDismissModal(this.fragment);
            case 3 -> HealthProfileFragment.onOpenMyMetrics(this.fragment);
            case 4 -> HealthProfileFragment.onOpenSettings(this.fragment);
            case 5 -> HealthProfileFragment.onNavigateBack(this.fragment);
            case 6 -> HealthProfileFragment.onShareProfile(this.fragment);
            default -> HealthProfileFragment.onOpenHelp(this.fragment);
        };
    }
}

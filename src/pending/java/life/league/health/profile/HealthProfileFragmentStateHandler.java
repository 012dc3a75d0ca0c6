/*
 * Presents eight one-argument HealthProfileFragment callbacks as a single Function1 type. The
 * selector fixed at construction decides which callback receives the argument and what type it is
 * cast to. This lets observers of state, URLs, messages, flags and the loaded profile share one
 * class.
 */
package life.league.health.profile;

import life.league.core.observable.State;
import life.league.health.model.profile.HealthProfile;

import kotlin.jvm.functions.Function1;

public final class HealthProfileFragmentStateHandler implements Function1 {
    public final int selector;
    public final HealthProfileFragment fragment;

    public HealthProfileFragmentStateHandler(final HealthProfileFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object arg) {
        // Cases 0 and 1 expect a State, 3 and 4 a String, 6 a HealthProfile, and 2, 5 and any
        // other selector a Boolean. A null argument fails on unboxing in cases 2 and 5.
        return switch (this.selector) {
            case 0 -> HealthProfileFragment.onProfileStateChanged(this.fragment, (State) arg);
            case 1 -> HealthProfileFragment.onMetricsStateChanged(this.fragment, (State) arg);
            case 2 -> {
                final boolean shouldShowCompletion = (Boolean) arg;
                yield HealthProfileFragment.onShowCompletionChanged(this.fragment, shouldShowCompletion);
            }
            case 3 -> HealthProfileFragment.onOpenUrl(this.fragment, (String) arg);
            case 4 -> HealthProfileFragment.onShowMessage(this.fragment, (String) arg);
            case 5 -> {
                final boolean sync = (Boolean) arg;
                yield HealthProfileFragment.onSyncChanged(this.fragment, sync);
            }
            case 6 -> HealthProfileFragment.onProfileLoaded(this.fragment, (HealthProfile) arg);
            default -> HealthProfileFragment.onLoadingChanged(this.fragment, (Boolean) arg);
        };
    }
}

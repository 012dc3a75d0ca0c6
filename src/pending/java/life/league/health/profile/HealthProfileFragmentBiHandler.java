/*
 * Adapts five two-argument callbacks of HealthProfileFragment to one Kotlin Function2 type,
 * picking the callback by the selector set at construction. Each branch casts the two untyped
 * arguments to the types its callback needs, so callers must pass them in the order that branch
 * reads them.
 */
package life.league.health.profile;

import life.league.health.model.profile.Feedback;
import life.league.health.model.profile.FocusArea;
import life.league.health.model.profile.HealthProfile;
import life.league.health.model.profile.Modal;
import life.league.health.model.profile.Topic;

import kotlin.jvm.functions.Function2;

public final class HealthProfileFragmentBiHandler implements Function2 {
    public final int selector;
    public final HealthProfileFragment fragment;

    public HealthProfileFragmentBiHandler(final HealthProfileFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Argument order differs between branches: case 1 takes the index first, while case 3
        // takes the boolean first. A null where an Integer or Boolean is unboxed throws
        // NullPointerException, and a wrong type throws ClassCastException.
        return switch (this.selector) {
            case 0 -> {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // The Compose change flag, passed to the composable content as received.
                final int changed = (Integer) second;
                yield HealthProfileFragment.profileContent(this.fragment, composer, changed);
            }
            case 1 -> {
                final int focusAreaIndex = (Integer) first;
                final Feedback feedback = (Feedback) second;
                yield HealthProfileFragment.onFeedbackSelected(this.fragment, focusAreaIndex, feedback);
            }
            case 2 -> {
                final Modal modal = (Modal) first;
                final boolean allowed = (Boolean) second;
                yield HealthProfileFragment.onModalDismissed(this.fragment, modal, allowed);
            }
            case 3 -> {
                final boolean close = (Boolean) first;
                final FocusArea area = (FocusArea) second;
                yield HealthProfileFragment.onFocusAreaChanged(this.fragment, close, area);
            }
            // Any selector outside 0 to 3 lands here and expects a HealthProfile followed by a
            // Topic.
            default -> {
                final HealthProfile profile = (HealthProfile) first;
                final Topic topic = (Topic) second;
                yield HealthProfileFragment.onTopicSelected(this.fragment, profile, topic);
            }
        };
    }
}

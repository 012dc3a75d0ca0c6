/*
 * Click listener that forwards a tap to the primary or secondary empty-state handler of
 * HealthProfileController, together with the EmptyState it was built for.
 */
package life.league.health.profile;

import android.view.View;

import life.league.health.model.profile.EmptyState;

public final class HealthProfileEmptyStateClickListener implements View.OnClickListener {
    public final int selector;
    public final HealthProfileController controller;
    /**
     * Kept for the listener's lifetime, so handling a different empty state needs a new listener.
     */
    public final EmptyState emptyState;

    public HealthProfileEmptyStateClickListener(final HealthProfileController controller, final EmptyState emptyState, final int selector) {
        this.selector = selector;
        this.controller = controller;
        this.emptyState = emptyState;
    }

    @Override
    public final void onClick(final View view) {
        // Only selector 0 reaches the primary handler; every other value goes to the secondary
        // one.
        switch (this.selector) {
            case 0:
                HealthProfileController.onEmptyStatePrimaryClick(this.controller, this.emptyState, view);
                break;
            default:
                HealthProfileController.onEmptyStateSecondaryClick(this.controller, this.emptyState, view);
                break;
        }
    }
}

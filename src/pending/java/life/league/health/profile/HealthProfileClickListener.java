/*
 * Routes a view click to one of three HealthProfileController handlers, picked by the selector
 * given at construction, passing the controller and the clicked view.
 */
package life.league.health.profile;

import android.view.View;

public final class HealthProfileClickListener implements View.OnClickListener {
    public final int selector;
    public final HealthProfileController controller;

    public HealthProfileClickListener(final HealthProfileController controller, final int selector) {
        this.selector = selector;
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        // 0 is the header, 1 the metrics and any other selector the footer handler; each break
        // keeps a case from falling into the next.
        switch (this.selector) {
            case 0:
                HealthProfileController.onHeaderClick(this.controller, view);
                break;
            case 1:
                HealthProfileController.onMetricsClick(this.controller, view);
                break;
            default:
                HealthProfileController.onFooterClick(this.controller, view);
                break;
        }
    }
}

/*
 * Click listener that sends a view click to the back handler of HealthProfileFragment for selector
 * 0 and to the info handler for any other selector, passing the fragment and the clicked view.
 */
package life.league.health.profile;

import android.view.View;

public final class HealthProfileFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final HealthProfileFragment fragment;

    public HealthProfileFragmentClickListener(final HealthProfileFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Only the selector decides the handler; the view is forwarded as received.
        switch (this.selector) {
            case 0:
                HealthProfileFragment.onBackClick(this.fragment, view);
                break;
            default:
                HealthProfileFragment.onInfoClick(this.fragment, view);
                break;
        }
    }
}

/*
 * Routes destination-change callbacks to one of two static handlers, chosen by kind, passing the
 * controller, destination and bundle on unchanged.
 */
package life.league.albertahealth.features.navhost;

import android.os.Bundle;

import life.league.albertahealth.features.util.deeplink.DeeplinkHandler;

import navigation.SelectionRange;
import navigation.DestinationChangedListener;
import navigation.NavigationController;

// Destination listener that forwards to the nav host fragment (kind 0) or to the deeplink handler.
public final class NavHostDispatcher implements DestinationChangedListener {

    public final int kind;

    /**
     * Must be an AlbertaHealthNavHostFragment when kind is 0 and a DeeplinkHandler for any other
     * kind; a mismatch only shows up as a ClassCastException when a callback arrives.
     */
    public final Object target;

    public NavHostDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestinationChanged(NavigationController controller, SelectionRange destination, Bundle bundle) {
        switch (this.kind) {
            case 0:
                AlbertaHealthNavHostFragment.handleDestinationChange((AlbertaHealthNavHostFragment) this.target, controller, destination, bundle);
                return;
            default:
                DeeplinkHandler.handleDeeplinkDestinationChange((DeeplinkHandler) this.target, controller, destination, bundle);
                return;
        }
    }
}

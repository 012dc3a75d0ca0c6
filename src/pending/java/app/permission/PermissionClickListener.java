/*
 * Routes a click on a view to the permission fragment's accept or decline handler, chosen by a
 * selector fixed at construction, and passes the fragment and the clicked view along.
 */
package app.permission;

import android.view.View;

import life.league.core.internal.permission.PermissionFragment;

public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionFragment fragment;
    // Selects which fragment handler onClick calls
    public final int switching_field;

    public PermissionClickListener(PermissionFragment permissionFragment, int i) {
        this.switching_field = i;
        this.fragment = permissionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        PermissionFragment permissionFragment = this.fragment;
        // Only 0 selects accept; 1 or any other value, including negatives, selects decline.
        switch (i) {
            case 0:
                PermissionFragment.onAcceptClicked(permissionFragment, view);
                return;
            default:
                PermissionFragment.onDeclineClicked(permissionFragment, view);
                return;
        }
    }
}

/*
 * One listener class serves three buttons of the privacy lock login dialog. Each instance keeps
 * the dialog and an id, and onClick passes the dialog and the clicked view to the matching static
 * handler: 0 for biometric sign-in, 1 for username sign-in and any other id for sign-up.
 */
package life.league.core.privacylock;

import android.view.View;

public final class PrivacyLockLoginClickListener implements View.OnClickListener {
    // Selects which dialog button handler onClick forwards to.
    public final int functionId;
    public final PrivacyLockLoginDialog dialog;

    public PrivacyLockLoginClickListener(PrivacyLockLoginDialog dialog, int functionId) {
        this.functionId = functionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (functionId) {
            case 0:
                PrivacyLockLoginDialog.onSignInWithBiometricsClicked(this.dialog, view);
                return;
            case 1:
                PrivacyLockLoginDialog.onSignInWithUsernameClicked(this.dialog, view);
                return;
            default:
                PrivacyLockLoginDialog.onSignUpClicked(this.dialog, view);
                return;
        }
    }
}

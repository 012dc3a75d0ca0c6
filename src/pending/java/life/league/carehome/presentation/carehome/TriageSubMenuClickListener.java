/*
 * Routes a click to the TriageSubMenuFragment along with the clicked View: kind 0 goes to the
 * footer button handler and any other kind to the back button handler, so one listener class
 * serves both buttons.
 */
package life.league.carehome.presentation.carehome;

import android.view.View;

public final class TriageSubMenuClickListener implements View.OnClickListener {
    public final TriageSubMenuFragment fragment;
    // Selects which button handler is called
    public final int kind;

    public TriageSubMenuClickListener(TriageSubMenuFragment triageSubMenuFragment, int i) {
        this.kind = i;
        this.fragment = triageSubMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TriageSubMenuFragment.onFooterButtonClick(this.fragment, view);
                return;
            default:
                TriageSubMenuFragment.onBackButtonClick(this.fragment, view);
                return;
        }
    }
}

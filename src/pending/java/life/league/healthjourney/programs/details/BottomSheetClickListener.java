/*
 * Routes a click on a bottom sheet to either its dismiss handler or its close handler, chosen by
 * the type fixed at construction.
 */
package life.league.healthjourney.programs.details;

import android.view.View;

import life.league.genesis.commons.widget.dialog.BottomSheetDialog;

public final class BottomSheetClickListener
implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int type;
    public final BottomSheetDialog.Builder builder;

    public BottomSheetClickListener(BottomSheetDialog.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 falls out of the switch into onDismissClick. Any other type runs onCloseClick and
        // returns early.
        switch (this.type) {
            default: {
                HealthProgramScreenKt.onCloseClick(this.builder, view);
                return;
            }
            case 0: 
        }
        HealthProgramScreenKt.onDismissClick(this.builder, view);
    }
}

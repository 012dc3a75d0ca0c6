/*
 * Routes a view click to one of two click handlers, passing along the stored action and bottom
 * sheet builder. The type given at construction picks the handler and never changes afterwards.
 */
package life.league.healthjourney.programs.details;

import android.view.View;

import life.league.genesis.commons.widget.dialog.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class ActionBuilderClickListener
implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int type;
    public final Function0 action;
    public final BottomSheetDialog.Builder builder;

    public ActionBuilderClickListener(Function0 action, BottomSheetDialog.Builder builder, int type) {
        this.type = type;
        this.action = action;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 hits the empty case and leaves the switch to run onActionClick below. Every other
        // value, such as 1, runs onSecondaryActionClick and returns.
        switch (this.type) {
            default: {
                HealthProgramScreenKt.onSecondaryActionClick(this.action, this.builder, view);
                return;
            }
            case 0: 
        }
        HealthProgramScreenKt.onActionClick(this.action, this.builder, view);
    }
}

/*
 * Adapts one dialog click listener class to two handlers: kind 0 forwards the dialog and button
 * index to the date field handler.
 */
package life.league.genesis.commons.compose.component.input;

import android.content.DialogInterface;

import life.league.genesis.commons.widget.EditDate;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickDispatcher(int kind) { this.kind = kind; }

    @Override
    public final void onClick(DialogInterface form, int i) { switch (kind) {
                case 0: GenesisDateFieldKt.DateFieldStates$lambda$4$lambda$3(form, i); break;
            // Any other kind reaches the EditDate listener.
            default: EditDate.setupClickListeners$lambda$14(form, i); break;
        } }
}

/*
 * Routes a click to one of two static handlers on ActionBottomSheetDialog, passing the stored
 * action, the dialog and the clicked view. Mode 0 selects onActionClick, and any other mode
 * selects onActionItemClick.
 */
package life.league.genesis.commons.widget.dialog;

import android.view.View;

public final class ActionBottomSheetClickListener implements View.OnClickListener {
  // Selects which dialog handler the click is forwarded to.
  public final int mode;

  public final ActionBottomSheetDialog.Action action;

  public final ActionBottomSheetDialog dialog;

  public ActionBottomSheetClickListener(ActionBottomSheetDialog.Action action,
      ActionBottomSheetDialog dialog, int mode) {
    this.action = action;
    this.dialog = dialog;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        ActionBottomSheetDialog.onActionClick(action, dialog, view);
        return;
      // Any mode other than 0, for example 1 or 5, lands here.
      default:
        ActionBottomSheetDialog.onActionItemClick(action, dialog, view);
        return;
    }
  }
}

/*
 * Forwards a click to a static handler on BottomSheetDialog, passing the stored dialog and the
 * clicked view. Mode 0 calls onPrimaryButtonClick, and any other value, such as 1, calls
 * onSecondaryButtonClick.
 */
package life.league.genesis.commons.widget.dialog;

import android.view.View;

public final class BottomSheetDialogClickListener implements View.OnClickListener {
  // Selects which dialog handler the click is forwarded to.
  public final int mode;

  public final BottomSheetDialog dialog;

  public BottomSheetDialogClickListener(BottomSheetDialog dialog, int mode) {
    this.dialog = dialog;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        BottomSheetDialog.onPrimaryButtonClick(dialog, view);
        return;
      default:
        BottomSheetDialog.onSecondaryButtonClick(dialog, view);
        return;
    }
  }
}

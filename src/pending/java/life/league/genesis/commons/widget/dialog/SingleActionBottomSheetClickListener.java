/*
 * Forwards a click to a static handler on SingleActionBottomSheetDialog, passing the stored dialog
 * and the clicked view. Mode 0 calls onPrimaryButtonClick, and any other value, such as 1, calls
 * onSecondaryButtonClick.
 */
package life.league.genesis.commons.widget.dialog;

import android.view.View;

public final class SingleActionBottomSheetClickListener implements View.OnClickListener {
  // Selects which dialog handler the click is forwarded to.
  public final int mode;

  /**
   * This is the dialog both handlers receive, fixed at construction.
   */
  public final SingleActionBottomSheetDialog dialog;

  public SingleActionBottomSheetClickListener(SingleActionBottomSheetDialog dialog, int mode) {
    this.dialog = dialog;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        SingleActionBottomSheetDialog.onPrimaryButtonClick(dialog, view);
        return;
      default:
        SingleActionBottomSheetDialog.onSecondaryButtonClick(dialog, view);
        return;
    }
  }
}

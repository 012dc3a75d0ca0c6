/*
 * Forwards a click to a static handler on ActionDialog.Builder, passing the stored builder and the
 * clicked view. Mode 0 goes to onPrimaryButtonClick, and any other value goes to
 * onSecondaryButtonClick.
 */
package life.league.genesis.commons.widget.dialog;

import android.view.View;

public final class ActionDialogClickListener implements View.OnClickListener {
  // Selects which builder handler the click is forwarded to.
  public final int mode;

  /**
   * This is the builder the handlers act on, fixed at construction.
   */
  public final ActionDialog.Builder builder;

  public ActionDialogClickListener(ActionDialog.Builder builder, int mode) {
    this.builder = builder;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        ActionDialog.Builder.onPrimaryButtonClick(builder, view);
        return;
      default:
        ActionDialog.Builder.onSecondaryButtonClick(builder, view);
        return;
    }
  }
}

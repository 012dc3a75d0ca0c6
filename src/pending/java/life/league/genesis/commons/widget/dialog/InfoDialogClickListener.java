/*
 * Forwards a click to a static handler on InfoDialog.Builder, passing the stored builder and the
 * clicked view. Mode 0 calls onPrimaryButtonClick, and any other value, such as 1, calls
 * onSecondaryButtonClick.
 */
package life.league.genesis.commons.widget.dialog;

import android.view.View;

public final class InfoDialogClickListener implements View.OnClickListener {
  // Selects which builder handler the click is forwarded to.
  public final int mode;

  public final InfoDialog.Builder builder;

  public InfoDialogClickListener(InfoDialog.Builder builder, int mode) {
    this.builder = builder;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        InfoDialog.Builder.onPrimaryButtonClick(builder, view);
        return;
      default:
        InfoDialog.Builder.onSecondaryButtonClick(builder, view);
        return;
    }
  }
}

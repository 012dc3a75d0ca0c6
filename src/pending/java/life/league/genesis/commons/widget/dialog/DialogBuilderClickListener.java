/*
 * Forwards a click to a static handler on Dialog.Builder, passing the stored builder and the
 * clicked view. Mode 0 calls onPrimaryButtonClick, and any other value, such as 1, calls
 * onSecondaryButtonClick.
 */
package life.league.genesis.commons.widget.dialog;

import android.view.View;

public final class DialogBuilderClickListener implements View.OnClickListener {
  // Selects which builder handler the click is forwarded to.
  public final int mode;

  public final Dialog.Builder builder;

  public DialogBuilderClickListener(Dialog.Builder builder, int mode) {
    this.builder = builder;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        Dialog.Builder.onPrimaryButtonClick(builder, view);
        return;
      default:
        Dialog.Builder.onSecondaryButtonClick(builder, view);
        return;
    }
  }
}

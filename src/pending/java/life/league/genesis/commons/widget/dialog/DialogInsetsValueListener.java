/*
 * Holds one int value and reuses it across several callback roles. As a window-insets listener it
 * hands the value to ActionBottomSheetDialog.applyWindowInsets, and as a mapper it returns the
 * value boxed. In invoke it delivers the value to a player or playback listener chosen by mode.
 * Both fields are final, so an instance keeps a single value and a single route for its whole
 * life.
 */
package life.league.genesis.commons.widget.dialog;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import events.TierBase;

import functions.Mapper;

import player.PointerCallback;
import player.RadioOptionModifier;

import tracking.EventInfo;
import tracking.PlaybackListener;
import tracking.PlaybackStateListener;

public final class DialogInsetsValueListener implements OnApplyWindowInsetsListener, TierBase, Mapper {
  // Selects which listener callback invoke() delivers the value to.
  public final int mode;

  public final int value;

  public DialogInsetsValueListener(int value, int mode) {
    this.value = value;
    this.mode = mode;
  }

  /**
   * Fixes mode at 4, which invoke treats like any value other than 1 or 2, so this instance takes
   * the playback-state branch.
   */
  public DialogInsetsValueListener(EventInfo eventInfo, int value, RadioOptionModifier previous,
      RadioOptionModifier current) {
    this.mode = 4;
    this.value = value;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    // The returned insets are whatever the dialog helper returns, so that helper decides how the
    // insets are consumed.
    return ActionBottomSheetDialog.applyWindowInsets(value, view, insets);
  }

  // Ignores the input and always yields the stored value.
  @Override
  public java.lang.Object apply(java.lang.Object object) {
    return Integer.valueOf(value);
  }

  @Override
  public void invoke(java.lang.Object object) {
    switch (mode) {
      // The casts are not checked against the mode, so passing an object of the wrong type for the
      // chosen branch throws ClassCastException.
      case 1:
        {
          PointerCallback listener = (PointerCallback) object;
          listener.onRepeatModeChanged(value);
          return;
        }
      case 2:
        {
          PointerCallback listener = (PointerCallback) object;
          listener.onAudioSessionIdChanged(value);
          return;
        }
      default:
        {
          PlaybackListener listener = (PlaybackListener) object;
          PlaybackStateListener stateListener = (PlaybackStateListener) listener;
          int i = value;
          // For example, value 1 sets sawValueOne and sets lastValue to 1. A later instance with
          // value 3 changes lastValue to 3 and leaves sawValueOne set, since nothing here clears
          // it.
          if (i ==
            1) {
            stateListener.sawValueOne = true;
          }
          stateListener.lastValue = i;
          return;
        }
    }
  }
}

/*
 * Binds the progress bar and progress text of a layout that is inflated straight into a required
 * parent. The parent then acts as the binding's root, and bind looks up both views under it,
 * throwing with the resource name of the first one it cannot find.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetGenesisProgressBarBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar androidProgressBar;

  @NonNull
  public final TextView progressText;

  private WidgetGenesisProgressBarBinding(@NonNull View rootView,
      @NonNull ProgressBar androidProgressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.androidProgressBar = androidProgressBar;
    this.progressText = progressText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenesisProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views need a container to join and
    // bind searches that container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_genesis_progress_bar, parent);
    // Binding parent means getRoot() returns the caller's ViewGroup, not a view created by this
    // method.
    return bind(parent);
  }

  @NonNull
  public static WidgetGenesisProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.android_progress_bar;
      ProgressBar androidProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (androidProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new WidgetGenesisProgressBarBinding(rootView, androidProgressBar, progressText);
    }
    // For example, a layout lacking progress_text fails here after the progress bar lookup has
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

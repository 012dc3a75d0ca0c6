/*
 * Binds the progress card's image, overline, title and GenesisProgressBar. The layout is inflated
 * straight into a non-null container, which then serves as the root. bind checks the four children
 * in order.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.progress.GenesisProgressBar;

import androidx.viewbinding.ViewBindings;

public final class WidgetProgressCardBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  @NonNull
  public final GenesisProgressBar progressBar;

  @NonNull
  public final TextView title;

  private WidgetProgressCardBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView overline, @NonNull GenesisProgressBar progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.overline = overline;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The container is required because the layout's views are added into it directly, so this
    // check fails before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After attaching the views to parent, the binding is built on parent itself, so getRoot
    // returns the caller's container.
    inflater.inflate(R.layout.widget_progress_card, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetProgressCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      // The view under progress_bar must be a GenesisProgressBar in this layout; any other type
      // throws ClassCastException.
      id = R.id.progress_bar;
      GenesisProgressBar progressBar = (GenesisProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetProgressCardBinding((View) rootView, image, overline, progressBar, title);
    }
    // Builds the message from the id of the last view searched before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

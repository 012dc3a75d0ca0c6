/*
 * Holds typed references to the error banner layout's action button, description and title, found
 * once when the binding is built. Callers get an instance by inflating the layout or by binding an
 * already-inflated view. Either way bind does the lookups and the private constructor only stores
 * them, so every public field is set and non-null afterwards.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class WidgetErrorBannerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private WidgetErrorBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent can supply the root's
    // layout params. Attaching is done separately below, and attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.widget_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetErrorBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new WidgetErrorBannerBinding((ConstraintLayout) rootView, actionButton, description, title);
    }
    // Reached only after a break, with id holding the first missing view's id. For example, if
    // description and title are both absent, the lookups stop at description and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

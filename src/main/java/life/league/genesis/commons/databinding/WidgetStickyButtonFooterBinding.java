/*
 * Binds a sticky footer whose views are inflated directly into a caller's parent, exposing its
 * container, text and button children as typed fields. inflate requires the parent, attaches the
 * views to it and binds the parent itself. As a result getRoot returns the caller's own view
 * rather than a new root.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.text.RichText;

import androidx.viewbinding.ViewBindings;

public final class WidgetStickyButtonFooterBinding {
  /**
   * Set to the parent passed to inflate, or to whatever view bind was given directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RichText description;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView title;

  private WidgetStickyButtonFooterBinding(@NonNull View rootView,
      @NonNull LinearLayout container, @NonNull RichText description,
      @NonNull Button primaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStickyButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the footer's views; bind then searches parent for them, so
    // container is found as a child, not used as the root.
    inflater.inflate(R.layout.widget_sticky_button_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetStickyButtonFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      // Here the description is the commons RichText widget, unlike the rounded footer, where it
      // is a plain TextView.
      RichText description = (RichText) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so every field of the binding is non-null.
      return new WidgetStickyButtonFooterBinding(rootView, container, description, primaryButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

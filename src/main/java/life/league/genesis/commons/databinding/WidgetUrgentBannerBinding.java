/*
 * Binds the widget_urgent_banner layout to typed fields for its button, description and title; the
 * root LinearLayout is exposed both by getRoot and as body. Both inflate overloads inflate without
 * attaching, add the root to the parent if asked, and hand it to bind. bind either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class WidgetUrgentBannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private WidgetUrgentBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
      @NonNull Button button, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUrgentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUrgentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating keeps the returned view the layout root rather than
    // the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_urgent_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUrgentBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup, so a root that is not a LinearLayout
      // fails with ClassCastException before any id is checked.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetUrgentBannerBinding((LinearLayout) rootView, body, button, description,
          title);
    }
    // With button found but description missing, id is R.id.description here, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

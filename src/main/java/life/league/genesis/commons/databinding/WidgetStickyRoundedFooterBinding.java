/*
 * Binds a rounded sticky footer rooted in a LinearLayout that also serves as the container, along
 * with its description, primary button and title. Unlike the button footer, this layout inflates
 * into its own root. inflate builds it detached and adds it to parent only on request, and bind
 * casts the root before resolving the three children by ID.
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

public final class WidgetStickyRoundedFooterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView title;

  private WidgetStickyRoundedFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView description,
      @NonNull Button primaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStickyRoundedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStickyRoundedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; false leaves
    // attaching to the caller.
    View root = inflater.inflate(R.layout.widget_sticky_rounded_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStickyRoundedFooterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and assigned inside it; only the returning path reads
    // them.
    LinearLayout container;
    TextView description;
    Button primaryButton;
    TextView title;
    int id;
    missingId: {
      // The root view itself is the container.
      container = (LinearLayout) rootView;
      // The container cast above runs before any lookup, so a root that is not a LinearLayout
      // throws ClassCastException before any missing child can be reported.
      id = R.id.description;
      description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container are the same object passed twice, so getRoot and container refer to
      // one LinearLayout.
      return new WidgetStickyRoundedFooterBinding((LinearLayout) rootView, container, description,
          primaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the toolbar layout's add button, bar button container, title text and title image, with a
 * LinearLayout root. inflate builds the layout and passes its root to bind, and bind also works on
 * a toolbar inflated elsewhere. Lookups run in a fixed order and stop at the first absent id,
 * which is then reported by its resource name, so every field of a returned binding is filled.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.PillButton;

import androidx.viewbinding.ViewBindings;

public final class WidgetGenesisToolbarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PillButton addButton;

  @NonNull
  public final FrameLayout barButtonContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  private WidgetGenesisToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull PillButton addButton, @NonNull FrameLayout barButtonContainer,
      @NonNull TextView title, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.barButtonContainer = barButtonContainer;
    this.title = title;
    this.titleImage = titleImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenesisToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGenesisToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_genesis_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGenesisToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The add button is looked up under R.id.addButton, while the other ids use underscores; the
      // layout must declare exactly these names.
      id = R.id.addButton;
      PillButton addButton = (PillButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bar_button_container;
      FrameLayout barButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (barButtonContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the toolbar's root is not a LinearLayout.
      return new WidgetGenesisToolbarBinding((LinearLayout) rootView, addButton, barButtonContainer,
          title, titleImage);
    }
    // For example, a missing title_image is detected last, after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

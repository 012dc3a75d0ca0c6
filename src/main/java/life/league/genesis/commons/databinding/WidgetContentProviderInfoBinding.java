/*
 * Wraps the content-provider info layout, whose root is a NestedScrollView, and exposes its six
 * named child views as final fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind. Both paths end in bind, which looks up
 * every child by id and throws a NullPointerException naming the first id it cannot find. Once
 * built, the binding holds no other state and keeps returning the same view instances.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetContentProviderInfoBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView so getRoot can return it without a cast. bind casts the
   * supplied root to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView centeredImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionHeading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logotype;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private WidgetContentProviderInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull ImageView centeredImage, @NonNull TextView description,
      @NonNull TextView descriptionHeading, @NonNull ImageView image, @NonNull ImageView logotype) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.centeredImage = centeredImage;
    this.description = description;
    this.descriptionHeading = descriptionHeading;
    this.image = image;
    this.logotype = logotype;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContentProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContentProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params.
    // Attaching, when requested, happens separately through addView. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_content_provider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContentProviderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path. id always
    // holds the most recent lookup, so the exception names the first missing view in the order
    // barrier, centeredImage, description, description_heading, image, logotype.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches beneath rootView and returns null when no view has this id. If
      // a view has the id but a different type, the cast fails with ClassCastException instead.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.centeredImage;
      ImageView centeredImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centeredImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_heading;
      TextView descriptionHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logotype;
      ImageView logotype = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logotype == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root itself to be a
      // NestedScrollView.
      return new WidgetContentProviderInfoBinding((NestedScrollView) rootView, barrier,
          centeredImage, description, descriptionHeading, image, logotype);
    }
    // getResourceName turns the numeric id into its readable resource name so the message
    // identifies the view. If only logotype is absent, for example, the name ends in id/logotype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

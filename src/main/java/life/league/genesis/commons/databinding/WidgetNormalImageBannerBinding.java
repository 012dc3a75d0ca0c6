/*
 * Holds typed references to the views of the widget_normal_image_banner layout, so callers can
 * reach them without their own lookups. A caller either gets a new tree from one of the inflate
 * methods, both of which end in bind, or passes an existing tree to bind. bind checks each
 * required child in a fixed order, and the private constructor is called only after every check
 * passes, so each view field of a built binding is non-null.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.loading.skeleton.SkeletonFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class WidgetNormalImageBannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final AppCompatImageView bottomArcImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * The same object as rootView, cast in bind; it is not a separate child lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final SkeletonFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView title;

  private WidgetNormalImageBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull AppCompatImageView bottomArcImage, @NonNull TextView description,
      @NonNull ImageView image, @NonNull ConstraintLayout imageContainer,
      @NonNull LinearLayout rootContainer, @NonNull SkeletonFrameLayout shimmerViewContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.bottomArcImage = bottomArcImage;
    this.description = description;
    this.image = image;
    this.imageContainer = imageContainer;
    this.rootContainer = rootContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNormalImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNormalImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, while
    // false keeps the view unattached until the addView below. If attachToParent is true, parent
    // must be non-null, or the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.widget_normal_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNormalImageBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break it names the view just searched for.
    // The order runs action, bottomArcImage, description, image, imageContainer,
    // shimmer_view_container, title.
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottomArcImage;
      AppCompatImageView bottomArcImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomArcImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, because both this field
      // and the constructor need that type.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.shimmer_view_container;
      SkeletonFrameLayout shimmerViewContainer = (SkeletonFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetNormalImageBannerBinding((LinearLayout) rootView, action, bottomArcImage,
          description, image, imageContainer, rootContainer, shimmerViewContainer, title);
    }
    // Turns the int id back into a resource name for the message, for example one ending in
    // "id/title" when only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the conversation item card layout, which has a ConstraintLayout root and eight required
 * children: two action images, a shaped image, and five text views for title, description, the two
 * action labels and a top overlay. The inflate overloads create the view tree and hand it to bind,
 * or a caller can bind an existing tree directly. bind checks the children in a fixed order and
 * stops at the first one missing. The resulting object simply holds references to the views for
 * callers to fill in.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetConversationItemCardBinding implements ViewBinding {
  /**
   * Holds the root exactly as passed to bind, after bind has cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionLeftImage;

  @NonNull
  public final ImageView actionRightImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView leftAction;

  @NonNull
  public final TextView rightAction;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topOverlay;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each public field is
   * guaranteed to be set.
   */
  private WidgetConversationItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionLeftImage, @NonNull ImageView actionRightImage,
      @NonNull TextView description, @NonNull ShapeableImageView image,
      @NonNull TextView leftAction, @NonNull TextView rightAction, @NonNull TextView title,
      @NonNull TextView topOverlay) {
    this.rootView = rootView;
    this.actionLeftImage = actionLeftImage;
    this.actionRightImage = actionRightImage;
    this.description = description;
    this.image = image;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.title = title;
    this.topOverlay = topOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConversationItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The root is inflated without parent layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConversationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true the root is added
    // with addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_conversation_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConversationItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Each child is checked in turn, and a null result breaks to the throw below. Because id is
    // reassigned before each lookup, a card missing both title and top_overlay reports title,
    // since title is checked first.
    missingId: {
      id = R.id.action_left_image;
      ImageView actionLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionLeftImage == null) {
        break missingId;
      }

      id = R.id.action_right_image;
      ImageView actionRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionRightImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      // Unlike the other images, this child must be a ShapeableImageView. A plain ImageView
      // carrying this id passes the null check but then fails the cast.
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_action;
      TextView leftAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftAction == null) {
        break missingId;
      }

      id = R.id.right_action;
      TextView rightAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      TextView topOverlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      // The root cast means bind accepts only a tree whose top view is a ConstraintLayout.
      return new WidgetConversationItemCardBinding((ConstraintLayout) rootView, actionLeftImage,
          actionRightImage, description, image, leftAction, rightAction, title, topOverlay);
    }
    // The numeric id is converted to its resource name so the exception message is readable,
    // rather than just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

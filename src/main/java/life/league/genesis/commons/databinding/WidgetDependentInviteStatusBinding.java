/*
 * Binds the dependent invite status sticker layout, which has a ConstraintLayout root holding an
 * icon and a text view. Both inflate overloads inflate the layout and delegate to bind, and bind
 * can also be called on an existing tree. A missing child makes bind throw a NullPointerException
 * that names the child's id.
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

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetDependentInviteStatusBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, after bind has cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final TextView stickerText;

  private WidgetDependentInviteStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stickerIcon, @NonNull TextView stickerText) {
    this.rootView = rootView;
    this.stickerIcon = stickerIcon;
    this.stickerText = stickerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDependentInviteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDependentInviteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Adding the root to parent is done explicitly
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dependent_invite_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDependentInviteStatusBinding bind(@NonNull View rootView) {
    int id;
    // sticker_icon is looked up before sticker_text. If both are missing, the exception reports
    // sticker_icon, because the block exits at the first failure.
    missingId: {
      id = R.id.sticker_icon;
      ImageView stickerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.sticker_text;
      TextView stickerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerText == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires the root itself to be a
      // ConstraintLayout.
      return new WidgetDependentInviteStatusBinding((ConstraintLayout) rootView, stickerIcon,
          stickerText);
    }
    // Converts the failing numeric id into its resource name so the error message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

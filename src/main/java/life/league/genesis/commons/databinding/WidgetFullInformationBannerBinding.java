/*
 * Binds the information banner's action text, background, caption, icon, space and title by
 * inflating the layout directly into a caller-supplied parent. Because the inflated views join
 * that parent, the parent serves as the binding's root and is what bind searches. bind checks six
 * ids in order and throws with the first missing id's resource name, so a returned binding has all
 * six fields.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetFullInformationBannerBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionText;

  /**
   * Typed only as View, so any view class under this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private WidgetFullInformationBannerBinding(@NonNull View rootView,
      @NonNull TextView actionText, @NonNull View background, @NonNull TextView caption,
      @NonNull ImageView icon, @NonNull Space space, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.background = background;
    this.caption = caption;
    this.icon = icon;
    this.space = space;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFullInformationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parameter annotation does not enforce non-null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_full_information_banner, parent);
    // The parent, not the inflated result, is bound, so getRoot() returns the caller's ViewGroup.
    // Calling this twice on one parent adds the layout's views to it twice.
    return bind(parent);
  }

  @NonNull
  public static WidgetFullInformationBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.background;
      // No cast here, matching the View-typed field.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetFullInformationBannerBinding(rootView, actionText, background, caption, icon,
          space, title);
    }
    // The message is the fixed prefix plus the resource name; for example, it names space if that
    // is the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

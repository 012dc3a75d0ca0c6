/*
 * Gives typed access to the seven views of the widget_asset_banner layout under a ConstraintLayout
 * root: overline, title and description in a text column, two bottom texts and an icon. Callers
 * inflate through an overload, which always ends in bind, or pass an existing tree to bind. bind
 * checks every required view in a fixed order and throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null field.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetAssetBannerBinding {
  private final ConstraintLayout rootView;

  public final TextView bannerDescription;

  public final TextView bannerOverline;

  public final TextView bannerTitle;

  public final TextView bottomLeftText;

  public final TextView bottomRightText;

  public final ImageView icon;

  public final LinearLayout textLayout;

  private WidgetAssetBannerBinding(ConstraintLayout rootView,
      TextView bannerDescription, TextView bannerOverline,
      TextView bannerTitle, TextView bottomLeftText,
      TextView bottomRightText, ImageView icon,
      LinearLayout textLayout) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.bannerOverline = bannerOverline;
    this.bannerTitle = bannerTitle;
    this.bottomLeftText = bottomLeftText;
    this.bottomRightText = bottomRightText;
    this.icon = icon;
    this.textLayout = textLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The banner is created without a parent and is not attached; layout params from a container are
   * applied only when the caller adds it.
   */
  public static WidgetAssetBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetAssetBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_asset_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetAssetBannerBinding bind(View rootView) {
    int id;
    // Lookup order is banner_description, banner_overline, banner_title, bottom_left_text,
    // bottom_right_text, icon, text_layout. For example, if a layout variant drops
    // bottom_right_text, the first four succeed, id becomes R.id.bottom_right_text, the break
    // fires, and icon and text_layout are never checked.
    missingId: {
      id = R.id.banner_description;
      TextView bannerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_overline;
      TextView bannerOverline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerOverline == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bottom_left_text;
      TextView bottomLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftText == null) {
        break missingId;
      }

      id = R.id.bottom_right_text;
      TextView bottomRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomRightText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_layout;
      // The text column must be a LinearLayout; a different container type in the XML gives a
      // ClassCastException, not the missing-view error.
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout fails only once
      // all seven children are found.
      return new WidgetAssetBannerBinding((ConstraintLayout) rootView, bannerDescription,
          bannerOverline, bannerTitle, bottomLeftText, bottomRightText, icon, textLayout);
    }
    // Only a break reaches here, with id holding the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

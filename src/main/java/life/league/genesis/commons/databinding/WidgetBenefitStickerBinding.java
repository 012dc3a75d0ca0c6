/*
 * Binds the widget_benefit_sticker layout, a colour stripe, icon, title, subtitle and details,
 * into typed fields. inflate needs a parent, adds the layout to it and binds that parent, so
 * getRoot() is the caller's container and no root type is enforced. bind checks each required view
 * in a fixed order and reports the first one missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetBenefitStickerBinding {
  private final View rootView;

  public final ConstraintLayout colorStripe;

  public final TextView details;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  private WidgetBenefitStickerBinding(View rootView,
      ConstraintLayout colorStripe, TextView details, ImageView icon,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.colorStripe = colorStripe;
    this.details = details;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public View getRoot() {
    return rootView;
  }

  public static WidgetBenefitStickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked before inflating because parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null, which is guaranteed
    // here.
    inflater.inflate(R.layout.widget_benefit_sticker, parent);
    // Binding searches the whole parent, so ids already present in it from other children may
    // match first, for example when two stickers are inflated into one container.
    return bind(parent);
  }

  public static WidgetBenefitStickerBinding bind(View rootView) {
    int id;
    // Lookup order is color_stripe, details, icon, subtitle, title; a layout missing subtitle
    // reports subtitle and never looks at title.
    missingId: {
      id = R.id.color_stripe;
      // The stripe must be a ConstraintLayout in the XML, or this cast throws ClassCastException.
      ConstraintLayout colorStripe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorStripe == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed through uncast, unlike the detached bindings, since it is the caller's
      // parent.
      return new WidgetBenefitStickerBinding(rootView, colorStripe, details, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

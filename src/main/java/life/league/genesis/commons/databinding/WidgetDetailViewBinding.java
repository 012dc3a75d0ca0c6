/*
 * Binds the detail view layout, consisting of a Header and an icon. The layout is inflated into a
 * caller-given container, and that container becomes the binding's root. bind requires both
 * children and throws naming the first one that is missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.header.Header;

import androidx.viewbinding.ViewBindings;

public final class WidgetDetailViewBinding implements ViewBinding {
  /**
   * This is the container passed to inflate, or whatever view the caller passed to bind, stored
   * without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView icon;

  private WidgetDetailViewBinding(@NonNull View rootView, @NonNull Header header,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches the layout's views to parent and returns parent. bind therefore searches
    // parent rather than a separate inflated root.
    inflater.inflate(R.layout.widget_detail_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // header is checked before icon. id is updated before each lookup so the thrown message names
    // the one that failed.
    missingId: {
      id = R.id.header;
      // The header child must be a Header view. Another view type with this id fails the cast, not
      // the null check.
      Header header = (Header) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new WidgetDetailViewBinding(rootView, header, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the avatar image, the name text and the settings image of a header layout
 * that is inflated directly into a caller's parent. inflate attaches the views to that parent and
 * binds the parent as root. bind can also be called on its own with any view that already contains
 * the three IDs.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetSimpleAvatarHeaderBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView settings;

  private WidgetSimpleAvatarHeaderBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.settings = settings;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleAvatarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand so that a null parent fails before inflation, with a message naming the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_simple_avatar_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSimpleAvatarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, name, settings; id keeps the last one tried, so the exception reports
    // the first of these that is absent.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new WidgetSimpleAvatarHeaderBinding(rootView, avatar, name, settings);
    }
    // Reached only through a break, when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.widget_centered_banner, a LinearLayout root with an action button, title,
 * description and image. The action field uses the library's own Button widget from the
 * widget.button package rather than android.widget.Button. The inflate overloads hand the new root
 * to bind, which resolves each child by id and throws a NullPointerException naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class WidgetCenteredBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  /**
   * Refers to the same LinearLayout object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private WidgetCenteredBannerBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull LinearLayout banner, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.banner = banner;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCenteredBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCenteredBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only sets layout params. addView attaches when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_centered_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCenteredBannerBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // banner is the root itself, so it gets no lookup and no id assignment. A failed cast here
      // throws ClassCastException, not the missing-view error.
      LinearLayout banner = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root, so both fields point at one view.
      return new WidgetCenteredBannerBinding((LinearLayout) rootView, action, banner, description,
          image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

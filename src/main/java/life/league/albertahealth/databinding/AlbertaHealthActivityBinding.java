/*
 * Connects the alberta_health_activity layout to typed fields: inflate() turns the layout into
 * views and hands the root to bind(), which looks up the nav host container by id and casts the
 * root to LinearLayout. bind() can also be used on a view tree inflated elsewhere. A missing
 * required view ends in a NullPointerException that names the missing id.
 */
package life.league.albertahealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import life.league.albertahealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlbertaHealthActivityBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView appNavHostFragment;

  /**
   * Holds the same LinearLayout object as rootView, because bind() casts the root for both fields.
   */
  public final LinearLayout rootLayout;

  private AlbertaHealthActivityBinding(LinearLayout rootView,
      FragmentContainerView appNavHostFragment, LinearLayout rootLayout) {
    this.rootView = rootView;
    this.appNavHostFragment = appNavHostFragment;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbertaHealthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbertaHealthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alberta_health_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbertaHealthActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_nav_host_fragment;
      FragmentContainerView appNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (appNavHostFragment == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new AlbertaHealthActivityBinding((LinearLayout) rootView, appNavHostFragment,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

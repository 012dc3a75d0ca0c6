/*
 * Connects the alberta_health_nav_host_fragment layout to typed fields for a banner ComposeView, a
 * bottom navigation ComposeView and a nested fragment container. inflate() builds the views, and
 * bind() looks up the three children by id in turn, stopping at the first one that is absent. The
 * root must be a ConstraintLayout, or the cast in bind() fails.
 */
package life.league.albertahealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import life.league.albertahealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlbertaHealthNavHostFragmentBinding {
  private final ConstraintLayout rootView;

  public final ComposeView bannerComposeView;

  public final ComposeView bottomNav;

  public final FragmentContainerView mainNavHostFragment;

  private AlbertaHealthNavHostFragmentBinding(ConstraintLayout rootView,
      ComposeView bannerComposeView, ComposeView bottomNav,
      FragmentContainerView mainNavHostFragment) {
    this.rootView = rootView;
    this.bannerComposeView = bannerComposeView;
    this.bottomNav = bottomNav;
    this.mainNavHostFragment = mainNavHostFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbertaHealthNavHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added to it after
   * inflation; with false, the parent, if any, is used only for layout params.
   */
  @NonNull
  public static AlbertaHealthNavHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alberta_health_nav_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbertaHealthNavHostFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a break leaves the labeled block the error
    // reports exactly the view that was missing. For example, if bottom_nav is absent, the banner
    // was already found and the message names bottom_nav.
    int id;
    missingId: {
      id = R.id.banner_compose_view;
      ComposeView bannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerComposeView == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      ComposeView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.main_nav_host_fragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      return new AlbertaHealthNavHostFragmentBinding((ConstraintLayout) rootView,
          bannerComposeView, bottomNav, mainNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_care_home_page, a ConstraintLayout holding three ComposeViews (careMasonryHome,
 * tabContent, toolbar) and a loading FrameLayout with a ProgressBar, to typed fields. The inflate
 * overloads build the hierarchy and pass the root to bind, which resolves the five children in a
 * fixed order and stops at the first one missing. That id is turned into a NullPointerException
 * message, so a binding is created only when every field can be set.
 */
package life.league.care_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.care_home.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCareHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView careMasonryHome;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ComposeView tabContent;

  @NonNull
  public final ComposeView toolbar;

  private FragmentCareHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView careMasonryHome, @NonNull FrameLayout loadingFrame,
      @NonNull ProgressBar loadingSpinner, @NonNull ComposeView tabContent,
      @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.careMasonryHome = careMasonryHome;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.tabContent = tabContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters during inflation. The view is attached
    // separately so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_care_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the lookup that
    // failed.
    missingId: {
      // The order matters for the error message: if several views are absent, the first in the
      // sequence care_masonry_home, loading_frame, loading_spinner, tab_content, toolbar is the
      // one named.
      id = R.id.care_masonry_home;
      ComposeView careMasonryHome = ViewBindings.findChildViewById(rootView, id);
      if (careMasonryHome == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      // The spinner is looked up from the root, not from loadingFrame, because the lookup covers
      // all descendants of the root.
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.tab_content;
      ComposeView tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null views; the cast assumes
      // the layout root is a ConstraintLayout.
      return new FragmentCareHomePageBinding((ConstraintLayout) rootView, careMasonryHome,
          loadingFrame, loadingSpinner, tabContent, toolbar);
    }
    // The int id is turned back into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

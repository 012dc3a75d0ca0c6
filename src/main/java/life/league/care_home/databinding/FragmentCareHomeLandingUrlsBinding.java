/*
 * Gives typed access to the two children of fragment_care_home_landing_urls, a ComposeView and a
 * WebView under a ConstraintLayout root. The inflate overloads create the views and pass the root
 * to bind, which looks up each child by id. The binding is built only when both children are
 * found; if one is missing, the result is a NullPointerException naming that resource id rather
 * than a null field.
 */
package life.league.care_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.care_home.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCareHomeLandingUrlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final WebView webView;

  private FragmentCareHomeLandingUrlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareHomeLandingUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareHomeLandingUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_care_home_landing_urls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareHomeLandingUrlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block gives a single exit: a failed lookup breaks out while id still holds the
    // id that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.composeView;
      // The lookup searches the root's descendants. A view with this id but of another type would
      // raise ClassCastException at this assignment instead of the missing-view error.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The webView lookup runs after composeView, so when both are absent the error names
      // composeView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCareHomeLandingUrlsBinding((ConstraintLayout) rootView, composeView,
          webView);
    }
    // For example, if webView is absent, id is R.id.webView and the message ends with its resource
    // name in the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

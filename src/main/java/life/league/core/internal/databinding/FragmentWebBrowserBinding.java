/*
 * Binds the views of the fragment_web_browser layout to typed fields. inflate builds the view
 * tree, adds it to a parent if asked, and hands the root to bind. bind looks up the web view and
 * the progress bar by id and throws if either one is absent. The root also serves as mainContent,
 * so the layout's root must be a LinearLayout.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import life.league.core.internal.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWebBrowserBinding {
  private final LinearLayout rootView;

  public final WebView browserWebview;

  public final LinearLayout mainContent;

  public final ProgressBar progressBar;

  private FragmentWebBrowserBinding(LinearLayout rootView,
      WebView browserWebview, LinearLayout mainContent,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.browserWebview = browserWebview;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWebBrowserBinding inflate(LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentWebBrowserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always gets the
    // inflated root. Inflating with attach true would return the parent instead. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebBrowserBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.browser_webview;
      WebView browserWebview = ViewBindings.findChildViewById(rootView, id);
      if (browserWebview == null) {
        break missingId;
      }

      // The root is cast, not looked up by id. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentWebBrowserBinding((LinearLayout) rootView, browserWebview, mainContent,
          progressBar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

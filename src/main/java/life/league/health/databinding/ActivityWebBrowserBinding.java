/*
 * Provides typed access to the activity_web_browser layout: a FrameLayout content area and a
 * toolbar inside a LinearLayout root that is also exposed as mainContent. inflate builds the tree
 * and passes it to bind. bind resolves the two children by id and throws a NullPointerException
 * naming the first one missing.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebBrowserBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityWebBrowserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout mainContent, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root; the parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken by cast rather than by search, so this step leaves id at R.id.content until the next
      // lookup moves it on to toolbar.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWebBrowserBinding((LinearLayout) rootView, content, mainContent, toolbar);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

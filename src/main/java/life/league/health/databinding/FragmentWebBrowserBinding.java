/*
 * Holds typed references to the views of the fragment_web_browser layout: a LinearLayout root, a
 * WebView and a progress bar. Both inflate overloads end in bind, which checks that the WebView
 * and the progress bar exist under the root before it builds the holder.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWebBrowserBinding {
    private final LinearLayout rootView;
    public final WebView browserWebview;
    /**
     * Same object as rootView, because bind assigns the root itself here rather than looking up a
     * child.
     */
    public final LinearLayout mainContent;
    public final ProgressBar progressBar;

    private FragmentWebBrowserBinding(LinearLayout rootView, WebView browserWebview, LinearLayout mainContent, ProgressBar progressBar) {
        this.rootView = rootView;
        this.browserWebview = browserWebview;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWebBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only for layout parameters; when attachToParent is true the parent must
     * be non-null, since addView is called on it.
     */
    public static FragmentWebBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWebBrowserBinding bind(View rootView) {
        // Tracks the id being searched so the exception names the first missing child. If the
        // WebView is absent, the progress bar is never looked up.
        int id;
        id = R.id.browser_webview;
        WebView browserWebview = ViewBindings.findChildViewById(rootView, id);
        if (browserWebview != null) {
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here instead of the missing-view exception.
            LinearLayout mainContent = (LinearLayout) rootView;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                return new FragmentWebBrowserBinding((LinearLayout) rootView, browserWebview, mainContent, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

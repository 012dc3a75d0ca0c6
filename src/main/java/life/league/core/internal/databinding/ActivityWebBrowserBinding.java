/*
 * Gives typed access to the views of the activity_web_browser layout: a FrameLayout content area
 * and a toolbar under a LinearLayout root. inflate adds the view to the parent only when
 * attachToParent is true, then calls bind to find both children by ID.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.GenesisToolbar;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebBrowserBinding {
    public final FrameLayout content;
    /**
     * Not looked up: bind passes the root itself, so mainContent and rootView are the same
     * LinearLayout.
     */
    public final LinearLayout mainContent;
    private final LinearLayout rootView;
    public final GenesisToolbar toolbar;

    private ActivityWebBrowserBinding(LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2, GenesisToolbar genesisToolbar) {
        this.rootView = linearLayout;
        this.content = frameLayout;
        this.mainContent = linearLayout2;
        this.toolbar = genesisToolbar;
    }

    public static ActivityWebBrowserBinding bind(View view) {
        int id = R.id.content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // The root is cast only after content is found, so a missing content view raises the
            // NullPointerException even when the root is the wrong type. If toolbar is missing
            // instead, the message names R.id.toolbar.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.toolbar;
            GenesisToolbar genesisToolbar = (GenesisToolbar) ViewBindings.findChildViewById(view, id);
            if (genesisToolbar != null) {
                return new ActivityWebBrowserBinding(linearLayout, frameLayout, linearLayout, genesisToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityWebBrowserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWebBrowserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_web_browser, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }
}

/*
 * Gives typed access to the views of the activity_image_viewer layout: a toolbar and an ImageView.
 * The inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, and call bind. bind looks up both children by ID and throws if either is absent.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.GenesisToolbar;

import androidx.viewbinding.ViewBindings;

public final class ActivityImageViewerBinding {
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    public final LinearLayout layout;
    private final LinearLayout rootView;
    public final GenesisToolbar toolbar;
    public final ImageView zoomView;

    private ActivityImageViewerBinding(LinearLayout linearLayout, LinearLayout linearLayout2, GenesisToolbar genesisToolbar, ImageView imageView) {
        this.rootView = linearLayout;
        this.layout = linearLayout2;
        this.toolbar = genesisToolbar;
        this.zoomView = imageView;
    }

    public static ActivityImageViewerBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the missing-view check. After that, id tracks the last ID
        // tried for the exception message.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.toolbar;
        GenesisToolbar genesisToolbar = (GenesisToolbar) ViewBindings.findChildViewById(view, id);
        if (genesisToolbar != null) {
            id = R.id.zoomView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new ActivityImageViewerBinding(linearLayout, linearLayout, genesisToolbar, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityImageViewerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityImageViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_image_viewer, viewGroup, false);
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

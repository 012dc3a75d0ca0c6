/*
 * Gives typed access to the views of the fragment_error layout: a description text, a page title
 * text and a toolbar under a RelativeLayout root. The inflate overloads inflate the layout
 * detached, add it to the parent on request and pass it to bind. bind must find all three children
 * or it throws.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.GenesisToolbar;

import androidx.viewbinding.ViewBindings;

public final class FragmentErrorBinding {
    private final RelativeLayout rootView;
    public final TextView description;
    /**
     * Same object as rootView; bind passes the root twice instead of looking up a container ID.
     */
    public final RelativeLayout container;
    public final TextView pageTitle;
    public final GenesisToolbar toolbar;

    private FragmentErrorBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, GenesisToolbar genesisToolbar) {
        this.rootView = relativeLayout;
        this.container = relativeLayout2;
        this.description = textView;
        this.pageTitle = textView2;
        this.toolbar = genesisToolbar;
    }

    public static FragmentErrorBinding bind(View view) {
        // Cast first, so a non-RelativeLayout root throws ClassCastException before any lookup.
        // Lookups then run description, page_title, toolbar, and id keeps the last one tried. If
        // description and page_title exist but toolbar does not, the message names R.id.toolbar.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.page_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.toolbar;
                GenesisToolbar genesisToolbar = (GenesisToolbar) ViewBindings.findChildViewById(view, id);
                if (genesisToolbar != null) {
                    return new FragmentErrorBinding(relativeLayout, relativeLayout, textView, textView2, genesisToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }
}

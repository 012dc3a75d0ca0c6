/*
 * Wraps the views of the fragment_health_need layout in typed fields. The inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child by id and throws if
 * any is absent, and getRoot returns the top ConstraintLayout. The fields are final, so a binding
 * always points at the views found when it was created.
 */
package life.league.health_needs_pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.health_needs_pages.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthNeedBinding {
    /**
     * Exposed only through getRoot; it is the same view object that was passed to bind.
     */
    private final ConstraintLayout rootView;
    public final Group dataState;
    public final ProgressBar loadingSpinner;
    public final Group loadingState;
    public final EpoxyRecyclerView recyclerView;
    public final GenesisToolbar toolbar;

    private FragmentHealthNeedBinding(ConstraintLayout constraintLayout, Group group, ProgressBar progressBar, Group group2, EpoxyRecyclerView epoxyRecyclerView, GenesisToolbar genesisToolbar) {
        this.rootView = constraintLayout;
        this.dataState = group;
        this.loadingSpinner = progressBar;
        this.loadingState = group2;
        this.recyclerView = epoxyRecyclerView;
        this.toolbar = genesisToolbar;
    }

    /**
     * Looks up the children in a fixed order: dataState, loadingSpinner, loadingState,
     * recycler_view, then toolbar. The view passed in must itself be a ConstraintLayout, or the
     * cast in the return throws ClassCastException.
     */
    public static FragmentHealthNeedBinding bind(View view) {
        int i = R.id.dataState;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.loadingSpinner;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.loadingState;
                Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                if (group2 != null) {
                    i = R.id.recycler_view;
                    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                    if (epoxyRecyclerView != null) {
                        i = R.id.toolbar;
                        GenesisToolbar genesisToolbar = (GenesisToolbar) ViewBindings.findChildViewById(view, i);
                        if (genesisToolbar != null) {
                            return new FragmentHealthNeedBinding((ConstraintLayout) view, group, progressBar, group2, epoxyRecyclerView, genesisToolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that lookup's id, so the message
        // names the first missing view. For example, if loadingState is absent, the recycler_view
        // and toolbar lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached to
     * anything.
     */
    public static FragmentHealthNeedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHealthNeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false, so the inflater uses viewGroup only for layout params
        // and returns the layout root; with true it would return the parent, and bind would search
        // the wrong view. When z is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_health_need, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

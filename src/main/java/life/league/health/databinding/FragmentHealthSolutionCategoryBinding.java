/*
 * Holds typed references to the views of the fragment_health_solution_category layout: a
 * LinearLayout root, an Epoxy recycler view and a toolbar. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or call bind on a view that is already
 * inflated. bind looks up each required child by id and builds the holder only when every one is
 * present.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthSolutionCategoryBinding {
    private final LinearLayout rootView;
    public final EpoxyRecyclerView recyclerView;
    public final GenesisToolbar toolbar;

    private FragmentHealthSolutionCategoryBinding(LinearLayout rootView, EpoxyRecyclerView recyclerView, GenesisToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHealthSolutionCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only so it can supply layout parameters and never attaches the
     * view itself; the view is attached here by hand when asked. Passing true with a null parent
     * fails at addView with a NullPointerException.
     */
    public static FragmentHealthSolutionCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_health_solution_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHealthSolutionCategoryBinding bind(View rootView) {
        // id always holds the id searched most recently, so the exception names the first child
        // that is missing; with the recycler view present and no toolbar, the message names
        // toolbar.
        int id;
        id = R.id.recycler_view;
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.toolbar;
            GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentHealthSolutionCategoryBinding((LinearLayout) rootView, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

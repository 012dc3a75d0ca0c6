/*
 * Gives typed access to the views of the activity_feature_flags layout: a fragment container and a
 * toolbar under a LinearLayout root. Both inflate overloads inflate that layout, add it to a
 * parent only when asked, and pass the result to bind. bind finds each required child by ID and
 * builds the binding only when all are present. The constructor is private, so bind is the one way
 * to get an instance.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.GenesisToolbar;

import androidx.viewbinding.ViewBindings;

public final class ActivityFeatureFlagsBinding {
    public final FragmentContainerView featureFlagsNavHostFragment;
    private final LinearLayout rootView;
    public final GenesisToolbar toolbar;

    private ActivityFeatureFlagsBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView, GenesisToolbar genesisToolbar) {
        this.rootView = linearLayout;
        this.featureFlagsNavHostFragment = fragmentContainerView;
        this.toolbar = genesisToolbar;
    }

    /**
     * Children are checked in order, and id holds the last ID tried, so the exception names the
     * first missing view; with the container present but no toolbar, the message names
     * R.id.toolbar. The root is cast only after both lookups succeed.
     */
    public static ActivityFeatureFlagsBinding bind(View view) {
        int id = R.id.feature_flags_nav_host_fragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = R.id.toolbar;
            GenesisToolbar genesisToolbar = (GenesisToolbar) ViewBindings.findChildViewById(view, id);
            if (genesisToolbar != null) {
                return new ActivityFeatureFlagsBinding((LinearLayout) view, fragmentContainerView, genesisToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFeatureFlagsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFeatureFlagsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; attaching is done below and needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_feature_flags, viewGroup, false);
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

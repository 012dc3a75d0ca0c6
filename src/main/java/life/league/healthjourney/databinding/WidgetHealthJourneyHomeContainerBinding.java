/*
 * Binds the home container widget layout, a ConstraintLayout root with a single ComposeView child,
 * by the same inflate-then-bind path as the other bindings, so an instance exists only when the
 * ComposeView was found.
 */
package life.league.healthjourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.healthjourney.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetHealthJourneyHomeContainerBinding {
    public final ComposeView composeView;
    private final ConstraintLayout rootView;

    private WidgetHealthJourneyHomeContainerBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.rootView = constraintLayout;
        this.composeView = composeView;
    }

    /**
     * With only one lookup, id can only name compose_view in the exception message. The root must
     * be a ConstraintLayout, or the cast throws.
     */
    public static WidgetHealthJourneyHomeContainerBinding bind(View view) {
        int id = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            return new WidgetHealthJourneyHomeContainerBinding((ConstraintLayout) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WidgetHealthJourneyHomeContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, the view is added to viewGroup before binding, which requires a
     * non-null viewGroup.
     */
    public static WidgetHealthJourneyHomeContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.widget_health_journey_home_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Wraps the day pager layout, a LinearLayout holding a ComposeView and a ViewPager2, as typed
 * fields. Callers either use one of the two inflate overloads, which both end in bind, or call
 * bind on a view they inflated themselves. bind looks up both children and throws at once if
 * either is absent, so a binding never exists with a null field.
 */
package life.league.healthjourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import life.league.healthjourney.R;

import androidx.viewbinding.ViewBindings;

public final class HealthJourneyDayPagerFragmentBinding {
    public final ComposeView composeView;
    public final ViewPager2 pager;
    private final LinearLayout rootView;

    private HealthJourneyDayPagerFragmentBinding(LinearLayout linearLayout, ComposeView composeView, ViewPager2 viewPager) {
        this.rootView = linearLayout;
        this.composeView = composeView;
        this.pager = viewPager;
    }

    /**
     * Looks up the children in a fixed order and stores each id in id just before its lookup, so
     * the exception names the first view that is missing. For example, if compose_view is found
     * but pager is absent, id holds R.id.pager. The root must itself be a LinearLayout, or the
     * cast throws ClassCastException.
     */
    public static HealthJourneyDayPagerFragmentBinding bind(View view) {
        int id = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                return new HealthJourneyDayPagerFragmentBinding((LinearLayout) view, composeView, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HealthJourneyDayPagerFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static HealthJourneyDayPagerFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.health_journey_day_pager_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Holds typed references to the journey screen's views under a ConstraintLayout root: an add pill
 * button, an app bar, a title text, a constraint Group, a jump-to-today image button, a
 * ViewPager2, a loading progress bar and a tab layout. Instances come only from bind, which is
 * reached directly or through either inflate overload. bind returns a binding only after every
 * child is found, so every public field is non-null once an instance exists.
 */
package life.league.healthjourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import life.league.genesis.commons.widget.button.PillButton;
import life.league.genesis.commons.widget.progress.LoadingStateProgressBar;
import life.league.healthjourney.R;

import androidx.viewbinding.ViewBindings;

public final class HealthJourneyFragmentBinding {
    public final PillButton addButton;
    public final AppBarLayout appBar;
    public final TextView journeyTitle;
    public final Group journeyView;
    public final ImageButton jumpToTodayButton;
    public final ViewPager2 pager;
    public final LoadingStateProgressBar progressView;
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;

    /**
     * Private, so that each instance comes through bind, which has already checked every argument
     * for null.
     */
    private HealthJourneyFragmentBinding(ConstraintLayout constraintLayout, PillButton pillButton, AppBarLayout appBarLayout, TextView textView, Group group, ImageButton imageButton, ViewPager2 viewPager, LoadingStateProgressBar loadingStateProgressBar, TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.addButton = pillButton;
        this.appBar = appBarLayout;
        this.journeyTitle = textView;
        this.journeyView = group;
        this.jumpToTodayButton = imageButton;
        this.pager = viewPager;
        this.progressView = loadingStateProgressBar;
        this.tabLayout = tabLayout;
    }

    /**
     * Runs eight lookups in a fixed nested order and builds the binding only when all of them
     * succeed. The id variable is reassigned just before each lookup, so when a lookup returns
     * null the thrown message carries that view's resource name. For example, if app_bar is the
     * first child missing, id is R.id.app_bar when the throw runs, and the lookups for title,
     * group, button, pager, progress bar and tabs never run.
     */
    public static HealthJourneyFragmentBinding bind(View view) {
        int id = R.id.addButton;
        PillButton pillButton = (PillButton) ViewBindings.findChildViewById(view, id);
        if (pillButton != null) {
            id = R.id.app_bar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout != null) {
                id = R.id.journey_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.journey_view;
                    Group group = (Group) ViewBindings.findChildViewById(view, id);
                    if (group != null) {
                        id = R.id.jump_to_today_button;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                        if (imageButton != null) {
                            id = R.id.pager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                id = R.id.progress_view;
                                LoadingStateProgressBar loadingStateProgressBar = (LoadingStateProgressBar) ViewBindings.findChildViewById(view, id);
                                if (loadingStateProgressBar != null) {
                                    id = R.id.tab_layout;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                    if (tabLayout != null) {
                                        // The root view is cast to ConstraintLayout, so passing
                                        // any other view type throws ClassCastException even when
                                        // all eight children exist.
                                        return new HealthJourneyFragmentBinding((ConstraintLayout) view, pillButton, appBarLayout, textView, group, imageButton, viewPager, loadingStateProgressBar, tabLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Raising NullPointerException instead of returning null means a caller can never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so there is no container from which to derive layout parameters,
     * and the view is not attached.
     */
    public static HealthJourneyFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Passes viewGroup as the inflate root with attach set to false, so the parent supplies layout
     * parameters. The view is added by hand only when attachToParent is true, and viewGroup must
     * then be non-null or addView throws NullPointerException. In both cases the result goes
     * through bind.
     */
    public static HealthJourneyFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.health_journey_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

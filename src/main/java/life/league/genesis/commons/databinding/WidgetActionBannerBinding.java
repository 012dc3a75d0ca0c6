/*
 * Binds the widget_action_banner layout: a ConstraintLayout root holding a title TextView and two
 * ImageViews, chevron and icon. The one-argument inflate delegates to the three-argument one,
 * which inflates and then calls bind. bind checks each required view in turn and builds the
 * binding only when all three are present.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetActionBannerBinding {
    public final TextView actionBannerTitle;

    public final ImageView chevron;

    public final ImageView icon;

    private final ConstraintLayout rootView;

    private WidgetActionBannerBinding(ConstraintLayout rootView, TextView actionBannerTitle,
            ImageView chevron, ImageView icon) {
        this.rootView = rootView;
        this.actionBannerTitle = actionBannerTitle;
        this.chevron = chevron;
        this.icon = icon;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WidgetActionBannerBinding inflate(LayoutInflater inflater) {
        return WidgetActionBannerBinding.inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the caller is responsible for attaching getRoot(). With true the
     * root is added to parent immediately, which requires parent to be non-null.
     */
    public static WidgetActionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_action_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WidgetActionBannerBinding.bind(root);
    }

    public static WidgetActionBannerBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Order matters only for the error, which checks title, then chevron, then icon. For
        // example, a layout with a title but no chevron reports chevron even if icon is missing
        // too.
        missingId: {
            id = R.id.action_banner_title;
            TextView actionBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionBannerTitle == null) {
                break missingId;
            }
            id = R.id.chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The binding is built only after icon, the last lookup, succeeds, and the root cast
            // assumes a ConstraintLayout.
            return new WidgetActionBannerBinding((ConstraintLayout) rootView, actionBannerTitle,
                    chevron, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the widget_action_button layout: a ConstraintLayout root with an icon, a text and a
 * progress bar. inflate creates the tree and bind fills the fields, taking buttonLayout from the
 * root itself rather than from a lookup. All three child views must exist; otherwise bind throws,
 * naming the first missing one.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetActionButtonBinding {
    public final ImageView buttonIcon;

    /**
     * Same object as getRoot(); bind takes it from rootView rather than searching for it.
     */
    public final ConstraintLayout buttonLayout;

    public final TextView buttonText;

    public final ProgressBar progressBar;

    private final ConstraintLayout rootView;

    private WidgetActionButtonBinding(ConstraintLayout rootView, ImageView buttonIcon,
            ConstraintLayout buttonLayout, TextView buttonText, ProgressBar progressBar) {
        this.rootView = rootView;
        this.buttonIcon = buttonIcon;
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WidgetActionButtonBinding inflate(LayoutInflater inflater) {
        return WidgetActionButtonBinding.inflate(inflater, null, false);
    }

    /**
     * The tree is inflated detached and added to parent only when attachToParent is true, so a
     * null parent is allowed only with false.
     */
    public static WidgetActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WidgetActionButtonBinding.bind(root);
    }

    public static WidgetActionButtonBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The lookups run button_icon, button_text, progress_bar. For example, if only
        // progress_bar is absent, id ends as R.id.progress_bar and that name goes into the
        // exception.
        missingId: {
            id = R.id.button_icon;
            ImageView buttonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonIcon == null) {
                break missingId;
            }

            // Assigned between lookups because it needs no search. The cast throws a
            // ClassCastException if the root is not a ConstraintLayout, before button_text is even
            // checked.
            ConstraintLayout buttonLayout = (ConstraintLayout) rootView;

            id = R.id.button_text;
            TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new WidgetActionButtonBinding((ConstraintLayout) rootView, buttonIcon,
                    buttonLayout, buttonText, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

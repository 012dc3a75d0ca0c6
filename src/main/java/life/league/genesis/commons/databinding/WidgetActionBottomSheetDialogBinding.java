/*
 * Binds the widget_action_bottom_sheet_dialog layout: a LinearLayout root holding an actions
 * LinearLayout, a ComposeView closeView and a name TextView. inflate builds the tree and bind
 * resolves the three children; panel is not looked up but is the root itself. bind returns only
 * when all three children exist and throws otherwise.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetActionBottomSheetDialogBinding {
    public final LinearLayout actions;

    public final ComposeView closeView;

    public final TextView name;

    /**
     * Refers to the same object as getRoot(), so changes made through panel apply to the whole
     * layout root.
     */
    public final LinearLayout panel;

    private final LinearLayout rootView;

    private WidgetActionBottomSheetDialogBinding(LinearLayout rootView, LinearLayout actions,
            ComposeView closeView, TextView name, LinearLayout panel) {
        this.rootView = rootView;
        this.actions = actions;
        this.closeView = closeView;
        this.name = name;
        this.panel = panel;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WidgetActionBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return WidgetActionBottomSheetDialogBinding.inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters only. When attachToParent is true the root is added with
     * addView, so parent must then be non-null.
     */
    public static WidgetActionBottomSheetDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_action_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WidgetActionBottomSheetDialogBinding.bind(root);
    }

    public static WidgetActionBottomSheetDialogBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // actions, close_view and name are checked in that order; the first missing one stops the
        // search and its id is reported.
        missingId: {
            id = R.id.actions;
            LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }
            id = R.id.close_view;
            ComposeView closeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // panel needs no lookup because it is the root view. This cast and the one below fail
            // with a ClassCastException if the root is not a LinearLayout.
            LinearLayout panel = (LinearLayout) rootView;

            return new WidgetActionBottomSheetDialogBinding((LinearLayout) rootView, actions, closeView,
                    name, panel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

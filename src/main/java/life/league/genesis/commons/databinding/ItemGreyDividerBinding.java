/*
 * Binds the item_grey_divider layout, whose FrameLayout root holds a single required view with id
 * background, kept as a plain View. inflate creates the tree and passes it to bind, which either
 * returns the binding or throws when background is absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGreyDividerBinding {
    public final View background;

    private final FrameLayout rootView;

    private ItemGreyDividerBinding(FrameLayout rootView, View background) {
        this.rootView = rootView;
        this.background = background;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemGreyDividerBinding inflate(LayoutInflater inflater) {
        return ItemGreyDividerBinding.inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the freshly inflated root is added to parent by hand, so parent
     * must not be null in that case. The one-argument overload passes null and false.
     */
    public static ItemGreyDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_grey_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemGreyDividerBinding.bind(root);
    }

    public static ItemGreyDividerBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another root type fails this cast.
            return new ItemGreyDividerBinding((FrameLayout) rootView, background);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_spinner_dropdown layout: a LinearLayout root with an ImageView image and a
 * CheckedTextView option. inflate creates the tree, bind looks up both children in order, and the
 * private constructor stores them. No binding exists without both views.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSpinnerDropdownBinding {
    public final ImageView image;

    public final CheckedTextView option;

    private final LinearLayout rootView;

    private ItemSpinnerDropdownBinding(LinearLayout rootView, ImageView image,
            CheckedTextView option) {
        this.rootView = rootView;
        this.image = image;
        this.option = option;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSpinnerDropdownBinding inflate(LayoutInflater inflater) {
        return ItemSpinnerDropdownBinding.inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout parameters. Attaching happens through
     * addView when attachToParent is true, which needs a non-null parent.
     */
    public static ItemSpinnerDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemSpinnerDropdownBinding.bind(root);
    }

    public static ItemSpinnerDropdownBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // image is searched first, so a layout lacking both views reports image. option is only
        // searched once image has been found.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.option;
            CheckedTextView option = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new ItemSpinnerDropdownBinding((LinearLayout) rootView, image, option);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

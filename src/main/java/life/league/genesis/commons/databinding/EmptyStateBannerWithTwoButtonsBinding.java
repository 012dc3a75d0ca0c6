/*
 * Binds the empty_state_banner_with_two_buttons layout to typed fields. inflate builds the view
 * tree; bind looks up the description, image, two buttons and title under it; the constructor
 * stores them with the ConstraintLayout root. All five views are required, so bind either returns
 * a fully populated binding or throws. The buttons are the library's own Button widget, not
 * android.widget.Button.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class EmptyStateBannerWithTwoButtonsBinding {
    public final TextView description;

    public final ImageView image;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView title;

    private final ConstraintLayout rootView;

    private EmptyStateBannerWithTwoButtonsBinding(ConstraintLayout rootView, TextView description, ImageView image, Button primaryButton, Button secondaryButton, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static EmptyStateBannerWithTwoButtonsBinding inflate(LayoutInflater inflater) {
        return EmptyStateBannerWithTwoButtonsBinding.inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView gives root the parent's layout
     * parameters while leaving attachment to the caller. Passing attachToParent true with a null
     * parent fails at addView.
     */
    public static EmptyStateBannerWithTwoButtonsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_state_banner_with_two_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return EmptyStateBannerWithTwoButtonsBinding.bind(root);
    }

    public static EmptyStateBannerWithTwoButtonsBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in a fixed order, and each null breaks out of the labeled block, so id then
        // names the first missing view. For example, if image is absent, id is R.id.image and
        // primary_button, secondary_button and title are never searched.
        missingId: {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.primary_button;
            Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast assumes the layout root is a
            // ConstraintLayout.
            return new EmptyStateBannerWithTwoButtonsBinding((ConstraintLayout) rootView, description,
                    image, primaryButton, secondaryButton, title);
        }
        // The id is turned into its full resource name, so the exception text identifies which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

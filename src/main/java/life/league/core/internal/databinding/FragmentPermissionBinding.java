/*
 * Gives typed access to the views of the fragment_permission layout: two buttons, a header and an
 * image under a ConstraintLayout root. Button here is the widget from
 * life.league.genesis.commons.widget.button, not android.widget.Button, so both button IDs must
 * use that class. inflate inflates the layout detached, attaches it only when asked and hands the
 * view to bind.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.header.Header;

import androidx.viewbinding.ViewBindings;

public final class FragmentPermissionBinding {
    public final Button accept;
    public final Button decline;
    public final Header header;
    public final ImageView image;
    private final ConstraintLayout rootView;

    private FragmentPermissionBinding(ConstraintLayout constraintLayout, Button button, Button button2, Header header, ImageView imageView) {
        this.rootView = constraintLayout;
        this.accept = button;
        this.decline = button2;
        this.header = header;
        this.image = imageView;
    }

    public static FragmentPermissionBinding bind(View view) {
        // Four lookups run in the order accept, decline, header, image. The first one that returns
        // null stops the chain, and id still holds its ID, which the exception message names.
        int id = R.id.accept;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.decline;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.header;
                Header header = (Header) ViewBindings.findChildViewById(view, id);
                if (header != null) {
                    id = R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        // The root is cast only here, after every child is found, so a wrong root
                        // type surfaces as ClassCastException only when all four views exist.
                        return new FragmentPermissionBinding((ConstraintLayout) view, button, button2, header, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPermissionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }
}

/*
 * Gives typed access to the views of the fragment_select_gender_identity layout: cancel and
 * confirm buttons and a MultipleSelectionQuestion under a LinearLayout root. Both inflate
 * overloads go through the three-argument one. It inflates the layout detached, adds the view to
 * viewGroup when attachToParent is true, and calls bind.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectGenderIdentityBinding {
    public final Button cancel;
    public final Button confirm;
    public final MultipleSelectionQuestion multipleSelectionQuestion;
    private final LinearLayout rootView;

    private FragmentSelectGenderIdentityBinding(LinearLayout linearLayout, Button button, Button button2, MultipleSelectionQuestion multipleSelectionQuestion) {
        this.rootView = linearLayout;
        this.cancel = button;
        this.confirm = button2;
        this.multipleSelectionQuestion = multipleSelectionQuestion;
    }

    public static FragmentSelectGenderIdentityBinding bind(View view) {
        // Lookups run cancel, confirm, multiple_selection_question, and id keeps the last ID
        // tried. With both buttons present but no question view, the exception names
        // R.id.multiple_selection_question. The root is cast to LinearLayout only after all three
        // are found.
        int id = R.id.cancel;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.confirm;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.multiple_selection_question;
                MultipleSelectionQuestion multipleSelectionQuestion = (MultipleSelectionQuestion) ViewBindings.findChildViewById(view, id);
                if (multipleSelectionQuestion != null) {
                    return new FragmentSelectGenderIdentityBinding((LinearLayout) view, button, button2, multipleSelectionQuestion);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSelectGenderIdentityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSelectGenderIdentityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with false lets the parent supply layout params without attaching the
        // view. attachToParent true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_select_gender_identity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }
}

/*
 * Gives typed access to the views of the fragment_select_pronoun layout, which uses the same three
 * child IDs as the gender identity binding: cancel, confirm and multiple_selection_question. The
 * inflate overloads inflate it detached, attach it only on request and pass it to bind. bind
 * builds the binding only when all three children exist.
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

public final class FragmentSelectPronounBinding {
    public final Button cancel;
    public final Button confirm;
    public final MultipleSelectionQuestion multipleSelectionQuestion;
    private final LinearLayout rootView;

    private FragmentSelectPronounBinding(LinearLayout linearLayout, Button button, Button button2, MultipleSelectionQuestion multipleSelectionQuestion) {
        this.rootView = linearLayout;
        this.cancel = button;
        this.confirm = button2;
        this.multipleSelectionQuestion = multipleSelectionQuestion;
    }

    public static FragmentSelectPronounBinding bind(View view) {
        // Each lookup replaces id before it runs, so the NullPointerException message names the
        // first missing child. For example, a layout lacking confirm yields the name of
        // R.id.confirm even if the question view is also absent.
        int id = R.id.cancel;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.confirm;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.multiple_selection_question;
                MultipleSelectionQuestion multipleSelectionQuestion = (MultipleSelectionQuestion) ViewBindings.findChildViewById(view, id);
                if (multipleSelectionQuestion != null) {
                    return new FragmentSelectPronounBinding((LinearLayout) view, button, button2, multipleSelectionQuestion);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSelectPronounBinding inflate(LayoutInflater layoutInflater) {
        // The one-argument form passes a null parent, so the root's layout params from XML are
        // dropped, since no parent exists to generate them.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSelectPronounBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_select_pronoun, viewGroup, false);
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

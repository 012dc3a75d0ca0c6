/*
 * Wraps the date_picker_spinner layout. The inflate overloads create the view tree and hand it to
 * bind, which finds the one required DatePicker and keeps it together with the ConstraintLayout
 * root. Callers reach the picker through the public field and the whole tree through getRoot.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class DatePickerSpinnerBinding {
    public final DatePicker datePickerSpinner;

    private final ConstraintLayout rootView;

    private DatePickerSpinnerBinding(ConstraintLayout rootView, DatePicker datePickerSpinner) {
        this.rootView = rootView;
        this.datePickerSpinner = datePickerSpinner;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DatePickerSpinnerBinding inflate(LayoutInflater inflater) {
        return DatePickerSpinnerBinding.inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters. The root is added afterwards only when attachToParent is true, and that case
     * needs a non-null parent.
     */
    public static DatePickerSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.date_picker_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DatePickerSpinnerBinding.bind(root);
    }

    public static DatePickerSpinnerBinding bind(View rootView) {
        int id = R.id.date_picker_spinner;
        DatePicker datePickerSpinner = (DatePicker) ViewBindings.findChildViewById(rootView, id);
        // A layout without this id ends in a NullPointerException whose message carries the full
        // resource name of date_picker_spinner.
        if (datePickerSpinner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must itself be a ConstraintLayout; any other root type fails this cast with a
        // ClassCastException.
        return new DatePickerSpinnerBinding((ConstraintLayout) rootView, datePickerSpinner);
    }
}

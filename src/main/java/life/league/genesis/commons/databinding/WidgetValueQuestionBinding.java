/*
 * Binds the widget_value_question layout, rooted at a QuestionContainer, to typed fields for
 * caption, helpText, feetLabel, the unit DropDown, and the EditText fields value and inchesValue.
 * inflate leaves attaching to an explicit addView, so the layout root is what reaches bind. bind
 * resolves the six children in turn and casts the root for the questionContainer field. It either
 * returns a binding whose fields are all non-null or throws, naming the id that was not found.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.DropDown;
import life.league.genesis.commons.widget.question.QuestionContainer;

import androidx.viewbinding.ViewBindings;

public final class WidgetValueQuestionBinding {
  @NonNull
  private final QuestionContainer rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView feetLabel;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditText inchesValue;

  /**
   * This is the same object as the private root returned by getRoot, because bind passes the cast
   * root for both.
   */
  @NonNull
  public final QuestionContainer questionContainer;

  @NonNull
  public final DropDown unit;

  @NonNull
  public final EditText value;

  private WidgetValueQuestionBinding(@NonNull QuestionContainer rootView,
      @NonNull TextView caption, @NonNull TextView feetLabel, @NonNull TextView helpText,
      @NonNull EditText inchesValue, @NonNull QuestionContainer questionContainer,
      @NonNull DropDown unit, @NonNull EditText value) {
    this.rootView = rootView;
    this.caption = caption;
    this.feetLabel = feetLabel;
    this.helpText = helpText;
    this.inchesValue = inchesValue;
    this.questionContainer = questionContainer;
    this.unit = unit;
    this.value = value;
  }

  @NonNull
  public QuestionContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetValueQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetValueQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.widget_value_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetValueQuestionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.feet_label;
      TextView feetLabel = ViewBindings.findChildViewById(rootView, id);
      if (feetLabel == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.inches_value;
      EditText inchesValue = ViewBindings.findChildViewById(rootView, id);
      if (inchesValue == null) {
        break missingId;
      }

      // The cast sits between the inches_value and unit lookups. A root of another type therefore
      // throws ClassCastException only after the first four children are found, and never reaches
      // the missing-id message.
      QuestionContainer questionContainer = (QuestionContainer) rootView;

      id = R.id.unit;
      DropDown unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new WidgetValueQuestionBinding((QuestionContainer) rootView, caption, feetLabel,
          helpText, inchesValue, questionContainer, unit, value);
    }
    // id is the last value assigned before the break. If unit is absent it is R.id.unit, and
    // getResourceName turns it into the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

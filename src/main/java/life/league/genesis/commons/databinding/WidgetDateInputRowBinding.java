/*
 * Binds the date input row, made up of a caption, an EditDate field, error text and help text. Its
 * layout is inflated directly into a caller-supplied container rather than as a standalone view.
 * inflate therefore requires a parent, adds the layout's views to it and then binds the parent
 * itself. bind looks up the four children in order and throws on the first one missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.EditDate;

import androidx.viewbinding.ViewBindings;

public final class WidgetDateInputRowBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent container that was passed in, not a
   * separate inflated view. getRoot therefore returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final EditDate editDate;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  private WidgetDateInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull EditDate editDate, @NonNull TextView errorText, @NonNull TextView helpText) {
    this.rootView = rootView;
    this.caption = caption;
    this.editDate = editDate;
    this.errorText = errorText;
    this.helpText = helpText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException whose message is "parent" before any
    // inflation happens, even though the parameter is annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's views to parent and
    // returns parent. The return value is ignored because bind then searches parent directly.
    inflater.inflate(R.layout.widget_date_input_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDateInputRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the throw at its end. id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.edit_date;
      // The edit_date child must be an EditDate. A different view type with this id raises
      // ClassCastException rather than the missing-view error.
      EditDate editDate = (EditDate) ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // The root is stored uncast, so any View, including any container, is accepted as the root.
      return new WidgetDateInputRowBinding(rootView, caption, editDate, errorText, helpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

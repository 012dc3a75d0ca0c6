/*
 * Binds the single rating_number TextView of widget_numeric_circle_button. The layout's views are
 * inflated directly into a container that the caller must supply.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetNumericCircleButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ratingNumber;

  private WidgetNumericCircleButtonBinding(@NonNull View rootView,
      @NonNull TextView ratingNumber) {
    this.rootView = rootView;
    this.ratingNumber = ratingNumber;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNumericCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before any inflation when no container is given, because this layout can only be
    // inflated into one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the inflated views to parent. bind then searches from parent, so getRoot
    // returns the caller's own container rather than a new view.
    inflater.inflate(R.layout.widget_numeric_circle_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetNumericCircleButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rating_number;
      TextView ratingNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingNumber == null) {
        break missingId;
      }

      return new WidgetNumericCircleButtonBinding((View) rootView, ratingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

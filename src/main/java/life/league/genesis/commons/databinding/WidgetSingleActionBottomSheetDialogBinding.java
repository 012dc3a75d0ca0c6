/*
 * Exposes the child views of a bottom sheet layout rooted in a LinearLayout as typed final fields.
 * The one-argument inflate delegates to the three-argument form with a null parent and no
 * attaching. That form inflates the layout detached, optionally adds the root to parent, and hands
 * the root to bind. bind resolves every child by ID and builds the binding only once all of them
 * are found.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class WidgetSingleActionBottomSheetDialogBinding {
  /**
   * The same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final TextView title;

  private WidgetSingleActionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alert, @NonNull Button button, @NonNull ImageView close,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView overline,
      @NonNull ImageView placeHolder, @NonNull TextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.button = button;
    this.close = close;
    this.description = description;
    this.image = image;
    this.overline = overline;
    this.placeHolder = placeHolder;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSingleActionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent plus false means no layout params from a parent and no attaching; the caller
    // must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSingleActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the call returns the
    // inflated root rather than parent, and that root can be handed to bind.
    View root = inflater.inflate(R.layout.widget_single_action_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleActionBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, alert first and title last; id keeps the current one,
    // so a layout lacking both close and title reports close.
    missingId: {
      id = R.id.alert;
      TextView alert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.button;
      // This Button is the commons widget class, not android.widget.Button; the cast fails if the
      // layout's view under this ID is another type.
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      id = R.id.overline;
      TextView overline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      id = R.id.place_holder;
      ImageView placeHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // LinearLayout, even after all the children were found.
      return new WidgetSingleActionBottomSheetDialogBinding((LinearLayout) rootView, alert, button,
          close, description, image, overline, placeHolder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

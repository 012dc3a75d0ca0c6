/*
 * Holds typed references to the six child views of a readings row layout that is inflated directly
 * into a caller-supplied parent instead of getting its own root. inflate adds the layout's views
 * to that parent and then runs bind on the parent, so the parent becomes the root this binding
 * reports. bind looks up each child by ID in a fixed order and stops at the first one that is
 * absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetReadingsRowBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns that parent, not a separate
   * layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView reading;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unit;

  private WidgetReadingsRowBinding(@NonNull View rootView, @NonNull View border,
      @NonNull TextView day, @NonNull ImageView deleteIcon, @NonNull TextView reading,
      @NonNull TextView time, @NonNull TextView unit) {
    this.rootView = rootView;
    this.border = border;
    this.day = day;
    this.deleteIcon = deleteIcon;
    this.reading = reading;
    this.time = time;
    this.unit = unit;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReadingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the argument's name, before any inflation; the parent is
    // required because it serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed because bind runs on parent itself.
    inflater.inflate(R.layout.widget_readings_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetReadingsRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view: with border
    // absent the message reports border even if later views are missing too.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.reading;
      TextView reading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new WidgetReadingsRowBinding(rootView, border, day, deleteIcon, reading, time, unit);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eight views of the widget_action_row layout: icon, overline, title,
 * body, body subtitle, chevron, divider and inner layout. Callers inflate through an overload,
 * which always ends in bind, or pass an existing tree to bind. bind resolves the views one by one
 * and gives up at the first id it cannot find, so every field of a returned binding is non-null.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetActionRowBinding {
  private final LinearLayout rootView;

  public final TextView body;

  public final TextView bodySubtitle;

  public final ImageButton chevron;

  public final View divider;

  public final ImageView icon;

  public final LinearLayout innerLayout;

  public final TextView overline;

  public final TextView title;

  private WidgetActionRowBinding(LinearLayout rootView, TextView body,
      TextView bodySubtitle, ImageButton chevron, View divider,
      ImageView icon, LinearLayout innerLayout, TextView overline,
      TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.bodySubtitle = bodySubtitle;
    this.chevron = chevron;
    this.divider = divider;
    this.icon = icon;
    this.innerLayout = innerLayout;
    this.overline = overline;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row; the caller adds getRoot() to a container later, as when a list adapter
   * adds rows itself.
   */
  public static WidgetActionRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetActionRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is built with parent's layout params but attached only by the explicit addView
    // below, and only when asked.
    View root = inflater.inflate(R.layout.widget_action_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetActionRowBinding bind(View rootView) {
    int id;
    // Lookups run in the order body, body_subtitle, chevron, divider, icon, inner_layout,
    // overline, title. For example, a layout lacking overline passes the first six, sets id to
    // R.id.overline, finds null, and breaks, so the exception names overline and title is never
    // checked.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_subtitle;
      TextView bodySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodySubtitle == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageButton chevron = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View with no cast, so the layout may declare it as any view
      // type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      // The inner layout must be a LinearLayout here; a different type in the XML fails this cast
      // with ClassCastException rather than the missing-view exception.
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is cast here, after all children are found; a non-LinearLayout root fails at
      // this point.
      return new WidgetActionRowBinding((LinearLayout) rootView, body, bodySubtitle, chevron,
          divider, icon, innerLayout, overline, title);
    }
    // Reached only by a break, when id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

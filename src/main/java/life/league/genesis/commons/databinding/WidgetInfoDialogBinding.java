/*
 * Binds the seven views of the widget_info_dialog layout to final fields under a LinearLayout
 * root: an action text, a close image, two messages, two subtitles and a title. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each view by id in a fixed
 * order and either builds the binding or throws, naming the first id not found.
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

import androidx.viewbinding.ViewBindings;

public final class WidgetInfoDialogBinding {
  /**
   * Root LinearLayout returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView message;

  /**
   * message2 and subtitle2 map to the ids message_2 and subtitle_2, as the lookups in bind show,
   * so search the layout using the underscored form.
   */
  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind, which has already checked every view, is the sole way to create a binding.
   */
  private WidgetInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull ImageView close, @NonNull TextView message, @NonNull TextView message2,
      @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.message = message;
    this.message2 = message2;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent, if given, only lends layout params, and addView below
    // attaches the root only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.widget_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search so a break leaves the failing id in place. Lookups run in the
    // order action, close, message, message_2, subtitle, subtitle_2, title, which is also the
    // order in which missing views get reported.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new WidgetInfoDialogBinding((LinearLayout) rootView, action, close, message, message2,
          subtitle, subtitle2, title);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the container and message views of the widget_agent_typing layout over a FrameLayout
 * root. inflate creates the layout and hands it to bind; bind can also be called directly on a
 * tree inflated elsewhere. bind requires both children and reports the first one it cannot find.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetAgentTypingBinding {
  private final FrameLayout rootView;

  public final LinearLayout container;

  public final TextView message;

  private WidgetAgentTypingBinding(FrameLayout rootView, LinearLayout container,
      TextView message) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so it is neither attached nor given a parent's layout
   * params.
   */
  public static WidgetAgentTypingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetAgentTypingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView, so a parent is required for that
    // case.
    View root = inflater.inflate(R.layout.widget_agent_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetAgentTypingBinding bind(View rootView) {
    int id;
    // container is checked before message, so if both are missing only container is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast even though both
      // children were found.
      return new WidgetAgentTypingBinding((FrameLayout) rootView, container, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single message TextView of R.layout.widget_chat_message_system under a LinearLayout
 * root. Both inflate overloads end in bind, which throws a NullPointerException naming the message
 * id if that view is missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetChatMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private WidgetChatMessageSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A true attachToParent adds the root by addView afterward and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_chat_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatMessageSystemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // With only one lookup, the error path always names the message id.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WidgetChatMessageSystemBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the widget_topic_banner layout, whose root is a CardView.
 * Both inflate overloads end in bind, and callers can also call bind directly on a view they
 * already inflated. bind looks up each required child by id and builds an instance only when all
 * of them are found. The getRoot result and the card field are the same root object.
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
import androidx.cardview.widget.CardView;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetTopicBannerBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  private WidgetTopicBannerBinding(@NonNull CardView rootView, @NonNull TextView action,
      @NonNull CardView card, @NonNull ImageView chevron, @NonNull TextView description,
      @NonNull LinearLayout imageLayout, @NonNull TextView overline, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.chevron = chevron;
    this.description = description;
    this.imageLayout = imageLayout;
    this.overline = overline;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes this return the
    // layout root rather than the parent, while the parent still supplies layout params. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTopicBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException once action is found, before any later id is checked.
      CardView card = (CardView) rootView;

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetTopicBannerBinding((CardView) rootView, action, card, chevron, description,
          imageLayout, overline, title);
    }
    // Reached only by a break, with id holding the failed lookup: a missing chevron leaves
    // R.id.chevron, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

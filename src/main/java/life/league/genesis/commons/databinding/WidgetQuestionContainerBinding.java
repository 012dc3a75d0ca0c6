/*
 * Binds widget_question_container: a header with its background, a description, a link, and a
 * ShadowScrollView whose inner LinearLayout is exposed as scollContent. The inflate methods build
 * the tree and pass it to bind. bind resolves every child, in a fixed order, before the private
 * constructor runs.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.ShadowScrollView;

import androidx.viewbinding.ViewBindings;

public final class WidgetQuestionContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  /**
   * Typed only as View, so bind takes whatever view has the header_background id without a cast.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView link;

  /**
   * The LinearLayout under the scoll_content id.
   */
  @NonNull
  public final LinearLayout scollContent;

  @NonNull
  public final ShadowScrollView scrollview;

  private WidgetQuestionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView header, @NonNull View headerBackground,
      @NonNull LinearLayout rootLayout, @NonNull TextView link,
      @NonNull LinearLayout scollContent, @NonNull ShadowScrollView scrollview) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.headerBackground = headerBackground;
    this.rootLayout = rootLayout;
    this.link = link;
    this.scollContent = scollContent;
    this.scrollview = scrollview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attaching waits for the addView below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_question_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuestionContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_background;
      // No cast here, so any view type with this id is accepted.
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      // The root itself fills rootLayout. It must be a LinearLayout, or a ClassCastException is
      // thrown here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.link;
      TextView link = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // The id is spelled scoll_content and has to match the layout's id exactly for this lookup
      // to succeed.
      id = R.id.scoll_content;
      LinearLayout scollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scollContent == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ShadowScrollView scrollview = (ShadowScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      return new WidgetQuestionContainerBinding((LinearLayout) rootView, description, header,
          headerBackground, rootLayout, link, scollContent, scrollview);
    }
    // Reports the one id that was being searched when the block was left, for example
    // header_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

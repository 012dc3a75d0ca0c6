/*
 * Holds typed references to the feedback layout's title, description, five numbered rating
 * buttons, the captions for ratings one and five, and its start and end guidelines. Instances come
 * from inflate, which creates the layout and hands its root to bind, or from bind on a view
 * inflated elsewhere. bind looks up eleven views in a fixed order and stops at the first absent
 * one, so a constructed binding has every field set.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.NumericCircleButton;

import androidx.viewbinding.ViewBindings;

public final class WidgetFeedbackViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * The guidelines are required like the visible views: bind throws if either one is absent.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final NumericCircleButton ratingFiveButton;

  /**
   * Only ratings one and five have caption views in this binding; ratings two, three and four have
   * buttons only.
   */
  @NonNull
  public final TextView ratingFiveCaption;

  @NonNull
  public final NumericCircleButton ratingFourButton;

  @NonNull
  public final NumericCircleButton ratingOneButton;

  @NonNull
  public final TextView ratingOneCaption;

  @NonNull
  public final NumericCircleButton ratingThreeButton;

  @NonNull
  public final NumericCircleButton ratingTwoButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private WidgetFeedbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline endGuideline,
      @NonNull NumericCircleButton ratingFiveButton, @NonNull TextView ratingFiveCaption,
      @NonNull NumericCircleButton ratingFourButton, @NonNull NumericCircleButton ratingOneButton,
      @NonNull TextView ratingOneCaption, @NonNull NumericCircleButton ratingThreeButton,
      @NonNull NumericCircleButton ratingTwoButton, @NonNull Guideline startGuideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.endGuideline = endGuideline;
    this.ratingFiveButton = ratingFiveButton;
    this.ratingFiveCaption = ratingFiveCaption;
    this.ratingFourButton = ratingFourButton;
    this.ratingOneButton = ratingOneButton;
    this.ratingOneCaption = ratingOneCaption;
    this.ratingThreeButton = ratingThreeButton;
    this.ratingTwoButton = ratingTwoButton;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here because attach is passed as false. The
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFeedbackViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the constructor call to the error path below, carrying the id set just
    // before it.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.rating_five_button;
      // The five rating buttons are cast to NumericCircleButton. A layout that declares another
      // view class under these ids throws ClassCastException instead of being reported as missing.
      NumericCircleButton ratingFiveButton = (NumericCircleButton) ViewBindings.findChildViewById(rootView, id);
      if (ratingFiveButton == null) {
        break missingId;
      }

      id = R.id.rating_five_caption;
      TextView ratingFiveCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingFiveCaption == null) {
        break missingId;
      }

      id = R.id.rating_four_button;
      NumericCircleButton ratingFourButton = (NumericCircleButton) ViewBindings.findChildViewById(rootView, id);
      if (ratingFourButton == null) {
        break missingId;
      }

      id = R.id.rating_one_button;
      NumericCircleButton ratingOneButton = (NumericCircleButton) ViewBindings.findChildViewById(rootView, id);
      if (ratingOneButton == null) {
        break missingId;
      }

      id = R.id.rating_one_caption;
      TextView ratingOneCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingOneCaption == null) {
        break missingId;
      }

      id = R.id.rating_three_button;
      NumericCircleButton ratingThreeButton = (NumericCircleButton) ViewBindings.findChildViewById(rootView, id);
      if (ratingThreeButton == null) {
        break missingId;
      }

      id = R.id.rating_two_button;
      NumericCircleButton ratingTwoButton = (NumericCircleButton) ViewBindings.findChildViewById(rootView, id);
      if (ratingTwoButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is alphabetical by field name rather than
      // rating order.
      return new WidgetFeedbackViewBinding((ConstraintLayout) rootView, description, endGuideline,
          ratingFiveButton, ratingFiveCaption, ratingFourButton, ratingOneButton, ratingOneCaption,
          ratingThreeButton, ratingTwoButton, startGuideline, title);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // rating_two_button is reported after the eight lookups before it have succeeded, and the two
    // lookups after it are not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

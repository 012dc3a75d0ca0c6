/*
 * Binds the activity_builder_submit layout, whose LinearLayout root contains a progress spinner, a
 * title text and a secondary description text. The root is exposed twice, through getRoot and
 * through the loadingLayout field. inflate produces the view and defers to bind, which checks the
 * three children in order and throws a NullPointerException naming the first absent id.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBuilderSubmitBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind sets it to the root LinearLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final TextView secondaryDescription;

  private ActivityBuilderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView loadingTitle, @NonNull TextView secondaryDescription) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.loadingTitle = loadingTitle;
    this.secondaryDescription = secondaryDescription;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_builder_submit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Comes from casting the root, so this step can fail only with ClassCastException, never
      // through the missing-view path.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.secondary_description;
      TextView secondaryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      return new ActivityBuilderSubmitBinding((LinearLayout) rootView, loadingLayout,
          loadingSpinner, loadingTitle, secondaryDescription);
    }
    // id holds the last lookup attempted; for a missing title it is R.id.loading_title, and that
    // resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

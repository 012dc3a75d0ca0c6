/*
 * Inflates or wraps the activity_assessment layout and exposes its FrameLayout root and two
 * required children as typed final fields. Callers get an instance only through inflate, which
 * inflates the layout and then delegates to bind, or through bind on a view inflated elsewhere.
 * bind looks each child up by id and either builds the object or throws, naming the first id it
 * could not find.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAssessmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView assessmentNavHostFragment;

  @NonNull
  public final ProgressBar loadingSpinner;

  private ActivityAssessmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView assessmentNavHostFragment,
      @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.assessmentNavHostFragment = assessmentNavHostFragment;
    this.loadingSpinner = loadingSpinner;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and attaching is done by hand below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so a break out of this block lets the code after it
    // report exactly which view was absent.
    missingId: {
      id = R.id.assessment_nav_host_fragment;
      FragmentContainerView assessmentNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (assessmentNavHostFragment == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityAssessmentBinding((FrameLayout) rootView, assessmentNavHostFragment,
          loadingSpinner);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_assesment_builder layout, a ConstraintLayout holding a loading frame and a
 * progress spinner, and exposes the root again as rootContainer. Creation goes through inflate,
 * which inflates detached and then calls bind, or through bind directly on a view inflated
 * elsewhere. bind looks up the frame and then the spinner, and throws a NullPointerException with
 * the missing id's resource name if either is absent.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAssesmentBuilderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private FragmentAssesmentBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar loadingSpinner,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssesmentBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; the overload
    // that takes a container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssesmentBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assesment_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssesmentBuilderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_frame;
      FrameLayout loadingFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Comes after both lookups, so when id reaches the error path it is loading_frame or
      // loading_spinner, never an id for the root.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new FragmentAssesmentBuilderBinding((ConstraintLayout) rootView, loadingFrame,
          loadingSpinner, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

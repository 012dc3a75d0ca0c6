/*
 * Binds the fragment_health_need layout: a ConstraintLayout root with two ConstraintLayout Groups,
 * a progress spinner, an Epoxy recycler view and a toolbar. Because a Group passes its visibility
 * to the views it references, the data views and loading views can each be toggled as a unit.
 * inflate inflates detached, adds the view to the parent on request and calls bind. bind resolves
 * five ids in a fixed order and throws a NullPointerException naming the first absent one.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthNeedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group draws nothing of its own; its visibility is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group dataState;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Group for the loading views; because it works by visibility, a view listed in both this Group
   * and dataState follows whichever Group changes last.
   */
  @NonNull
  public final Group loadingState;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentHealthNeedBinding(@NonNull ConstraintLayout rootView, @NonNull Group dataState,
      @NonNull ProgressBar loadingSpinner, @NonNull Group loadingState,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.dataState = dataState;
    this.loadingSpinner = loadingSpinner;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthNeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups, with dataState first and toolbar last, decides which id is
      // reported when more than one view is absent.
      id = R.id.dataState;
      Group dataState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (dataState == null) {
        break missingId;
      }

      // This lookup uses R.id.loadingSpinner in camel case, which is a different resource from any
      // R.id.loading_spinner, so the layout must use this exact name.
      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loadingState;
      Group loadingState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Construction is the only way out of the block without a break; the root must also be a
      // ConstraintLayout or the cast throws.
      return new FragmentHealthNeedBinding((ConstraintLayout) rootView, dataState, loadingSpinner,
          loadingState, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_legacy_triage_menu, a ConstraintLayout with a loading FrameLayout and
 * ProgressBar, an EpoxyRecyclerView for the list and a GenesisToolbar, to typed final fields.
 * Callers either inflate the layout here or pass an existing root to bind. Both paths resolve the
 * four children in order and either return a fully populated binding or throw a
 * NullPointerException naming the first missing id.
 */
package life.league.care_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.care_home.R;
import life.league.genesis.commons.widget.GenesisToolbar;

import androidx.viewbinding.ViewBindings;

public final class FragmentLegacyTriageMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentLegacyTriageMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar loadingSpinner,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegacyTriageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container. The
    // returned root is detached, and the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegacyTriageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value passed to bind; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_legacy_triage_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegacyTriageMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the shared code below can
    // report which view is missing.
    missingId: {
      id = R.id.loading_frame;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The declared type drives the cast, so a plain RecyclerView with this id would throw
      // ClassCastException here rather than the missing-view error.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar is checked last, so its absence is reported only when the three earlier views
      // exist.
      id = R.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLegacyTriageMenuBinding((ConstraintLayout) rootView, loadingFrame,
          loadingSpinner, recyclerView, toolbar);
    }
    // Converts the failing int id into its resource name, of the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

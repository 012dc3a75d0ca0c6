/*
 * Binds the activity_builder layout: a ConstraintLayout root holding two circle buttons, a
 * complete button, a loading frame and spinner, a progress widget, a recycler view and a toolbar,
 * each exposed as a public final field. inflate always inflates detached, optionally adds the view
 * to the parent, and then hands it to bind. bind resolves nine child ids in a fixed order, stops
 * at the first absent one and throws a NullPointerException that names it. rootContainer is not
 * looked up but is the root view itself, so it and getRoot return the same object.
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

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.NoScrollEpoxyRecyclerView;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.button.CircleButton;
import life.league.genesis.commons.widget.progress.MultiProgressBar;
import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBuilderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleButton back;

  @NonNull
  public final ConstraintLayout buttonBar;

  @NonNull
  public final Button complete;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final CircleButton next;

  @NonNull
  public final MultiProgressBar progress;

  @NonNull
  public final NoScrollEpoxyRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityBuilderBinding(@NonNull ConstraintLayout rootView, @NonNull CircleButton back,
      @NonNull ConstraintLayout buttonBar, @NonNull Button complete,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar loadingSpinner,
      @NonNull CircleButton next, @NonNull MultiProgressBar progress,
      @NonNull NoScrollEpoxyRecyclerView recyclerView, @NonNull ConstraintLayout rootContainer,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.buttonBar = buttonBar;
    this.complete = complete;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.next = next;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into LayoutParams,
    // so the view carries none until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the inflater returns the layout root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup below, so if several views are absent only the first in
    // this order is named; with back and toolbar both missing, the error names back.
    missingId: {
      id = R.id.back;
      // The cast assumes the view under R.id.back is a CircleButton; a view of another type throws
      // ClassCastException instead of the missing-view error.
      CircleButton back = (CircleButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_bar;
      ConstraintLayout buttonBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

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

      id = R.id.next;
      CircleButton next = (CircleButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      MultiProgressBar progress = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NoScrollEpoxyRecyclerView recyclerView = (NoScrollEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by a child lookup, so it can never be missing and
      // id is left at recycler_view at this point.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBuilderBinding((ConstraintLayout) rootView, back, buttonBar, complete,
          loadingFrame, loadingSpinner, next, progress, recyclerView, rootContainer, toolbar);
    }
    // Reached only by a break; for example, an absent toolbar leaves id at R.id.toolbar and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_health_profile layout, a ConstraintLayout containing a plain View, a
 * ComposeView, two visibility Groups, a progress spinner, an Epoxy recycler view, an image button
 * and a toolbar. inflate inflates without attaching, optionally adds the view to the parent, and
 * hands it to bind, which finds eight children by id in a fixed order. The first id not found
 * stops the search and is reported through a NullPointerException carrying its resource name.
 * Otherwise every field is filled once in the private constructor and never reassigned.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHealthProfileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under R.id.bgDim binds without a cast failing.
   */
  @NonNull
  public final View bgDim;

  /**
   * Hosts Compose UI inside this view tree alongside the classic views.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Group whose visibility is applied to each view it references; loadingState below works the
   * same way.
   */
  @NonNull
  public final Group dataState;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Group loadingState;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageButton settingsIcon;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentHealthProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDim,
      @NonNull ComposeView composeView, @NonNull Group dataState,
      @NonNull ProgressBar loadingSpinner, @NonNull Group loadingState,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ImageButton settingsIcon,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.bgDim = bgDim;
    this.composeView = composeView;
    this.dataState = dataState;
    this.loadingSpinner = loadingSpinner;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
    this.settingsIcon = settingsIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root; attaching, when asked for,
    // is done by addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_health_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthProfileBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups follow and id is reassigned before each, so after a break it still names the
    // one that returned null, for example R.id.settingsIcon if only the button is absent.
    missingId: {
      id = R.id.bgDim;
      // No cast here, so this lookup can fail only by returning null.
      View bgDim = ViewBindings.findChildViewById(rootView, id);
      if (bgDim == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dataState;
      Group dataState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (dataState == null) {
        break missingId;
      }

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

      id = R.id.settingsIcon;
      ImageButton settingsIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FragmentHealthProfileBinding((ConstraintLayout) rootView, bgDim, composeView,
          dataState, loadingSpinner, loadingState, recyclerView, settingsIcon, toolbar);
    }
    // Converts the failing int id into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

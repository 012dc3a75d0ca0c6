/*
 * Binds fragment_triage_sub_menu, a ConstraintLayout containing a StickyRoundedFooter, an
 * EpoxyRecyclerView and a GenesisToolbar. bind resolves footer, then recycler_view, then toolbar,
 * and builds the binding only if all three are found; otherwise it throws a NullPointerException
 * naming the first missing id. The inflate overloads only create the views and hand the root to
 * bind.
 */
package life.league.care_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.care_home.R;
import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.footer.StickyRoundedFooter;

import androidx.viewbinding.ViewBindings;

public final class FragmentTriageSubMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickyRoundedFooter footer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentTriageSubMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyRoundedFooter footer, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriageSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriageSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the layout root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_triage_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriageSubMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves id set to the view that could
    // not be found.
    missingId: {
      id = R.id.footer;
      StickyRoundedFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The recycler view is searched across all of the root's descendants. If both footer and
      // recycler_view are missing, only footer is reported, because it is checked first.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed; the root is cast on the
      // assumption that the layout root is a ConstraintLayout.
      return new FragmentTriageSubMenuBinding((ConstraintLayout) rootView, footer, recyclerView,
          toolbar);
    }
    // For example, a missing toolbar yields "Missing required view with ID: " followed by a name
    // of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

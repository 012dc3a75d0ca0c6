/*
 * Binds the activity_dimensions_of_health layout, rooted in a ScrollView, to a header widget, an
 * image, an Epoxy recycler view and a toolbar. inflate inflates without attaching, optionally adds
 * the result to the parent, then calls bind, which looks up the four children by id in order. The
 * first lookup that returns null stops the sequence, and the method throws a NullPointerException
 * naming that id. A binding that is returned therefore has every field set.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.header.Header;
import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDimensionsOfHealthBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityDimensionsOfHealthBinding(@NonNull ScrollView rootView, @NonNull Header header,
      @NonNull ImageView image, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ScrollView root, the one view the caller places in the hierarchy; the other fields
   * are descendants of it.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dimensions_of_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching so the error after the block can name it, and the
    // order below decides which absent view is reported when several are missing.
    missingId: {
      id = R.id.header;
      Header header = (Header) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The root must be a ScrollView; calling bind on another root type throws ClassCastException
      // here, after all four children were found.
      return new ActivityDimensionsOfHealthBinding((ScrollView) rootView, header, image,
          recyclerView, toolbar);
    }
    // For example, a layout without the image view breaks out with id set to R.id.image, and
    // getResourceName yields that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

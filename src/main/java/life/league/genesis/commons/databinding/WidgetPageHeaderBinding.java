/*
 * Holds typed references to the widget_page_header layout: two badge icons, a Header, a nested
 * header_layout, an images row and a swoop image. The inflate methods build the tree and pass it
 * to bind, which resolves every child before the private constructor runs.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.header.Header;

import androidx.viewbinding.ViewBindings;

public final class WidgetPageHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * A Header found under R.id.header; bind casts to it, so the view with that id must be a Header
   * or a subclass of it.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final ImageView swoop;

  @NonNull
  public final ImageView topBadgeIcon;

  private WidgetPageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull Header header, @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout images,
      @NonNull ImageView swoop, @NonNull ImageView topBadgeIcon) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.header = header;
    this.headerLayout = headerLayout;
    this.images = images;
    this.swoop = swoop;
    this.topBadgeIcon = topBadgeIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPageHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run badgeIcon, header, header_layout, images, swoop, topBadgeIcon, and id is updated
    // before each one so the message below can name the view.
    missingId: {
      id = R.id.badgeIcon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.header;
      // A view with this id that is not a Header throws ClassCastException here instead of being
      // reported as missing.
      Header header = (Header) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.swoop;
      ImageView swoop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swoop == null) {
        break missingId;
      }

      id = R.id.topBadgeIcon;
      ImageView topBadgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBadgeIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Unlike some other layouts, no child field here is the
      // root itself.
      return new WidgetPageHeaderBinding((ConstraintLayout) rootView, badgeIcon, header,
          headerLayout, images, swoop, topBadgeIcon);
    }
    // getResourceName gives the full resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

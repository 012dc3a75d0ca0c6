/*
 * Binds the ten views of the widget_insights_banner layout, which inflate adds straight into a
 * parent the caller supplies instead of creating a root of its own. Because inflate then passes
 * that parent to bind, the binding's root is the caller's parent, and the lookups search under it.
 * bind checks each required view in a fixed order, from border to value, and throws naming the
 * first id it cannot find. Apart from the view references it holds, the class keeps no state.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetInsightsBannerBinding {
  /**
   * Typed as a plain View because it is simply whatever view bind received; after inflate it is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View border;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView insight;

  @NonNull
  public final ImageView insightIcon;

  @NonNull
  public final TextView insightTitle;

  @NonNull
  public final TextView lastUpdated;

  /**
   * A ConstraintLayout Group: setting its visibility toggles every view it references at once.
   */
  @NonNull
  public final Group noDataHiddenGroup;

  @NonNull
  public final TextView units;

  @NonNull
  public final TextView value;

  /**
   * Private; bind constructs it only after every view has been found.
   */
  private WidgetInsightsBannerBinding(@NonNull View rootView, @NonNull View border,
      @NonNull CardView card, @NonNull ImageView chevron, @NonNull TextView insight,
      @NonNull ImageView insightIcon, @NonNull TextView insightTitle, @NonNull TextView lastUpdated,
      @NonNull Group noDataHiddenGroup, @NonNull TextView units, @NonNull TextView value) {
    this.rootView = rootView;
    this.border = border;
    this.card = card;
    this.chevron = chevron;
    this.insight = insight;
    this.insightIcon = insightIcon;
    this.insightTitle = insightTitle;
    this.lastUpdated = lastUpdated;
    this.noDataHiddenGroup = noDataHiddenGroup;
    this.units = units;
    this.value = value;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The sole inflate overload: a parent is required, and there is no way to inflate this layout
   * detached.
   */
  @NonNull
  public static WidgetInsightsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so this check makes a null
    // parent fail here with the message parent rather than deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent
    // immediately; the returned view is not needed.
    inflater.inflate(R.layout.widget_insights_banner, parent);
    // Binds against parent rather than a new root, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static WidgetInsightsBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so after a break id names the missing view;
    // border is checked first and value last.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.insight;
      TextView insight = ViewBindings.findChildViewById(rootView, id);
      if (insight == null) {
        break missingId;
      }

      id = R.id.insight_icon;
      ImageView insightIcon = ViewBindings.findChildViewById(rootView, id);
      if (insightIcon == null) {
        break missingId;
      }

      id = R.id.insight_title;
      TextView insightTitle = ViewBindings.findChildViewById(rootView, id);
      if (insightTitle == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.no_data_hidden_group;
      Group noDataHiddenGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataHiddenGroup == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // No cast is made because the root stays a plain View; a rootView with no matching
      // descendants fails at the first lookup, border.
      return new WidgetInsightsBannerBinding(rootView, border, card, chevron, insight, insightIcon,
          insightTitle, lastUpdated, noDataHiddenGroup, units, value);
    }
    // Resource name of the failing id, used only to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the chained setters that configure a live balance network widget model for an Epoxy
 * list; every call returns the builder, and the listener types tie the model to a
 * LiveBalanceNetworkWidget view. There are two parallel groups of setters, one prefixed deductible
 * and one prefixed outOfPocket. Each group takes a tooltip click handler, a progress value, four
 * text fields and a visibility flag. After them come widget-wide labels, backgrounds, a spend
 * click handler and lifecycle listeners. Text fields accept a string resource, a formatted string
 * resource, a plurals resource with a quantity, or a literal CharSequence.
 */
package life.league.genesis.commons.components.benefits.livebalance;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LiveBalanceNetworkWidgetModelBuilder {
  /**
   * Epoxy uses the id to tell models apart across list updates, so each widget in one list needs a
   * distinct id. The overloads below fold longs, char sequences or numbers into that single id.
   */
  LiveBalanceNetworkWidgetModelBuilder id(long id);

  LiveBalanceNetworkWidgetModelBuilder id(long id1, long id2);

  LiveBalanceNetworkWidgetModelBuilder id(CharSequence key);

  LiveBalanceNetworkWidgetModelBuilder id(CharSequence key, long id);

  /**
   * Varargs overload: the first key and all extra keys feed the id together.
   */
  LiveBalanceNetworkWidgetModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LiveBalanceNetworkWidgetModelBuilder id(Number... ids);

  /**
   * Lets a grid layout give this model a span size other than the default, computed by the
   * callback for each request.
   */
  LiveBalanceNetworkWidgetModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Plain click handler for the deductible tooltip. The overload below takes a model-aware
   * listener that also receives the model and the bound view, for handlers that need to know which
   * list item was clicked.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleOnTooltipClickListener(
      View.OnClickListener deductibleOnTooltipClickListener);

  LiveBalanceNetworkWidgetModelBuilder deductibleOnTooltipClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> deductibleOnTooltipClickListener);

  /**
   * Progress is a raw int and this interface sets no range, so the scale must match what the
   * widget's progress indicator expects.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleProgress(int deductibleProgress);

  /**
   * Each text field has four overloads: a string resource, a string resource with format
   * arguments, a plurals resource whose form is chosen by quantity, and a ready CharSequence that
   * must not be null.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(
      @StringRes int deductibleBalanceTitle);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(
      @StringRes int deductibleBalanceTitle, Object... formatArgs);

  /**
   * For example, quantity 1 and quantity 3 can select different plural forms of the same resource,
   * with formatArgs filling its placeholders.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitleQuantityRes(
      @PluralsRes int deductibleBalanceTitle, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(
      @NonNull CharSequence deductibleBalanceTitle);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(
      @StringRes int deductibleBalanceLimit);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(
      @StringRes int deductibleBalanceLimit, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimitQuantityRes(
      @PluralsRes int deductibleBalanceLimit, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(
      @NonNull CharSequence deductibleBalanceLimit);

  LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(
      @StringRes int deductibleSpentAmount);

  LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(
      @StringRes int deductibleSpentAmount, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmountQuantityRes(
      @PluralsRes int deductibleSpentAmount, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(
      @NonNull CharSequence deductibleSpentAmount);

  LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(
      @StringRes int deductibleRemainingAmount);

  LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(
      @StringRes int deductibleRemainingAmount, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmountQuantityRes(
      @PluralsRes int deductibleRemainingAmount, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(
      @NonNull CharSequence deductibleRemainingAmount);

  /**
   * There is no separate icon setter for each section; this single drawable resource id is the
   * only icon input.
   */
  LiveBalanceNetworkWidgetModelBuilder tooltipIcons(@DrawableRes int tooltipIcons);

  /**
   * Boolean flag for the deductible section; the out-of-pocket group has its own flag, so each can
   * be set independently.
   */
  LiveBalanceNetworkWidgetModelBuilder deductibleLiveBalanceVisibility(
      boolean deductibleLiveBalanceVisibility);

  /**
   * The out-of-pocket group mirrors the deductible group setter for setter. The one exception is
   * that its title setter is named outOfPocketTitle rather than following the BalanceTitle form.
   */
  LiveBalanceNetworkWidgetModelBuilder outOfPocketOnTooltipClickListener(
      View.OnClickListener outOfPocketOnTooltipClickListener);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketOnTooltipClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> outOfPocketOnTooltipClickListener);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketProgress(int outOfPocketProgress);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(@StringRes int outOfPocketTitle);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(
      @StringRes int outOfPocketTitle, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketTitleQuantityRes(
      @PluralsRes int outOfPocketTitle, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(
      @NonNull CharSequence outOfPocketTitle);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(
      @StringRes int outOfPocketBalanceLimit);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(
      @StringRes int outOfPocketBalanceLimit, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimitQuantityRes(
      @PluralsRes int outOfPocketBalanceLimit, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(
      @NonNull CharSequence outOfPocketBalanceLimit);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(
      @StringRes int outOfPocketSpentAmount);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(
      @StringRes int outOfPocketSpentAmount, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmountQuantityRes(
      @PluralsRes int outOfPocketSpentAmount, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(
      @NonNull CharSequence outOfPocketSpentAmount);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(
      @StringRes int outOfPocketRemainingAmount);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(
      @StringRes int outOfPocketRemainingAmount, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmountQuantityRes(
      @PluralsRes int outOfPocketRemainingAmount, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(
      @NonNull CharSequence outOfPocketRemainingAmount);

  LiveBalanceNetworkWidgetModelBuilder outOfPocketLiveBalanceVisibility(
      boolean outOfPocketLiveBalanceVisibility);

  /**
   * Fields from here on belong to neither prefixed group.
   */
  LiveBalanceNetworkWidgetModelBuilder networkLabels(@StringRes int networkLabels);

  LiveBalanceNetworkWidgetModelBuilder networkLabels(
      @StringRes int networkLabels, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder networkLabelsQuantityRes(
      @PluralsRes int networkLabels, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder networkLabels(@NonNull CharSequence networkLabels);

  /**
   * Click handler for the individual spend control; like the tooltip listeners, it comes in a
   * plain form and a model-aware form.
   */
  LiveBalanceNetworkWidgetModelBuilder individualSpendClickListener(
      View.OnClickListener individualSpendClickListener);

  LiveBalanceNetworkWidgetModelBuilder individualSpendClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> individualSpendClickListener);

  /**
   * Both background setters take drawable resource ids rather than Drawable instances.
   */
  LiveBalanceNetworkWidgetModelBuilder individualSpendButtonBackground(
      @DrawableRes int individualSpendButtonBackground);

  LiveBalanceNetworkWidgetModelBuilder pageBackground(@DrawableRes int pageBackground);

  LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(@StringRes int lastUpdatedText);

  LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(
      @StringRes int lastUpdatedText, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder lastUpdatedTextQuantityRes(
      @PluralsRes int lastUpdatedText, int quantity, Object... formatArgs);

  LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(@NonNull CharSequence lastUpdatedText);

  /**
   * onBind runs after the model binds to its view and onUnbind when the view is released, so
   * anything started in onBind should be stopped in onUnbind.
   */
  LiveBalanceNetworkWidgetModelBuilder onBind(OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

  LiveBalanceNetworkWidgetModelBuilder onUnbind(OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

  /**
   * This listener receives discrete visibility states, while onVisibilityChanged below reports
   * visible fractions and pixel sizes. Both fire only when Epoxy visibility tracking is attached
   * to the list's RecyclerView.
   */
  LiveBalanceNetworkWidgetModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

  LiveBalanceNetworkWidgetModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);
}

/*
 * Declares the chainable setters a controller uses to configure an ExpandableTextViewModel_: ids,
 * bind, unbind and visibility listeners, the collapsed flag, a state-change callback, the body and
 * expand-action text, the margin and the span size. Every method returns the builder so calls can
 * be chained. Each text attribute accepts four input forms: a literal CharSequence, a string
 * resource, a formatted string resource, or a plural resource with a quantity.
 */
package life.league.genesis.commons.widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ExpandableTextViewModelBuilder {
  /**
   * The id overloads build the model's key from numbers, strings or a mix of both.
   */
  ExpandableTextViewModelBuilder id(long id);

  ExpandableTextViewModelBuilder id(long id1, long id2);

  ExpandableTextViewModelBuilder id(CharSequence key);

  ExpandableTextViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ExpandableTextViewModelBuilder id(CharSequence key1, long id);

  ExpandableTextViewModelBuilder id(Number... ids);

  ExpandableTextViewModelBuilder onBind(OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> listener);

  ExpandableTextViewModelBuilder onUnbind(
      OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> listener);

  ExpandableTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> listener);

  ExpandableTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> listener);

  ExpandableTextViewModelBuilder collapsed(boolean collapsed);

  /**
   * Takes a Kotlin function from Boolean to Unit, so a Kotlin lambda can be passed directly from a
   * controller.
   */
  ExpandableTextViewModelBuilder onStateChangedListener(Function1<? super Boolean, Unit> onStateChangedListener);

  ExpandableTextViewModelBuilder text(CharSequence text);

  ExpandableTextViewModelBuilder text(int textStringRes);

  ExpandableTextViewModelBuilder text(int textStringRes, Object... textFormatArgs);

  /**
   * The quantity picks the plural form and the args fill its placeholders.
   */
  ExpandableTextViewModelBuilder textQuantityRes(int textPluralRes, int textQuantity,
      Object... textFormatArgs);

  ExpandableTextViewModelBuilder expandActionText(CharSequence expandActionText);

  ExpandableTextViewModelBuilder expandActionText(int expandActionTextStringRes);

  ExpandableTextViewModelBuilder expandActionText(int expandActionTextStringRes,
      Object... expandActionTextFormatArgs);

  ExpandableTextViewModelBuilder expandActionTextQuantityRes(
      int expandActionTextPluralRes, int expandActionTextQuantity,
      Object... expandActionTextFormatArgs);

  ExpandableTextViewModelBuilder marginRes(SpacingAttrRes marginRes);

  ExpandableTextViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);
}

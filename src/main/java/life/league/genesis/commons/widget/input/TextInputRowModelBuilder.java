/*
 * Declares the chained setters for configuring a text input row model, and each method returns the
 * builder so calls can be strung together. Most text properties come in four overloads: a string
 * resource, a string resource with format arguments, a literal CharSequence, and a plurals
 * resource with a quantity and format arguments. Flags, an input type, a margin, a text-change
 * callback, click handlers and Epoxy lifecycle listeners complete the set, with the listeners
 * typed to TextInputRowModel_ and its TextInputRow view.
 */
package life.league.genesis.commons.widget.input;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface to generate {@link TextInputRowModel_}.
 */
public interface TextInputRowModelBuilder {

  /**
   * Epoxy uses the id to match rows across model updates, so the same row should get the same key,
   * long or numbers on every build.
   */
  TextInputRowModelBuilder id(CharSequence key);

  TextInputRowModelBuilder id(CharSequence key, long id);

  TextInputRowModelBuilder id(CharSequence key1, CharSequence... key2);

  TextInputRowModelBuilder id(long id);

  TextInputRowModelBuilder id(long baseModelId, long secondaryId);

  TextInputRowModelBuilder id(Number... ids);

  /**
   * The int overloads take a string resource id rather than text, so a literal number must go
   * through the CharSequence overload instead.
   */
  TextInputRowModelBuilder captionText(@StringRes int captionText);

  TextInputRowModelBuilder captionText(@StringRes int captionText, Object... formatArgs);

  TextInputRowModelBuilder captionText(CharSequence captionText);

  /**
   * The quantity picks the plural form, for example 1 versus 5, and formatArgs fill the
   * placeholders of the chosen string.
   */
  TextInputRowModelBuilder captionTextQuantityRes(@PluralsRes int captionText, int quantity, Object... formatArgs);

  /**
   * A boxed Integer so that null can be passed; a non-null value is an ARGB colour int, not a
   * colour resource id.
   */
  TextInputRowModelBuilder captionTextColor(@Nullable @ColorInt Integer captionTextColor);

  TextInputRowModelBuilder helpText(@StringRes int helpText);

  TextInputRowModelBuilder helpText(@StringRes int helpText, Object... formatArgs);

  TextInputRowModelBuilder helpText(CharSequence helpText);

  TextInputRowModelBuilder helpTextQuantityRes(@PluralsRes int helpText, int quantity, Object... formatArgs);

  TextInputRowModelBuilder invalidText(@StringRes int invalidText);

  TextInputRowModelBuilder invalidText(@StringRes int invalidText, Object... formatArgs);

  TextInputRowModelBuilder invalidText(CharSequence invalidText);

  TextInputRowModelBuilder invalidTextQuantityRes(@PluralsRes int invalidText, int quantity, Object... formatArgs);

  /**
   * The invalid flag is set apart from invalidText, so setting a message alone does not set this
   * flag.
   */
  TextInputRowModelBuilder isInvalid(boolean isInvalid);

  TextInputRowModelBuilder textEnabled(boolean textEnabled);

  TextInputRowModelBuilder tooltipIcon(boolean tooltipIcon);

  TextInputRowModelBuilder textValue(@StringRes int value);

  TextInputRowModelBuilder textValue(@StringRes int value, Object... formatArgs);

  TextInputRowModelBuilder textValue(CharSequence value);

  TextInputRowModelBuilder textValueQuantityRes(@PluralsRes int value, int quantity, Object... formatArgs);

  TextInputRowModelBuilder isPassword(boolean isPassword);

  TextInputRowModelBuilder accessibilityText(@StringRes int accessibilityText);

  TextInputRowModelBuilder accessibilityText(@StringRes int accessibilityText, Object... formatArgs);

  TextInputRowModelBuilder accessibilityText(CharSequence accessibilityTex);

  TextInputRowModelBuilder accessibilityTextQuantityRes(@PluralsRes int accessibilityText, int quantity, Object... formatArgs);

  TextInputRowModelBuilder placeholderText(@StringRes int placeholderText);

  TextInputRowModelBuilder placeholderText(@StringRes int placeholderText, Object... formatArgs);

  TextInputRowModelBuilder placeholderText(CharSequence placeholderText);

  TextInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int placeholderText, int quantity, Object... formatArgs);

  TextInputRowModelBuilder inputType(int inputType);

  TextInputRowModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * Function1 is raw here, so the compiler checks neither the argument nor the return type of the
   * callback passed in.
   */
  TextInputRowModelBuilder onTextChanged(Function1 onTextChanged);

  /**
   * The Epoxy form also receives the model, the bound view and the adapter position, while the
   * View.OnClickListener form may be null.
   */
  TextInputRowModelBuilder onClick(OnModelClickListener<TextInputRowModel_, TextInputRow> onModelClickListener);

  TextInputRowModelBuilder onClick(@Nullable View.OnClickListener onClickListener);

  /**
   * Pairs with the tooltipIcon flag and offers the same two listener forms as onClick.
   */
  TextInputRowModelBuilder onClickTooltip(OnModelClickListener<TextInputRowModel_, TextInputRow> onModelClickListener);

  TextInputRowModelBuilder onClickTooltip(@Nullable View.OnClickListener onClickListener);

  TextInputRowModelBuilder onBind(OnModelBoundListener<TextInputRowModel_, TextInputRow> onModelBoundListener);

  TextInputRowModelBuilder onUnbind(OnModelUnboundListener<TextInputRowModel_, TextInputRow> onModelUnboundListener);

  TextInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextInputRowModel_, TextInputRow> onModelVisibilityStateChangedListener);

  TextInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextInputRowModel_, TextInputRow> onModelVisibilityChangedListener);

  /**
   * Lets the caller choose how many grid spans the row takes instead of the model's own span size.
   */
  TextInputRowModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);
}

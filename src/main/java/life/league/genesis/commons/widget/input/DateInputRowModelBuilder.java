package life.league.genesis.commons.widget.input;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

import kotlin.jvm.functions.Function1;

/**
 * Builder for the date input row model. Every method returns the builder so calls can be chained.
 * Several attributes come in four overloads: plain text, string resource, string resource with
 * format arguments, and plural resource with a quantity.
 */
public interface DateInputRowModelBuilder {
  /**
   * @param text The text to display below the row
   */
  DateInputRowModelBuilder helpText(CharSequence text);

  /**
   * @param textRes The text to display below the row
   */
  DateInputRowModelBuilder helpText(@StringRes int textRes);

  /**
   * @param formatArgs The varargs that are passed along into a formatted string for the text
   */
  DateInputRowModelBuilder helpText(@StringRes int textRes, Object... formatArgs);

  /**
   * @param plurals The text to display below the row
   */
  DateInputRowModelBuilder helpTextQuantityRes(@PluralsRes int plurals, int quantity,
      Object... formatArgs);

  /**
   * @param text The error text to display when the input has failed.
   */
  DateInputRowModelBuilder invalidText(CharSequence text);

  /**
   * @param textRes The error text to display when the input has failed.
   */
  DateInputRowModelBuilder invalidText(@StringRes int textRes);

  /**
   * @param formatArgs The varargs that are passed along into a formatted string for the text
   */
  DateInputRowModelBuilder invalidText(@StringRes int textRes, Object... formatArgs);

  /**
   * @param plurals The error text to display when the input has failed.
   */
  DateInputRowModelBuilder invalidTextQuantityRes(@PluralsRes int plurals, int quantity,
      Object... formatArgs);

  /**
   * Marks the row as invalid; pairs with invalidText, the error text shown when the input has
   * failed.
   */
  DateInputRowModelBuilder isInvalid(boolean isInvalid);

  /**
   * @param marginRes Spacing to put around the view.
   */
  DateInputRowModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * @param date The date to be displayed in a formatted text.
   */
  DateInputRowModelBuilder date(Date date);

  /**
   * Overload of date taking a long instead of a Date.
   */
  DateInputRowModelBuilder date(long time);

  /**
   * @param minDate The minimum date possible to display in date picker view.
   */
  DateInputRowModelBuilder minDate(Date minDate);

  /**
   * @param maxDate The maximum date possible to display in date picker view.
   */
  DateInputRowModelBuilder maxDate(Date maxDate);

  /**
   * @param date The date to be displayed in date picker view.
   */
  DateInputRowModelBuilder defaultDate(Date date);

  /**
   * Overload of defaultDate taking a long instead of a Date.
   */
  DateInputRowModelBuilder defaultDate(long time);

  /**
   * @param message The friendly text display in date picker view.
   */
  DateInputRowModelBuilder datePickerMessage(CharSequence message);

  /**
   * @param messageRes The resource id of friendly text in date picker view.
   */
  DateInputRowModelBuilder datePickerMessage(int messageRes);

  /**
   * @param formatArgs The varargs that are passed along into a formatted string for the message
   */
  DateInputRowModelBuilder datePickerMessage(@StringRes int textRes, Object... formatArgs);

  /**
   * @param messageRes The friendly text display in date picker view.
   */
  DateInputRowModelBuilder datePickerMessageQuantityRes(@PluralsRes int messageRes, int quantity,
      Object... formatArgs);

  /**
   * @param title The header text of date picker view.
   */
  DateInputRowModelBuilder datePickerTitle(CharSequence title);

  /**
   * @param titleRes The resource id of header text of date picker view.
   */
  DateInputRowModelBuilder datePickerTitle(int titleRes);

  /**
   * @param formatArgs The varargs that are passed along into a formatted string for the title
   */
  DateInputRowModelBuilder datePickerTitle(@StringRes int textRes, Object... formatArgs);

  /**
   * @param titleRes The resource id of header text of date picker view.
   */
  DateInputRowModelBuilder datePickerTitleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs);

  /**
   * @param text The hint text for the edit text.
   */
  DateInputRowModelBuilder placeholderText(CharSequence text);

  /**
   * @param textRes The hint text for the edit text.
   */
  DateInputRowModelBuilder placeholderText(@StringRes int textRes);

  /**
   * @param formatArgs The varargs that are passed along into a formatted string for the text
   */
  DateInputRowModelBuilder placeholderText(@StringRes int textRes, Object... formatArgs);

  /**
   * Plural form of the hint text: the plural resource is chosen by quantity and then formatted
   * with formatArgs.
   */
  DateInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int plurals, int quantity,
      Object... formatArgs);

  /**
   * @param text The text to display as the accessibility value
   */
  DateInputRowModelBuilder accessibilityText(CharSequence text);

  /**
   * @param textRes The text to display as the accessibility value
   */
  DateInputRowModelBuilder accessibilityText(@StringRes int textRes);

  /**
   * @param formatArgs The varargs that are passed along into a formatted string for the text
   */
  DateInputRowModelBuilder accessibilityText(@StringRes int textRes, Object... formatArgs);

  /**
   * @param plurals The text to display as the accessibility value
   */
  DateInputRowModelBuilder accessibilityTextQuantityRes(@PluralsRes int plurals, int quantity,
      Object... formatArgs);

  DateInputRowModelBuilder captionText(@Nullable CharSequence captionText);

  DateInputRowModelBuilder captionText(@StringRes int captionText);

  DateInputRowModelBuilder captionText(@StringRes int captionText, Object... formatArg);

  DateInputRowModelBuilder captionTextQuantityRes(@PluralsRes int plurals, int quantity,
      Object... formatArgs);

  DateInputRowModelBuilder onDateChangedListener(@NonNull Function1 onDateChangedListener);

  DateInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> onVisibilityStateChanged);

  DateInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> onVisibilityChanged);

  DateInputRowModelBuilder id(@NonNull CharSequence key);

  DateInputRowModelBuilder id(@NonNull CharSequence key, long secondaryKey);

  DateInputRowModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  DateInputRowModelBuilder id(long id);

  DateInputRowModelBuilder id(long id1, long id2);

  DateInputRowModelBuilder id(@Nullable Number... ids);

  /**
   * Changes how many grid spans the row takes; null is allowed.
   */
  DateInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Callbacks run when the model is bound to or unbound from a DateInputRow.
   */
  DateInputRowModelBuilder onBind(OnModelBoundListener<DateInputRowModel_, DateInputRow> onBind);

  DateInputRowModelBuilder onUnbind(OnModelUnboundListener<DateInputRowModel_, DateInputRow> onUnbind);
}

/*
 * Declares the fluent setters for a CheckboxInputRowModel_ bound to a CheckboxInputRow view: label
 * text, its style, the checked state and a listener for changes, each returning the builder for
 * chaining in an Epoxy build.
 */
package life.league.genesis.commons.widget.input;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface CheckboxInputRowModelBuilder {

  CheckboxInputRowModelBuilder id(long id);

  CheckboxInputRowModelBuilder id(long id1, long id2);

  CheckboxInputRowModelBuilder id(CharSequence key);

  CheckboxInputRowModelBuilder id(CharSequence key1, long id2);

  CheckboxInputRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CheckboxInputRowModelBuilder id(Number... ids);

  CheckboxInputRowModelBuilder onBind(
      OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> listener);

  CheckboxInputRowModelBuilder onUnbind(
      OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> listener);

  CheckboxInputRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> listener);

  CheckboxInputRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> listener);

  /**
   * The label takes four forms: a literal, a resource id, a resource id with format arguments, or
   * a quantity-selected plural with arguments.
   */
  CheckboxInputRowModelBuilder text(CharSequence text);

  CheckboxInputRowModelBuilder text(int textRes);

  CheckboxInputRowModelBuilder text(int textRes, Object... textFormatArgs);

  CheckboxInputRowModelBuilder textQuantityRes(int textRes, int quantity,
      Object... textFormatArgs);

  /**
   * textStyle is a boxed Integer, so unlike the int setters it can receive null.
   */
  CheckboxInputRowModelBuilder textStyle(Integer textStyle);

  /**
   * This sets the checked state the row shows when it is bound. Changes the user makes reach the
   * caller through onCheckedChangeListener.
   */
  CheckboxInputRowModelBuilder checked(boolean checked);

  /**
   * The model-aware overload's callback receives the model, the row view, the CompoundButton, the
   * new checked state and the adapter position. The plain CompoundButton overload receives only
   * the button and the boolean.
   */
  CheckboxInputRowModelBuilder onCheckedChangeListener(
      OnModelCheckedChangeListener<CheckboxInputRowModel_, CheckboxInputRow> onCheckedChangeListener);

  CheckboxInputRowModelBuilder onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  /**
   * Margin is given as a SpacingAttrRes value rather than raw pixels.
   */
  CheckboxInputRowModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * The callback lets a grid give this row a span other than the default.
   */
  CheckboxInputRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

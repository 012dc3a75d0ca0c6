/*
 * Declares the chained setters for a LeagueCreditCardModel_ bound to a LeagueCreditCard view,
 * which carries an amount and an accessibility description. Each of these can be set from literal
 * text or from a plain, formatted or plurals string resource. Each setter returns the builder, and
 * the click, margin, span, id and lifecycle setters connect the model to an Epoxy controller.
 */
package life.league.genesis.commons.widget.card;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Interface definition for a model builder.
 */
public interface LeagueCreditCardModelBuilder {

  LeagueCreditCardModelBuilder onClick(
      OnModelClickListener<LeagueCreditCardModel_, LeagueCreditCard> onModelClickListener);

  LeagueCreditCardModelBuilder onClick(View.OnClickListener onClickListener);

  LeagueCreditCardModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * The description is its own prop, separate from the amount, and this interface does not derive
   * either one from the other.
   */
  LeagueCreditCardModelBuilder accessibilityDescription(int textRes);

  LeagueCreditCardModelBuilder accessibilityDescription(int textRes,
      Object... formatArgs);

  LeagueCreditCardModelBuilder accessibilityDescription(CharSequence accessibilityDescription);

  LeagueCreditCardModelBuilder accessibilityDescriptionQuantityRes(int accessibilityDescriptionQuantityRes,
      int quantity, Object... formatArgs);

  LeagueCreditCardModelBuilder creditCardAmount(int textRes);

  LeagueCreditCardModelBuilder creditCardAmount(int textRes,
      Object... formatArgs);

  LeagueCreditCardModelBuilder creditCardAmount(CharSequence creditCardAmount);

  /**
   * Here quantity picks the plural form of creditCardAmountQuantityRes, so in English a quantity
   * of 1 selects the "one" form. formatArgs then fill that form's placeholders.
   */
  LeagueCreditCardModelBuilder creditCardAmountQuantityRes(int creditCardAmountQuantityRes,
      int quantity, Object... formatArgs);

  LeagueCreditCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LeagueCreditCardModelBuilder id(CharSequence key);

  LeagueCreditCardModelBuilder id(CharSequence key, long value);

  LeagueCreditCardModelBuilder id(CharSequence key, CharSequence... values);

  LeagueCreditCardModelBuilder id(long id);

  LeagueCreditCardModelBuilder id(long id1, long id2);

  LeagueCreditCardModelBuilder id(Number... ids);

  /**
   * The listener receives the model and the LeagueCreditCard view each time Epoxy binds them.
   */
  LeagueCreditCardModelBuilder onBind(
      OnModelBoundListener<LeagueCreditCardModel_, LeagueCreditCard> listener);

  LeagueCreditCardModelBuilder onUnbind(
      OnModelUnboundListener<LeagueCreditCardModel_, LeagueCreditCard> listener);

  LeagueCreditCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LeagueCreditCardModel_, LeagueCreditCard> listener);

  LeagueCreditCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LeagueCreditCardModel_, LeagueCreditCard> listener);
}

/*
 * Declares the chained setters a caller uses to configure a PillButtonModel_ inside an Epoxy
 * controller, and every method returns this same builder so calls can be strung together. Text,
 * colour, image, margin and loading values set here become model props. The id overloads give the
 * model the stable identity Epoxy needs to match it across rebuilds. The listener setters attach
 * to the bind, unbind and visibility callbacks of a PillButton view.
 */
package life.league.genesis.commons.widget.button;

import android.graphics.drawable.Drawable;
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
public interface PillButtonModelBuilder {

  /**
   * The Epoxy form gives the listener the model, the bound PillButton, the clicked view and its
   * adapter position, which the plain View.OnClickListener overload below does not.
   */
  PillButtonModelBuilder onClick(OnModelClickListener<PillButtonModel_, PillButton> clickListener);

  PillButtonModelBuilder onClick(View.OnClickListener clickListener);

  PillButtonModelBuilder text(int textRes);

  PillButtonModelBuilder text(int textRes, Object... formatArgs);

  PillButtonModelBuilder text(CharSequence text);

  PillButtonModelBuilder textQuantityRes(int textRes, int quantity, Object... formatArgs);

  PillButtonModelBuilder textColorAttr(int textColorAttr);

  PillButtonModelBuilder textColorRes(int textColorRes);

  /**
   * Takes a boxed Integer rather than an int, unlike the text colour setters above, so null is a
   * legal argument here.
   */
  PillButtonModelBuilder backgroundColorAttr(Integer backgroundColorAttr);

  PillButtonModelBuilder backgroundColorRes(Integer backgroundColorRes);

  PillButtonModelBuilder imageSrc(Drawable imageSrc);

  PillButtonModelBuilder imageResourceId(int imageResId);

  PillButtonModelBuilder marginRes(SpacingAttrRes marginRes);

  PillButtonModelBuilder loadingState(boolean loadingState);

  PillButtonModelBuilder contentDescription(int contentDescriptionRes);

  PillButtonModelBuilder contentDescription(int contentDescriptionRes, Object... formatArgs);

  PillButtonModelBuilder contentDescription(CharSequence contentDescription);

  PillButtonModelBuilder contentDescriptionQuantityRes(int contentDescriptionQuantityRes, int quantity, Object... formatArgs);

  /**
   * Epoxy rejects duplicate ids within one controller build unless duplicate filtering is turned
   * on, so each pill button added in a build needs distinct id inputs.
   */
  PillButtonModelBuilder id(CharSequence key);

  PillButtonModelBuilder id(CharSequence key, long value);

  PillButtonModelBuilder id(CharSequence key, CharSequence... values);

  PillButtonModelBuilder id(long id);

  PillButtonModelBuilder id(long id1, long id2);

  PillButtonModelBuilder id(Number... ids);

  PillButtonModelBuilder onBind(OnModelBoundListener<PillButtonModel_, PillButton> listener);

  PillButtonModelBuilder onUnbind(OnModelUnboundListener<PillButtonModel_, PillButton> listener);

  PillButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PillButtonModel_, PillButton> listener);

  PillButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> listener);

  PillButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

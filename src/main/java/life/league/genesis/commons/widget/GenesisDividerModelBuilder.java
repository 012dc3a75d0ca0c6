/*
 * Declares the chained setters that configure a GenesisDivider list item. Several id overloads
 * identify the item, and listener setters attach bind, unbind and visibility callbacks typed to
 * GenesisDividerModel_ and GenesisDivider. color, dividerHeight and marginRes set how the divider
 * looks, and every method returns the builder so that calls can be strung together.
 */
package life.league.genesis.commons.widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface GenesisDividerModelBuilder {
  /**
   * Each id overload combines its keys or numbers into a single id that identifies the item when
   * the list is diffed.
   */
  GenesisDividerModelBuilder id(CharSequence key);

  GenesisDividerModelBuilder id(CharSequence key, long id);

  GenesisDividerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenesisDividerModelBuilder id(Number... arg0);

  GenesisDividerModelBuilder id(long id);

  GenesisDividerModelBuilder id(long id1, long id2);

  GenesisDividerModelBuilder onBind(
      OnModelBoundListener<GenesisDividerModel_, GenesisDivider> arg0);

  GenesisDividerModelBuilder onUnbind(
      OnModelUnboundListener<GenesisDividerModel_, GenesisDivider> arg0);

  GenesisDividerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenesisDividerModel_, GenesisDivider> arg0);

  GenesisDividerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenesisDividerModel_, GenesisDivider> arg0);

  /**
   * Lets a grid layout ask the given callback how many spans this item takes.
   */
  GenesisDividerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Divider color.
   */
  GenesisDividerModelBuilder color(int color);

  /**
   * Divider height.
   */
  GenesisDividerModelBuilder dividerHeight(int dividerHeight);

  /**
   * Margin attribute
   */
  GenesisDividerModelBuilder marginRes(SpacingAttrRes marginRes);
}

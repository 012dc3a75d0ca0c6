/*
 * Declares the chainable setters for a SimpleAvatarHeaderModel_ shown as a SimpleAvatarHeader
 * view: an avatar image, a name text and an optional settings control. Each setter returns the
 * builder, so the row can be configured fluently in an Epoxy build after an id is chosen. Click
 * handling is split between the row as a whole and the settings control, each with a model-aware
 * and a plain View overload.
 */
package life.league.genesis.commons.widget.header;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface SimpleAvatarHeaderModelBuilder {

  /**
   * These id overloads let Epoxy match this model across rebuilds, so the id needs to be unique in
   * the controller's build.
   */
  SimpleAvatarHeaderModelBuilder id(long id);

  SimpleAvatarHeaderModelBuilder id(long id1, long id2);

  SimpleAvatarHeaderModelBuilder id(CharSequence key);

  SimpleAvatarHeaderModelBuilder id(CharSequence key1, long id2);

  SimpleAvatarHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SimpleAvatarHeaderModelBuilder id(Number... ids);

  SimpleAvatarHeaderModelBuilder onBind(
      OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  SimpleAvatarHeaderModelBuilder onUnbind(
      OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  SimpleAvatarHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  SimpleAvatarHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  /**
   * The model-aware overload passes the model and view to the handler, while the plain overload
   * passes only the clicked view.
   */
  SimpleAvatarHeaderModelBuilder onClick(OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  SimpleAvatarHeaderModelBuilder onClick(View.OnClickListener listener);

  /**
   * Both imageResource and imageResourceAttr take an int. The second is named for an attribute id,
   * so it expects an attribute rather than a drawable id.
   */
  SimpleAvatarHeaderModelBuilder imageResource(int imageResource);

  SimpleAvatarHeaderModelBuilder imageResourceAttr(int imageResource);

  SimpleAvatarHeaderModelBuilder imageContentId(String imageContentId);

  SimpleAvatarHeaderModelBuilder imageSrc(Drawable imageSrc);

  /**
   * The name text takes a literal, a resource id, a resource id with format arguments, or a
   * quantity-selected plural with arguments.
   */
  SimpleAvatarHeaderModelBuilder nameText(CharSequence nameText);

  SimpleAvatarHeaderModelBuilder nameText(int nameTextRes);

  SimpleAvatarHeaderModelBuilder nameText(int nameTextRes, Object... nameTextFormatArgs);

  SimpleAvatarHeaderModelBuilder nameTextQuantityRes(int nameTextRes, int quantity,
      Object... nameTextFormatArgs);

  /**
   * This flag controls the settings control, whose clicks are routed through the separate
   * settingsOnClick overloads below.
   */
  SimpleAvatarHeaderModelBuilder showSettings(boolean showSettings);

  SimpleAvatarHeaderModelBuilder settingsOnClick(OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  SimpleAvatarHeaderModelBuilder settingsOnClick(View.OnClickListener listener);

  /**
   * Margin is given as a SpacingAttrRes value rather than pixels.
   */
  SimpleAvatarHeaderModelBuilder marginRes(SpacingAttrRes margin);

  SimpleAvatarHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

/*
 * Declares a chainable setter contract for configuring a header row model, HeaderModel_, that
 * binds to a Header view inside an Epoxy controller. Every method returns the builder itself, so a
 * caller can set identity, texts, image, styling, spacing and listeners in one fluent expression.
 * The listener types pair the model with the Header view, so callbacks can reach both.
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

public interface HeaderModelBuilder {

  /**
   * Epoxy uses this id to match models between builds, so ids need to be unique among the models a
   * controller adds in one build.
   */
  HeaderModelBuilder id(long id);

  HeaderModelBuilder id(long id1, long id2);

  HeaderModelBuilder id(CharSequence key);

  HeaderModelBuilder id(CharSequence key1, long id2);

  HeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HeaderModelBuilder id(Number... ids);

  /**
   * Lifecycle and visibility listeners receive both the model and the bound Header view, so they
   * can read model state while acting on the view.
   */
  HeaderModelBuilder onBind(OnModelBoundListener<HeaderModel_, Header> listener);

  HeaderModelBuilder onUnbind(OnModelUnboundListener<HeaderModel_, Header> listener);

  HeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderModel_, Header> listener);

  HeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderModel_, Header> listener);

  /**
   * Two click overloads exist. The model-aware listener also gets the model and view, while the
   * plain View.OnClickListener gets only the clicked view.
   */
  HeaderModelBuilder onActionClick(OnModelClickListener<HeaderModel_, Header> listener);

  HeaderModelBuilder onActionClick(View.OnClickListener listener);

  /**
   * Padding and margin are separate properties, each given as a SpacingAttrRes value rather than a
   * raw pixel size.
   */
  HeaderModelBuilder paddingRes(SpacingAttrRes padding);

  HeaderModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * The callback lets a grid layout give this header a span other than the default, for example
   * the full width of the row.
   */
  HeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The image can be supplied three ways: as a resource id, as a content id string, or as a
   * Drawable.
   */
  HeaderModelBuilder imageResource(int imageResource);

  HeaderModelBuilder imageContentId(String imageContentId);

  HeaderModelBuilder imageSrc(Drawable imageSrc);

  /**
   * Each text property has four forms: a literal CharSequence, a resource id, a resource id with
   * format arguments, and a quantity form in which the quantity selects the plural variant before
   * the arguments are applied, for example 1 versus 3.
   */
  HeaderModelBuilder headerText(CharSequence headerText);

  HeaderModelBuilder headerText(int headerTextRes);

  HeaderModelBuilder headerText(int headerTextRes, Object... headerTextFormatArgs);

  HeaderModelBuilder headerTextQuantityRes(int headerTextRes, int quantity,
      Object... headerTextFormatArgs);

  HeaderModelBuilder headerStyle(int headerStyle);

  HeaderModelBuilder headerAccessibility(boolean headerAccessibility);

  HeaderModelBuilder headerBackgroundColorAttr(int headerBackgroundColorAttr);

  HeaderModelBuilder headerGravity(int headerGravity);

  HeaderModelBuilder descriptionText(CharSequence descriptionText);

  HeaderModelBuilder descriptionText(int descriptionTextRes);

  HeaderModelBuilder descriptionText(int descriptionTextRes,
      Object... descriptionTextFormatArgs);

  HeaderModelBuilder descriptionTextQuantityRes(int descriptionTextRes, int quantity,
      Object... descriptionTextFormatArgs);

  HeaderModelBuilder descriptionStyle(int descriptionStyle);

  HeaderModelBuilder descriptionGravity(int descriptionGravity);

  HeaderModelBuilder overline(CharSequence overline);

  HeaderModelBuilder overline(int overlineRes);

  HeaderModelBuilder overline(int overlineRes, Object... overlineFormatArgs);

  HeaderModelBuilder overlineQuantityRes(int overlineRes, int quantity,
      Object... overlineFormatArgs);

  HeaderModelBuilder actionText(CharSequence actionText);

  HeaderModelBuilder actionText(int actionTextRes);

  HeaderModelBuilder actionText(int actionTextRes, Object... actionTextFormatArgs);

  HeaderModelBuilder actionTextQuantityRes(int actionTextRes, int quantity,
      Object... actionTextFormatArgs);

  /**
   * Unlike the int setters, this one takes a boxed Integer, so it can receive null.
   */
  HeaderModelBuilder actionIconRes(Integer actionIconRes);
}

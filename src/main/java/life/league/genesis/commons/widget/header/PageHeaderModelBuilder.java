/*
 * Declares the fluent configuration contract for a page-level header model, PageHeaderModel_,
 * bound to a PageHeader view. Every setter returns the builder, so the whole header can be
 * described in one chained expression within an Epoxy build. Beyond the texts and action shared
 * with the plain header, it adds lists of images, a swoop colour, several badge images and a
 * separate header image. A caller starts with an id overload and can then set properties and
 * listeners; the interface itself fixes no order among them.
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

import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface PageHeaderModelBuilder {

  /**
   * The id overloads accept numbers, strings or a mix of both. The varargs forms build one
   * identity from several keys, for example a section name plus an item number.
   */
  PageHeaderModelBuilder id(long id);

  PageHeaderModelBuilder id(long id1, long id2);

  PageHeaderModelBuilder id(CharSequence key);

  PageHeaderModelBuilder id(CharSequence key1, long id2);

  PageHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PageHeaderModelBuilder id(Number... ids);

  /**
   * Bind, unbind and visibility listeners are typed to PageHeaderModel_ and PageHeader, so each
   * callback receives this model and its view.
   */
  PageHeaderModelBuilder onBind(OnModelBoundListener<PageHeaderModel_, PageHeader> listener);

  PageHeaderModelBuilder onUnbind(OnModelUnboundListener<PageHeaderModel_, PageHeader> listener);

  PageHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PageHeaderModel_, PageHeader> listener);

  PageHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PageHeaderModel_, PageHeader> listener);

  /**
   * Header images are given as lists, one of resource ids and one of content id strings.
   */
  PageHeaderModelBuilder imageResources(List<Integer> value);

  PageHeaderModelBuilder imageContentIds(List<String> value);

  /**
   * The swoop colour can be given either as a colour value or, through swoopColorAttrRes, as an
   * attribute id.
   */
  PageHeaderModelBuilder swoopColor(int swoopColor);

  PageHeaderModelBuilder swoopColorAttrRes(int swoopColorAttrRes);

  /**
   * Badge imagery is split across distinct properties: top badge, badge and square badge. Each is
   * fed from a URL, a Drawable, a resource id or a content id depending on the setter.
   */
  PageHeaderModelBuilder topBadgeImageUrl(String topBadgeImageUrl);

  PageHeaderModelBuilder badgeImageUrl(String badgeImageUrl);

  PageHeaderModelBuilder badgeImageSrc(Drawable badgeImageSrc);

  PageHeaderModelBuilder badgeImageResource(int badgeImageResource);

  PageHeaderModelBuilder squareBadgeResource(int squareBadgeResource);

  PageHeaderModelBuilder badgeImageContentId(String badgeImageContentId);

  PageHeaderModelBuilder headerColorAttr(int headerColorAttr);

  PageHeaderModelBuilder headerStyle(int headerStyle);

  /**
   * Overline, header, description and action texts each take four forms: a literal, a resource id,
   * a resource id with format arguments, or a quantity-selected plural with arguments.
   */
  PageHeaderModelBuilder overline(CharSequence overline);

  PageHeaderModelBuilder overline(int overlineRes);

  PageHeaderModelBuilder overline(int overlineRes, Object... overlineFormatArgs);

  PageHeaderModelBuilder overlineQuantityRes(int overlineRes, int quantity,
      Object... overlineFormatArgs);

  PageHeaderModelBuilder headerText(CharSequence headerText);

  PageHeaderModelBuilder headerText(int headerTextRes);

  PageHeaderModelBuilder headerText(int headerTextRes, Object... headerTextFormatArgs);

  PageHeaderModelBuilder headerTextQuantityRes(int headerTextRes, int quantity,
      Object... headerTextFormatArgs);

  PageHeaderModelBuilder descriptionText(CharSequence descriptionText);

  PageHeaderModelBuilder descriptionText(int descriptionTextRes);

  PageHeaderModelBuilder descriptionText(int descriptionTextRes,
      Object... descriptionTextFormatArgs);

  PageHeaderModelBuilder descriptionTextQuantityRes(int descriptionTextRes, int quantity,
      Object... descriptionTextFormatArgs);

  PageHeaderModelBuilder actionText(CharSequence actionText);

  PageHeaderModelBuilder actionText(int actionTextRes);

  PageHeaderModelBuilder actionText(int actionTextRes, Object... actionTextFormatArgs);

  PageHeaderModelBuilder actionTextQuantityRes(int actionTextRes, int quantity,
      Object... actionTextFormatArgs);

  /**
   * The boxed Integer allows null here, unlike the primitive int resource setters.
   */
  PageHeaderModelBuilder actionIconRes(Integer actionIconRes);

  /**
   * The model-aware click overload also gets the model and view, while the View.OnClickListener
   * form sees only the clicked view.
   */
  PageHeaderModelBuilder onActionClick(OnModelClickListener<PageHeaderModel_, PageHeader> listener);

  PageHeaderModelBuilder onActionClick(View.OnClickListener listener);

  PageHeaderModelBuilder descriptionStyle(int descriptionStyle);

  /**
   * The top badge can also be set directly as a Drawable, alongside its URL setter.
   */
  PageHeaderModelBuilder topBadgeImageDrawable(Drawable topBadgeImageDrawable);

  /**
   * The header image has its own resource, content id and Drawable setters, separate from the
   * badge and list images.
   */
  PageHeaderModelBuilder headerImageResource(int headerImageResource);

  PageHeaderModelBuilder headerImageContentId(String headerImageContentId);

  PageHeaderModelBuilder headerImageSrc(Drawable headerImageSrc);

  /**
   * Only padding is offered here; unlike HeaderModelBuilder there is no marginRes setter.
   */
  PageHeaderModelBuilder paddingRes(SpacingAttrRes padding);

  /**
   * The callback lets a grid give this header a custom span, such as the full row.
   */
  PageHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

/*
 * Declares the chained setter contract for a sticker list item. Each call returns the builder, so
 * a caller can set an id, lifecycle listeners, title, subtitle and details text, and the handle
 * status in one expression before adding the model to an Epoxy controller. BenefitStickerModel_
 * implements it and returns itself from each of these calls.
 */
package life.league.genesis.commons.widget.sticker;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BenefitStickerModelBuilder {
  /**
   * The id overloads combine their arguments into the single identity Epoxy uses to match this
   * item across list updates, so two items in one list need distinct ids.
   */
  BenefitStickerModelBuilder id(long id);

  BenefitStickerModelBuilder id(long id1, long id2);

  BenefitStickerModelBuilder id(CharSequence key);

  BenefitStickerModelBuilder id(CharSequence key, long id);

  BenefitStickerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BenefitStickerModelBuilder id(Number... ids);

  BenefitStickerModelBuilder onBind(OnModelBoundListener<BenefitStickerModel_, BenefitSticker> listener);

  BenefitStickerModelBuilder onUnbind(OnModelUnboundListener<BenefitStickerModel_, BenefitSticker> listener);

  BenefitStickerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BenefitStickerModel_, BenefitSticker> listener);

  BenefitStickerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BenefitStickerModel_, BenefitSticker> listener);

  BenefitStickerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each text has four forms: a string resource, a string resource with format arguments, a
   * literal CharSequence, or a plural resource chosen by quantity. The latest call for a text
   * replaces any earlier form.
   */
  BenefitStickerModelBuilder subtitleText(int stringRes);

  BenefitStickerModelBuilder subtitleText(int stringRes, Object... formatArgs);

  BenefitStickerModelBuilder subtitleText(CharSequence subtitleText);

  BenefitStickerModelBuilder subtitleTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  BenefitStickerModelBuilder titleText(int stringRes);

  BenefitStickerModelBuilder titleText(int stringRes, Object... formatArgs);

  BenefitStickerModelBuilder titleText(CharSequence titleText);

  BenefitStickerModelBuilder titleTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  BenefitStickerModelBuilder detailsText(int stringRes);

  BenefitStickerModelBuilder detailsText(int stringRes, Object... formatArgs);

  BenefitStickerModelBuilder detailsText(CharSequence detailsText);

  BenefitStickerModelBuilder detailsTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  BenefitStickerModelBuilder handleStatus(int handleStatus);
}

/*
 * Declares the chained setters for a CardModel_ bound to a Card view. It has five text slots
 * (caption, title, description, overline and action), each with resource, formatted, literal and
 * plurals overloads. It also has an image given as a Drawable or a URL with a Card.ImageShape,
 * plus size, margin and click handling. Every setter returns the builder, so a card is configured
 * in one fluent expression inside an Epoxy controller. The id and lifecycle overloads tie the card
 * to Epoxy's diffing and bind callbacks.
 */
package life.league.genesis.commons.widget.card;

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
public interface CardModelBuilder {

  CardModelBuilder id(CharSequence key);

  CardModelBuilder id(CharSequence key, long value);

  CardModelBuilder id(CharSequence key, CharSequence... values);

  CardModelBuilder id(long id);

  CardModelBuilder id(long id1, long id2);

  CardModelBuilder id(Number... ids);

  CardModelBuilder captionText(int textRes);

  CardModelBuilder captionText(int textRes, Object... formatArgs);

  CardModelBuilder captionText(CharSequence text);

  /**
   * Under Android plurals handling, quantity only picks which plural form of textRes applies, and
   * formatArgs then fill that form's placeholders. The number is not shown unless it is also
   * passed among formatArgs.
   */
  CardModelBuilder captionTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  CardModelBuilder titleText(int textRes);

  CardModelBuilder titleText(int textRes, Object... formatArgs);

  CardModelBuilder titleText(CharSequence text);

  CardModelBuilder titleTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  CardModelBuilder descriptionText(int textRes);

  CardModelBuilder descriptionText(int textRes, Object... formatArgs);

  CardModelBuilder descriptionText(CharSequence text);

  CardModelBuilder descriptionTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  CardModelBuilder overlineText(int textRes);

  CardModelBuilder overlineText(int textRes, Object... formatArgs);

  CardModelBuilder overlineText(CharSequence text);

  CardModelBuilder overlineTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  CardModelBuilder actionText(int textRes);

  CardModelBuilder actionText(int textRes, Object... formatArgs);

  CardModelBuilder actionText(CharSequence text);

  CardModelBuilder actionTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  CardModelBuilder imageSrc(Drawable imageSrc);

  CardModelBuilder imageUrl(String imageUrl);

  CardModelBuilder imageShape(Card.ImageShape imageShape);

  /**
   * size is a bare int, and nothing in this declaration fixes its unit or its allowed range.
   */
  CardModelBuilder size(int size);

  CardModelBuilder onClick(OnModelClickListener<CardModel_, Card> clickListener);

  CardModelBuilder onClick(View.OnClickListener clickListener);

  CardModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * titleMaxLines takes a boxed Integer, so null is a legal argument and is distinct from any line
   * count.
   */
  CardModelBuilder titleMaxLines(Integer maxLines);

  CardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CardModelBuilder imageContentId(String imageContentId);

  CardModelBuilder highlightOverline(boolean highlightOverline);

  CardModelBuilder onBind(OnModelBoundListener<CardModel_, Card> listener);

  CardModelBuilder onUnbind(OnModelUnboundListener<CardModel_, Card> listener);

  CardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardModel_, Card> listener);

  CardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardModel_, Card> listener);
}

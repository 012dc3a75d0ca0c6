/*
 * Declares the chained setters for a ConversationCardModel_ bound to a ConversationCard view,
 * which has a whole-card click plus separate left and right actions, each with its own text, image
 * and listener. The title, description, both actions and the top overlay take text through
 * resource, formatted, literal and plurals overloads. Images take either an int resource or a
 * Drawable, and offline is a boolean flag. Each setter returns the builder so calls chain. The id
 * and lifecycle setters connect the model to Epoxy's diffing and bind callbacks.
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
public interface ConversationCardModelBuilder {

  /**
   * There are three click targets: the whole card, the left action and the right action. Each one
   * has an Epoxy-listener overload and a plain View listener overload.
   */
  ConversationCardModelBuilder onClick(OnModelClickListener<ConversationCardModel_, ConversationCard> clickListener);

  ConversationCardModelBuilder onClick(View.OnClickListener clickListener);

  /**
   * The Epoxy overload receives the model, the view, the clicked view and the adapter position, so
   * a handler can tell which card was tapped without capturing its own state.
   */
  ConversationCardModelBuilder onLeftActionClick(OnModelClickListener<ConversationCardModel_, ConversationCard> clickListener);

  ConversationCardModelBuilder onLeftActionClick(View.OnClickListener clickListener);

  ConversationCardModelBuilder onRightActionClick(OnModelClickListener<ConversationCardModel_, ConversationCard> clickListener);

  ConversationCardModelBuilder onRightActionClick(View.OnClickListener clickListener);

  ConversationCardModelBuilder marginRes(SpacingAttrRes marginRes);

  ConversationCardModelBuilder titleText(int textRes);

  ConversationCardModelBuilder titleText(int textRes, Object... formatArgs);

  ConversationCardModelBuilder titleText(CharSequence text);

  ConversationCardModelBuilder titleTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  ConversationCardModelBuilder descriptionText(int textRes);

  ConversationCardModelBuilder descriptionText(int textRes, Object... formatArgs);

  ConversationCardModelBuilder descriptionText(CharSequence text);

  ConversationCardModelBuilder descriptionTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  ConversationCardModelBuilder leftActionText(int textRes);

  ConversationCardModelBuilder leftActionText(int textRes, Object... formatArgs);

  ConversationCardModelBuilder leftActionText(CharSequence text);

  ConversationCardModelBuilder leftActionTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  ConversationCardModelBuilder rightActionText(int textRes);

  ConversationCardModelBuilder rightActionText(int textRes, Object... formatArgs);

  ConversationCardModelBuilder rightActionText(CharSequence text);

  ConversationCardModelBuilder rightActionTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  /**
   * An int argument picks this resource overload and a Drawable picks the next one. A null
   * argument can only match the Drawable form, because this form takes a primitive.
   */
  ConversationCardModelBuilder imageSrc(int imageRes);

  ConversationCardModelBuilder imageSrc(Drawable imageSrc);

  ConversationCardModelBuilder imageContentId(String imageContentId);

  ConversationCardModelBuilder actionLeftImageSrc(int imageRes);

  ConversationCardModelBuilder actionLeftImageSrc(Drawable imageSrc);

  ConversationCardModelBuilder actionRightImageSrc(int imageRes);

  ConversationCardModelBuilder actionRightImageSrc(Drawable imageSrc);

  ConversationCardModelBuilder topOverlayText(int textRes);

  ConversationCardModelBuilder topOverlayText(int textRes, Object... formatArgs);

  ConversationCardModelBuilder topOverlayText(CharSequence text);

  ConversationCardModelBuilder topOverlayTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  ConversationCardModelBuilder offline(boolean offline);

  ConversationCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Epoxy hashes a CharSequence key, on its own or combined with a long or further strings, into
   * the model's long id. The same inputs therefore give the same id on every rebuild.
   */
  ConversationCardModelBuilder id(CharSequence key);

  ConversationCardModelBuilder id(CharSequence key, long value);

  ConversationCardModelBuilder id(CharSequence key, CharSequence... values);

  ConversationCardModelBuilder id(long id);

  ConversationCardModelBuilder id(long id1, long id2);

  ConversationCardModelBuilder id(Number... ids);

  /**
   * onBind and onUnbind listeners run as Epoxy attaches the model to a recycled ConversationCard
   * view and later releases it.
   */
  ConversationCardModelBuilder onBind(OnModelBoundListener<ConversationCardModel_, ConversationCard> listener);

  ConversationCardModelBuilder onUnbind(OnModelUnboundListener<ConversationCardModel_, ConversationCard> listener);

  /**
   * Visibility state events only arrive when an EpoxyVisibilityTracker is attached to the
   * RecyclerView.
   */
  ConversationCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> listener);

  ConversationCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> listener);
}

/*
 * Declares the chained setters for a StickyButtonFooterModel_, an Epoxy model whose
 * StickyButtonFooter view carries a button with an optional image, a title and a description. Each
 * setter returns the builder so calls chain. Text setters accept literal text, a string resource,
 * a formatted resource or a plurals resource. Click setters accept either a plain View listener or
 * an Epoxy model listener. The two animation setters take an Animator.AnimatorListener, which
 * receives the events of the show or hide animation.
 */
package life.league.genesis.commons.widget.button;

import android.animation.Animator;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Interface definition for a model builder.
 */
public interface StickyButtonFooterModelBuilder {

  StickyButtonFooterModelBuilder id(CharSequence key);

  StickyButtonFooterModelBuilder id(CharSequence key, long value);

  StickyButtonFooterModelBuilder id(CharSequence key, CharSequence... values);

  StickyButtonFooterModelBuilder id(long id);

  StickyButtonFooterModelBuilder id(long id1, long id2);

  StickyButtonFooterModelBuilder id(Number... ids);

  StickyButtonFooterModelBuilder buttonOnClickListener(View.OnClickListener onClickListener);

  StickyButtonFooterModelBuilder buttonOnClickListener(OnModelClickListener<StickyButtonFooterModel_, StickyButtonFooter> onModelClickListener);

  /**
   * The image is given as a String, not as a resource id or Drawable, unlike the text setters
   * beside it.
   */
  StickyButtonFooterModelBuilder buttonImage(String strImage);

  StickyButtonFooterModelBuilder buttonImageContentDescription(String contentDescription);

  StickyButtonFooterModelBuilder buttonText(CharSequence strText);

  StickyButtonFooterModelBuilder buttonText(int strResId);

  /**
   * In this overload, formatArgs fill the placeholders of stringRes. The QuantityRes form below
   * also chooses the plural variant by quantity before it formats.
   */
  StickyButtonFooterModelBuilder buttonText(int stringRes,  Object... formatArgs);

  StickyButtonFooterModelBuilder buttonTextQuantityRes(int stringRes,  int quantity, Object... formatArgs);

  StickyButtonFooterModelBuilder titleText(CharSequence strText);

  StickyButtonFooterModelBuilder titleText(int strResId);

  StickyButtonFooterModelBuilder titleText(int stringRes,  Object... formatArgs);

  StickyButtonFooterModelBuilder titleTextQuantityRes(int stringRes,  int quantity, Object... formatArgs);

  StickyButtonFooterModelBuilder descriptionText(CharSequence strText);

  StickyButtonFooterModelBuilder descriptionText(int strResId);

  StickyButtonFooterModelBuilder descriptionText(int stringRes,  Object... formatArgs);

  StickyButtonFooterModelBuilder descriptionTextQuantityRes(int stringRes,  int quantity, Object... formatArgs);

  StickyButtonFooterModelBuilder descriptionOnCLickListener(View.OnClickListener onClickListener);

  StickyButtonFooterModelBuilder descriptionOnCLickListener(OnModelClickListener<StickyButtonFooterModel_, StickyButtonFooter> onModelClickListener);

  /**
   * When the RecyclerView uses a GridLayoutManager, the callback decides how many grid columns
   * this model spans.
   */
  StickyButtonFooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StickyButtonFooterModelBuilder onBind(OnModelBoundListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

  StickyButtonFooterModelBuilder onUnbind(OnModelUnboundListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

  StickyButtonFooterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

  StickyButtonFooterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

  /**
   * Both animation setters return the builder, so they chain like props. The listener passed in
   * receives the Animator start, end, cancel and repeat callbacks.
   */
  StickyButtonFooterModelBuilder animateAndShow(Animator.AnimatorListener animatorListener);

  StickyButtonFooterModelBuilder animateAndHide(Animator.AnimatorListener animatorListener);
}

/*
 * Declares a chainable setter contract for an Epoxy model of a confirm dialog. Every method
 * returns the builder, so a caller can set identity, visibility and alignment flags, an image, the
 * overline, title, description and alert texts, two buttons, and the bind and visibility hooks in
 * one fluent chain. Text properties share one four-overload pattern. Click and lifecycle hooks
 * take Epoxy listeners typed to ContentConfirmDialogModel_ and the ContentConfirmDialog view, so
 * callbacks receive both the model and its view.
 */
package life.league.genesis.commons.widget.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ContentConfirmDialogModelBuilder {

  /**
   * The id overloads are alternative ways to give the model its identity: one long, two longs, a
   * key with or without a number, several keys, or several numbers. Epoxy uses this id to match
   * models between updates, so it should stay stable for the same item and differ between items.
   */
  ContentConfirmDialogModelBuilder id(long id);

  ContentConfirmDialogModelBuilder id(long id1, long id2);

  ContentConfirmDialogModelBuilder id(CharSequence key);

  ContentConfirmDialogModelBuilder id(CharSequence key, long id);

  ContentConfirmDialogModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContentConfirmDialogModelBuilder id(Number... ids);

  ContentConfirmDialogModelBuilder hideContent(boolean hideContent);

  ContentConfirmDialogModelBuilder centeredContent(boolean centeredContent);

  /**
   * The image can be named in five ways: a resource int, a content id string, a URL, a ready
   * Drawable, or an int attribute. This contract does not say which one takes effect when several
   * are set.
   */
  ContentConfirmDialogModelBuilder imageResource(int imageResource);

  ContentConfirmDialogModelBuilder imageContentId(String imageContentId);

  ContentConfirmDialogModelBuilder imageUrl(String imageUrl);

  ContentConfirmDialogModelBuilder imageSrc(Drawable imageSrc);

  ContentConfirmDialogModelBuilder imageAttr(int imageAttr);

  /**
   * Each text property comes in four forms. The int form takes a string resource, the Object...
   * form adds format arguments, the CharSequence form takes literal text, and the QuantityRes form
   * chooses a plural by the count and then formats it with the arguments.
   */
  ContentConfirmDialogModelBuilder overlineText(int overlineText);

  ContentConfirmDialogModelBuilder overlineText(int overlineText,
      Object... overlineTextArgs);

  ContentConfirmDialogModelBuilder overlineText(CharSequence overlineText);

  ContentConfirmDialogModelBuilder overlineTextQuantityRes(int overlineTextRes,
      int quantity, Object... overlineTextArgs);

  ContentConfirmDialogModelBuilder title(int title);

  ContentConfirmDialogModelBuilder title(int title, Object... titleArgs);

  ContentConfirmDialogModelBuilder title(CharSequence title);

  ContentConfirmDialogModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... titleArgs);

  ContentConfirmDialogModelBuilder titleCentered(boolean titleCentered);

  ContentConfirmDialogModelBuilder description(int description);

  ContentConfirmDialogModelBuilder description(int description,
      Object... descriptionArgs);

  ContentConfirmDialogModelBuilder description(CharSequence description);

  ContentConfirmDialogModelBuilder descriptionQuantityRes(int descriptionRes,
      int quantity, Object... descriptionArgs);

  ContentConfirmDialogModelBuilder useLinkMovementMethod(boolean useLinkMovementMethod);

  /**
   * A button's click handler can be a plain View.OnClickListener or, in the next overload, an
   * Epoxy OnModelClickListener, which receives the model and its bound view along with the click.
   */
  ContentConfirmDialogModelBuilder primaryOnClickListener(
      View.OnClickListener primaryOnClickListener);

  ContentConfirmDialogModelBuilder primaryOnClickListener(
      OnModelClickListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> primaryOnClickListener);

  ContentConfirmDialogModelBuilder primaryButtonText(int primaryButtonText);

  ContentConfirmDialogModelBuilder primaryButtonText(int primaryButtonText,
      Object... primaryButtonTextArgs);

  ContentConfirmDialogModelBuilder primaryButtonText(CharSequence primaryButtonText);

  ContentConfirmDialogModelBuilder primaryButtonTextQuantityRes(
      int primaryButtonTextRes, int quantity, Object... primaryButtonTextArgs);

  /**
   * These are the same two listener forms as for the primary button, applied to the second button.
   */
  ContentConfirmDialogModelBuilder secondaryOnClickListener(
      View.OnClickListener secondaryOnClickListener);

  ContentConfirmDialogModelBuilder secondaryOnClickListener(
      OnModelClickListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> secondaryOnClickListener);

  ContentConfirmDialogModelBuilder secondaryButtonText(int secondaryButtonText);

  ContentConfirmDialogModelBuilder secondaryButtonText(int secondaryButtonText,
      Object... secondaryButtonTextArgs);

  ContentConfirmDialogModelBuilder secondaryButtonText(CharSequence secondaryButtonText);

  ContentConfirmDialogModelBuilder secondaryButtonTextQuantityRes(
      int secondaryButtonTextRes, int quantity, Object... secondaryButtonTextArgs);

  ContentConfirmDialogModelBuilder alertText(int alertText);

  ContentConfirmDialogModelBuilder alertText(int alertText, Object... alertTextArgs);

  ContentConfirmDialogModelBuilder alertText(CharSequence alertText);

  ContentConfirmDialogModelBuilder alertTextQuantityRes(int alertTextRes, int quantity,
      Object... alertTextArgs);

  /**
   * Lets the model report its own span count when it is placed in a grid layout.
   */
  ContentConfirmDialogModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four hooks below take Epoxy callbacks. They run when the model is bound to or unbound from
   * a ContentConfirmDialog view, and when its visibility or visibility state changes.
   */
  ContentConfirmDialogModelBuilder onBind(
      OnModelBoundListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> onBind);

  ContentConfirmDialogModelBuilder onUnbind(
      OnModelUnboundListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> onUnbind);

  ContentConfirmDialogModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> onVisibilityStateChanged);

  ContentConfirmDialogModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> onVisibilityChanged);
}

/*
 * Holds every attribute of a ConversationCard row in an Epoxy list and pushes them onto the card
 * view when it is bound. Each setter stores its value in a field and marks a slot in a BitSet, so
 * bind can tell an attribute the caller set from one left at its default. For the image sources,
 * each setter clears its alternatives, so at most one variant per image is marked. A controller
 * calls addTo, Epoxy builds the card in code through buildView, and bind fills it either
 * completely or, when given a previous model of this class, only where values differ. equals and
 * hashCode compare the same fields so the list diff can tell changed models apart, and every
 * setter calls onMutation first so Epoxy can detect changes made after the model was added.
 */
package life.league.genesis.commons.widget.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class ConversationCardModel_ extends EpoxyModel<ConversationCard>
    implements GeneratedModel<ConversationCard>, ConversationCardModelBuilder {
  /**
   * Records which attributes were set. Slots 1 and 2 are the left action image as resource or
   * drawable, 3 and 4 the right action image, 5, 6 and 7 the main image as drawable, resource or
   * content id, 8 the margin, 9 to 13 the overlay, left action, right action, title and
   * description texts, and 14 to 16 the card, left action and right action click listeners.
   * offline has no slot because bind(ConversationCard) pushes it unconditionally.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(17);

  /**
   * Called after each bind with this model, the card and its adapter position; set by onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<ConversationCardModel_, ConversationCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ConversationCardModel_, ConversationCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Default false; this is the only attribute without a slot, so its default is pushed to the card
   * as a real value on a full bind.
   */
  private boolean offline_Boolean = false;

  /**
   * 0 stands for no resource; the drawable setter puts it back to 0, so equals and hashCode see
   * only the variant in use.
   */
  private int actionLeftImageSrc_Int = 0;

  private Drawable actionLeftImageSrc_Drawable = null;

  private int actionRightImageSrc_Int = 0;

  private Drawable actionRightImageSrc_Drawable = null;

  /**
   * The three main-image fields are mutually exclusive: each main-image setter nulls or zeroes the
   * other two.
   */
  private Drawable imageSrc_Drawable = null;

  private int imageSrc_Int = 0;

  /**
   * Null unless imageContentId was the last main-image setter called.
   */
  private String imageContentId_String;

  /**
   * Null until marginRes is called; bind then uses slot 8 rather than this null to choose between
   * the value and the card's reset.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each text holder keeps either a string, a string resource with optional format arguments, or a
   * plural resource with a quantity, and is resolved against a Context only at bind time, so
   * building the model needs no Context.
   */
  private StringAttributeData topOverlayText_StringAttributeData = new StringAttributeData();

  private StringAttributeData leftActionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData rightActionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  /**
   * The three click listener fields hold either a View.OnClickListener as given or a model
   * listener wrapped by WrappedEpoxyModelClickListener; a null value is still passed to the card
   * when its slot is marked.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  private View.OnClickListener onLeftActionClick_OnClickListener = null;

  private View.OnClickListener onRightActionClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller; addWithDebugValidation then lets the checks in
    // handlePreBind and handlePostBind compare later state against the state at adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The card is created in code by buildView, so there is no layout resource to return; the
    // layout(int) setter throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ConversationCard buildView(ViewGroup parent) {
    // Each call creates a new card with the parent's Context; no attributes are applied here,
    // since bind does that later.
    ConversationCard poop = new ConversationCard(parent.getContext());
    // Matching the parent's width and wrapping the height makes the card fill the row across and
    // size itself to its content.
    poop.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return poop;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ConversationCard object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ConversationCard object) {
  }

  @Override
  public ConversationCardModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the card take a whole row in a grid; with 3 spans it
    // spans all 3.
    return totalSpanCount;
  }

  /**
   * Each id overload defers to EpoxyModel for computing the id and returns this, so id calls chain
   * with the attribute setters.
   */
  @Override
  public ConversationCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConversationCardModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Set this to true if the cards should show as offline
   *
   * @param offline Set to **true** to show fields in offline format
   */
  @Override
  public ConversationCardModel_ offline(boolean offline) {
    // onMutation runs before the field changes, so Epoxy can reject a change to a model already
    // added to a controller while the old value is still in place.
    onMutation();
    this.offline_Boolean = offline;
    return this;
  }

  public boolean offline() {
    return offline_Boolean;
  }

  /**
   * Setting a resource will override any set drawable
   *
   * @param res R.drawable resource ID for the action left image view
   */
  @Override
  public ConversationCardModel_ actionLeftImageSrc(@DrawableRes int res) {
    // Marking slot 1 and clearing slot 2 along with the drawable makes the resource the variant
    // bind uses; for example actionLeftImageSrc(drawable) followed by actionLeftImageSrc(res)
    // leaves slot 1 set, slot 2 clear and the drawable null.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    actionLeftImageSrc_Drawable = null;
    onMutation();
    this.actionLeftImageSrc_Int = res;
    return this;
  }

  public int actionLeftImageSrcInt() {
    return actionLeftImageSrc_Int;
  }

  /**
   * Setting a drawable will override any set resources
   *
   * @param drawable Drawable for the left action image view
   */
  @Override
  public ConversationCardModel_ actionLeftImageSrc(
      @NonNull Drawable drawable) {
    // Mirror of the resource setter: slot 2 wins, slot 1 is cleared and the int returns to 0, so
    // bind calls the drawable overload of setActionLeftImageSrc.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    actionLeftImageSrc_Int = 0;
    onMutation();
    this.actionLeftImageSrc_Drawable = drawable;
    return this;
  }

  public Drawable actionLeftImageSrcDrawable() {
    return actionLeftImageSrc_Drawable;
  }

  /**
   * Setting a resource will override any set drawable
   *
   * @param res R.drawable resource ID for the action right image view
   */
  @Override
  public ConversationCardModel_ actionRightImageSrc(@DrawableRes int res) {
    // Same exclusivity as the left image, using slots 3 and 4 for the right action image.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    actionRightImageSrc_Drawable = null;
    onMutation();
    this.actionRightImageSrc_Int = res;
    return this;
  }

  public int actionRightImageSrcInt() {
    return actionRightImageSrc_Int;
  }

  /**
   * Setting a drawable will override any set resources
   *
   * @param drawable Drawable for the right action image view
   */
  @Override
  public ConversationCardModel_ actionRightImageSrc(
      @NonNull Drawable drawable) {
    // Slot 4 wins over slot 3 and the int returns to 0, so the drawable is the only right action
    // image bind will push.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    actionRightImageSrc_Int = 0;
    onMutation();
    this.actionRightImageSrc_Drawable = drawable;
    return this;
  }

  public Drawable actionRightImageSrcDrawable() {
    return actionRightImageSrc_Drawable;
  }

  /**
   * Setting a drawable will override any previously set resources or content id
   *
   * @param drawable Drawable for the main image view
   */
  @Override
  public ConversationCardModel_ imageSrc(@NonNull Drawable drawable) {
    // The three main-image setters clear each other: imageSrc(res), then imageContentId(id), then
    // imageSrc(drawable) ends with only slot 5 set, the int 0 and the id null, so bind shows the
    // drawable.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageSrc_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = drawable;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  /**
   * Setting a resource will override any drawable or content id set
   *
   * @param res R.drawable resource ID for the main image view
   */
  @Override
  public ConversationCardModel_ imageSrc(@DrawableRes int res) {
    // Slot 6 wins; the drawable and content id are dropped so equals and hashCode do not see
    // leftovers from earlier calls.
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Int = res;
    return this;
  }

  public int imageSrcInt() {
    return imageSrc_Int;
  }

  /**
   * Overrides anything set in imageSrc()
   *
   * @param id Content ID of the main image
   */
  @Override
  public ConversationCardModel_ imageContentId(
      @NonNull String id) {
    // The check runs despite @NonNull because the annotation is not enforced at run time; it comes
    // before any slot change, so a rejected call leaves the model untouched.
    if (id == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    // Slot 7 wins over the drawable and resource, so bind calls setImageContentId instead of
    // setImageSrc.
    assignedAttributes_epoxyGeneratedModel.set(7);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageSrc_Int = 0;
    onMutation();
    this.imageContentId_String = id;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  /**
   * Sets layout margins for card.
   *
   * @param attrRes Spacing resource id
   */
  @Override
  public ConversationCardModel_ marginRes(@NonNull SpacingAttrRes attrRes) {
    // Checked before slot 8 is set, so a null argument throws without marking the margin as
    // assigned.
    if (attrRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.marginRes_SpacingAttrRes = attrRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Sets a text string for the overlay text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ topOverlayText(@StringRes int res) {
    // Every text setter marks its slot; a null format array here means the resource string is used
    // without formatting when resolved.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.topOverlayText_StringAttributeData.setValue(res, null);
    return this;
  }

  /**
   * Sets a text string for the overlay text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ topOverlayText(@StringRes int res,
      @Nullable Object... formatArgs) {
    // Format arguments are kept with the resource id and applied only when the text is resolved at
    // bind time.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.topOverlayText_StringAttributeData.setValue(res, formatArgs);
    return this;
  }

  /**
   * Sets a text string for the overlay text view
   *
   * @param str Text to display
   */
  @Override
  public ConversationCardModel_ topOverlayText(CharSequence str) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    // The slot is already marked when a null argument throws, but the holder keeps its previous
    // value, so bind pushes that earlier text.
    if (str == null) {
      throw new IllegalArgumentException("topOverlayText cannot be null");
    }
    this.topOverlayText_StringAttributeData.setValue(str);
    return this;
  }

  /**
   * Sets a quantity string for the overlay text view
   *
   * @param stringResId R.string resource ID for the plural entry
   * @param quantity    The quantity passed to Resources#getQuantityString(resourceId,
   *                    quantity,...)
   */
  @Override
  public ConversationCardModel_ topOverlayTextQuantityRes(
      @PluralsRes int stringResId, int quantity, @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    // The quantity picks the plural form when the text is resolved; for example quantity 1 and
    // quantity 5 may select different forms of the same plural entry.
    this.topOverlayText_StringAttributeData.setValue(stringResId, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves whichever form was stored, string, resource or plural, against the given Context.
   */
  public CharSequence getTopOverlayText(Context context) {
    return topOverlayText_StringAttributeData.toString(context);
  }

  /**
   * Sets a text string for the left action text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ leftActionText(@StringRes int res) {
    // Slot 10 marks the left action text; bind resolves it with the card's own Context.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.leftActionText_StringAttributeData.setValue(res, null);
    return this;
  }

  /**
   * Sets a text string for the left action text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ leftActionText(@StringRes int res,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.leftActionText_StringAttributeData.setValue(res, formatArgs);
    return this;
  }

  /**
   * Sets a text string for the left action text view
   *
   * @param str Text to display
   */
  @Override
  public ConversationCardModel_ leftActionText(CharSequence str) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    // As with the other string setters, the null check follows the slot change, so a null argument
    // leaves the earlier text and a marked slot.
    if (str == null) {
      throw new IllegalArgumentException("leftActionText cannot be null");
    }
    this.leftActionText_StringAttributeData.setValue(str);
    return this;
  }

  /**
   * Sets a quantity string for the left action text view
   *
   * @param stringResId R.string resource ID for the plural entry
   * @param quantity    The quantity passed to Resources#getQuantityString(resourceId,
   *                    quantity,...)
   */
  @Override
  public ConversationCardModel_ leftActionTextQuantityRes(
      @PluralsRes int stringResId, int quantity, @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.leftActionText_StringAttributeData.setValue(stringResId, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the left action text for the given Context, whichever form was stored.
   */
  public CharSequence getLeftActionText(Context context) {
    return leftActionText_StringAttributeData.toString(context);
  }

  /**
   * Sets a text string for the right action text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ rightActionText(@StringRes int res) {
    // Slot 11 marks the right action text.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.rightActionText_StringAttributeData.setValue(res, null);
    return this;
  }

  /**
   * Sets a text string for the right action text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ rightActionText(@StringRes int res,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.rightActionText_StringAttributeData.setValue(res, formatArgs);
    return this;
  }

  /**
   * Sets a text string for the right action text view
   *
   * @param str Text to display
   */
  @Override
  public ConversationCardModel_ rightActionText(CharSequence str) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (str == null) {
      throw new IllegalArgumentException("rightActionText cannot be null");
    }
    this.rightActionText_StringAttributeData.setValue(str);
    return this;
  }

  /**
   * Sets a quantity string for the right action text view
   *
   * @param stringResId R.string resource ID for the plural entry
   * @param quantity    The quantity passed to Resources#getQuantityString(resourceId,
   *                    quantity,...)
   */
  @Override
  public ConversationCardModel_ rightActionTextQuantityRes(
      @PluralsRes int stringResId, int quantity, @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.rightActionText_StringAttributeData.setValue(stringResId, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the right action text for the given Context.
   */
  public CharSequence getRightActionText(Context context) {
    return rightActionText_StringAttributeData.toString(context);
  }

  /**
   * Sets a text string for the title text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ titleText(@StringRes int res) {
    // Slot 12 marks the title text.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.titleText_StringAttributeData.setValue(res, null);
    return this;
  }

  /**
   * Sets a text string for the title text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ titleText(@StringRes int res,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.titleText_StringAttributeData.setValue(res, formatArgs);
    return this;
  }

  /**
   * Sets a text string for the title text view
   *
   * @param str Text to display
   */
  @Override
  public ConversationCardModel_ titleText(CharSequence str) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    if (str == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(str);
    return this;
  }

  /**
   * Sets a quantity string for the title text view
   *
   * @param stringResId R.string resource ID for the plural entry
   * @param quantity    The quantity passed to Resources#getQuantityString(resourceId,
   *                    quantity,...)
   */
  @Override
  public ConversationCardModel_ titleTextQuantityRes(
      @PluralsRes int stringResId, int quantity, @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.titleText_StringAttributeData.setValue(stringResId, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the title text for the given Context.
   */
  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  /**
   * Sets a text string for the description text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ descriptionText(@StringRes int res) {
    // Slot 13 marks the description text.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.descriptionText_StringAttributeData.setValue(res, null);
    return this;
  }

  /**
   * Sets a text string for the description text view
   *
   * @param res R.string resource ID
   */
  @Override
  public ConversationCardModel_ descriptionText(@StringRes int res,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.descriptionText_StringAttributeData.setValue(res, formatArgs);
    return this;
  }

  /**
   * Sets a text string for the description text view
   *
   * @param str Text to display
   */
  @Override
  public ConversationCardModel_ descriptionText(CharSequence str) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    if (str == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_StringAttributeData.setValue(str);
    return this;
  }

  /**
   * Sets a quantity string for the description text view
   *
   * @param stringResId R.string resource ID for the plural entry
   * @param quantity    The quantity passed to Resources#getQuantityString(resourceId,
   *                    quantity,...)
   */
  @Override
  public ConversationCardModel_ descriptionTextQuantityRes(
      @PluralsRes int stringResId, int quantity, @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.descriptionText_StringAttributeData.setValue(stringResId, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the description text for the given Context.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  /**
   * Sets the main click listener of the card.
   *
   * @param listener Model click listener
   */
  @Override
  public ConversationCardModel_ onClick(
      @Nullable OnModelClickListener<ConversationCardModel_, ConversationCard> listener) {
    // Slot 14 is set even for a null listener, so bind calls setOnClick with null instead of the
    // card's no-argument reset.
    assignedAttributes_epoxyGeneratedModel.set(14);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      // The wrapper adapts the model listener to a View.OnClickListener, which is what the field
      // and the card take.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  /**
   * Sets the main click listener of the card.
   *
   * @param onClick View click listener
   */
  @Override
  public ConversationCardModel_ onClick(
      @Nullable View.OnClickListener onClick) {
    // A plain view listener is stored as given, with slot 14 marked just as for the model listener
    // form.
    assignedAttributes_epoxyGeneratedModel.set(14);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  /**
   * Sets a click listener for the left action.
   *
   * @param listener Model click listener
   */
  @Override
  public ConversationCardModel_ onLeftActionClick(
      OnModelClickListener<ConversationCardModel_, ConversationCard> listener) {
    // Slot 15 marks the left action listener; a null listener is stored as null and still pushed
    // by bind.
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    if (listener == null) {
      this.onLeftActionClick_OnClickListener = null;
    } else {
      this.onLeftActionClick_OnClickListener = new WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  /**
   * Sets a click listener for the left action.
   *
   * @param onLeftActionClick View click listener
   */
  @Override
  public ConversationCardModel_ onLeftActionClick(
      View.OnClickListener onLeftActionClick) {
    // Stored as given; the card receives it on bind.
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    this.onLeftActionClick_OnClickListener = onLeftActionClick;
    return this;
  }

  public View.OnClickListener onLeftActionClick() {
    return onLeftActionClick_OnClickListener;
  }

  /**
   * Sets a click listener for the right action.
   *
   * @param listener Model click listener
   */
  @Override
  public ConversationCardModel_ onRightActionClick(
      OnModelClickListener<ConversationCardModel_, ConversationCard> listener) {
    // Slot 16 marks the right action listener; a null listener is stored as null and still pushed
    // by bind.
    assignedAttributes_epoxyGeneratedModel.set(16);
    onMutation();
    if (listener == null) {
      this.onRightActionClick_OnClickListener = null;
    } else {
      this.onRightActionClick_OnClickListener = new WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  /**
   * Sets a click listener for the right action.
   *
   * @param onRightActionClick View click listener
   */
  @Override
  public ConversationCardModel_ onRightActionClick(
      View.OnClickListener onRightActionClick) {
    // Stored as given; the card receives it on bind.
    assignedAttributes_epoxyGeneratedModel.set(16);
    onMutation();
    this.onRightActionClick_OnClickListener = onRightActionClick;
    return this;
  }

  public View.OnClickListener onRightActionClick() {
    return onRightActionClick_OnClickListener;
  }

  /**
   * Visibility calls defer to EpoxyModel and return this so they chain with the setters.
   */
  @Override
  public ConversationCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConversationCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConversationCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConversationCardModel_ reset() {
    // Clears the bind listener, every slot and every attribute to its field default, with fresh
    // empty text holders, so a reused model binds as if new; super.reset then resets the base
    // model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    offline_Boolean = false;
    actionLeftImageSrc_Int = 0;
    actionLeftImageSrc_Drawable = null;
    actionRightImageSrc_Int = 0;
    actionRightImageSrc_Drawable = null;
    imageSrc_Drawable = null;
    imageSrc_Int = 0;
    imageContentId_String = null;
    marginRes_SpacingAttrRes = null;
    topOverlayText_StringAttributeData = new StringAttributeData();
    leftActionText_StringAttributeData = new StringAttributeData();
    rightActionText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    onLeftActionClick_OnClickListener = null;
    onRightActionClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final ConversationCard view, final int position) {
    // Runs before bind and fails, naming the position, if the model changed after addTo, by
    // comparing against the state recorded by addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConversationCard view, final int position) {
    // The bound listener runs after all attributes are on the card; the check after it catches a
    // bind or listener that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ConversationCardModel_ layout(
      @LayoutRes int layoutRes) {
    // Programmatic views have no layout resource, so any attempt to set one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ConversationCardModel_ onBind(
      OnModelBoundListener<ConversationCardModel_, ConversationCard> listener) {
    onMutation();
    // A non-null bound listener also changes equals and hashCode, since both count its nullness.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConversationCardModel_ onUnbind(
      OnModelUnboundListener<ConversationCardModel_, ConversationCard> listener) {
    onMutation();
    return this;
  }

  @Override
  public ConversationCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> listener) {
    onMutation();
    return this;
  }

  @Override
  public ConversationCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> listener) {
    onMutation();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void bind(ConversationCard object) {
    // Each attribute is pushed with its value when its slot is marked and otherwise reset with the
    // card's no-argument setter, so a recycled card never keeps a value from the model it showed
    // before.
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      // Text is resolved here with the card's own Context, which is why the model stores it
      // unresolved.
      object.setLeftActionText(leftActionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLeftActionText();
    }
    // Slots 5, 6 and 7 are tried in order; the setters keep at most one of them marked, so a
    // single branch applies, and with none marked the image is reset.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setImageSrc(imageSrc_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setImageContentId(imageContentId_String);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setRightActionText(rightActionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setRightActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setOnRightActionClick(onRightActionClick_OnClickListener);
    } else {
      object.setOnRightActionClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTopOverlayText(topOverlayText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTopOverlayText();
    }
    // A marked slot 14 pushes the stored listener even when it is null.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    // offline is pushed every time, with its false default when the caller never set it.
    object.setOffline(offline_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setOnLeftActionClick(onLeftActionClick_OnClickListener);
    } else {
      object.setOnLeftActionClick();
    }
    // Resource before drawable; the setters keep at most one of slots 1 and 2 marked, and with
    // neither the left image is reset.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setActionLeftImageSrc(actionLeftImageSrc_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setActionLeftImageSrc(actionLeftImageSrc_Drawable);
    } else {
      object.setActionLeftImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    // Same order and reset rule for the right action image with slots 3 and 4.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setActionRightImageSrc(actionRightImageSrc_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setActionRightImageSrc(actionRightImageSrc_Drawable);
    } else {
      object.setActionRightImageSrc();
    }
  }

  @Override
  public void bind(ConversationCard object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so every attribute is
    // pushed by the full bind.
    if (!(previousModel instanceof ConversationCardModel_)) {
      bind(object);
      return;
    }
    ConversationCardModel_ that = (ConversationCardModel_) previousModel;
    // Each attribute follows four cases: set now and before pushes only a changed value, set only
    // now pushes it, set only before resets the card, and set in neither does nothing because the
    // card already holds its default. For example a title set to different strings in both models
    // calls setTitleText once; equal strings call nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        // The null test is defensive; the text holders start non-null and reset replaces them with
        // new ones.
        if ((leftActionText_StringAttributeData != null ? !leftActionText_StringAttributeData.equals(that.leftActionText_StringAttributeData) : that.leftActionText_StringAttributeData != null)) {
          object.setLeftActionText(leftActionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLeftActionText(leftActionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setLeftActionText();
    }
    // The main image compares like with like: drawable to drawable, resource to resource, content
    // id to content id.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Only the ints are compared, without checking the previous model's slot; a previous
      // drawable or content id leaves its int at 0, so any nonzero resource counts as a change.
      if (imageSrc_Int != that.imageSrc_Int) {
        object.setImageSrc(imageSrc_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)
        || that.assignedAttributes_epoxyGeneratedModel.get(6) || that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if ((rightActionText_StringAttributeData != null ? !rightActionText_StringAttributeData.equals(that.rightActionText_StringAttributeData) : that.rightActionText_StringAttributeData != null)) {
          object.setRightActionText(rightActionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setRightActionText(rightActionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setRightActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      // Listeners are compared by nullness only, matching equals, so replacing one non-null
      // listener with another non-null one is not pushed again here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(16) || ((onRightActionClick_OnClickListener == null) != (that.onRightActionClick_OnClickListener == null))) {
        object.setOnRightActionClick(onRightActionClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setOnRightActionClick();
    }
    // The margin is compared with SpacingAttrRes.equals and pushed only on a change or when newly
    // set.
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if ((topOverlayText_StringAttributeData != null ? !topOverlayText_StringAttributeData.equals(that.topOverlayText_StringAttributeData) : that.topOverlayText_StringAttributeData != null)) {
          object.setTopOverlayText(topOverlayText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTopOverlayText(topOverlayText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTopOverlayText();
    }
    // Same nullness-only rule as the right action listener, for the card's main click listener.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(14) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setOnClick();
    }
    // offline has no slot, so it is compared directly and pushed only when it differs from the
    // previous model.
    if (offline_Boolean != that.offline_Boolean) {
      object.setOffline(offline_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(15) || ((onLeftActionClick_OnClickListener == null) != (that.onLeftActionClick_OnClickListener == null))) {
        object.setOnLeftActionClick(onLeftActionClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setOnLeftActionClick();
    }
    // The left resource is compared by int only; a previous drawable leaves its int at 0, so any
    // nonzero resource is pushed.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (actionLeftImageSrc_Int != that.actionLeftImageSrc_Int) {
        object.setActionLeftImageSrc(actionLeftImageSrc_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((actionLeftImageSrc_Drawable != null ? !actionLeftImageSrc_Drawable.equals(that.actionLeftImageSrc_Drawable) : that.actionLeftImageSrc_Drawable != null)) {
          object.setActionLeftImageSrc(actionLeftImageSrc_Drawable);
        }
      } else {
        object.setActionLeftImageSrc(actionLeftImageSrc_Drawable);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setActionLeftImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setDescriptionText();
    }
    // Right action image uses the same rules as the left one, with slots 3 and 4.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (actionRightImageSrc_Int != that.actionRightImageSrc_Int) {
        object.setActionRightImageSrc(actionRightImageSrc_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((actionRightImageSrc_Drawable != null ? !actionRightImageSrc_Drawable.equals(that.actionRightImageSrc_Drawable) : that.actionRightImageSrc_Drawable != null)) {
          object.setActionRightImageSrc(actionRightImageSrc_Drawable);
        }
      } else {
        object.setActionRightImageSrc(actionRightImageSrc_Drawable);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)
        || that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setActionRightImageSrc();
    }
  }

  @Override
  public void unbind(ConversationCard object) {
    // Unbinding clears all three click listeners on the card so a recycled card keeps no reference
    // to them; other attributes stay until the next bind overwrites them.
    object.setOnClick(null);
    object.setOnLeftActionClick(null);
    object.setOnRightActionClick(null);
  }

  @Override
  public String toString() {
    // Lists every attribute field, then appends the base model's text; listener fields print
    // through their own toString.
    return "ConversationCardModel_{"
        + "offline_Boolean=" + offline_Boolean
        + ", actionLeftImageSrc_Int=" + actionLeftImageSrc_Int
        + ", actionLeftImageSrc_Drawable=" + actionLeftImageSrc_Drawable
        + ", actionRightImageSrc_Int=" + actionRightImageSrc_Int
        + ", actionRightImageSrc_Drawable=" + actionRightImageSrc_Drawable
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageSrc_Int=" + imageSrc_Int
        + ", imageContentId_String=" + imageContentId_String
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", topOverlayText_StringAttributeData=" + topOverlayText_StringAttributeData
        + ", leftActionText_StringAttributeData=" + leftActionText_StringAttributeData
        + ", rightActionText_StringAttributeData=" + rightActionText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + ", onLeftActionClick_OnClickListener=" + onLeftActionClick_OnClickListener
        + ", onRightActionClick_OnClickListener=" + onRightActionClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Equality needs the same class, equal base model state and matching attributes; listeners
    // count by nullness only, so models differing only in which non-null listener they hold are
    // equal and the diff will not rebind them.
    if (!(o instanceof ConversationCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConversationCardModel_ that = (ConversationCardModel_) o;
    // The four model callbacks are compared by nullness, like the click listeners.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Attributes are compared in declaration order; the assigned-slot BitSet itself is not
    // compared.
    if (offline_Boolean != that.offline_Boolean) {
      return false;
    }
    if (actionLeftImageSrc_Int != that.actionLeftImageSrc_Int) {
      return false;
    }
    // Drawables compare with their own equals, so two distinct drawable objects usually count as
    // different unless that class overrides equals.
    if (actionLeftImageSrc_Drawable != null ? !actionLeftImageSrc_Drawable.equals(that.actionLeftImageSrc_Drawable) : that.actionLeftImageSrc_Drawable != null) {
      return false;
    }
    if (actionRightImageSrc_Int != that.actionRightImageSrc_Int) {
      return false;
    }
    if (actionRightImageSrc_Drawable != null ? !actionRightImageSrc_Drawable.equals(that.actionRightImageSrc_Drawable) : that.actionRightImageSrc_Drawable != null) {
      return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageSrc_Int != that.imageSrc_Int) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    // Text holders compare with StringAttributeData.equals, so equal strings or equal resources
    // with equal arguments make the models equal.
    if (topOverlayText_StringAttributeData != null ? !topOverlayText_StringAttributeData.equals(that.topOverlayText_StringAttributeData) : that.topOverlayText_StringAttributeData != null) {
      return false;
    }
    if (leftActionText_StringAttributeData != null ? !leftActionText_StringAttributeData.equals(that.leftActionText_StringAttributeData) : that.leftActionText_StringAttributeData != null) {
      return false;
    }
    if (rightActionText_StringAttributeData != null ? !rightActionText_StringAttributeData.equals(that.rightActionText_StringAttributeData) : that.rightActionText_StringAttributeData != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    if ((onLeftActionClick_OnClickListener == null) != (that.onLeftActionClick_OnClickListener == null)) {
      return false;
    }
    if ((onRightActionClick_OnClickListener == null) != (that.onRightActionClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into result with the factor 31 in the same order as equals, listeners
    // counting as 1 or 0; for example, from a base of 7, a non-null bound listener gives 7 * 31 +
    // 1 = 218 before the next field is added.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (offline_Boolean ? 1 : 0);
    // Resource ids enter as their int values; 0 adds nothing beyond the multiply.
    result = 31 * result + actionLeftImageSrc_Int;
    result = 31 * result + (actionLeftImageSrc_Drawable != null ? actionLeftImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + actionRightImageSrc_Int;
    result = 31 * result + (actionRightImageSrc_Drawable != null ? actionRightImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageSrc_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (topOverlayText_StringAttributeData != null ? topOverlayText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (leftActionText_StringAttributeData != null ? leftActionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightActionText_StringAttributeData != null ? rightActionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onLeftActionClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onRightActionClick_OnClickListener != null ? 1 : 0);
    // Overflow simply wraps in int arithmetic, which is harmless for hashing.
    return result;
  }
}

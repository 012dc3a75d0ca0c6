/*
 * Describes one CenteredBanner view for an Epoxy list. Chained setters store the banner's
 * attributes and mark each one in a nine-bit set. bind copies only the marked attributes onto the
 * view and calls the view's no-argument setter for each unmarked one. The three image setters
 * exclude each other, so at most one image source is marked at a time. equals and hashCode let the
 * controller tell models apart, and the two-argument bind compares against the previously bound
 * model so it pushes only what changed. Setters call onMutation, and the bind hooks check that the
 * model was not altered after addTo.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * A Epoxy model class that represents [CenteredBanner].
 */
public class CenteredBannerModel_ extends EpoxyModel<CenteredBanner>
    implements GeneratedModel<CenteredBanner>, CenteredBannerModelBuilder {
  /**
   * Color int that reaches the view only when bit 0 is set, so a value of 0 is not applied unless
   * bodyBackground was called.
   */
  private int bodyBackground;

  /**
   * Marked by bit 4; stays null until marginRes is called, and that setter refuses null.
   */
  private SpacingAttrRes marginRes;

  /**
   * Bit i records whether attribute i was set: 0 body background, 1 drawable image, 2 image
   * attribute, 3 image resource, 4 margin, 5 title, 6 description, 7 action text, 8 action click
   * listener. bind reads these bits rather than the field values, so a field left at 0 or null is
   * pushed only when its bit is set.
   */
  private final BitSet assignedAttributes$$ = new BitSet(9);

  /**
   * One of three image sources. Each image setter clears the other two bits and zeroes or nulls
   * their fields, so bits 1, 2 and 3 are never set together.
   */
  private Drawable imageSrc$$Drawable = null;

  private int imageAttr$$Int = 0;

  private int imageResourceId$$Int = 0;

  /**
   * Holds either a CharSequence or a string or plural resource with format args. It is turned into
   * text against a Context only when read or bound.
   */
  private StringAttributeData titleText$$StringAttributeData = new StringAttributeData();

  private StringAttributeData descriptionText$$StringAttributeData = new StringAttributeData();

  private StringAttributeData actionText$$StringAttributeData = new StringAttributeData();

  /**
   * Holds either the listener as passed in or a WrappedEpoxyModelClickListener around a
   * model-aware one. equals and hashCode only look at whether it is null.
   */
  private View.OnClickListener actionOnClickListener$$OnClickListener = null;

  /**
   * Invoked from handlePostBind after the attributes are applied; equals compares only whether it
   * is present.
   */
  private OnModelBoundListener<CenteredBannerModel_, CenteredBanner> onModelBoundListener$$;

  private OnModelUnboundListener<CenteredBannerModel_, CenteredBanner> onModelUnboundListener$$;

  private OnModelVisibilityStateChangedListener<CenteredBannerModel_, CenteredBanner> onModelVisibilityStateChangedListener$$;

  private OnModelVisibilityChangedListener<CenteredBannerModel_, CenteredBanner> onModelVisibilityChangedListener$$;

  /**
   * Registers current model in current epoxy controller
   */
  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base registration and records the model's state, which
    // validateStateHasNotChangedSinceAdded in the bind hooks compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CenteredBannerModel_)) {
      return false;
    }
    // Base-class state must match before any banner field is compared.
    if (!super.equals(o)) {
      return false;
    }
    CenteredBannerModel_ that = (CenteredBannerModel_) o;
    // Compares the bound listener by presence, not identity, so two models built with fresh lambda
    // instances can still be equal.
    if ((onModelBoundListener$$ == null) != (that.onModelBoundListener$$ == null)) {
      return false;
    }
    if (bodyBackground != that.bodyBackground) {
      return false;
    }
    if (imageSrc$$Drawable != null ? !imageSrc$$Drawable.equals(that.imageSrc$$Drawable) : that.imageSrc$$Drawable != null) {
      return false;
    }
    if (imageAttr$$Int != that.imageAttr$$Int) {
      return false;
    }
    if (imageResourceId$$Int != that.imageResourceId$$Int) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (titleText$$StringAttributeData != null ? !titleText$$StringAttributeData.equals(that.titleText$$StringAttributeData) : that.titleText$$StringAttributeData != null) {
      return false;
    }
    if (descriptionText$$StringAttributeData != null ? !descriptionText$$StringAttributeData.equals(that.descriptionText$$StringAttributeData) : that.descriptionText$$StringAttributeData != null) {
      return false;
    }
    if (actionText$$StringAttributeData != null ? !actionText$$StringAttributeData.equals(that.actionText$$StringAttributeData) : that.actionText$$StringAttributeData != null) {
      return false;
    }
    // Same presence-only rule for the click listener: two models with different non-null listeners
    // are equal.
    return (actionOnClickListener$$OnClickListener == null) == (that.actionOnClickListener$$OnClickListener == null);
  }

  public CharSequence getActionText(Context context) {
    return actionText$$StringAttributeData.toString(context);
  }

  @Override
  public int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return;
    // layout(int) throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText$$StringAttributeData.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the banner take a whole row when the list uses a grid.
    return totalSpanCount;
  }

  public CharSequence getTitleText(Context context) {
    return titleText$$StringAttributeData.toString(context);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result$$ = super.hashCode();
    // Each term is folded in with the multiply-by-31 pattern; listeners add 1 when present and 0
    // when absent, so only their presence affects the hash.
    result$$ = 31 * result$$ + (onModelBoundListener$$ != null ? 1 : 0);
    result$$ = 31 * result$$ + (onModelUnboundListener$$ != null ? 1 : 0);
    result$$ = 31 * result$$ + (onModelVisibilityStateChangedListener$$ != null ? 1 : 0);
    result$$ = 31 * result$$ + (onModelVisibilityChangedListener$$ != null ? 1 : 0);
    result$$ = 31 * result$$ + bodyBackground;
    result$$ = 31 * result$$ + (imageSrc$$Drawable != null ? imageSrc$$Drawable.hashCode() : 0);
    result$$ = 31 * result$$ + imageAttr$$Int;
    result$$ = 31 * result$$ + imageResourceId$$Int;
    result$$ = 31 * result$$ + (marginRes != null ? marginRes.hashCode() : 0);
    result$$ = 31 * result$$ + (titleText$$StringAttributeData != null ? titleText$$StringAttributeData.hashCode() : 0);
    result$$ = 31 * result$$ + (descriptionText$$StringAttributeData != null ? descriptionText$$StringAttributeData.hashCode() : 0);
    result$$ = 31 * result$$ + (actionText$$StringAttributeData != null ? actionText$$StringAttributeData.hashCode() : 0);
    result$$ = 31 * result$$ + (actionOnClickListener$$OnClickListener == null ? 0 : 1);
    return result$$;
  }

  public int imageAttrInt() {
    return imageAttr$$Int;
  }

  public int imageResourceIdInt() {
    return imageResourceId$$Int;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc$$Drawable;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CenteredBanner object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CenteredBanner object) {
  }

  @Override
  public CenteredBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  @Override
  public String toString() {
    return "CenteredBannerModel_{"
        + "bodyBackground_Int=" + bodyBackground
        + ", imageSrc_Drawable=" + imageSrc$$Drawable
        + ", imageAttr_Int=" + imageAttr$$Int
        + ", imageResourceId_Int=" + imageResourceId$$Int
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", titleText_StringAttributeData=" + titleText$$StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText$$StringAttributeData
        + ", actionText_StringAttributeData=" + actionText$$StringAttributeData
        + ", actionOnClickListener_OnClickListener=" + actionOnClickListener$$OnClickListener
        + "}"
        + super.toString();
  }

  @NonNull
  @Override
  public CenteredBannerModel_ actionTextQuantityRes(int quantityRes, int quantity,
      @NonNull Object... formatArgs) {
    // Stores a plural resource. The quantity picks the plural form, and formatArgs fill its
    // placeholders when the text is resolved in bind.
    onMutation();
    assignedAttributes$$.set(7);
    actionText$$StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ bodyBackground(@ColorInt int bodyBackground) {
    // Marking bit 0 is what makes bind push this color; without it the view's default background
    // setter runs.
    assignedAttributes$$.set(0);
    onMutation();
    this.bodyBackground = bodyBackground;
    return this;
  }

  @Override
  public CenteredBanner buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content. MarginLayoutParams is used rather
    // than plain LayoutParams, so these params can carry margins.
    CenteredBanner v = new CenteredBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ descriptionTextQuantityRes(int quantityRes, int quantity,
      @NonNull Object... formatArgs) {
    onMutation();
    assignedAttributes$$.set(6);
    descriptionText$$StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void handlePostBind(final CenteredBanner object, int position) {
    // Runs after the attributes are applied. The validation that follows catches a listener that
    // changes the model during bind.
    if (onModelBoundListener$$ != null) {
      onModelBoundListener$$.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CenteredBanner object, final int position) {
    // Checks, before any attribute is applied, that the model has not changed since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @NonNull
  @Override
  public CenteredBannerModel_ hide() {
    show(false);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ imageAttr(@AttrRes int imageAttr) {
    // Marks bit 2, then clears bits 1 and 3 along with their fields, so bind's image chain picks
    // this attribute. For example, imageSrc(d) followed by imageAttr(a) leaves only bit 2 set and
    // imageSrc$$Drawable null.
    this.assignedAttributes$$.set(2);
    this.assignedAttributes$$.clear(1);
    this.imageSrc$$Drawable = null;
    this.assignedAttributes$$.clear(3);
    imageResourceId$$Int = 0;
    onMutation();
    this.imageAttr$$Int = imageAttr;
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ imageResourceId(@DrawableRes int imageResourceId) {
    // Same exclusion as imageAttr: only bit 3 stays set, and the drawable and attribute fields are
    // reset.
    this.assignedAttributes$$.set(3);
    this.assignedAttributes$$.clear(1);
    this.imageSrc$$Drawable = null;
    this.assignedAttributes$$.clear(2);
    this.imageAttr$$Int = 0;
    onMutation();
    this.imageResourceId$$Int = imageResourceId;
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ imageSrc(Drawable imageSrc) {
    // Same exclusion: only bit 1 stays set, and both int image fields are zeroed.
    this.assignedAttributes$$.set(1);
    this.assignedAttributes$$.clear(2);
    imageAttr$$Int = 0;
    this.assignedAttributes$$.clear(3);
    imageResourceId$$Int = 0;
    onMutation();
    this.imageSrc$$Drawable = imageSrc;
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views have no layout resource, so any call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NonNull
  @Override
  public CenteredBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The null check comes before the bit is marked, so a rejected call leaves the model
    // unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes$$.set(4);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ onBind(
      OnModelBoundListener<CenteredBannerModel_, CenteredBanner> listener) {
    // The listener is stored so handlePostBind can call it with this model, the view and the
    // position.
    onMutation();
    this.onModelBoundListener$$ = listener;
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ onUnbind(
      OnModelUnboundListener<CenteredBannerModel_, CenteredBanner> listener) {
    onMutation();
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ reset() {
    // Returns the banner fields to their start values and clears every bit, so a later bind falls
    // back to the view's no-argument setters. The text holders are replaced with new instances.
    onModelBoundListener$$ = null;
    assignedAttributes$$.clear();
    bodyBackground = 0;
    this.imageSrc$$Drawable = null;
    imageAttr$$Int = 0;
    imageResourceId$$Int = 0;
    marginRes = null;
    titleText$$StringAttributeData = new StringAttributeData();
    descriptionText$$StringAttributeData = new StringAttributeData();
    actionText$$StringAttributeData = new StringAttributeData();
    actionOnClickListener$$OnClickListener = null;
    super.reset();
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ titleTextQuantityRes(int quantityRes, int quantity,
      @NonNull Object... formatArgs) {
    onMutation();
    assignedAttributes$$.set(5);
    titleText$$StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(final CenteredBanner object) {
    // Drops the click listener when the view is unbound, so a recycled view does not keep calling
    // this model's handler.
    object.setActionOnClickListener(null);
  }

  @NonNull
  @Override
  public CenteredBannerModel_ actionOnClickListener(OnModelClickListener<CenteredBannerModel_, CenteredBanner> listener) {
    // The model-aware listener is wrapped so it can be used as a View.OnClickListener. A null
    // listener is stored as null but still marks bit 8, so bind passes null to the view instead of
    // calling its default setter.
    assignedAttributes$$.set(8);
    onMutation();

    if (listener == null) {
      this.actionOnClickListener$$OnClickListener = null;
    } else {
      this.actionOnClickListener$$OnClickListener = new WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  @Override
  public void bind(final CenteredBanner object) {
    // Image sources are checked in the order drawable, attribute, resource. Because the setters
    // keep at most one of these bits set, at most one branch applies; with none set, the view's
    // own default image setter runs.
    if (assignedAttributes$$.get(1)) {
      object.setImageSrc(imageSrc$$Drawable);
    } else if (assignedAttributes$$.get(2)) {
      object.setImageAttr(imageAttr$$Int);
    } else if (assignedAttributes$$.get(3)) {
      object.setImageResourceId(imageResourceId$$Int);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes$$.get(7)) {
      // Text is resolved with the view's Context at bind time, so resource-based text follows the
      // view's current resources.
      object.setActionText(actionText$$StringAttributeData.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes$$.get(5)) {
      object.setTitleText(titleText$$StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes$$.get(8)) {
      object.setActionOnClickListener(actionOnClickListener$$OnClickListener);
    } else {
      object.setActionOnClickListener();
    }
    if (assignedAttributes$$.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes$$.get(6)) {
      object.setDescriptionText(descriptionText$$StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes$$.get(0)) {
      object.setBodyBackground(bodyBackground);
    } else {
      object.setBodyBackground();
    }
  }

  @NonNull
  @Override
  public CenteredBannerModel_ show() {
    show(true);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ actionText(@NonNull CharSequence actionText) {
    onMutation();
    this.assignedAttributes$$.set(7);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    // Stores the CharSequence itself; a null argument throws IllegalArgumentException.
    this.actionText$$StringAttributeData.setValue(actionText);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    this.assignedAttributes$$.set(6);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText$$StringAttributeData.setValue(descriptionText);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CenteredBannerModel_, CenteredBanner> listener) {
    onMutation();
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CenteredBannerModel_, CenteredBanner> listener) {
    onMutation();
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    this.assignedAttributes$$.set(5);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText$$StringAttributeData.setValue(titleText);
    return this;
  }

  @ColorInt
  public int bodyBackground() {
    return bodyBackground;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ actionText(@StringRes int actionTextStringRes) {
    onMutation();
    this.assignedAttributes$$.set(7);
    // Resource without format args; the string is looked up only when the model is bound or read.
    this.actionText$$StringAttributeData.setValue(actionTextStringRes, null);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ descriptionText(@StringRes int descriptionTextStringRes) {
    onMutation();
    this.assignedAttributes$$.set(6);
    this.descriptionText$$StringAttributeData.setValue(descriptionTextStringRes, null);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ titleText(@StringRes int titleTextStringRes) {
    onMutation();
    this.assignedAttributes$$.set(5);
    this.titleText$$StringAttributeData.setValue(titleTextStringRes, null);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ actionOnClickListener(View.OnClickListener actionOnClickListener) {
    // A plain View.OnClickListener is stored as is, without wrapping.
    this.assignedAttributes$$.set(8);
    onMutation();

    this.actionOnClickListener$$OnClickListener = actionOnClickListener;
    return this;
  }

  public View.OnClickListener actionOnClickListener() {
    return actionOnClickListener$$OnClickListener;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ actionText(@StringRes int actionTextStringRes,
      @NonNull Object... actionTextFormatArgs) {
    onMutation();
    this.assignedAttributes$$.set(7);
    // Resource plus format args, combined when the text is resolved with a Context.
    this.actionText$$StringAttributeData.setValue(actionTextStringRes, actionTextFormatArgs);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ descriptionText(@StringRes int descriptionTextStringRes,
      @NonNull Object... descriptionTextFormatArgs) {
    onMutation();
    this.assignedAttributes$$.set(6);
    this.descriptionText$$StringAttributeData.setValue(descriptionTextStringRes, descriptionTextFormatArgs);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ titleText(@StringRes int titleTextStringRes,
      @NonNull Object... titleTextFormatArgs) {
    onMutation();
    this.assignedAttributes$$.set(5);
    this.titleText$$StringAttributeData.setValue(titleTextStringRes, titleTextFormatArgs);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, so calls can be chained.
    super.id(id);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @NonNull
  @Override
  public CenteredBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void bind(final CenteredBanner object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // applied in full.
    if (!(previousModel instanceof CenteredBannerModel_)) {
      bind(object);
      return;
    }
    CenteredBannerModel_ that = (CenteredBannerModel_) previousModel;
    // Each attribute follows the same rule. If it is set here and was set on the previous model,
    // it is pushed only when the value differs. If it is set only here, it is pushed. If it was
    // set only on the previous model, the view is reset with its no-argument setter. If it is set
    // on neither, the view is left alone.
    if (this.assignedAttributes$$.get(1)) {
      if (that.assignedAttributes$$.get(1)) {
        if (imageSrc$$Drawable != null ? !imageSrc$$Drawable.equals(that.imageSrc$$Drawable) : that.imageSrc$$Drawable != null) {
          object.setImageSrc(imageSrc$$Drawable);
        }
      } else {
        object.setImageSrc(imageSrc$$Drawable);
      }
    } else if (this.assignedAttributes$$.get(2)) {
      if (imageAttr$$Int != that.imageAttr$$Int) {
        object.setImageAttr(imageAttr$$Int);
      }
    } else if (this.assignedAttributes$$.get(3)) {
      if (imageResourceId$$Int != that.imageResourceId$$Int) {
        object.setImageResourceId(imageResourceId$$Int);
      }
    } else if (that.assignedAttributes$$.get(1) || that.assignedAttributes$$.get(2)
        || that.assignedAttributes$$.get(3)) {
      object.setImageSrc();
    }
    if (this.assignedAttributes$$.get(7)) {
      if (that.assignedAttributes$$.get(7)) {
        // Compares the stored text data, not resolved strings, so the text is resolved and pushed
        // only when that data changed. For example, title "A" followed by title "A" makes no call,
        // and a model with no title makes setTitleText().
        if (actionText$$StringAttributeData != null ? !actionText$$StringAttributeData.equals(that.actionText$$StringAttributeData) : that.actionText$$StringAttributeData != null) {
          object.setActionText(actionText$$StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText$$StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes$$.get(7)) {
      object.setActionText();
    }
    if (this.assignedAttributes$$.get(5)) {
      if (that.assignedAttributes$$.get(5)) {
        if (titleText$$StringAttributeData != null ? !titleText$$StringAttributeData.equals(that.titleText$$StringAttributeData) : that.titleText$$StringAttributeData != null) {
          object.setTitleText(titleText$$StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText$$StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes$$.get(5)) {
      object.setTitleText();
    }
    if (this.assignedAttributes$$.get(8)) {
      // Follows equals by comparing the listeners only by whether they are null, so a new non-null
      // listener that replaces an old non-null one is not pushed here.
      if (!that.assignedAttributes$$.get(8) || (actionOnClickListener$$OnClickListener == null) != (that.actionOnClickListener$$OnClickListener == null)) {
        object.setActionOnClickListener(actionOnClickListener$$OnClickListener);
      }
    } else if (that.assignedAttributes$$.get(8)) {
      object.setActionOnClickListener();
    }
    if (this.assignedAttributes$$.get(4)) {
      if (that.assignedAttributes$$.get(4)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes$$.get(4)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes$$.get(6)) {
      if (that.assignedAttributes$$.get(6)) {
        if (descriptionText$$StringAttributeData != null ? !descriptionText$$StringAttributeData.equals(that.descriptionText$$StringAttributeData) : that.descriptionText$$StringAttributeData != null) {
          object.setDescriptionText(descriptionText$$StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText$$StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes$$.get(6)) {
      object.setDescriptionText();
    }
    if (this.assignedAttributes$$.get(0)) {
      // The primitive color is compared directly and pushed when the previous model lacked it or
      // held a different value.
      if (!that.assignedAttributes$$.get(0) || bodyBackground != that.bodyBackground) {
        object.setBodyBackground(bodyBackground);
      }
    } else if (that.assignedAttributes$$.get(0)) {
      object.setBodyBackground();
    }
  }
}

/*
 * Holds the attributes for one BrandedPointsBanner row in an Epoxy list and applies them to the
 * view. Callers set values through fluent setters. Each setter records its slot in a bit set and
 * calls onMutation, which reports a change made after the model was added to a controller. The
 * four logo setters exclude each other, each clearing the other three. When Epoxy binds a view,
 * bind either pushes each assigned value to the view or calls the view's no-argument setter for
 * its default, while the overload taking a previous model pushes only what changed. equals and
 * hashCode compare the stored values so that list diffing can detect changes.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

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
 * Epoxy model for {@link BrandedPointsBanner}.
 */
public class BrandedPointsBannerModel_ extends EpoxyModel<BrandedPointsBanner>
    implements GeneratedModel<BrandedPointsBanner>, BrandedPointsBannerModelBuilder {
  /**
   * One bit per attribute: 0 rewardPoints, 1 redeemableFor, 2 to 5 the logo sources (drawable,
   * resource, content id, url), 6 loading, 7 marginRes, 8 caption, 9 click listener. A set bit
   * means the caller assigned that value, so bind passes it on instead of calling the view's
   * default setter.
   */
  private final BitSet assignedAttributes = new BitSet(10);

  /**
   * Set by onBind and cleared by reset; handlePostBind calls it after every bind.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  private int rewardPoints;

  private int redeemableFor;

  private Drawable logoImageSrc = null;

  /**
   * Zero is the unset value; the field is reset to zero whenever another logo source is chosen.
   */
  private int logoImageResource = 0;

  private String logoContentId;

  private String logoUrl;

  private boolean loading;

  private SpacingAttrRes marginRes;

  /**
   * Holds either literal text or a string resource with format arguments or a quantity; resource
   * text is resolved against a Context only when the caption is read.
   */
  private StringAttributeData caption = new StringAttributeData();

  private View.OnClickListener onClickListener = null;

  /**
   * Resource-based captions become text only here, using the supplied context.
   */
  public CharSequence getCaption(Context context) {
    return caption.toString(context);
  }

  @Override
  public int getDefaultLayout() {
    // The view is created in code by buildView, so there is no layout resource and asking for one
    // fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the banner fill a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public BrandedPointsBannerModel_ onBind(OnModelBoundListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener) {
    // onMutation runs before the field changes, so a change made after the model was added to a
    // controller is reported.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ onUnbind(OnModelUnboundListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BrandedPointsBanner object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BrandedPointsBanner object) {
  }

  public BrandedPointsBannerModel_ rewardPoints(int rewardPoints) {
    // Without bit 0, bind would call the view's default setter even if this field holds a number.
    assignedAttributes.set(0);
    onMutation();
    this.rewardPoints = rewardPoints;
    return this;
  }

  public int rewardPoints() {
    return rewardPoints;
  }

  public BrandedPointsBannerModel_ redeemableFor(int redeemableFor) {
    assignedAttributes.set(1);
    onMutation();
    this.redeemableFor = redeemableFor;
    return this;
  }

  public int redeemableFor() {
    return redeemableFor;
  }

  public BrandedPointsBannerModel_ logoImageSrc(Drawable logoImageSrc) {
    // Choosing one logo source clears the other three bits and fields, so at most one logo bit is
    // set and bind's if-else chain picks it. For example, logoUrl("a") followed by
    // logoImageResource(5) leaves only bit 3 set, with logoUrl null.
    assignedAttributes.set(2);
    assignedAttributes.clear(3);
    logoImageResource = 0;
    assignedAttributes.clear(4);
    logoContentId = null;
    assignedAttributes.clear(5);
    logoUrl = null;
    onMutation();
    this.logoImageSrc = logoImageSrc;
    return this;
  }

  public Drawable logoImageSrcDrawable() {
    return logoImageSrc;
  }

  public BrandedPointsBannerModel_ logoImageResource(int logoImageResource) {
    assignedAttributes.set(3);
    assignedAttributes.clear(2);
    logoImageSrc = null;
    assignedAttributes.clear(4);
    logoContentId = null;
    assignedAttributes.clear(5);
    logoUrl = null;
    onMutation();
    this.logoImageResource = logoImageResource;
    return this;
  }

  public int logoImageResourceInt() {
    return logoImageResource;
  }

  public BrandedPointsBannerModel_ logoContentId(String logoContentId) {
    // Null is rejected before any bit or field changes, so a failed call leaves the model as it
    // was.
    if (logoContentId == null) {
      throw new IllegalArgumentException("logoContentId cannot be null");
    }
    assignedAttributes.set(4);
    assignedAttributes.clear(2);
    logoImageSrc = null;
    assignedAttributes.clear(3);
    logoImageResource = 0;
    assignedAttributes.clear(5);
    logoUrl = null;
    onMutation();
    this.logoContentId = logoContentId;
    return this;
  }

  public String logoContentIdString() {
    return logoContentId;
  }

  public BrandedPointsBannerModel_ logoUrl(String logoUrl) {
    if (logoUrl == null) {
      throw new IllegalArgumentException("logoUrl cannot be null");
    }
    assignedAttributes.set(5);
    assignedAttributes.clear(2);
    logoImageSrc = null;
    assignedAttributes.clear(3);
    logoImageResource = 0;
    assignedAttributes.clear(4);
    logoContentId = null;
    onMutation();
    this.logoUrl = logoUrl;
    return this;
  }

  public String logoUrlString() {
    return logoUrl;
  }

  public BrandedPointsBannerModel_ loading(boolean loading) {
    assignedAttributes.set(6);
    onMutation();
    this.loading = loading;
    return this;
  }

  public boolean loading() {
    return loading;
  }

  public BrandedPointsBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before bit 7 is set, so a failed call changes nothing.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(7);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public BrandedPointsBannerModel_ caption(CharSequence caption) {
    // Unlike the other setters, this one calls onMutation and sets bit 8 before the null check, so
    // a null argument throws with bit 8 already set and the previous caption value kept.
    onMutation();
    assignedAttributes.set(8);
    if (caption == null) {
      throw new IllegalArgumentException("caption cannot be null");
    }
    this.caption.setValue(caption);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ caption(int captionRes) {
    onMutation();
    assignedAttributes.set(8);
    // Stores only the resource id; the text is looked up at bind time with the view's context.
    this.caption.setValue(captionRes, null);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ caption(int captionRes, Object... captionArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.caption.setValue(captionRes, captionArgs);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ captionQuantityRes(int captionRes, int quantity,
      Object... captionArgs) {
    onMutation();
    assignedAttributes.set(8);
    // The quantity is kept with the resource id and arguments, and the plural form is resolved
    // when the caption is turned into text.
    this.caption.setValue(captionRes, quantity, captionArgs);
    return this;
  }

  public BrandedPointsBannerModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes.set(9);
    onMutation();
    this.onClickListener = onClick;
    return this;
  }

  public BrandedPointsBannerModel_ onClick(
      OnModelClickListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener) {
    assignedAttributes.set(9);
    onMutation();
    // A null listener still sets bit 9, so bind passes null to setOnClick rather than falling back
    // to the view's default.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper is a plain View.OnClickListener for the view; when clicked, it calls the
      // model-aware listener.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public View.OnClickListener onClick() {
    return onClickListener;
  }

  public BrandedPointsBannerModel_ show() {
    super.show();
    return this;
  }

  public BrandedPointsBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public BrandedPointsBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ layout(int layoutRes) {
    // A layout resource is refused because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrandedPointsBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The callback is ignored, so getSpanSize keeps the row full width.
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandedPointsBanner buildView(ViewGroup parent) {
    // The view uses the parent's context and is given margin-capable layout params that match the
    // parent's width and wrap the content height.
    BrandedPointsBanner brandedPointsBanner = new BrandedPointsBanner(parent.getContext());
    brandedPointsBanner.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return brandedPointsBanner;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandedPointsBanner object,
      final int position) {
    // Throws if the model was changed after being added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BrandedPointsBanner object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that mutates the model
      // trips that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BrandedPointsBanner object) {
    // Clearing the click handler keeps a recycled view from firing this model's listener once it
    // shows another item.
    object.setOnClick(null);
  }

  @Override
  public void bind(BrandedPointsBanner object) {
    // The logo branches test the bits in the order drawable, resource, content id, url; the
    // setters ensure only one of them is set.
    if (assignedAttributes.get(2)) {
      object.setLogoImageSrc(logoImageSrc);
    } else  if (assignedAttributes.get(3)) {
      object.setLogoImageResource(logoImageResource);
    } else  if (assignedAttributes.get(4)) {
      object.setLogoContentId(logoContentId);
    } else  if (assignedAttributes.get(5)) {
      object.setLogoUrl(logoUrl);
    } else  {
      // With no logo source assigned, the view's no-argument setter supplies its default.
      object.setLogoImageSrc();
    }
    if (assignedAttributes.get(6)) {
      object.setLoading(loading);
    } else  {
      object.setLoading();
    }
    if (assignedAttributes.get(7)) {
      object.setMarginRes(marginRes);
    } else  {
      object.setMarginRes();
    }
    if (assignedAttributes.get(8)) {
      // The caption is resolved against the view's context here, so resource captions need no
      // context earlier.
      object.setCaption(caption.toString(object.getContext()));
    } else  {
      object.setCaption();
    }
    if (assignedAttributes.get(0)) {
      object.setRewardPoints(rewardPoints);
    } else  {
      object.setRewardPoints();
    }
    if (assignedAttributes.get(1)) {
      object.setRedeemableFor(redeemableFor);
    } else  {
      object.setRedeemableFor();
    }
    if (assignedAttributes.get(9)) {
      object.setOnClick(onClickListener);
    } else  {
      object.setOnClick();
    }
  }

  @Override
  public void bind(BrandedPointsBanner object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // bound.
    if (!(previousModel instanceof BrandedPointsBannerModel_)) {
      bind(object);
      return;
    }
    BrandedPointsBannerModel_ that = (BrandedPointsBannerModel_) previousModel;
    // Only values that differ from the previous model reach the view, and attributes the previous
    // model assigned but this one does not are reset to defaults. For example, rewardPoints 10 in
    // both models makes no call, while rewardPoints left unassigned now after 10 before calls
    // setRewardPoints().
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((logoImageSrc != null ? !logoImageSrc.equals(that.logoImageSrc) : that.logoImageSrc != null)) {
          object.setLogoImageSrc(logoImageSrc);
        }
      } else {
        object.setLogoImageSrc(logoImageSrc);
      }
    } else if (assignedAttributes.get(3)) {
      int newLogoImageResourceInt = logoImageResource;
      if (newLogoImageResourceInt != that.logoImageResource) {
        object.setLogoImageResource(logoImageResource);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if ((logoContentId != null ? !logoContentId.equals(that.logoContentId) : that.logoContentId != null)) {
          object.setLogoContentId(logoContentId);
        }
      } else {
        object.setLogoContentId(logoContentId);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null)) {
          object.setLogoUrl(logoUrl);
        }
      } else {
        object.setLogoUrl(logoUrl);
      }
    } else {
      // No logo is assigned now, so the default is applied only if the previous model had set one;
      // otherwise the view already shows the default.
      if (that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
        object.setLogoImageSrc();
      }
    }
    if (assignedAttributes.get(6)) {
      boolean newLoading = loading;
      if (newLoading != that.loading) {
        object.setLoading(loading);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setLoading();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if ((caption != null ? !caption.equals(that.caption) : that.caption != null)) {
          object.setCaption(caption.toString(object.getContext()));
        }
      } else {
        object.setCaption(caption.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setCaption();
    }
    if (assignedAttributes.get(0)) {
      int newRewardPoints = rewardPoints;
      if (newRewardPoints != that.rewardPoints) {
        object.setRewardPoints(rewardPoints);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setRewardPoints();
    }
    if (assignedAttributes.get(1)) {
      int newRedeemableFor = redeemableFor;
      if (newRedeemableFor != that.redeemableFor) {
        object.setRedeemableFor(redeemableFor);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setRedeemableFor();
    }
    if (assignedAttributes.get(9)) {
      // Listeners are compared only by whether they are null, so replacing one non-null listener
      // with another makes no setOnClick call.
      if (!that.assignedAttributes.get(9)
          || ((onClickListener == null) != (that.onClickListener == null))) {
        object.setOnClick(onClickListener);
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setOnClick();
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base class adds the model first; the debug validation then records its state for the
    // checks made at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public BrandedPointsBannerModel_ reset() {
    // Restores the state of a new model: the bound listener, all assigned bits and every field are
    // cleared before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    rewardPoints = 0;
    redeemableFor = 0;
    logoImageSrc = null;
    logoImageResource = 0;
    logoContentId = null;
    logoUrl = null;
    loading = false;
    marginRes = null;
    // A new StringAttributeData replaces the old one, so no earlier text, resource or arguments
    // are kept.
    caption = new StringAttributeData();
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrandedPointsBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandedPointsBannerModel_ that = (BrandedPointsBannerModel_) o;
    // Listeners count only by presence, not identity, which matches how hashCode mixes them in.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (rewardPoints != that.rewardPoints) {
      return false;
    }
    if (redeemableFor != that.redeemableFor) {
      return false;
    }
    if ((logoImageSrc != null ? !logoImageSrc.equals(that.logoImageSrc) : that.logoImageSrc != null)) {
      return false;
    }
    if (logoImageResource != that.logoImageResource) {
      return false;
    }
    if ((logoContentId != null ? !logoContentId.equals(that.logoContentId) : that.logoContentId != null)) {
      return false;
    }
    if ((logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null)) {
      return false;
    }
    if (loading != that.loading) {
      return false;
    }
    if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
      return false;
    }
    if ((caption != null ? !caption.equals(that.caption) : that.caption != null)) {
      return false;
    }
    // As with the bound listener, two models with different non-null click listeners still compare
    // equal.
    return (onClickListener == null) == (that.onClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field is folded in with the usual multiply by 31; listeners add only 1 or 0 for
    // presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + rewardPoints;
    result = 31 * result + redeemableFor;
    result = 31 * result + (logoImageSrc != null ? logoImageSrc.hashCode() : 0);
    result = 31 * result + logoImageResource;
    result = 31 * result + (logoContentId != null ? logoContentId.hashCode() : 0);
    result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
    result = 31 * result + (loading ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (caption != null ? caption.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute value with its type and then appends the base class's string.
    return "BrandedPointsBannerModel_{"
        + "rewardPoints_Int=" + rewardPoints
        + ", redeemableFor_Int=" + redeemableFor
        + ", logoImageSrc_Drawable=" + logoImageSrc
        + ", logoImageResource_Int=" + logoImageResource
        + ", logoContentId_String=" + logoContentId
        + ", logoUrl_String=" + logoUrl
        + ", loading_Boolean=" + loading
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", caption_StringAttributeData=" + caption
        + ", onClick_OnClickListener=" + onClickListener
        + "}"
        + super.toString();
  }


}

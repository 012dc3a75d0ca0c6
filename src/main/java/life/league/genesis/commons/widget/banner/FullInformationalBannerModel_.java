/*
 * Describes one FullInformationalBanner row for an Epoxy RecyclerView. Builder-style setters store
 * banner attributes and flag each one in an eight-bit assignment set. buildView creates the view
 * in code, and the bind methods push the assigned values into it. The bits map to attributes as
 * follows: 0 image drawable, 1 image attribute, 2 image resource, 3 margin, 4 text, 5 action
 * title, 6 caption, 7 click listener. The full bind applies every attribute and falls back to the
 * view's no-argument setter when one is unassigned, while the diffing bind touches only attributes
 * whose value or assignment differs from the previous model.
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
 * Epoxy model for FullInformationalBanner.
 */
public class FullInformationalBannerModel_ extends EpoxyModel<FullInformationalBanner> implements GeneratedModel<FullInformationalBanner>, FullInformationalBannerModelBuilder {
  /**
   * handlePostBind calls this after each bind; equals and hashCode look only at whether it is
   * null.
   */
  private OnModelBoundListener<FullInformationalBannerModel_, FullInformationalBanner> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FullInformationalBannerModel_, FullInformationalBanner> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FullInformationalBannerModel_, FullInformationalBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FullInformationalBannerModel_, FullInformationalBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * A set bit means the caller explicitly assigned that attribute, which is how bind chooses
   * between the stored value and the view's no-argument setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * Only one of the three image fields is meaningful at a time, because each image setter zeroes
   * the other two.
   */
  private Drawable imageSrc_Drawable = null;

  private int imageAttr_Int = 0;

  private int imageResourceId_Int = 0;

  /**
   * Each text holder keeps a plain CharSequence, a string resource with format arguments, or a
   * plural resource, and is resolved against a Context only at bind time.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  private StringAttributeData actionTitle_StringAttributeData = new StringAttributeData();

  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * equals, hashCode and the diffing bind compare this listener by nullness only.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so handlePreBind and handlePostBind can detect
    // later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FullInformationalBannerModel_)) return false;
    // Compares base model state such as the id before checking banner fields.
    if (!super.equals(o)) return false;
    FullInformationalBannerModel_ that = (FullInformationalBannerModel_) o;
    // Listeners count as equal when both are set or both are null, so swapping one listener for
    // another does not make the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageAttr_Int != that.imageAttr_Int) {
      return false;
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (actionTitle_StringAttributeData != null ? !actionTitle_StringAttributeData.equals(that.actionTitle_StringAttributeData) : that.actionTitle_StringAttributeData != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(FullInformationalBanner object) {
    // Bits 0 to 2 are kept exclusive by the image setters, so this chain applies whichever image
    // source was set last; with none set, the view's no-argument setImageSrc runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageAttr(imageAttr_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageResourceId(imageResourceId_Int);
    } else {
      object.setImageSrc();
    }
    // Each text attribute is resolved to a CharSequence with the view's own Context just before it
    // is set.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setActionTitle(actionTitle_StringAttributeData.toString(object.getContext()));
    } else {
      object.setActionTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  @Override
  public void bind(FullInformationalBanner object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to diff against, so every attribute is
    // bound in full.
    if (!(previousModel instanceof FullInformationalBannerModel_)) {
      bind(object);
      return;
    }
    FullInformationalBannerModel_ that = (FullInformationalBannerModel_) previousModel;
    // Example: the previous model had imageResourceId (bit 2) and this one has imageSrc (bit 0);
    // the inner check on the previous bit fails, so setImageSrc is called without comparing
    // drawables.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (imageAttr_Int != that.imageAttr_Int) {
        object.setImageAttr(imageAttr_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (imageResourceId_Int != that.imageResourceId_Int) {
        object.setImageResourceId(imageResourceId_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        // StringAttributeData equality compares the stored source and arguments rather than the
        // resolved text, so the same resource with the same arguments skips the setter.
        if (actionTitle_StringAttributeData != null ? !actionTitle_StringAttributeData.equals(that.actionTitle_StringAttributeData) : that.actionTitle_StringAttributeData != null) {
          object.setActionTitle(actionTitle_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setActionTitle(actionTitle_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setActionTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        // Only a change between a null and a non-null listener triggers setOnClick; a different
        // non-null listener leaves the one already on the view.
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
          object.setOnClick(onClick_OnClickListener);
        }
      } else {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
          object.setText(text_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setText(text_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setText();
    }
  }

  /**
   * Resolves the stored title source, such as a resource id with format arguments, using the given
   * Context.
   */
  public CharSequence getActionTitle(Context context) {
    return actionTitle_StringAttributeData.toString(context);
  }

  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the banner fill a whole row in a grid layout.
    return totalSpanCount;
  }

  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // The debug mutation checks compare hash values taken at add and bind time, so every field
    // that bind uses has to feed this hash; listeners contribute only 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageAttr_Int;
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionTitle_StringAttributeData != null ? actionTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Each of these raw image accessors reads 0 or null unless its setter was the last image setter
   * called.
   */
  public int imageAttrInt() {
    return imageAttr_Int;
  }

  public int imageResourceIdInt() {
    return imageResourceId_Int;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FullInformationalBanner object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FullInformationalBanner object) {
  }

  @Override
  public FullInformationalBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    return this;
  }

  @Override
  public String toString() {
    return "FullInformationalBannerModel_{" +
        "imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageAttr_Int=" + imageAttr_Int +
        ", imageResourceId_Int=" + imageResourceId_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", actionTitle_StringAttributeData=" + actionTitle_StringAttributeData +
        ", captionText_StringAttributeData=" + captionText_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public FullInformationalBannerModel_ actionTitleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // The bit is set so that bind resolves the plural with its quantity and format arguments at
    // bind time.
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.actionTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FullInformationalBanner buildView(ViewGroup parent) {
    // Uses the parent's Context and margin-capable layout params, full width and wrap-content
    // height.
    FullInformationalBanner view = new FullInformationalBanner(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public FullInformationalBannerModel_ captionTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void handlePostBind(FullInformationalBanner object, int position) {
    // The bound listener runs after bind with the adapter position; the check that follows fails
    // if the listener or the bind altered the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FullInformationalBanner object, int position) {
    // Catches changes made after the model was added to its controller but before the adapter
    // bound it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public FullInformationalBannerModel_ hide() {
    // Hides the item through the base visibility flag and returns this type for chaining.
    super.show(false);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ imageAttr(int imageAttr) {
    // Setting bit 1 clears bits 0 and 2 and zeroes their values. Example: imageSrc(d) followed by
    // imageAttr(5) leaves imageSrc_Drawable null, and bind calls setImageAttr(5).
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageResourceId_Int = 0;
    onMutation();
    this.imageAttr_Int = imageAttr;
    return this;
  }

  @Override
  public FullInformationalBannerModel_ imageResourceId(int imageResourceId) {
    // Same exclusivity as imageAttr: bits 0 and 1 are cleared so bind sees only the resource id.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.imageAttr_Int = 0;
    onMutation();
    this.imageResourceId_Int = imageResourceId;
    return this;
  }

  @Override
  public FullInformationalBannerModel_ imageSrc(Drawable imageSrc) {
    // Clears the attribute and resource bits so the drawable wins in bind; a null drawable still
    // sets bit 0 and is passed to setImageSrc as null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.imageAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageResourceId_Int = 0;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public FullInformationalBannerModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource cannot be assigned.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FullInformationalBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before the bit is set, so a failed call leaves the model unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * Returns null until marginRes is assigned, and again after reset.
   */
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public FullInformationalBannerModel_ onBind(
      OnModelBoundListener<FullInformationalBannerModel_, FullInformationalBanner> listener) {
    onMutation();
    // Stored so that handlePostBind can call it.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FullInformationalBannerModel_ onUnbind(
      OnModelUnboundListener<FullInformationalBannerModel_, FullInformationalBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public FullInformationalBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FullInformationalBannerModel_, FullInformationalBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public FullInformationalBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FullInformationalBannerModel_, FullInformationalBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public FullInformationalBannerModel_ reset() {
    // Returns the model to its unassigned state. The text holders are replaced with fresh
    // instances instead of being cleared, and super.reset then restores base state such as
    // visibility.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.imageSrc_Drawable = null;
    this.imageAttr_Int = 0;
    this.imageResourceId_Int = 0;
    this.marginRes_SpacingAttrRes = null;
    this.text_StringAttributeData = new StringAttributeData();
    this.actionTitle_StringAttributeData = new StringAttributeData();
    this.captionText_StringAttributeData = new StringAttributeData();
    this.onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public FullInformationalBannerModel_ show() {
    // Makes the item visible and returns this type so calls can chain.
    super.show(true);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ text(CharSequence text) {
    // Plain text is stored as given, while the resource overloads defer the lookup until bind.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(FullInformationalBanner object) {
    // Passes null to setOnClick when the view is unbound, so the view is not left holding this
    // model's listener.
    object.setOnClick(null);
  }

  public FullInformationalBannerModel_ actionTitle(CharSequence actionTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (actionTitle == null) {
      throw new IllegalArgumentException("actionTitle cannot be null");
    }
    this.actionTitle_StringAttributeData.setValue(actionTitle);
    return this;
  }

  public FullInformationalBannerModel_ captionText(CharSequence captionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ actionTitle(int stringRes)

  {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // A null format-argument array means the resource is looked up without formatting.
    this.actionTitle_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ captionText(int stringRes)

  {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ text(int stringRes)

  {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.text_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public FullInformationalBannerModel_ onClick(View.OnClickListener onClick) {
    // Bit 7 is set even for a null listener, so bind then calls setOnClick(null) rather than the
    // no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  /**
   * A null listener clears the stored View.OnClickListener. Any other listener stores a new WrappedEpoxyModelClickListener
   * instance. Bit 7 is set in both cases.
   */
  public FullInformationalBannerModel_ onClick(
      OnModelClickListener<FullInformationalBannerModel_, FullInformationalBanner> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // Adapts the model-aware listener into a plain View.OnClickListener that bind can hand to
      // setOnClick.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public FullInformationalBannerModel_ actionTitle(int stringRes, Object... formatArgs)

  {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // The format arguments are kept with the resource id and applied only when bind resolves the
    // text.
    this.actionTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ captionText(int stringRes, Object... formatArgs)

  {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public View.OnClickListener onClick() {
    // Returns either the listener passed in directly or the wrapper made from an
    // OnModelClickListener.
    return onClick_OnClickListener;
  }

  @Override
  public FullInformationalBannerModel_ text(int stringRes, Object... formatArgs)

  {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(long id) {
    // Each id overload delegates to EpoxyModel's id computation and returns this type so calls can
    // chain.
    super.id(id);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FullInformationalBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

/*
 * Holds the attribute values for one UrgentBanner view in an Epoxy list and applies them to that
 * view when it is bound. Builder-style setters store a value, set that attribute's bit in
 * assignedAttributes and call onMutation. Binding then calls the matching setter on the view, or
 * the view's no-argument setter when the attribute was never assigned. When a previous model is
 * given, only the attributes that changed are sent to the view. equals and hashCode cover the
 * attribute values and whether listeners are present, and the view itself is built in code rather
 * than from a layout resource.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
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

public class UrgentBannerModel_ extends EpoxyModel<UrgentBanner>
    implements GeneratedModel<UrgentBanner>, UrgentBannerModelBuilder {
  /**
   * One bit per attribute: 0 bodyBackground, 1 titleDrawableStart, 2 marginRes, 3 descriptionText,
   * 4 actionText, 5 titleText, 6 onClick. A set bit means the setter was called, so bind passes
   * the stored value instead of calling the view's no-argument setter; reset clears all of them.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private int bodyBackground;

  private int titleDrawableStart;

  private SpacingAttrRes marginRes;

  /**
   * Text attributes are kept as StringAttributeData so that a CharSequence, a string resource with
   * format args or a plural resource can be stored; each is resolved against the view's context
   * only at bind time.
   */
  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData actionText = new StringAttributeData();

  private StringAttributeData titleText = new StringAttributeData();

  /**
   * Only whether this is null takes part in equals, hashCode and the diffing bind; the listener
   * instance itself is never compared.
   */
  private View.OnClickListener onClickListener = null;

  private OnModelBoundListener<UrgentBannerModel_, UrgentBanner> onModelBoundListener;

  private OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers this model for the validateStateHasNotChangedSinceAdded checks that handlePreBind
    // and handlePostBind run later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UrgentBannerModel_)) return false;
    if (!super.equals(o)) return false;
    UrgentBannerModel_ that = (UrgentBannerModel_) o;
    // Listeners count only by presence here, so two models with different non-null bound listeners
    // still compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (bodyBackground != that.bodyBackground) {
      return false;
    }
    if (titleDrawableStart != that.titleDrawableStart) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    // The text fields are never null in the shown code, because their initializers and reset
    // always assign new instances; the null branches therefore fall through to
    // StringAttributeData.equals.
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with a factor of 31, and each listener adds 1 or 0. Two models that
    // differ only by 1 in bodyBackground get hashes that differ by 31^6 = 887503681, because six
    // more multiplications follow that line.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + bodyBackground;
    result = 31 * result + titleDrawableStart;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UrgentBannerModel_{"
        + "bodyBackground_Int=" + bodyBackground
        + ", titleDrawableStart_Int=" + titleDrawableStart
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", actionText_StringAttributeData=" + actionText
        + ", titleText_StringAttributeData=" + titleText
        + ", onClick_OnClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(UrgentBanner object) {
    // Clears the click listener so a recycled view does not keep calling the listener this model
    // gave it.
    object.setOnClick(null);
  }

  // Only pushes attributes that differ from the previously bound model.
  @Override
  public void bind(UrgentBanner object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is sent
    // through the full bind.
    if (!(previousModel instanceof UrgentBannerModel_)) {
      bind(object);
      return;
    }
    UrgentBannerModel_ that = (UrgentBannerModel_) previousModel;
    // Each attribute has three cases. If both models set it, the value is sent only when it
    // differs. If only this model set it, the value is always sent. If only the previous model set
    // it, the no-argument setter returns the view to its default. If neither set it, the view is
    // already at its default and no call is made.
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
          // The text is resolved with the view's own context, so resource-based text and format
          // args are turned into a string only here.
          object.setActionText(actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setActionText();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setTitleText();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(6)) {
      // The listener is sent again only when the previous model never set one or when one side is
      // null, which is the same presence-only rule that equals uses.
      if (!that.assignedAttributes.get(6) || (onClickListener == null) != (that.onClickListener == null)) {
        object.setOnClick(onClickListener);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setOnClick();
    }
    // Int attributes follow the same three cases. When both models set one, the stored values are
    // compared directly.
    if (assignedAttributes.get(0)) {
      if (!that.assignedAttributes.get(0) || bodyBackground != that.bodyBackground) {
        object.setBodyBackground(bodyBackground);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setBodyBackground();
    }
    if (assignedAttributes.get(1)) {
      if (!that.assignedAttributes.get(1) || titleDrawableStart != that.titleDrawableStart) {
        object.setTitleDrawableStart(titleDrawableStart);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setTitleDrawableStart();
    }
  }

  @Override
  public void bind(UrgentBanner object) {
    // Every attribute is sent on each full bind, with unassigned ones reset through the
    // no-argument setters, so a view recycled from another row keeps no values from that row. The
    // order matches the diffing bind.
    if (assignedAttributes.get(4)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes.get(5)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(6)) {
      object.setOnClick(onClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(0)) {
      object.setBodyBackground(bodyBackground);
    } else {
      object.setBodyBackground();
    }
    if (assignedAttributes.get(1)) {
      object.setTitleDrawableStart(titleDrawableStart);
    } else {
      object.setTitleDrawableStart();
    }
  }

  public int bodyBackground() {
    return bodyBackground;
  }

  @Override
  public UrgentBannerModel_ bodyBackground(int bodyBackground) {
    // Every int and listener setter marks the bit and calls onMutation before it stores the value.
    assignedAttributes.set(0);
    onMutation();
    this.bodyBackground = bodyBackground;
    return this;
  }

  public int titleDrawableStart() {
    return titleDrawableStart;
  }

  @Override
  public UrgentBannerModel_ titleDrawableStart(int titleDrawableStart) {
    assignedAttributes.set(1);
    onMutation();
    this.titleDrawableStart = titleDrawableStart;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public UrgentBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // The null check runs before the bit is set, so a rejected call leaves the model unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @Override
  public UrgentBannerModel_ descriptionText(CharSequence descriptionText) {
    // Here onMutation and bit 3 come before the null check. A null argument therefore throws with
    // the bit already set and the earlier text still stored.
    onMutation();
    assignedAttributes.set(3);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public UrgentBannerModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    // Format args are kept and applied only when the text is resolved at bind time.
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public UrgentBannerModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    // Passing null format args stores a plain string resource with no formatting.
    this.descriptionText.setValue(stringRes, null);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public UrgentBannerModel_ descriptionTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    // The quantity picks the plural form when the text is resolved later.
    this.descriptionText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UrgentBannerModel_ actionText(CharSequence actionText) {
    onMutation();
    assignedAttributes.set(4);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  @Override
  public UrgentBannerModel_ actionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.actionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public UrgentBannerModel_ actionText(int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    this.actionText.setValue(stringRes, null);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return actionText.toString(context);
  }

  @Override
  public UrgentBannerModel_ actionTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.actionText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UrgentBannerModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes.set(5);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public UrgentBannerModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public UrgentBannerModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    this.titleText.setValue(stringRes, null);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public UrgentBannerModel_ titleTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.titleText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UrgentBannerModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes.set(6);
    onMutation();
    this.onClickListener = onClick;
    return this;
  }

  @Override
  public UrgentBannerModel_ onClick(
      OnModelClickListener<UrgentBannerModel_, UrgentBanner> onClick) {
    // A null listener still sets bit 6, so bind sends null to setOnClick instead of calling the
    // no-argument setOnClick.
    assignedAttributes.set(6);
    onMutation();
    if (onClick == null) {
      this.onClickListener = null;
    } else {
      // Wraps the model-aware listener so it fits the View.OnClickListener field that bind passes
      // to the view.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  public View.OnClickListener onClick() {
    return onClickListener;
  }

  @Override
  public UrgentBannerModel_ onBind(
      OnModelBoundListener<UrgentBannerModel_, UrgentBanner> onModelBoundListener) {
    onMutation();
    // The stored listener is called from handlePostBind after each bind.
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public UrgentBannerModel_ onUnbind(
      OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public UrgentBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public UrgentBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UrgentBanner object,
      final int position) {
    // Throws with this message if the model's state no longer matches what it was when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final UrgentBanner object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the check on the next line, so a listener that changes the
      // model during binding is caught by that check.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UrgentBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is ignored; getSpanSize always returns the full span count.
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // With totalSpanCount 3, this returns 3, so the banner takes a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so any request for a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UrgentBannerModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public UrgentBanner buildView(final ViewGroup parent) {
    // The view takes the parent's context and gets full-width, wrap-content MarginLayoutParams,
    // which leave room for margins to be set on it.
    UrgentBanner v  = new UrgentBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final UrgentBanner object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UrgentBanner object) {
  }

  public UrgentBannerModel_ show() {
    // show, hide and the id overloads call the superclass and return this model with its own type,
    // so chained builder calls keep this model's setters.
    super.show();
    return this;
  }

  @Override
  public UrgentBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public UrgentBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UrgentBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UrgentBannerModel_ reset() {
    // Clears the bound listener, the assigned bits and every value. The text fields get new
    // StringAttributeData instances rather than being cleared, and super.reset runs last.
    onModelBoundListener = null;
    assignedAttributes.clear();
    bodyBackground = 0;
    titleDrawableStart = 0;
    marginRes = null;
    descriptionText = new StringAttributeData();
    actionText = new StringAttributeData();
    titleText = new StringAttributeData();
    onClickListener = null;
    super.reset();
    return this;
  }
}

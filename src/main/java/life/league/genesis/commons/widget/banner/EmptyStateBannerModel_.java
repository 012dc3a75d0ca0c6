/*
 * Describes one EmptyStateBanner row in an Epoxy list. Each builder setter stores its value in a
 * field, marks a bit in a nine-bit set and calls onMutation, and bind copies only the marked
 * values onto the view, calling the view's no-argument setter for unmarked ones. The four icon
 * sources share bits 0 to 3, and setting one clears the other three, so at most one icon source is
 * ever bound. On list updates, bind with a previous model compares attribute by attribute and
 * touches the view only where a value or its marked state changed. equals and hashCode feed the
 * controller's diffing.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class EmptyStateBannerModel_ extends EpoxyModel<EmptyStateBanner> implements GeneratedModel<EmptyStateBanner>, EmptyStateBannerModelBuilder {
  /**
   * Called from handlePostBind with the view and position after every bind; onBind sets it and
   * reset clears it, and only its nullness affects equals and hashCode.
   */
  private OnModelBoundListener<EmptyStateBannerModel_, EmptyStateBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptyStateBannerModel_, EmptyStateBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmptyStateBannerModel_, EmptyStateBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmptyStateBannerModel_, EmptyStateBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit index per attribute: 0 drawable icon, 1 icon resource, 2 icon content id, 3 icon URL, 4
   * margin, 5 description gravity, 6 title, 7 description, 8 click listener. A set bit means the
   * setter was called, not that the value is non-null; for example, onClick(null) sets bit 8, so
   * bind passes null instead of calling the no-argument setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  private Drawable iconImageSrc_Drawable = null;
  private int iconImageResource_Int = 0;
  private String iconContentId_String = null;
  private String iconUrl_String = null;
  private SpacingAttrRes marginRes_SpacingAttrRes = null;
  private int descriptionGravity_Int = 0;
  /**
   * Starts as an empty StringAttributeData, and reset recreates it rather than keeping it, so the
   * field is never null even when bit 6 is clear.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(0);
  private StringAttributeData desc_StringAttributeData = new StringAttributeData(0);
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller; addWithDebugValidation then records the
    // model's state so the later validate calls can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(final EpoxyViewHolder holder, EmptyStateBanner dataBindingHolder,
      final int position) {
    // Runs before any view setter, so a model mutated between addTo and binding fails here with
    // this message instead of binding stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePostBind(final EmptyStateBanner object, int position) {
    // The bound listener sees the view after all attributes are applied; the validation that
    // follows catches a listener that mutates this model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void unbind(EmptyStateBanner object) {
    // Only the click listener is cleared when the view is recycled, so a reused view does not keep
    // this model's listener. The other attributes are left as they are, since the next bind sets
    // each of them, either with a stored value or with the no-argument setter.
    object.setOnClick((android.view.View.OnClickListener) null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyStateBanner object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyStateBanner object) {
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(EmptyStateBanner object) {
    // The icon sources are checked in bit order, 0 to 3. The setters keep at most one of these
    // bits set, so at most one branch can match. When none is marked, the no-argument
    // setIconImageSrc runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIconImageSrc(iconImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setIconImageResource(iconImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setIconContentId(iconContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setIconUrl(iconUrl_String);
    } else {
      object.setIconImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescriptionGravity(descriptionGravity_Int);
    } else {
      object.setDescriptionGravity();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // The title is resolved with the view's own context at bind time, so string and plural
      // resources stored by the title overloads become text here.
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDesc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(EmptyStateBanner object, EpoxyModel previousModel) {
    // With no previous model or a model of another class, there is nothing to diff against, so
    // every attribute is applied by the full bind.
    if (!(previousModel instanceof EmptyStateBannerModel_)) {
      bind(object);
      return;
    }
    EmptyStateBannerModel_ that = (EmptyStateBannerModel_) previousModel;
    // Each attribute follows the same three cases. If it is marked in both models and the values
    // are equal, the view is left alone. If it is marked now but was not before, or the values
    // differ, the stored value is set. If it is unmarked now but was marked before, the
    // no-argument setter runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null)) {
          object.setIconImageSrc(iconImageSrc_Drawable);
        }
      } else {
        object.setIconImageSrc(iconImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (iconImageResource_Int != that.iconImageResource_Int) {
        object.setIconImageResource(iconImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null)) {
          object.setIconContentId(iconContentId_String);
        }
      } else {
        object.setIconContentId(iconContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null)) {
          object.setIconUrl(iconUrl_String);
        }
      } else {
        object.setIconUrl(iconUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
        || that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(2)
        || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      // No icon bit is set on this model, but the previous one had an icon source, so the view
      // goes back to the no-argument icon. If neither model had an icon bit set, the view is not
      // touched.
      object.setIconImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (descriptionGravity_Int != that.descriptionGravity_Int) {
        object.setDescriptionGravity(descriptionGravity_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescriptionGravity();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // The comparison is on the stored StringAttributeData, not on the resolved text, so the
        // context lookup only happens when the data differs.
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
          object.setDesc(desc_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDesc(desc_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setDesc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      // Listeners count only by whether they are null, matching equals. The view is rebound when
      // bit 8 was clear on the previous model, or when a listener appears or disappears.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(8) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setOnClick();
    }
  }

  @Override
  public EmptyStateBanner buildView(ViewGroup parent) {
    // The view is built in code, filling the parent's width with content height. For this reason
    // layout and getDefaultLayout throw rather than return a resource.
    EmptyStateBanner v = new EmptyStateBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ iconImageSrc(Drawable iconImageSrc) {
    // Bit 0 is marked and the other three icon bits are cleared, with their fields reset to 0 or
    // null. This way equals and hashCode do not see an icon source that will no longer be bound.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageSrc_Drawable = iconImageSrc;
    return this;
  }

  public Drawable iconImageSrcDrawable() {
    return this.iconImageSrc_Drawable;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ iconImageResource(int iconImageResource) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageResource_Int = iconImageResource;
    return this;
  }

  public int iconImageResourceInt() {
    return this.iconImageResource_Int;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ iconContentId(String iconContentId) {
    // Null is rejected before any bit or field changes, so a failed call leaves the model as it
    // was.
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconContentId_String = iconContentId;
    return this;
  }

  public String iconContentIdString() {
    return this.iconContentId_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ iconUrl(String iconUrl) {
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    onMutation();
    this.iconUrl_String = iconUrl;
    return this;
  }

  public String iconUrlString() {
    return this.iconUrl_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // A margin cannot be cleared back to null once set; only reset clears bit 4 and the field.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ descriptionGravity(int descriptionGravity) {
    // Any int is accepted. An explicit 0 still marks bit 5, so bind calls setDescriptionGravity(0)
    // rather than the no-argument form, even though 0 is also the field's initial value.
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.descriptionGravity_Int = descriptionGravity;
    return this;
  }

  public int descriptionGravity() {
    return this.descriptionGravity_Int;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ title(CharSequence title) {
    // All four title overloads write into the same StringAttributeData and set bit 6, so the last
    // call wins. For example, title(text) followed by title(stringRes) binds the resource.
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ title(int stringRes) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // Passing null as the format arguments stores the plain resource, with no formatting.
    title_StringAttributeData.setValue(stringRes,null);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ title(int stringRes, Object... formatArgs) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Resolves the stored title against the supplied context, in the same way bind does with the
   * view's context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ desc(CharSequence desc) {
    this.onMutation();
    // The description overloads mirror the title ones, using bit 7 and their own
    // StringAttributeData.
    assignedAttributes_epoxyGeneratedModel.set(7);
    desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ desc(int stringRes) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    desc_StringAttributeData.setValue(stringRes,null);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ desc(int stringRes, Object... formatArgs) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ descQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ onClick(View.OnClickListener onClick) {
    // A null listener is allowed here and still marks bit 8, so bind passes null to the view.
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ onClick(OnModelClickListener<EmptyStateBannerModel_, EmptyStateBanner> l) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.onMutation();
    if (l == null) {
      this.onClick_OnClickListener = null;
    } else {
      // l is wrapped in a View.OnClickListener so it is stored and bound like a plain listener. A
      // null l stores null but still marks bit 8.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(l);
    }
  	return this;
  }

  public View.OnClickListener onClick() {
    return this.onClick_OnClickListener;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ onBind(OnModelBoundListener<EmptyStateBannerModel_, EmptyStateBanner> listener) {
    // Replaces any earlier bound listener, and null removes it. Because equals compares its
    // nullness, adding or removing it changes this model's equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ onUnbind(OnModelUnboundListener<EmptyStateBannerModel_, EmptyStateBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyStateBannerModel_, EmptyStateBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EmptyStateBannerModel_, EmptyStateBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this model's own type, so builder
    // chains can continue.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The banner always spans the whole row. For example, with a grid of 3 spans it returns 3,
    // whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ show() {
    // show and hide both go through show(boolean), so the visibility flag is kept only in
    // EpoxyModel.
    show(true);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ hide() {
    show(false);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public EmptyStateBannerModel_ reset() {
    // Everything set through this model is cleared. Clearing every bit means the next bind uses
    // the no-argument setter for each attribute, and the title and description data are replaced
    // with new empty objects rather than emptied.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    iconImageSrc_Drawable = null;
    iconImageResource_Int = 0;
    iconContentId_String = null;
    iconUrl_String = null;
    marginRes_SpacingAttrRes = null;
    descriptionGravity_Int = 0;
    title_StringAttributeData = new StringAttributeData(0);
    desc_StringAttributeData = new StringAttributeData(0);
    onClick_OnClickListener = null;
    // super.reset runs last, so the base model state is also cleared after this class's fields.
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    // Lists every attribute field, including ones whose bits are clear, followed by the base
    // model's string.
    return "EmptyStateBannerModel_{" +
        "iconImageSrc_Drawable=" + iconImageSrc_Drawable +
        ", iconImageResource_Int=" + iconImageResource_Int +
        ", iconContentId_String=" + iconContentId_String +
        ", iconUrl_String=" + iconUrl_String +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", descriptionGravity_Int=" + descriptionGravity_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", desc_StringAttributeData=" + desc_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyStateBannerModel_)) {
      return false;
    }
    // The base model state is compared first, so models that differ there are unequal before any
    // banner field is checked.
    if (!super.equals(o)) {
      return false;
    }

    EmptyStateBannerModel_ that = (EmptyStateBannerModel_) o;

    // Listeners are compared by nullness only, so two models holding different non-null listeners
    // can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Icon fields are compared directly. Fields for icon sources that are not in use hold 0 or
    // null, because the icon setters reset them, so only the active source can make two models
    // differ.
    if (iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null) {
      return false;
    }
    if (iconImageResource_Int != that.iconImageResource_Int) {
      return false;
    }
    if (iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null) {
      return false;
    }
    if (iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (descriptionGravity_Int != that.descriptionGravity_Int) {
      return false;
    }
    // The title and description are compared as stored attribute data, not as resolved text.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds the hash from base fields in the usual 31-multiplier style. Each listener adds only 1
    // when present and 0 when null, which keeps the hash consistent with the nullness rule in
    // equals. For example, a model that differs only by having a click listener ends one higher
    // than the same model without one.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iconImageSrc_Drawable != null ? iconImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + iconImageResource_Int;
    result = 31 * result + (iconContentId_String != null ? iconContentId_String.hashCode() : 0);
    result = 31 * result + (iconUrl_String != null ? iconUrl_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + descriptionGravity_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }
}

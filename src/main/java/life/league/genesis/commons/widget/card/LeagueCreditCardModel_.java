/*
 * Describes one Epoxy list item whose view, a LeagueCreditCard, is built in code instead of being
 * inflated from a layout. Each attribute setter stores its value, marks that attribute's bit in a
 * shared BitSet and calls onMutation, so Epoxy can detect changes made after the model was added
 * to a controller. The single-argument bind pushes every marked value to the view and calls the
 * no-argument setter for each unmarked one. The two-argument bind compares against the previously
 * bound model and touches only what differs. equals and hashCode cover the same state, so Epoxy's
 * diffing and its state checks see the same picture.
 */
package life.league.genesis.commons.widget.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

/**
 * Generated file. Do Not Modify!
 */
@SuppressWarnings({ "unchecked", "WeakerAccess" })
public class LeagueCreditCardModel_ extends EpoxyModel<LeagueCreditCard> implements GeneratedModel<LeagueCreditCard>, LeagueCreditCardModelBuilder {
  // Null until marginRes is called, and reset makes it null again; the setter rejects null, so
  // whenever bit 0 is set this holds a value.
  private SpacingAttrRes marginRes_SpacingAttrRes;
  // Only this listener is ever invoked, from handlePostBind, after every bind.
  private OnModelBoundListener<LeagueCreditCardModel_, LeagueCreditCard> onModelBoundListener_epoxyGeneratedModel;
  // This field and the next two are only cleared in reset and compared by presence in equals and
  // hashCode.
  private OnModelUnboundListener<LeagueCreditCardModel_, LeagueCreditCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LeagueCreditCardModel_, LeagueCreditCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LeagueCreditCardModel_, LeagueCreditCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bits: 0 marginRes, 1 creditCardAmount, 2 accessibilityDescription, 3 onClick
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  // Holds either literal text or a string or plural resource with format arguments, resolved
  // against a Context only when read through toString(context).
  private StringAttributeData creditCardAmount_StringAttributeData = new StringAttributeData();
  private StringAttributeData accessibilityDescription_StringAttributeData = new StringAttributeData();
  // Null is a valid assigned value here; whether it was assigned is tracked by bit 3, not by
  // nullness.
  private View.OnClickListener onClick_OnClickListener = null;

  public LeagueCreditCardModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class adds the model, so the debug check sees the model as it stands in
    // the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public LeagueCreditCard buildView(ViewGroup parent) {
    LeagueCreditCard view = new LeagueCreditCard(parent.getContext());
    // Full width and content height; MarginLayoutParams gives the view margin fields rather than
    // plain LayoutParams.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder holder, final LeagueCreditCard view,
      final int position) {
    // Fails the bind if any setter ran after the model was added, because the controller's diff
    // would no longer match what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final LeagueCreditCard object) {
    // Every attribute is written on every full bind, so a recycled view never keeps a value from
    // the item it showed before. For example, with only creditCardAmount set to "$25.00", the view
    // gets setCreditCardAmount("$25.00"), then the no-argument setMarginRes,
    // setAccessibilityDescription and setOnClick.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setCreditCardAmount(creditCardAmount_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setCreditCardAmount();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    }
    else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnClick(onClick_OnClickListener);
    }
    else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(final LeagueCreditCard object, EpoxyModel<?> previousModel) {
    // A previous model of another class gives nothing to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof LeagueCreditCardModel_)) {
      bind(object);
      return;
    }
    LeagueCreditCardModel_ that = (LeagueCreditCardModel_) previousModel;

    // There are three cases: set now and before, so the view is updated only if the value differs;
    // set now but not before, so it is always written; set before but not now, so it falls back to
    // the no-argument setter.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // Null-safe comparison of the stored text. If both models hold "$25.00", no call is made
        // and the view keeps its current text.
        if (creditCardAmount_StringAttributeData != null ? !creditCardAmount_StringAttributeData.equals(that.creditCardAmount_StringAttributeData) : that.creditCardAmount_StringAttributeData != null) {
          object.setCreditCardAmount(creditCardAmount_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setCreditCardAmount(creditCardAmount_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setCreditCardAmount();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      }
      else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (accessibilityDescription_StringAttributeData != null ? !accessibilityDescription_StringAttributeData.equals(that.accessibilityDescription_StringAttributeData) : that.accessibilityDescription_StringAttributeData != null) {
          object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setAccessibilityDescription();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Only a change in whether a listener is present triggers setOnClick. Two different non-null
      // listeners compare as equal here, matching equals.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnClick();
    }
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePostBind(final LeagueCreditCard view, final int position) {
    // Called after the attributes are applied, so the listener sees a fully bound view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // A second check catches setters called from inside bind or from the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LeagueCreditCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  // Each id overload delegates to the base class and returns this typed model, so calls can be
  // chained with the setters below.
  @Override
  public LeagueCreditCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Card view margin
   */
  @Override
  public LeagueCreditCardModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
    // unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Formatted monetary amount
   */
  @Override
  public LeagueCreditCardModel_ creditCardAmount(@Nullable CharSequence creditCardAmount) {
    // onMutation and the bit are already done when a null argument throws, so bit 1 stays set
    // after the exception.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (creditCardAmount == null) {
      throw new IllegalArgumentException("creditCardAmount cannot be null");
    }
    this.creditCardAmount_StringAttributeData.setValue(creditCardAmount);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ creditCardAmountQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The quantity picks the plural form when the text is resolved at bind time. For example,
    // quantity 1 selects the "one" form in English.
    this.creditCardAmount_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Formatted monetary amount
   */
  @Override
  public LeagueCreditCardModel_ creditCardAmount(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.creditCardAmount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ creditCardAmount(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Null format arguments mean the resource text is used without formatting.
    this.creditCardAmount_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  // Resolves with the caller's Context, so resource-based values come out in that Context's
  // locale.
  public CharSequence getCreditCardAmount(Context context) {
    return this.creditCardAmount_StringAttributeData.toString(context);
  }

  @Override
  public LeagueCreditCardModel_ accessibilityDescriptionQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.accessibilityDescription_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ accessibilityDescription(@Nullable CharSequence accessibilityDescription) {
    onMutation();
    // The same ordering as creditCardAmount applies: the bit is marked before the null check can
    // throw.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (accessibilityDescription == null) {
      throw new IllegalArgumentException("accessibilityDescription cannot be null");
    }
    this.accessibilityDescription_StringAttributeData.setValue(accessibilityDescription);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ accessibilityDescription(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.accessibilityDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ accessibilityDescription(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.accessibilityDescription_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public CharSequence getAccessibilityDescription(Context context) {
    return this.accessibilityDescription_StringAttributeData.toString(context);
  }

  @Override
  public LeagueCreditCardModel_ onClick(View.OnClickListener onClick) {
    // A null listener still marks bit 3, so bind calls setOnClick(null) rather than the
    // no-argument variant.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Override
  public LeagueCreditCardModel_ onClick(
      OnModelClickListener<LeagueCreditCardModel_, LeagueCreditCard> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // Wrapping lets the model-aware listener receive this model and its view when the plain View
      // click fires.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public LeagueCreditCardModel_ onBind(
      OnModelBoundListener<LeagueCreditCardModel_, LeagueCreditCard> onModelBoundListener) {
    onMutation();
    // The listener's presence also changes equals and hashCode, so setting it counts as a model
    // change.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LeagueCreditCardModel_ onUnbind(
      OnModelUnboundListener<LeagueCreditCardModel_, LeagueCreditCard> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public LeagueCreditCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LeagueCreditCardModel_, LeagueCreditCard> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public LeagueCreditCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LeagueCreditCardModel_, LeagueCreditCard> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(LeagueCreditCard object) {
    // Detaching the click listener keeps a view waiting for reuse from holding a reference to this
    // model's callback.
    object.setOnClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LeagueCreditCard object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LeagueCreditCard object) {
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @SuppressWarnings("unchecked")
  @Override
  public LeagueCreditCardModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason: a layout resource would never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid, whatever the total span count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public LeagueCreditCardModel_ reset() {
    // Returns the model to its constructed state. Fresh StringAttributeData objects replace the
    // old ones, so a caller still holding the old ones cannot affect this model.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    creditCardAmount_StringAttributeData = new StringAttributeData();
    accessibilityDescription_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    // The base reset runs last, after every field of this model is cleared.
    super.reset();
    return this;
  }

  @Override
  public LeagueCreditCardModel_ show() {
    // Both show and hide go through show(boolean), so the visibility flag lives only in the base
    // class.
    show(true);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public String toString() {
    // The base class's text is appended after this model's attributes.
    return "LeagueCreditCardModel_{" +
        "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", creditCardAmount_StringAttributeData=" + creditCardAmount_StringAttributeData +
        ", accessibilityDescription_StringAttributeData=" + accessibilityDescription_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any other class, including another model type, is unequal before any field is read.
    if (!(o instanceof LeagueCreditCardModel_)) return false;
    if (!super.equals(o)) return false;
    LeagueCreditCardModel_ that = (LeagueCreditCardModel_) o;
    // Listeners are compared only by presence. A model rebuilt with a new but non-null callback
    // equals the old one, which avoids a rebind each time a lambda is recreated.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Text attributes compare by their stored data, not by resolved strings, so the same resource
    // id with the same arguments is equal without a Context.
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) return false;
    if (creditCardAmount_StringAttributeData != null ? !creditCardAmount_StringAttributeData.equals(that.creditCardAmount_StringAttributeData) : that.creditCardAmount_StringAttributeData != null) return false;
    if (accessibilityDescription_StringAttributeData != null ? !accessibilityDescription_StringAttributeData.equals(that.accessibilityDescription_StringAttributeData) : that.accessibilityDescription_StringAttributeData != null) return false;
    return (onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the usual 31 multiplier. Each listener adds only 1 or 0,
    // so two models that differ only in which non-null click listener they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (creditCardAmount_StringAttributeData != null ? creditCardAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accessibilityDescription_StringAttributeData != null ? accessibilityDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener == null ? 0 : 1);
    return result;
  }
}

/*
 * Describes one full-width ExpandableTextView row in an Epoxy list. Callers set its attributes
 * through chained setters, and the model later builds the view in code and copies those attributes
 * onto it. Each setter calls onMutation before it changes any state, so Epoxy can refuse edits
 * made after the model has been added to a controller. A BitSet records which of marginRes, text
 * and expandActionText were set explicitly, and during binding an unset attribute is applied
 * through the view's no-argument setter instead. When bound against an earlier model of the same
 * class, only the attributes whose values differ are pushed to the view, and equals and hashCode
 * compare the same fields so the diff can see those changes.
 */
package life.league.genesis.commons.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class ExpandableTextViewModel_ extends EpoxyModel<ExpandableTextView>
    implements GeneratedModel<ExpandableTextView>, ExpandableTextViewModelBuilder {
  private OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 1, 2 and 3 mark marginRes, text and expandActionText as explicitly assigned; bind reads
   * them to choose between the stored value and the view's default setter, and reset clears them
   * all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  /**
   * No assigned bit guards this field: bind always passes it to the view, so false is applied when
   * the caller never set it.
   */
  private boolean collapsed_Boolean = false;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Holds either a literal CharSequence or a string or plural resource with format args; a
   * resource is resolved only at bind time, against the view's Context.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(0);
  private StringAttributeData expandActionText_StringAttributeData = new StringAttributeData(0);
  /**
   * Optional Kotlin callback that takes a Boolean; null is allowed, and unbind also installs null
   * on the view.
   */
  private Function1<? super Boolean, Unit> onStateChangedListener_Function1 = null;

  public ExpandableTextViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding through addWithDebugValidation gives the validate calls in handlePreBind and
    // handlePostBind a baseline to compare against, so later changes can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public ExpandableTextViewModel_ collapsed(boolean collapsed) {
    // onMutation runs before the field is written, so a change that is not allowed is rejected
    // before any state is touched.
    onMutation();
    this.collapsed_Boolean = collapsed;
    return this;
  }

  public boolean collapsed() {
    return collapsed_Boolean;
  }

  public ExpandableTextViewModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected up front; to get the view's default margin instead, leave this unset (or
    // call reset) so that bind calls the no-argument setMarginRes().
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  public ExpandableTextViewModel_ text(CharSequence text) {
    onMutation();
    // Every text overload sets the same bit and overwrites the same holder, so the last call wins
    // whether it passed a literal, a string resource or a plural resource.
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  public ExpandableTextViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Needs a Context because the stored value may be a resource id plus format args that must be
   * resolved against resources.
   */
  public CharSequence getText(Context context) {
    return this.text_StringAttributeData.toString(context);
  }

  public ExpandableTextViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public ExpandableTextViewModel_ expandActionText(CharSequence expandActionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(expandActionText);
    return this;
  }

  public ExpandableTextViewModel_ expandActionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ expandActionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getExpandActionText(Context context) {
    return this.expandActionText_StringAttributeData.toString(context);
  }

  public ExpandableTextViewModel_ expandActionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public ExpandableTextViewModel_ onStateChangedListener(
      Function1<? super Boolean, Unit> onStateChangedListener) {
    onMutation();
    this.onStateChangedListener_Function1 = onStateChangedListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onStateChangedListener() {
    return onStateChangedListener_Function1;
  }

  @Override
  public ExpandableTextView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, with match-parent width and wrap-content
    // height in MarginLayoutParams.
    ExpandableTextView v = new ExpandableTextView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ExpandableTextView object, int position) {
    // Runs before bind, so a model mutated after addTo fails here with this message instead of
    // binding stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExpandableTextView object, int position) {
    // The bound listener is told after bind has finished; the state is then checked again, so a
    // listener that mutates the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes this row take a whole row when it is placed in a grid.
    return totalSpanCount;
  }

  @Override
  public ExpandableTextViewModel_ layout(int layoutRes) {
    // buildView creates the view itself, so any layout resource id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(final ExpandableTextView object) {
    // collapsed is applied without checking a bit, and the other attributes go by their bits.
    // Example: a model with only text set calls setCollapsed(false), setExpandActionText(),
    // setOnStateChangedListener(null), setMarginRes(), and then setText with the resolved string.
    object.setCollapsed(collapsed_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setExpandActionText(this.expandActionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setExpandActionText();
    }
    object.setOnStateChangedListener(onStateChangedListener_Function1);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setText(this.text_StringAttributeData.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  @Override
  public void bind(final ExpandableTextView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is bound
    // in full.
    if (!(previousModel instanceof ExpandableTextViewModel_)) {
      bind(object);
      return;
    }
    ExpandableTextViewModel_ that = (ExpandableTextViewModel_) previousModel;
    if(this.collapsed_Boolean != that.collapsed_Boolean) {
      object.setCollapsed(collapsed_Boolean);
    }
    // Each attribute follows three cases: set in both models pushes the value only if it differs,
    // set only now pushes it, and set only before calls the no-argument setter. Example: text set
    // before but not now leads to setText(); set in neither, nothing is called.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (this.expandActionText_StringAttributeData != null ? !this.expandActionText_StringAttributeData.equals(that.expandActionText_StringAttributeData) : that.expandActionText_StringAttributeData != null) {
          object.setExpandActionText(this.expandActionText_StringAttributeData.toString(object.getContext()));
        }
      } else  {
        object.setExpandActionText(this.expandActionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setExpandActionText();
    }
    if((this.onStateChangedListener_Function1 == null) != (that.onStateChangedListener_Function1 == null)) {
      object.setOnStateChangedListener(onStateChangedListener_Function1);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (this.marginRes_SpacingAttrRes != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else  {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
          object.setText(this.text_StringAttributeData.toString(object.getContext()));
        }
      } else  {
        object.setText(this.text_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setText();
    }
  }

  @Override
  public void unbind(ExpandableTextView object) {
    // Clearing the callback stops a recycled view from calling into the listener of a model it no
    // longer shows.
    object.setOnStateChangedListener(null);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public void onVisibilityStateChanged(int visibilityState, ExpandableTextView view) {
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpandableTextView view) {
  }

  @Override
  public ExpandableTextViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  @Override
  public ExpandableTextViewModel_ onBind(
      OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ExpandableTextViewModel_ onUnbind(
      OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ reset() {
    // Returns every field to its constructor default; the string holders are replaced with fresh
    // instances rather than emptied, and super.reset() runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    collapsed_Boolean = false;
    marginRes_SpacingAttrRes = null;
    text_StringAttributeData = new StringAttributeData(0);
    expandActionText_StringAttributeData = new StringAttributeData(0);
    onStateChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as ExpandableTextViewModel_,
    // so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ show(boolean show) {
    // The show and hide overloads only narrow the return type, like the id overloads.
    super.show(show);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Compares the fields that bind reads; the two listeners count only by whether they are set,
    // so two models holding different non-null lambdas are equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExpandableTextViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpandableTextViewModel_ that = (ExpandableTextViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (collapsed_Boolean != that.collapsed_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (expandActionText_StringAttributeData != null ? !expandActionText_StringAttributeData.equals(that.expandActionText_StringAttributeData) : that.expandActionText_StringAttributeData != null) {
      return false;
    }
    return (onStateChangedListener_Function1 == null) == (that.onStateChangedListener_Function1 == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 for presence, so models that equals treats as
    // equal always produce the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (collapsed_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (expandActionText_StringAttributeData != null ? expandActionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onStateChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and super.toString() is appended after the closing
    // brace.
    return "ExpandableTextViewModel_{" +
        "collapsed_Boolean=" + collapsed_Boolean +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", expandActionText_StringAttributeData=" + expandActionText_StringAttributeData +
        "}" + super.toString();
  }
}

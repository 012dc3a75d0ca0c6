/*
 * Describes one full-width balance row for an Epoxy list and applies it to a LiveBalance view that
 * it builds in code. Callers chain setters to fill in a progress value, an icon value, five text
 * attributes and a tooltip click listener, and each setter calls onMutation first so EpoxyModel
 * can reject changes made after the model joins a controller. When Epoxy binds a view, bind either
 * copies every value onto it or, given a previous model of this type, pushes only the values that
 * differ. The equals and hashCode pair is what Epoxy compares, and the checks around binding make
 * sure the model's state did not shift between being added and being bound.
 */
package life.league.genesis.commons.components.benefits.livebalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

public class LiveBalanceModel_ extends EpoxyModel<LiveBalance> implements GeneratedModel<LiveBalance>, LiveBalanceModelBuilder {
  /**
   * Called from handlePostBind after each bind, with this model, the view and the adapter
   * position.
   */
  private OnModelBoundListener<LiveBalanceModel_, LiveBalance> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveBalanceModel_, LiveBalance> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 7 is read or written here, and it marks that one of the onTooltipClickListener
   * setters ran, even if it was given null. That lets bind tell an explicit null listener apart
   * from a listener that was never set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private View.OnClickListener onTooltipClickListener_OnClickListener;

  /**
   * Both int attributes start at 0 and go back to 0 in reset, so an unset progress or icon binds
   * as 0 rather than keeping a recycled view's earlier value.
   */
  private int balanceProgress_Int = 0;

  private int tooltipIcon_Int = 0;

  /**
   * Each text attribute holds either a CharSequence, a string resource with optional format
   * arguments, or a plurals resource with a quantity. The text is resolved only when a Context is
   * supplied, as in the getters and in bind.
   */
  private StringAttributeData amountRemaining_StringAttributeData = new StringAttributeData(0);

  private StringAttributeData balanceMilestone_StringAttributeData = new StringAttributeData(0);

  private StringAttributeData amountSpent_StringAttributeData = new StringAttributeData(0);

  private StringAttributeData balanceName_StringAttributeData = new StringAttributeData(0);

  private StringAttributeData labelNetwork_StringAttributeData = new StringAttributeData(0);

  public LiveBalanceModel_() {
    super();
    onTooltipClickListener_OnClickListener = null;
  }

  @Override
  public LiveBalance buildView(ViewGroup parent) {
    // The row fills the parent's width and wraps its content height. MarginLayoutParams is used so
    // that margins can later be applied to the view.
    LiveBalance v  = new LiveBalance(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder holder, LiveBalance object, final int position) {
    // Runs before binding and fails if the model's state differs from what it was when it was
    // added to the controller, reporting the given adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePostBind(LiveBalance object, int position) {
    // The bound listener runs before the state check below, so a listener that modifies the model
    // during bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveBalance object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveBalance object) {
  }

  public LiveBalanceModel_ onTooltipClickListener(OnModelClickListener<LiveBalanceModel_, LiveBalance> listener) {
    // Sets bit 7 before storing the value, so a null listener still counts as assigned and bind
    // passes null to the view instead of calling its no-argument setter.
    // WrappedEpoxyModelClickListener adapts the model-aware listener into a plain
    // View.OnClickListener for the view.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (listener == null) {
      this.onTooltipClickListener_OnClickListener = null;
    } else {
      this.onTooltipClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener as given and, like the other overload, marks bit 7.
   */
  public LiveBalanceModel_ onTooltipClickListener(View.OnClickListener onTooltipClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onTooltipClickListener_OnClickListener = onTooltipClickListener;
    return this;
  }

  public View.OnClickListener onTooltipClickListener() {
    return onTooltipClickListener_OnClickListener;
  }

  public LiveBalanceModel_ balanceProgress(int balanceProgress) {
    onMutation();
    balanceProgress_Int = balanceProgress;
    return this;
  }

  public int balanceProgress() {
    return balanceProgress_Int;
  }

  public LiveBalanceModel_ tooltipIcon(int tooltipIcon) {
    onMutation();
    tooltipIcon_Int = tooltipIcon;
    return this;
  }

  public int tooltipIcon() {
    return tooltipIcon_Int;
  }

  /**
   * Replaces whatever the attribute held before, whether a resource or plain text, with this text.
   */
  public LiveBalanceModel_ amountRemaining(CharSequence amountRemaining) {
    onMutation();
    this.amountRemaining_StringAttributeData.setValue(amountRemaining);
    return this;
  }

  /**
   * Resolves the stored text, resource or plural against the given Context each time this is
   * called, so the result follows that Context's resources.
   */
  public CharSequence getAmountRemaining(Context context) {
    return amountRemaining_StringAttributeData.toString(context);
  }

  public LiveBalanceModel_ balanceMilestone(CharSequence balanceMilestone) {
    onMutation();
    this.balanceMilestone_StringAttributeData.setValue(balanceMilestone);
    return this;
  }

  public CharSequence getBalanceMilestone(Context context) {
    return balanceMilestone_StringAttributeData.toString(context);
  }

  public LiveBalanceModel_ amountSpent(CharSequence amountSpent) {
    onMutation();
    this.amountSpent_StringAttributeData.setValue(amountSpent);
    return this;
  }

  public CharSequence getAmountSpent(Context context) {
    return amountSpent_StringAttributeData.toString(context);
  }

  public LiveBalanceModel_ balanceName(CharSequence balanceName) {
    onMutation();
    this.balanceName_StringAttributeData.setValue(balanceName);
    return this;
  }

  public CharSequence getBalanceName(Context context) {
    return balanceName_StringAttributeData.toString(context);
  }

  public LiveBalanceModel_ labelNetwork(CharSequence labelNetwork) {
    onMutation();
    this.labelNetwork_StringAttributeData.setValue(labelNetwork);
    return this;
  }

  public CharSequence getLabelNetwork(Context context) {
    return labelNetwork_StringAttributeData.toString(context);
  }

  /**
   * Passes null format arguments, so the string resource is used without formatting.
   */
  public LiveBalanceModel_ amountRemaining(@StringRes int amountRemaining) {
    onMutation();
    this.amountRemaining_StringAttributeData.setValue(amountRemaining, null);
    return this;
  }

  /**
   * The format arguments are kept with the resource id and applied only when the text is resolved
   * against a Context.
   */
  public LiveBalanceModel_ amountRemaining(@StringRes int amountRemaining, Object... amountRemainingFormatArgs) {
    onMutation();
    this.amountRemaining_StringAttributeData.setValue(amountRemaining, amountRemainingFormatArgs);
    return this;
  }

  public LiveBalanceModel_ balanceMilestone(@StringRes int balanceMilestone) {
    onMutation();
    this.balanceMilestone_StringAttributeData.setValue(balanceMilestone, null);
    return this;
  }

  public LiveBalanceModel_ balanceMilestone(@StringRes int balanceMilestone,
      Object... balanceMilestoneFormatArgs) {
    onMutation();
    this.balanceMilestone_StringAttributeData.setValue(balanceMilestone, balanceMilestoneFormatArgs);
    return this;
  }

  public LiveBalanceModel_ amountSpent(@StringRes int amountSpent) {
    onMutation();
    this.amountSpent_StringAttributeData.setValue(amountSpent, null);
    return this;
  }

  public LiveBalanceModel_ amountSpent(@StringRes int amountSpent, Object... amountSpentFormatArgs) {
    onMutation();
    this.amountSpent_StringAttributeData.setValue(amountSpent, amountSpentFormatArgs);
    return this;
  }

  public LiveBalanceModel_ balanceName(@StringRes int balanceName) {
    onMutation();
    this.balanceName_StringAttributeData.setValue(balanceName, null);
    return this;
  }

  public LiveBalanceModel_ balanceName(@StringRes int balanceName, Object... balanceNameFormatArgs) {
    onMutation();
    this.balanceName_StringAttributeData.setValue(balanceName, balanceNameFormatArgs);
    return this;
  }

  public LiveBalanceModel_ labelNetwork(@StringRes int labelNetwork) {
    onMutation();
    this.labelNetwork_StringAttributeData.setValue(labelNetwork, null);
    return this;
  }

  public LiveBalanceModel_ labelNetwork(@StringRes int labelNetwork,
      Object... labelNetworkFormatArgs) {
    onMutation();
    this.labelNetwork_StringAttributeData.setValue(labelNetwork, labelNetworkFormatArgs);
    return this;
  }

  /**
   * Stores a plurals resource, so the quantity picks the plural form. For example, a quantity of 1
   * resolves to the "one" form and 3 to the "other" form in English, and the format arguments then
   * fill that form.
   */
  public LiveBalanceModel_ amountRemainingQuantityRes(@PluralsRes int amountRemainingRes,
      int quantity, Object... amountRemainingFormatArgs) {
    onMutation();
    this.amountRemaining_StringAttributeData.setValue(amountRemainingRes, quantity, amountRemainingFormatArgs);
    return this;
  }

  public LiveBalanceModel_ balanceMilestoneQuantityRes(@PluralsRes int balanceMilestoneRes,
      int quantity, Object... balanceMilestoneFormatArgs) {
    onMutation();
    this.balanceMilestone_StringAttributeData.setValue(balanceMilestoneRes, quantity, balanceMilestoneFormatArgs);
    return this;
  }

  public LiveBalanceModel_ amountSpentQuantityRes(@PluralsRes int amountSpentRes, int quantity,
      Object... amountSpentFormatArgs) {
    onMutation();
    this.amountSpent_StringAttributeData.setValue(amountSpentRes, quantity, amountSpentFormatArgs);
    return this;
  }

  public LiveBalanceModel_ balanceNameQuantityRes(@PluralsRes int balanceNameRes, int quantity,
      Object... balanceNameFormatArgs) {
    onMutation();
    this.balanceName_StringAttributeData.setValue(balanceNameRes, quantity, balanceNameFormatArgs);
    return this;
  }

  public LiveBalanceModel_ labelNetworkQuantityRes(@PluralsRes int labelNetworkRes, int quantity,
      Object... labelNetworkFormatArgs) {
    onMutation();
    this.labelNetwork_StringAttributeData.setValue(labelNetworkRes, quantity, labelNetworkFormatArgs);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class records the model in the controller first, and then the debug validation
    // captures the model's state so later changes can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * These visibility overloads only narrow the return type so that calls can keep chaining on this
   * class.
   */
  public LiveBalanceModel_ show() {
    super.show();
    return this;
  }

  public LiveBalanceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public LiveBalanceModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(LiveBalance object) {
    super.unbind(object);
    object.setOnTooltipClickListener((View.OnClickListener)null);
  }

  @SuppressWarnings("unchecked")
  public void bind(LiveBalance object) {
    // A full bind pushes every attribute. The listener follows bit 7: if it is set, the stored
    // listener, possibly null, is passed on; otherwise the view's no-argument setter is called.
    // All text is resolved against the view's own Context.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnTooltipClickListener(onTooltipClickListener_OnClickListener);
    } else {
      object.setOnTooltipClickListener();
    }
    object.setBalanceProgress(balanceProgress_Int);
    object.setTooltipIcon(tooltipIcon_Int);
    object.setAmountSpent(amountSpent_StringAttributeData.toString(object.getContext()));
    object.setLabelNetwork(labelNetwork_StringAttributeData.toString(object.getContext()));
    object.setBalanceName(balanceName_StringAttributeData.toString(object.getContext()));
    object.setAmountRemaining(amountRemaining_StringAttributeData.toString(object.getContext()));
    object.setBalanceMilestone(balanceMilestone_StringAttributeData.toString(object.getContext()));
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void bind(LiveBalance object, EpoxyModel previousModel) {
    // Without a previous model of the same class there is nothing to compare with, so this falls
    // back to a full bind.
    if (!(previousModel instanceof LiveBalanceModel_)) {
      bind(object);
      return;
    }
    LiveBalanceModel_ that = (LiveBalanceModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by whether they are null. A new non-null listener that replaces
    // an old non-null one is therefore not pushed here; it is pushed only when the previous model
    // never assigned one or when the nullness differs. If the previous model assigned one and this
    // one did not, the no-argument setter resets the view.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if ((!that.assignedAttributes_epoxyGeneratedModel.get(7)) || ((onTooltipClickListener_OnClickListener == null) != (that.onTooltipClickListener_OnClickListener == null))) {
        object.setOnTooltipClickListener(onTooltipClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnTooltipClickListener();
    }
    // Only changed values are pushed. For example, if the previous progress was 40 and this one is
    // 40, setBalanceProgress is skipped; if it is 55, it is called with 55.
    if (balanceProgress_Int != that.balanceProgress_Int) {
      object.setBalanceProgress(balanceProgress_Int);
    }
    if (tooltipIcon_Int != that.tooltipIcon_Int) {
      object.setTooltipIcon(tooltipIcon_Int);
    }
    // Text attributes are compared through StringAttributeData.equals, so an unchanged resource id
    // and its arguments are not resolved or set again.
    if ((amountSpent_StringAttributeData != null ? !amountSpent_StringAttributeData.equals(that.amountSpent_StringAttributeData) : that.amountSpent_StringAttributeData != null)) {
      object.setAmountSpent(amountSpent_StringAttributeData.toString(object.getContext()));
    }
    if ((labelNetwork_StringAttributeData != null ? !labelNetwork_StringAttributeData.equals(that.labelNetwork_StringAttributeData) : that.labelNetwork_StringAttributeData != null)) {
      object.setLabelNetwork(labelNetwork_StringAttributeData.toString(object.getContext()));
    }
    if ((balanceName_StringAttributeData != null ? !balanceName_StringAttributeData.equals(that.balanceName_StringAttributeData) : that.balanceName_StringAttributeData != null)) {
      object.setBalanceName(balanceName_StringAttributeData.toString(object.getContext()));
    }
    if ((amountRemaining_StringAttributeData != null ? !amountRemaining_StringAttributeData.equals(that.amountRemaining_StringAttributeData) : that.amountRemaining_StringAttributeData != null)) {
      object.setAmountRemaining(amountRemaining_StringAttributeData.toString(object.getContext()));
    }
    if ((balanceMilestone_StringAttributeData != null ? !balanceMilestone_StringAttributeData.equals(that.balanceMilestone_StringAttributeData) : that.balanceMilestone_StringAttributeData != null)) {
      object.setBalanceMilestone(balanceMilestone_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public LiveBalanceModel_ onBind(
      OnModelBoundListener<LiveBalanceModel_, LiveBalance> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LiveBalanceModel_ onUnbind(
      OnModelUnboundListener<LiveBalanceModel_, LiveBalance> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public LiveBalanceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public LiveBalanceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public LiveBalanceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveBalanceModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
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

  public LiveBalanceModel_ layout(int layout) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a grid of 3 spans the row takes all 3 and spans the
    // whole width.
    return totalSpanCount;
  }

  @Override
  public LiveBalanceModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    onTooltipClickListener_OnClickListener = null;
    balanceProgress_Int = 0;
    tooltipIcon_Int = 0;
    this.amountRemaining_StringAttributeData = new StringAttributeData(0);
    this.balanceMilestone_StringAttributeData = new StringAttributeData(0);
    this.amountSpent_StringAttributeData = new StringAttributeData(0);
    this.balanceName_StringAttributeData = new StringAttributeData(0);
    this.labelNetwork_StringAttributeData = new StringAttributeData(0);
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Lists the attribute values and the tooltip listener but none of the model listeners,
    // followed by the base class's description.
    return "LiveBalanceModel_{" +
        "balanceProgress_Int=" + balanceProgress_Int +
        ", tooltipIcon_Int=" + tooltipIcon_Int +
        ", amountRemaining_StringAttributeData=" + amountRemaining_StringAttributeData +
        ", balanceMilestone_StringAttributeData=" + balanceMilestone_StringAttributeData +
        ", amountSpent_StringAttributeData=" + amountSpent_StringAttributeData +
        ", balanceName_StringAttributeData=" + balanceName_StringAttributeData +
        ", labelNetwork_StringAttributeData=" + labelNetwork_StringAttributeData +
        ", onTooltipClickListener_OnClickListener=" + onTooltipClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveBalanceModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveBalanceModel_ that = (LiveBalanceModel_) o;
    // Listeners match when both are null or both are non-null, so two models that differ only in
    // which non-null listener they hold count as equal.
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
    if ((onTooltipClickListener_OnClickListener == null) != (that.onTooltipClickListener_OnClickListener == null)) {
      return false;
    }
    // Epoxy compares models with equals, so every attribute that bind pushes is checked here, in
    // the same nullness-only way for listeners.
    if (balanceProgress_Int != that.balanceProgress_Int) {
      return false;
    }
    if (tooltipIcon_Int != that.tooltipIcon_Int) {
      return false;
    }
    if (amountRemaining_StringAttributeData != null ? !amountRemaining_StringAttributeData.equals(that.amountRemaining_StringAttributeData) : that.amountRemaining_StringAttributeData != null) {
      return false;
    }
    if (balanceMilestone_StringAttributeData != null ? !balanceMilestone_StringAttributeData.equals(that.balanceMilestone_StringAttributeData) : that.balanceMilestone_StringAttributeData != null) {
      return false;
    }
    if (amountSpent_StringAttributeData != null ? !amountSpent_StringAttributeData.equals(that.amountSpent_StringAttributeData) : that.amountSpent_StringAttributeData != null) {
      return false;
    }
    if (balanceName_StringAttributeData != null ? !balanceName_StringAttributeData.equals(that.balanceName_StringAttributeData) : that.balanceName_StringAttributeData != null) {
      return false;
    }
    if (labelNetwork_StringAttributeData != null ? !labelNetwork_StringAttributeData.equals(that.labelNetwork_StringAttributeData) : that.labelNetwork_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, which keeps hashCode consistent with the
    // nullness-only comparison in equals. For example, with a base hash of 7 and only a bound
    // listener set, the first step gives 31 * 7 + 1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int and text attributes fold into the hash in the usual 31-multiplier way. Any change to
    // them changes the hash, and that change is what the state checks before and after binding
    // detect.
    result = 31 * result + balanceProgress_Int;
    result = 31 * result + tooltipIcon_Int;
    result = 31 * result + (amountRemaining_StringAttributeData != null ? amountRemaining_StringAttributeData.hashCode() : 0);
    result = 31 * result + (balanceMilestone_StringAttributeData != null ? balanceMilestone_StringAttributeData.hashCode() : 0);
    result = 31 * result + (amountSpent_StringAttributeData != null ? amountSpent_StringAttributeData.hashCode() : 0);
    result = 31 * result + (balanceName_StringAttributeData != null ? balanceName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (labelNetwork_StringAttributeData != null ? labelNetwork_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onTooltipClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }
}

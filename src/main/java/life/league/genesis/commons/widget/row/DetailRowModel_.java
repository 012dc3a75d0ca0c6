/*
 * Describes one row in an Epoxy list. The row has a header flag, a divider flag, margin spacing,
 * title, description and body texts, and a click listener. Each setter calls onMutation, records
 * in a bit set that its attribute was given and returns the model for chaining. buildView creates
 * a DetailRow in code, and bind copies the recorded attributes onto it. The view's no-argument
 * setters take over for attributes that were never given. When the previously bound model is
 * passed, only attributes whose value or given-state differs are pushed. equals and hashCode
 * compare listeners only by presence, so diffing ignores which listener instance is held.
 */
package life.league.genesis.commons.widget.row;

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

/**
 * Epoxy model for DetailRow; the builder interface lists the setter overloads that the controller
 * code calls.
 */
public class DetailRowModel_ extends EpoxyModel<DetailRow> implements GeneratedModel<DetailRow>, DetailRowModelBuilder {
  private OnModelBoundListener<DetailRowModel_, DetailRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DetailRowModel_, DetailRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Marks which attributes were explicitly given: bit 0 isHeader, 1 showDivider, 2 marginRes, 3
   * titleText, 4 descriptionText, 5 bodyText, 6 onClick. bind reads these bits, not the field
   * values, to choose between pushing a value and calling the view's default setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private boolean isHeader_Boolean;

  private boolean showDivider_Boolean;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds either a literal CharSequence or a string or plural resource id with arguments, and is
   * turned into text only when a Context is supplied. A fresh instance is created here and again
   * in reset, so the field is never null in the shown code.
   */
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData bodyText_StringAttributeData = new StringAttributeData();

  /**
   * A null value here is different from an unset attribute: if bit 6 is set, bind still calls
   * setOnClick with null.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  /**
   * Register this model in the controller so it will be added to the resulting view.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it stands when added, so handlePreBind and handlePostBind can
    // later detect changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailRowModel_)) return false;
    if (!super.equals(o)) {
      return false;
    }
    DetailRowModel_ that = (DetailRowModel_) o;
    // Listeners are compared only by whether they are null. Two models holding different non-null
    // click or bound listeners are still equal, so swapping a listener alone does not make the
    // diff see a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isHeader_Boolean != that.isHeader_Boolean) {
      return false;
    }
    if (showDivider_Boolean != that.showDivider_Boolean) {
      return false;
    }
    // The text fields compare by their StringAttributeData content, so a resource id with
    // arguments and a literal string are distinct values even if they would show the same text.
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (bodyText_StringAttributeData != null ? !bodyText_StringAttributeData.equals(that.bodyText_StringAttributeData) : that.bodyText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies the running value by 31 and adds the field's part. For example, with a
    // super hash of 7 and a bound listener present, the result after this line is 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Booleans add 1 or 0, so isHeader true versus false changes the hash by a fixed multiple of
    // 31 at this step.
    result = 31 * result + (isHeader_Boolean ? 1 : 0);
    result = 31 * result + (showDivider_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (bodyText_StringAttributeData != null ? bodyText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DetailRowModel_{");
    sb.append("isHeader_Boolean=").append(isHeader_Boolean);
    sb.append(", ").append("showDivider_Boolean=").append(showDivider_Boolean);
    sb.append(", ").append("marginRes_SpacingAttrRes=").append(marginRes_SpacingAttrRes);
    sb.append(", ").append("titleText_StringAttributeData=").append(titleText_StringAttributeData);
    sb.append(", ").append("descriptionText_StringAttributeData=").append(descriptionText_StringAttributeData);
    sb.append(", ").append("bodyText_StringAttributeData=").append(bodyText_StringAttributeData);
    sb.append(", ").append("onClick_OnClickListener=").append(onClick_OnClickListener);
    sb.append("}");
    // The superclass text is appended after the closing brace rather than inside it.
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public void unbind(DetailRow object) {
    // Only the click listener is cleared on unbind, so a recycled view cannot call back into this
    // model's listener. The other attributes stay on the view until the next bind overwrites them.
    object.setOnClick(null);
  }

  @Override
  public int getDefaultLayout() {
    // The view is constructed in buildView, so there is no layout resource to return; any caller
    // that asks for one gets this exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public DetailRowModel_ isHeader(boolean isHeader_Boolean) {
    // Setting the bit makes bind push this value, even when it is false, rather than calling the
    // view's no-argument setIsHeader.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.isHeader_Boolean = isHeader_Boolean;
    return this;
  }

  public boolean isHeader() {
    return isHeader_Boolean;
  }

  @Override
  public DetailRowModel_ showDivider(boolean showDivider_Boolean) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.showDivider_Boolean = showDivider_Boolean;
    return this;
  }

  public boolean showDivider() {
    return showDivider_Boolean;
  }

  @Override
  public DetailRowModel_ marginRes(SpacingAttrRes marginRes_SpacingAttrRes) {
    // The null check runs before the bit is set and before onMutation, so a rejected call leaves
    // the model unchanged.
    if (marginRes_SpacingAttrRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes_SpacingAttrRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public DetailRowModel_ titleTextQuantityRes(int titleText, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    titleText_StringAttributeData.setValue(titleText, quantity, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ descriptionTextQuantityRes(int descriptionText, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    descriptionText_StringAttributeData.setValue(descriptionText, quantity, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ bodyTextQuantityRes(int bodyText, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    bodyText_StringAttributeData.setValue(bodyText, quantity, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ onClick(OnModelClickListener<DetailRowModel_, DetailRow> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    }
    else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public DetailRowModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    // The listener is stored as given, without wrapping.
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public DetailRowModel_ onBind(
      OnModelBoundListener<DetailRowModel_, DetailRow> onModelBoundListener_epoxyGeneratedModel) {
    // The stored listener is run from handlePostBind after every bind of this model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DetailRowModel_ onUnbind(
      OnModelUnboundListener<DetailRowModel_, DetailRow> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public DetailRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public DetailRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DetailRow object, int position) {
    // Runs before bind. It fails if the model's state no longer matches what was recorded in
    // addTo, so a model mutated after being added is caught.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DetailRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs first and the validation runs afterwards, so a listener that
      // mutates the model during binding is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DetailRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid layout the row takes the whole width
    // whatever the position.
    return totalSpanCount;
  }

  @Override
  public DetailRowModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so calls can keep chaining on the
    // DetailRowModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public DetailRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DetailRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DetailRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailRowModel_ layout(int layoutRes) {
    // Same restriction as getDefaultLayout: a layout resource cannot replace the programmatic
    // view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DetailRowModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (titleText == null) {
      // Literal text must be non-null. To fall back to the view's default title, the attribute has
      // to be left unset or cleared with reset.
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  /**
   * Resolves the stored value with the given Context, the same way bind does with the view's
   * Context.
   */
  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public DetailRowModel_ titleText(int titleText, Object... titleTextArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    titleText_StringAttributeData.setValue(titleText, titleTextArgs);
    return this;
  }

  @Override
  public DetailRowModel_ titleText(int titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Passes null format arguments, so the resource string is used without formatting.
    titleText_StringAttributeData.setValue(titleText, null);
    return this;
  }

  @Override
  public DetailRowModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public DetailRowModel_ descriptionText(int descriptionText, Object... descriptionTextArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    descriptionText_StringAttributeData.setValue(descriptionText, descriptionTextArgs);
    return this;
  }

  @Override
  public DetailRowModel_ descriptionText(int descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    descriptionText_StringAttributeData.setValue(descriptionText, null);
    return this;
  }

  @Override
  public DetailRowModel_ bodyText(CharSequence bodyText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (bodyText == null) {
      throw new IllegalArgumentException("bodyText cannot be null");
    }
    this.bodyText_StringAttributeData.setValue(bodyText);
    return this;
  }

  public CharSequence getBodyText(Context context) {
    return bodyText_StringAttributeData.toString(context);
  }

  @Override
  public DetailRowModel_ bodyText(int bodyText, Object... bodyTextArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    bodyText_StringAttributeData.setValue(bodyText, bodyTextArgs);
    return this;
  }

  @Override
  public DetailRowModel_ bodyText(int bodyText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    bodyText_StringAttributeData.setValue(bodyText, null);
    return this;
  }

  @Override
  public DetailRow buildView(ViewGroup parent) {
    // The view is built from the parent's Context. It fills the parent's width and wraps its
    // content height.
    DetailRow v = new DetailRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final DetailRow object) {
    // Every attribute takes one of two branches: its given value, or the view's no-argument
    // setter. The no-argument setter runs when the attribute was not given, so a recycled view
    // does not keep a value left by the model previously bound to it.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowDivider(showDivider_Boolean);
    }
    else {
      object.setShowDivider();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Text is resolved here against the view's Context, so resource ids and format arguments
      // become final text only at bind time.
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    }
    else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIsHeader(isHeader_Boolean);
    }
    else {
      object.setIsHeader();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setOnClick(onClick_OnClickListener);
    }
    else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setBodyText(bodyText_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setBodyText();
    }
  }

  // Only pushes the attributes that differ from the previously bound model.
  @Override
  public void bind(final DetailRow object, EpoxyModel previousModel) {
    // Any previous model of another class, or null, gives no basis for comparison, so all
    // attributes are applied in full.
    if (!(previousModel instanceof DetailRowModel_)) {
      bind(object);
      return;
    }
    DetailRowModel_ that = (DetailRowModel_) previousModel;
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      boolean showDivider = showDivider_Boolean;
      // For example, if both models have showDivider true, no call is made. If only the previous
      // one had it set, the else branch restores the view's default.
      if (showDivider != that.showDivider_Boolean) {
        object.setShowDivider(showDivider_Boolean);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowDivider();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        // The text is pushed only when it differs from the previous model's stored value. Two
        // equal StringAttributeData values resolve to the same text and are skipped.
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      // The previous model had given a title and this one has not, so the view is returned to its
      // default title.
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // marginRes is non-null whenever bit 2 is set, because its setter rejects null, so the
        // equals call here always runs on a real value.
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      }
      else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      boolean isHeader = isHeader_Boolean;
      if (isHeader != that.isHeader_Boolean) {
        object.setIsHeader(isHeader_Boolean);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIsHeader();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // The listener is re-pushed only if the previous model had no click attribute or if one
      // listener is null and the other is not. A swap from one non-null listener to another makes
      // no call here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setOnClick(onClick_OnClickListener);
      }
      else if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        // Same three cases as the title: push if the value changed, push if the previous model
        // lacked it, and reset to the default if only the previous model had it.
        if (bodyText_StringAttributeData != null ? !bodyText_StringAttributeData.equals(that.bodyText_StringAttributeData) : that.bodyText_StringAttributeData != null) {
          object.setBodyText(bodyText_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setBodyText(bodyText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setBodyText();
    }
  }

  @Override
  public DetailRowModel_ reset() {
    // The bound listener, the assigned bits and every attribute return to their initial state. The
    // text holders are replaced with new instances rather than modified, so a copy of this model
    // that still refers to the old holders is not changed.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isHeader_Boolean = false;
    showDivider_Boolean = false;
    marginRes_SpacingAttrRes = null;
    titleText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    bodyText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    // The superclass reset runs last, after this model's own fields have been cleared.
    super.reset();
    return this;
  }

  /**
   * Visibility-state events are accepted and ignored; no state changes and nothing is called.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DetailRow view) {
  }

  /**
   * Visibility-percentage events are also ignored, whatever the visible size.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DetailRow view) {
  }
}

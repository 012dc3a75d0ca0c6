/*
 * Describes one full-width list row backed by a MultipleSelectionInputRow view, and pushes up to
 * ten attributes from this model onto that view. Each setter stores its value, marks the
 * attribute's index in a bit set and calls onMutation so the base class can detect changes made
 * after the model was added. bind(view) applies every attribute, falling back to the view's
 * no-argument setter for unmarked ones; bind(view, previousModel) applies only what differs from
 * the prior model. equals and hashCode drive Epoxy's diffing, and reset clears bits and values so
 * the instance can be reused.
 */
package life.league.genesis.commons.widget.input;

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

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Epoxy model that builds {@link MultipleSelectionInputRow} views in code.
 */
public class MultipleSelectionInputRowModel_ extends EpoxyModel<MultipleSelectionInputRow>
    implements GeneratedModel<MultipleSelectionInputRow>, MultipleSelectionInputRowModelBuilder {
  private OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Index map for the bits: 0 showTooltipIcon, 1 marginRes, 2 questionText, 3 captionText, 4
   * helpText, 5 placeholderText, 6 textValue, 7 questionTextOnClick, 8 onClickTooltip, 9
   * onTextChanged. A set bit means the caller supplied a value (even null for listeners); a clear
   * bit makes bind use the view's default.
   */
  private final BitSet assignedAttributes = new BitSet(10);
  private boolean showTooltipIcon;
  private SpacingAttrRes marginRes;
  /**
   * Each text attribute holds either a char sequence or a string resource with format arguments
   * and optional quantity; it is turned into text only when a Context is supplied at bind or
   * getter time.
   */
  private StringAttributeData questionText = new StringAttributeData();
  private StringAttributeData captionText = new StringAttributeData();
  private StringAttributeData helpText = new StringAttributeData();
  private StringAttributeData placeholderText = new StringAttributeData();
  private StringAttributeData textValue = new StringAttributeData();
  /**
   * Listener fields start null; passing null to a setter still marks the bit, so bind sends null
   * to the view instead of its default.
   */
  private View.OnClickListener questionTextOnClick = null;
  private View.OnClickListener onClickTooltip = null;
  /**
   * Raw Kotlin one-argument function; it is passed to the view untouched and never invoked here.
   */
  private Function1 onTextChanged = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller; the debug-validation step then captures the
    // state that later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MultipleSelectionInputRowModel_ onClickTooltip(OnModelClickListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    // The bit is marked even when the listener is null, so binding clears the view's tooltip click
    // handler rather than applying its default.
    assignedAttributes.set(8);
    onMutation();
    if (listener == null) {
      this.onClickTooltip = null;
    } else {
      // Adapts the model-aware listener into a plain View.OnClickListener that hands the model and
      // its view to the callback on click.
      this.onClickTooltip = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public Function1 onTextChanged() {
    return onTextChanged;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid: with totalSpanCount 3 the row spans all 3 columns,
    // whatever its position.
    return totalSpanCount;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionText(CharSequence captionText) {
    // onMutation runs and bit 3 is marked before the null check, so a null argument throws after
    // both have happened while the stored text keeps its previous value.
    onMutation();
    this.assignedAttributes.set(3);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText.setValue(captionText);
    return this;
  }

  public boolean showTooltipIcon() {
    return showTooltipIcon;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionText(CharSequence questionText) {
    onMutation();
    this.assignedAttributes.set(2);
    if (questionText == null) {
      throw new IllegalArgumentException("questionText cannot be null");
    }
    // Stored via StringAttributeData so equals compares text content rather than identity.
    this.questionText.setValue(questionText);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ showTooltipIcon(boolean showTooltipIcon) {
    this.assignedAttributes.set(0);
    onMutation();
    // The bit distinguishes an explicit false from never set: only an unmarked attribute makes
    // bind call the view's no-argument showTooltipIcon.
    this.showTooltipIcon = showTooltipIcon;
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpText(CharSequence helpText) {
    onMutation();
    this.assignedAttributes.set(4);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText.setValue(helpText);
    return this;
  }

  public CharSequence getCaptionText(Context context) {
    // Resolution needs a Context because the value may be a resource id; a plain char sequence
    // comes back as given.
    return captionText.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ marginRes(SpacingAttrRes marginRes) {
    // Here the null check runs before marking the bit and calling onMutation, so a rejected call
    // leaves the model untouched.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(1);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
    this.assignedAttributes.set(5);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText.setValue(placeholderText);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return helpText.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ textValue(CharSequence textValue) {
    onMutation();
    this.assignedAttributes.set(6);
    if (textValue == null) {
      throw new IllegalArgumentException("textValue cannot be null");
    }
    this.textValue.setValue(textValue);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return placeholderText.toString(context);
  }

  public CharSequence getQuestionText(Context context) {
    return questionText.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ onTextChanged(Function1 onTextChanged) {
    this.assignedAttributes.set(9);
    onMutation();
    // Null is accepted and, with bit 9 set, is forwarded to the view as an explicit null callback.
    this.onTextChanged = onTextChanged;
    return this;
  }

  public CharSequence getTextValue(Context context) {
    return textValue.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ questionTextOnClick(OnModelClickListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    assignedAttributes.set(7);
    onMutation();
    if (listener == null) {
      this.questionTextOnClick = null;
    } else {
      // A new wrapper is created on every call, which is why equality only looks at whether a
      // listener is present.
      this.questionTextOnClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public View.OnClickListener onClickTooltip() {
    return onClickTooltip;
  }

  public View.OnClickListener questionTextOnClick() {
    return questionTextOnClick;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultipleSelectionInputRowModel_)) {
      return false;
    }
    // Base class equality covers shared model state such as the id before this class's fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    MultipleSelectionInputRowModel_ that = (MultipleSelectionInputRowModel_) o;
    // Listeners are compared only by whether they are set.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (showTooltipIcon != that.showTooltipIcon) {
      return false;
    }
    // Null-safe comparison: equal when both are null or when equals says so; marginRes is the only
    // field here that can be null after construction.
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    // Two texts built from the same resource id and the same arguments compare equal even though
    // they are resolved later.
    if (questionText != null ? !questionText.equals(that.questionText) : that.questionText != null) {
      return false;
    }
    if (captionText != null ? !captionText.equals(that.captionText) : that.captionText != null) {
      return false;
    }
    if (helpText != null ? !helpText.equals(that.helpText) : that.helpText != null) {
      return false;
    }
    if (placeholderText != null ? !placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
      return false;
    }
    if (textValue != null ? !textValue.equals(that.textValue) : that.textValue != null) {
      return false;
    }
    // Swapping one non-null listener for another does not make the models unequal, so diffing will
    // not rebind for that alone.
    if ((questionTextOnClick == null) != (that.questionTextOnClick == null)) {
      return false;
    }
    if ((onClickTooltip == null) != (that.onClickTooltip == null)) {
      return false;
    }
    return (onTextChanged == null) == (that.onTextChanged == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, folding each value with the usual multiply-by-31 step;
    // listener slots contribute 1 when set and 0 otherwise, e.g. result 5 with only
    // showTooltipIcon true becomes 31*5+1 for that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showTooltipIcon ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (questionText != null ? questionText.hashCode() : 0);
    result = 31 * result + (captionText != null ? captionText.hashCode() : 0);
    result = 31 * result + (helpText != null ? helpText.hashCode() : 0);
    result = 31 * result + (placeholderText != null ? placeholderText.hashCode() : 0);
    result = 31 * result + (textValue != null ? textValue.hashCode() : 0);
    result = 31 * result + (questionTextOnClick != null ? 1 : 0);
    result = 31 * result + (onClickTooltip != null ? 1 : 0);
    result = 31 * result + (onTextChanged != null ? 1 : 0);
    return result;
  }

  public EpoxyModel<MultipleSelectionInputRow> hide() {
    // Delegates so callers get the narrower return type from hide_2.
    return hide_2();
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Zero is returned because no layout resource exists to serve as the view type.
    return 0;
  }

  @Override
  public MultipleSelectionInputRow buildView(ViewGroup parent) {
    // Uses the parent's context so the row picks up the surrounding theme; full-width,
    // wrap-content margin params let the row size to its content and accept margins.
    MultipleSelectionInputRow view = new MultipleSelectionInputRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final MultipleSelectionInputRow object, int position) {
    // The bound listener runs before the check below, so a listener that mutates this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MultipleSelectionInputRow object,
      final int position) {
    // Fails if any setter ran after the model was added but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public EpoxyModel<MultipleSelectionInputRow> layout(int layoutRes) {
    // Delegates to layout_3, which always throws for this model.
    return layout_3(layoutRes);
  }

  /**
   * Visibility callbacks are accepted and ignored here.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MultipleSelectionInputRow view) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MultipleSelectionInputRow view) {
  }

  public EpoxyModel<MultipleSelectionInputRow> show() {
    return show_2();
  }

  public void unbind(MultipleSelectionInputRow object) {
    // Clearing the three callbacks keeps a recycled view from invoking handlers of a model it no
    // longer shows; other attributes are overwritten by the next bind.
    object.setQuestionTextOnClick(null);
    object.setOnClickTooltip(null);
    object.setOnTextChanged(null);
  }

  @Override
  public MultipleSelectionInputRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  @Override
  public String toString() {
    // Lists the stored values followed by the base class description.
    return "MultipleSelectionInputRowModel_{"
        + "showTooltipIcon_Boolean=" + showTooltipIcon
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", questionText_StringAttributeData=" + questionText
        + ", captionText_StringAttributeData=" + captionText
        + ", helpText_StringAttributeData=" + helpText
        + ", placeholderText_StringAttributeData=" + placeholderText
        + ", textValue_StringAttributeData=" + textValue
        + ", questionTextOnClick_OnClickListener=" + questionTextOnClick
        + ", onClickTooltip_OnClickListener=" + onClickTooltip
        + "}"
        + super.toString();
  }

  @Override
  public void bind(final MultipleSelectionInputRow object) {
    // Every one of the ten attributes is applied on each full bind, either with its stored value
    // or the view's default, so nothing from a previous model survives on a recycled view.
    if (assignedAttributes.get(6)) {
      // Resolved with the view's own context, so resource-based text follows that view's locale
      // and configuration.
      object.setTextValue(textValue.toString(object.getContext()));
    } else {
      object.setTextValue();
    }
    if (assignedAttributes.get(3)) {
      object.setCaptionText(captionText.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes.get(0)) {
      object.showTooltipIcon(showTooltipIcon);
    } else {
      object.showTooltipIcon();
    }
    // A marked onTextChanged is forwarded even when null, clearing any callback the view held.
    if (assignedAttributes.get(9)) {
      object.setOnTextChanged(onTextChanged);
    } else {
      object.setOnTextChanged();
    }
    if (assignedAttributes.get(1)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(7)) {
      object.setQuestionTextOnClick(questionTextOnClick);
    } else {
      object.setQuestionTextOnClick();
    }
    if (assignedAttributes.get(8)) {
      object.setOnClickTooltip(onClickTooltip);
    } else {
      object.setOnClickTooltip();
    }
    if (assignedAttributes.get(2)) {
      object.setQuestionText(questionText.toString(object.getContext()));
    } else {
      object.setQuestionText();
    }
    if (assignedAttributes.get(5)) {
      object.setPlaceholderText(placeholderText.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes.get(4)) {
      object.setHelpText(helpText.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
  }

  /**
   * Pushes only the attributes that differ from the previously bound model; falls back to a
   * full bind when the previous model is of another type.
   */
  @Override
  public void bind(final MultipleSelectionInputRow object, EpoxyModel<?> previousModel) {
    // Without a comparable previous model there is nothing to diff against, so all attributes are
    // pushed.
    if (!(previousModel instanceof MultipleSelectionInputRowModel_)) {
      bind(object);
      return;
    }
    MultipleSelectionInputRowModel_ that = (MultipleSelectionInputRowModel_) previousModel;
    // Per attribute: set in both and different pushes the new value; set only now pushes it; set
    // only before restores the view default; set in neither does nothing because the view already
    // holds its default.
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if (textValue != null ? !textValue.equals(that.textValue) : that.textValue != null) {
          object.setTextValue(textValue.toString(object.getContext()));
        }
      } else {
        object.setTextValue(textValue.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      // Example: the previous row showed a text value and this one does not, so the view's
      // no-argument setter restores its default.
      object.setTextValue();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (captionText != null ? !captionText.equals(that.captionText) : that.captionText != null) {
          object.setCaptionText(captionText.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setCaptionText();
    }
    if (assignedAttributes.get(0)) {
      // The stored booleans are compared directly, without checking whether the previous model
      // marked bit 0.
      if (showTooltipIcon != that.showTooltipIcon) {
        object.showTooltipIcon(showTooltipIcon);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.showTooltipIcon();
    }
    if (assignedAttributes.get(9)) {
      // Listeners are pushed when the previous model had not marked them or when one side is null
      // and the other is not; two non-null listeners are treated as equal, matching equals.
      if (!that.assignedAttributes.get(9) || (onTextChanged == null) != (that.onTextChanged == null)) {
        object.setOnTextChanged(onTextChanged);
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setOnTextChanged();
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(7)) {
      if (!that.assignedAttributes.get(7)
          || (questionTextOnClick == null) != (that.questionTextOnClick == null)) {
        object.setQuestionTextOnClick(questionTextOnClick);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setQuestionTextOnClick();
    }
    if (assignedAttributes.get(8)) {
      if (!that.assignedAttributes.get(8) || (onClickTooltip == null) != (that.onClickTooltip == null)) {
        object.setOnClickTooltip(onClickTooltip);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setOnClickTooltip();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (questionText != null ? !questionText.equals(that.questionText) : that.questionText != null) {
          object.setQuestionText(questionText.toString(object.getContext()));
        }
      } else {
        object.setQuestionText(questionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setQuestionText();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (placeholderText != null ? !placeholderText.equals(that.placeholderText)
            : that.placeholderText != null) {
          object.setPlaceholderText(placeholderText.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        // Equal help text means nothing is left to do, so the method ends here.
        if (helpText != null ? helpText.equals(that.helpText) : that.helpText == null) {
          return;
        }
      }
      // Because this block ends with return statements, any step placed after it would be skipped
      // whenever help text is set; new attributes belong above it.
      object.setHelpText(helpText.toString(object.getContext()));
      return;
    }
    // Reached only when help text is unmarked now; restores the default only if the previous model
    // had set it.
    if (that.assignedAttributes.get(4)) {
      object.setHelpText();
    }
  }

  @Override
  public MultipleSelectionInputRowModel_ onBind(
      OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    // Kept for handlePostBind, and its presence takes part in equals and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ onUnbind(
      OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    return this;
  }

  public MultipleSelectionInputRowModel_ show_2() {
    // show(true) is routed through the override so the result can keep chaining this class's
    // setters.
    show(true);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ show(boolean show) {
    // Only narrows the return type; visibility state lives in the base class.
    super.show(show);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    // Clearing the bits makes the next bind fall back to every view default.
    assignedAttributes.clear();
    showTooltipIcon = false;
    marginRes = null;
    // Fresh StringAttributeData instances drop any stored text, resource id or format arguments.
    questionText = new StringAttributeData();
    captionText = new StringAttributeData();
    helpText = new StringAttributeData();
    placeholderText = new StringAttributeData();
    textValue = new StringAttributeData();
    questionTextOnClick = null;
    onClickTooltip = null;
    onTextChanged = null;
    // Runs last so the base class resets its own state after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(long id) {
    // Each id overload leaves id derivation to the base class and returns this type so chained
    // calls keep the row setters.
    super.id(id);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionText(int captionTextRes,
      Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(3);
    // Stores the resource id and arguments; the string is loaded and formatted with the view's
    // context at bind time.
    captionText.setValue(captionTextRes, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionTextQuantityRes(int captionTextRes,
      int quantity, Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(3);
    // Quantity picks the plural form, e.g. quantity 1 and quantity 3 may select different strings
    // from the same plurals resource before formatting.
    captionText.setValue(captionTextRes, quantity, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpText(int helpTextRes,
      Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(4);
    // Resource-based setters take an int, so there is no null check; format arguments are kept as
    // passed.
    helpText.setValue(helpTextRes, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpTextQuantityRes(int helpTextRes, int quantity,
      Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(4);
    helpText.setValue(helpTextRes, quantity, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderText(int placeholderTextRes,
      Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(5);
    // Same deferred resolution as the other resource setters, marking bit 5.
    placeholderText.setValue(placeholderTextRes, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderTextQuantityRes(
      int placeholderTextRes, int quantity, Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(5);
    placeholderText.setValue(placeholderTextRes, quantity, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionText(int questionTextRes,
      Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(2);
    // Marks bit 2 so bind resolves the question text instead of using the view default.
    questionText.setValue(questionTextRes, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionTextQuantityRes(int questionTextRes,
      int quantity, Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(2);
    questionText.setValue(questionTextRes, quantity, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValue(int textValueRes,
      Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(6);
    // A text value given as a resource is resolved per bind, so it follows configuration changes
    // of the view.
    textValue.setValue(textValueRes, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValueQuantityRes(int textValueRes,
      int quantity, Object... formatTitleArgs) {
    onMutation();
    assignedAttributes.set(6);
    textValue.setValue(textValueRes, quantity, formatTitleArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ onClickTooltip(
      View.OnClickListener onClickTooltip) {
    this.assignedAttributes.set(8);
    onMutation();
    // Stored as given, without wrapping; null is kept and later sent to the view because bit 8 is
    // marked.
    this.onClickTooltip = onClickTooltip;
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionTextOnClick(
      View.OnClickListener questionTextOnClick) {
    this.assignedAttributes.set(7);
    onMutation();
    // Unlike the model-aware overload, the listener is not wrapped, so it receives only the
    // clicked view.
    this.questionTextOnClick = questionTextOnClick;
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionText(int captionTextRes) {
    onMutation();
    assignedAttributes.set(3);
    // No format arguments are passed, so the resource string is used without formatting.
    captionText.setValue(captionTextRes, null);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpText(int helpTextRes) {
    onMutation();
    assignedAttributes.set(4);
    // Same as the formatted variant but with no arguments to apply.
    helpText.setValue(helpTextRes, null);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderText(int placeholderTextRes) {
    onMutation();
    assignedAttributes.set(5);
    // Bit 5 is marked, so bind resolves this resource rather than the view default.
    placeholderText.setValue(placeholderTextRes, null);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionText(int questionTextRes) {
    onMutation();
    assignedAttributes.set(2);
    // Question text from a resource with no format arguments.
    questionText.setValue(questionTextRes, null);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValue(int textValueRes) {
    onMutation();
    assignedAttributes.set(6);
    // Text value from a resource with no format arguments.
    textValue.setValue(textValueRes, null);
    return this;
  }

  public EpoxyModel<MultipleSelectionInputRow> spanSizeOverride_2(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    // Delegates to spanSizeOverride, which returns this model.
    return spanSizeOverride(callback);
  }

  public MultipleSelectionInputRowModel_ hide_2() {
    // Hidden models stay in the controller; only the base class's shown flag changes.
    show(false);
    return this;
  }

  public MultipleSelectionInputRowModel_ layout_3(int layoutRes) {
    // The row is always built by buildView, so any layout resource request is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}

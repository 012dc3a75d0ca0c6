/*
 * Describes one TextInputRow list item for Epoxy. Callers chain setters that record up to sixteen
 * attributes, and each setter marks the attribute's slot in a bit set and calls onMutation. When a
 * row is needed, buildView creates the view in code, and bind copies each attribute onto it,
 * calling the view's no-argument setter for any attribute that was never assigned. When Epoxy
 * supplies the previous model of the same class, the two-argument bind only pushes attributes
 * whose assigned state or value differs, so a reused view is touched as little as possible. equals
 * and hashCode drive Epoxy's diffing and compare listeners by presence only, and reset returns the
 * model to its unassigned state.
 */
package life.league.genesis.commons.widget.input;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Generated Epoxy model for {@link TextInputRow}.
 */
public class TextInputRowModel_ extends EpoxyModel<TextInputRow>
    implements GeneratedModel<TextInputRow>,
    TextInputRowModelBuilder {
  /**
   * One bit per attribute, set when that attribute's setter runs. Index map: 0 tooltipIcon, 1
   * textEnabled, 2 isInvalid, 3 inputType, 4 captionTextColor, 5 isPassword, 6 marginRes, 7
   * captionText, 8 helpText, 9 accessibilityText, 10 placeholderText, 11 textValue, 12
   * invalidText, 13 onTextChanged, 14 onClickTooltip, 15 onClick. A clear bit makes bind call the
   * view's no-argument setter instead of passing the field, so a field holding its default is
   * treated differently from one explicitly set to that default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(16);

  /**
   * Primitive attributes start at false or 0 and are only pushed to the view when their bit is
   * set, but equals compares the raw values whether or not they were assigned.
   */
  private boolean tooltipIcon_Boolean;

  private boolean textEnabled_Boolean;

  private boolean isInvalid_Boolean;

  private int inputType_Int;

  /**
   * Nullable colour value. null is a legal assigned value and is compared with equals in both bind
   * and equals.
   */
  private Integer captionTextColor_Integer = null;

  private boolean isPassword_Boolean;

  /**
   * Stays null until marginRes is called, because that setter rejects null; only reset puts null
   * back, and it clears bit 6 at the same time.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each text attribute is held as StringAttributeData, so it can be a plain CharSequence, a
   * string resource with optional format arguments, or a plural resource. It is resolved against a
   * Context only at bind time or in the matching getter. Setters change these holders in place;
   * reset replaces them.
   */
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();

  private StringAttributeData accessibilityText_StringAttributeData = new StringAttributeData();

  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();

  private StringAttributeData textValue_StringAttributeData = new StringAttributeData();

  private StringAttributeData invalidText_StringAttributeData = new StringAttributeData();

  /**
   * Callback for text edits, handed to the view as is. equals, hashCode and the diffing bind only
   * look at whether it is null.
   */
  private Function1 onTextChanged_Function1 = null;

  /**
   * Click listeners are stored either as given or as a wrapper around an OnModelClickListener.
   * Like onTextChanged, they are compared by presence only and are removed from the view in
   * unbind.
   */
  private View.OnClickListener onClickTooltip_OnClickListener = null;

  private View.OnClickListener onClick_OnClickListener = null;

  /**
   * Invoked from handlePostBind after each bind. It is set through onBind and cleared by reset.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adding through addWithDebugValidation records the model's state with the controller, which is
   * what lets handlePreBind and handlePostBind later detect changes made after the model was
   * added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    
    addWithDebugValidation(controller);
  }

  /**
   * Builds the row in code from the parent's Context, filling the parent's width with content
   * height. MarginLayoutParams are used so the view's layout params can carry margins.
   */
  @Override
  public TextInputRow buildView(ViewGroup parent) {
    TextInputRow v = new TextInputRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Both visibility callbacks have empty bodies, so visibility events have no effect on this
   * model.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TextInputRow object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, TextInputRow object) {
  }

  /**
   * Diffing bind, used when a view is rebound. Each attribute falls into one of three cases:
   * assigned here and either changed or unassigned before, so the value is applied; unassigned
   * here but assigned before, so the no-argument setter is called; unassigned in both, so it is
   * skipped. Example: previous textValue "abc" and new textValue "abc" are equal, so setTextValue
   * is not called. If the new model never sets textValue, setTextValue() is called instead.
   */
  @Override
  public void bind(TextInputRow object, EpoxyModel previousModel) {
    // A previous model of another class tells nothing about what the view currently shows, so
    // every attribute is written through the full bind.
    if (!(previousModel instanceof TextInputRowModel_)) {
      bind(object);
      return;
    }
    TextInputRowModel_ that = (TextInputRowModel_) previousModel;
    // Primitive attributes compare raw fields without checking the previous model's bit. Example:
    // the previous model left isPassword unassigned, so its field was false and the view got
    // setIsPassword(); this model assigns false, the values match, and setIsPassword(false) is not
    // called.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      boolean attributeValue = isPassword_Boolean;
      if (attributeValue != that.isPassword_Boolean) {
        object.setIsPassword(attributeValue);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setIsPassword();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        StringAttributeData attributeValue = textValue_StringAttributeData;
        // Null-safe comparison of the two holders. The text is resolved against the view's Context
        // only when they differ.
        if (attributeValue != null ? !attributeValue.equals(that.textValue_StringAttributeData) : that.textValue_StringAttributeData != null) {
          object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setTextValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      boolean attributeValue = textEnabled_Boolean;
      if (attributeValue != that.textEnabled_Boolean) {
        object.setTextEnabled(attributeValue);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTextEnabled();
    }
    // invalidText and the isInvalid flag further down are separate attributes, and each is diffed
    // on its own bit.
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        StringAttributeData attributeValue = invalidText_StringAttributeData;
        if (attributeValue != null ? !attributeValue.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
          object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setInvalidText();
    }
    // Whenever bit 6 is set, marginRes holds a non-null value, because its setter rejects null.
    // The null checks here only matter for the previous model's field.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        SpacingAttrRes attributeValue = marginRes_SpacingAttrRes;
        if (attributeValue != null ? !attributeValue.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setMarginRes();
    }
    // Listeners are compared by presence only. A change from null to non-null, or back, re-applies
    // the listener. Replacing one non-null listener with another passes nothing new to the view in
    // this method.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(14)
          || ((onClickTooltip_OnClickListener == null) != (that.onClickTooltip_OnClickListener == null))) {
        object.setOnClickTooltip(onClickTooltip_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setOnClickTooltip();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      boolean attributeValue = isInvalid_Boolean;
      if (attributeValue != that.isInvalid_Boolean) {
        object.isInvalid(attributeValue);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.isInvalid();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        StringAttributeData attributeValue = placeholderText_StringAttributeData;
        if (attributeValue != null ? !attributeValue.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
          object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(15)
          || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        StringAttributeData attributeValue = helpText_StringAttributeData;
        if (attributeValue != null ? !attributeValue.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
          object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      boolean attributeValue = tooltipIcon_Boolean;
      if (attributeValue != that.tooltipIcon_Boolean) {
        object.setTooltipIcon(attributeValue);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTooltipIcon();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        StringAttributeData attributeValue = captionText_StringAttributeData;
        if (attributeValue != null ? !attributeValue.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setCaptionText();
    }
    // The boxed colour is compared with equals, so two separately boxed equal values count as
    // unchanged. A change to null is passed on as null.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        Integer attributeValue = captionTextColor_Integer;
        if (attributeValue != null ? !attributeValue.equals(that.captionTextColor_Integer) : that.captionTextColor_Integer != null) {
          object.setCaptionTextColor(captionTextColor_Integer);
        }
      } else {
        object.setCaptionTextColor(captionTextColor_Integer);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setCaptionTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        StringAttributeData attributeValue = accessibilityText_StringAttributeData;
        if (attributeValue != null ? !attributeValue.equals(that.accessibilityText_StringAttributeData) : that.accessibilityText_StringAttributeData != null) {
          object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setAccessibilityText();
    }
    // The text-change callback follows the same presence-only rule as the click listeners.
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(13)
          || ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null))) {
        object.setOnTextChanged(onTextChanged_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setOnTextChanged();
    }
    // inputType comes last here and in the full bind. Both methods apply attributes in the same
    // order, so keep them in step when adding or moving an attribute.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      int attributeValue = inputType_Int;
      if (attributeValue != that.inputType_Int) {
        object.setInputType(attributeValue);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setInputType();
    }
  }

  /**
   * Full bind, used for a fresh view or one last bound by a different model class. Each of the
   * sixteen attributes is written once, either with its assigned value or through the view's
   * no-argument setter.
   */
  @Override
  public void bind(TextInputRow object) {
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setIsPassword(isPassword_Boolean);
    } else {
      object.setIsPassword();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Text is resolved here against the view's Context, so string resources, format arguments
      // and plurals are expanded at bind time, not when the model is built.
      object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTextValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTextEnabled(textEnabled_Boolean);
    } else {
      object.setTextEnabled();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setInvalidText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    // A null listener that was explicitly assigned is passed as null, rather than using the
    // no-argument form.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setOnClickTooltip(onClickTooltip_OnClickListener);
    } else {
      object.setOnClickTooltip();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.isInvalid(isInvalid_Boolean);
    } else {
      object.isInvalid();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTooltipIcon(tooltipIcon_Boolean);
    } else {
      object.setTooltipIcon();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setCaptionTextColor(captionTextColor_Integer);
    } else {
      object.setCaptionTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAccessibilityText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setOnTextChanged(onTextChanged_Function1);
    } else {
      object.setOnTextChanged();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setInputType(inputType_Int);
    } else {
      object.setInputType();
    }
  }

  /**
   * Runs before binding at the given adapter position. It fails with this message if the model's
   * state differs from what was recorded when it was added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TextInputRow object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check then repeats, so a listener or bind that changes
   * the model is reported with its own message.
   */
  @Override
  public void handlePostBind(TextInputRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Removes the three callbacks from the view so a recycled view no longer calls into this model's
   * listeners. Every other attribute is left as it is until the next bind overwrites it.
   */
  @Override
  public void unbind(TextInputRow object) {
    object.setOnTextChanged(null);
    object.setOnClickTooltip(null);
    object.setOnClick(null);
  }

  /**
   * Value equality that Epoxy uses to decide whether a model changed between builds. super.equals
   * covers the base model's own state, such as its id, and then each attribute field is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A subclass instance passes this check, and only the fields declared here are compared
    // afterwards.
    if (!(o instanceof TextInputRowModel_)) return false;
    if (!super.equals(o)) return false;
    TextInputRowModel_ that = (TextInputRowModel_) o;
    // Listeners and callbacks count only as null or non-null, so two models that differ only in
    // which lambda they hold are equal. The assigned-attribute bits are not compared either, so a
    // model with isPassword set to false equals one that never set it.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (tooltipIcon_Boolean != that.tooltipIcon_Boolean) {
      return false;
    }
    if (textEnabled_Boolean != that.textEnabled_Boolean) {
      return false;
    }
    if (isInvalid_Boolean != that.isInvalid_Boolean) {
      return false;
    }
    if (inputType_Int != that.inputType_Int) {
      return false;
    }
    if (captionTextColor_Integer != null ? !captionTextColor_Integer.equals(that.captionTextColor_Integer) : that.captionTextColor_Integer != null) {
      return false;
    }
    if (isPassword_Boolean != that.isPassword_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (accessibilityText_StringAttributeData != null ? !accessibilityText_StringAttributeData.equals(that.accessibilityText_StringAttributeData) : that.accessibilityText_StringAttributeData != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
      return false;
    }
    if (textValue_StringAttributeData != null ? !textValue_StringAttributeData.equals(that.textValue_StringAttributeData) : that.textValue_StringAttributeData != null) {
      return false;
    }
    if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
      return false;
    }
    if (((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null))) {
      return false;
    }
    if (((onClickTooltip_OnClickListener == null) != (that.onClickTooltip_OnClickListener == null))) {
      return false;
    }
    if (((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals using the usual 31-multiplier fold. Booleans and listener presence contribute 1
   * or 0, and null objects contribute 0. Example: from a super hash h with a bound listener
   * present, the first step gives 31*h + 1.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (tooltipIcon_Boolean ? 1 : 0);
    _result = 31 * _result + (textEnabled_Boolean ? 1 : 0);
    _result = 31 * _result + (isInvalid_Boolean ? 1 : 0);
    _result = 31 * _result + inputType_Int;
    _result = 31 * _result + (captionTextColor_Integer != null ? captionTextColor_Integer.hashCode() : 0);
    _result = 31 * _result + (isPassword_Boolean ? 1 : 0);
    _result = 31 * _result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    _result = 31 * _result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (accessibilityText_StringAttributeData != null ? accessibilityText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (textValue_StringAttributeData != null ? textValue_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (invalidText_StringAttributeData != null ? invalidText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (onTextChanged_Function1 != null ? 1 : 0);
    _result = 31 * _result + (onClickTooltip_OnClickListener != null ? 1 : 0);
    _result = 31 * _result + (onClick_OnClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Lists the attribute fields followed by the base model's text. The text-change callback and the
   * bound listener are left out.
   */
  @Override
  public String toString() {
    return "TextInputRowModel_{" +
        "tooltipIcon_Boolean=" + tooltipIcon_Boolean +
        ", textEnabled_Boolean=" + textEnabled_Boolean +
        ", isInvalid_Boolean=" + isInvalid_Boolean +
        ", inputType_Int=" + inputType_Int +
        ", captionTextColor_Integer=" + captionTextColor_Integer +
        ", isPassword_Boolean=" + isPassword_Boolean +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", captionText_StringAttributeData=" + captionText_StringAttributeData +
        ", helpText_StringAttributeData=" + helpText_StringAttributeData +
        ", accessibilityText_StringAttributeData=" + accessibilityText_StringAttributeData +
        ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData +
        ", textValue_StringAttributeData=" + textValue_StringAttributeData +
        ", invalidText_StringAttributeData=" + invalidText_StringAttributeData +
        ", onClickTooltip_OnClickListener=" + onClickTooltip_OnClickListener +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  /**
   * No layout resource backs this view because buildView constructs it, so asking for one throws
   * straight away.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Setting a layout is refused for the same reason, since the view always comes from buildView.
   */
  public TextInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns 0 rather than a layout id, because this view has no layout resource.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Spans every column in a grid, for example 3 out of 3, so the row always takes the full width.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The override callback is ignored and the model is returned unchanged, so getSpanSize alone
   * decides the span.
   */
  @Override
  public TextInputRowModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  public boolean tooltipIcon() {
    return tooltipIcon_Boolean;
  }

  /**
   * Each simple setter marks the attribute's bit, calls onMutation, stores the value and returns
   * this for chaining. onMutation lets Epoxy reject changes to a model that has already been added
   * to a controller.
   */
  @Override
  public TextInputRowModel_ tooltipIcon(boolean tooltipIcon) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.tooltipIcon_Boolean = tooltipIcon;
    return this;
  }

  public boolean textEnabled() {
    return textEnabled_Boolean;
  }

  @Override
  public TextInputRowModel_ textEnabled(boolean textEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.textEnabled_Boolean = textEnabled;
    return this;
  }

  public boolean isInvalid() {
    return isInvalid_Boolean;
  }

  @Override
  public TextInputRowModel_ isInvalid(boolean isInvalid) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.isInvalid_Boolean = isInvalid;
    return this;
  }

  public int inputType() {
    return inputType_Int;
  }

  @Override
  public TextInputRowModel_ inputType(int inputType) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.inputType_Int = inputType;
    return this;
  }

  public Integer captionTextColor() {
    return captionTextColor_Integer;
  }

  /**
   * null is accepted and still marks the attribute as assigned, so bind passes null to
   * setCaptionTextColor instead of calling its no-argument form.
   */
  @Override
  public TextInputRowModel_ captionTextColor(Integer captionTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.captionTextColor_Integer = captionTextColor;
    return this;
  }

  public boolean isPassword() {
    return isPassword_Boolean;
  }

  @Override
  public TextInputRowModel_ isPassword(boolean isPassword) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.isPassword_Boolean = isPassword;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
   * unchanged.
   */
  @Override
  public TextInputRowModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * Resource-id form. It stores the id with no format arguments, and the text is produced only
   * when bind or getCaptionText resolves it.
   */
  @Override
  public TextInputRowModel_ captionText(@StringRes int captionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.captionText_StringAttributeData.setValue(captionTextStringRes, null);
    return this;
  }

  /**
   * Resource form with format arguments, which are applied to the resource string when it is
   * resolved.
   */
  @Override
  public TextInputRowModel_ captionText(@StringRes int captionTextStringRes,
      Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  /**
   * Literal text form. null throws IllegalArgumentException.
   */
  @Override
  public TextInputRowModel_ captionText(CharSequence captionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  /**
   * Plural form. The quantity picks the plural variant and the format arguments fill it in when
   * resolved.
   */
  @Override
  public TextInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextPluralRes,
      int captionTextQuantity, Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.captionText_StringAttributeData.setValue(captionTextPluralRes, captionTextQuantity, captionTextFormatArgs);
    return this;
  }

  /**
   * Resolves whichever form was last stored against the given Context, in the same way bind does
   * for the view.
   */
  public CharSequence getCaptionText(Context context) {
    return this.captionText_StringAttributeData.toString(context);
  }

  /**
   * helpText offers the same four input forms as captionText and is recorded on bit 8.
   */
  @Override
  public TextInputRowModel_ helpText(@StringRes int helpTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.helpText_StringAttributeData.setValue(helpTextStringRes, null);
    return this;
  }

  @Override
  public TextInputRowModel_ helpText(@StringRes int helpTextStringRes,
      Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ helpText(CharSequence helpText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  @Override
  public TextInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextPluralRes,
      int helpTextQuantity, Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.helpText_StringAttributeData.setValue(helpTextPluralRes, helpTextQuantity, helpTextFormatArgs);
    return this;
  }

  /**
   * Resolves the stored help text for the given Context. An unassigned holder is resolved as it
   * was constructed.
   */
  public CharSequence getHelpText(Context context) {
    return this.helpText_StringAttributeData.toString(context);
  }

  /**
   * accessibilityText offers the same four forms and is recorded on bit 9. It is passed to the
   * view's setAccessibilityText.
   */
  @Override
  public TextInputRowModel_ accessibilityText(@StringRes int accessibilityTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextStringRes, null);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityText(@StringRes int accessibilityTextStringRes,
      Object... accessibilityTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextStringRes, accessibilityTextFormatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityText(CharSequence accessibilityText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (accessibilityText == null) {
      throw new IllegalArgumentException("accessibilityText cannot be null");
    }
    this.accessibilityText_StringAttributeData.setValue(accessibilityText);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityTextQuantityRes(
      @PluralsRes int accessibilityTextPluralRes, int accessibilityTextQuantity,
      Object... accessibilityTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextPluralRes, accessibilityTextQuantity, accessibilityTextFormatArgs);
    return this;
  }

  public CharSequence getAccessibilityText(Context context) {
    return this.accessibilityText_StringAttributeData.toString(context);
  }

  /**
   * placeholderText offers the same four forms and is recorded on bit 10.
   */
  @Override
  public TextInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, null);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes,
      Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderTextQuantityRes(@PluralsRes int placeholderTextPluralRes,
      int placeholderTextQuantity, Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.placeholderText_StringAttributeData.setValue(placeholderTextPluralRes, placeholderTextQuantity, placeholderTextFormatArgs);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return this.placeholderText_StringAttributeData.toString(context);
  }

  /**
   * textValue offers the same four forms and is recorded on bit 11. It is the text passed to
   * setTextValue.
   */
  @Override
  public TextInputRowModel_ textValue(@StringRes int textValueStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.textValue_StringAttributeData.setValue(textValueStringRes, null);
    return this;
  }

  @Override
  public TextInputRowModel_ textValue(@StringRes int textValueStringRes,
      Object... textValueFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.textValue_StringAttributeData.setValue(textValueStringRes, textValueFormatArgs);
    return this;
  }

  /**
   * The diffing bind only pushes this value when the stored data differs from the previous
   * model's, so an unchanged value is not written to the view again.
   */
  @Override
  public TextInputRowModel_ textValue(CharSequence textValue) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (textValue == null) {
      throw new IllegalArgumentException("textValue cannot be null");
    }
    this.textValue_StringAttributeData.setValue(textValue);
    return this;
  }

  @Override
  public TextInputRowModel_ textValueQuantityRes(@PluralsRes int textValuePluralRes,
      int textValueQuantity, Object... textValueFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.textValue_StringAttributeData.setValue(textValuePluralRes, textValueQuantity, textValueFormatArgs);
    return this;
  }

  public CharSequence getTextValue(Context context) {
    return this.textValue_StringAttributeData.toString(context);
  }

  /**
   * invalidText offers the same four forms and is recorded on bit 12. It is independent of the
   * isInvalid flag.
   */
  @Override
  public TextInputRowModel_ invalidText(@StringRes int invalidTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes, null);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidText(@StringRes int invalidTextStringRes,
      Object... invalidTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes, invalidTextFormatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidText(CharSequence invalidText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    if (invalidText == null) {
      throw new IllegalArgumentException("invalidText cannot be null");
    }
    this.invalidText_StringAttributeData.setValue(invalidText);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidTextQuantityRes(@PluralsRes int invalidTextPluralRes,
      int invalidTextQuantity, Object... invalidTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.invalidText_StringAttributeData.setValue(invalidTextPluralRes, invalidTextQuantity, invalidTextFormatArgs);
    return this;
  }

  public CharSequence getInvalidText(Context context) {
    return this.invalidText_StringAttributeData.toString(context);
  }

  /**
   * Returns the stored callback as is, or null if it was never set or was cleared.
   */
  public Function1 onTextChanged() {
    return onTextChanged_Function1;
  }

  /**
   * null is allowed and still marks the attribute as assigned, so bind then passes null to
   * setOnTextChanged.
   */
  @Override
  public TextInputRowModel_ onTextChanged(Function1 onTextChanged) {
    assignedAttributes_epoxyGeneratedModel.set(13);
    onMutation();
    this.onTextChanged_Function1 = onTextChanged;
    return this;
  }

  public OnClickListener onClickTooltip() {
    return onClickTooltip_OnClickListener;
  }

  /**
   * Wraps the model-aware listener so that clicks reach it through a plain View.OnClickListener.
   * Passing null clears the field but keeps the attribute assigned.
   */
  @Override
  public TextInputRowModel_ onClickTooltip(OnModelClickListener<TextInputRowModel_, TextInputRow> onClickTooltip) {
    assignedAttributes_epoxyGeneratedModel.set(14);
    onMutation();
    if (onClickTooltip == null) {
      this.onClickTooltip_OnClickListener = null;
    } else {
      this.onClickTooltip_OnClickListener = new WrappedEpoxyModelClickListener<>(onClickTooltip);
    }
    return this;
  }

  /**
   * A plain listener is stored directly, and null also counts as an assigned value.
   */
  @Override
  public TextInputRowModel_ onClickTooltip(OnClickListener onClickTooltip) {
    assignedAttributes_epoxyGeneratedModel.set(14);
    onMutation();
    this.onClickTooltip_OnClickListener = onClickTooltip;
    return this;
  }

  public OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  /**
   * Same handling as onClickTooltip, recorded on bit 15 and applied through setOnClick.
   */
  @Override
  public TextInputRowModel_ onClick(OnModelClickListener<TextInputRowModel_, TextInputRow> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public TextInputRowModel_ onClick(OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  /**
   * Each id overload forwards to the base model and only narrows the return type, so chained calls
   * keep this class's setters.
   */
  @Override
  public TextInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextInputRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextInputRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextInputRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextInputRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * show and hide both go through show(boolean), so the base model holds the single visibility
   * flag.
   */
  @Override
  public TextInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextInputRowModel_ show() {
    show(true);
    return this;
  }

  @Override
  public TextInputRowModel_ hide() {
    show(false);
    return this;
  }

  /**
   * Stores the listener that handlePostBind calls after each bind. Passing null stops those calls.
   * Its presence also takes part in equals.
   */
  @Override
  public TextInputRowModel_ onBind(
      OnModelBoundListener<TextInputRowModel_, TextInputRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TextInputRowModel_ onUnbind(
      OnModelUnboundListener<TextInputRowModel_, TextInputRow> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public TextInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextInputRowModel_, TextInputRow> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public TextInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextInputRowModel_, TextInputRow> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  /**
   * Returns the model to its freshly constructed state. The bound listener is dropped, every bit
   * is cleared, fields go back to their defaults, each text gets a fresh StringAttributeData
   * holder, and finally the base model resets its own state.
   */
  @Override
  public TextInputRowModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    tooltipIcon_Boolean = false;
    textEnabled_Boolean = false;
    isInvalid_Boolean = false;
    inputType_Int = 0;
    captionTextColor_Integer = null;
    isPassword_Boolean = false;
    marginRes_SpacingAttrRes = null;
    // New holders are created instead of reusing the old ones, so nothing stored by an earlier
    // setter carries over.
    captionText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    accessibilityText_StringAttributeData = new StringAttributeData();
    placeholderText_StringAttributeData = new StringAttributeData();
    textValue_StringAttributeData = new StringAttributeData();
    invalidText_StringAttributeData = new StringAttributeData();
    onTextChanged_Function1 = null;
    onClickTooltip_OnClickListener = null;
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }
}

/*
 * Holds the settings for one question row whose view, ValueQuestion, is built in code rather than
 * inflated from a layout, and applies them to that view when a RecyclerView row is bound.
 * Builder-style setters record each value and set a bit in a 12-bit BitSet, so bind can tell a
 * value that was given from one that was never set. A never-set value makes bind call the view's
 * no-argument setter instead. The two-argument bind compares with the previous model and touches
 * only what differs. equals and hashCode cover the same state, which lets the base class detect
 * changes made after the model was added to a controller.
 */
package life.league.genesis.commons.widget.question;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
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

import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify!
 */
public class ValueQuestionModel_ extends EpoxyModel<ValueQuestion> implements GeneratedModel<ValueQuestion>, ValueQuestionModelBuilder {
  /**
   * Bound listener set through onBind and called from handlePostBind after each bind; reset clears
   * it, and equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<ValueQuestionModel_, ValueQuestion> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ValueQuestionModel_, ValueQuestion> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ValueQuestionModel_, ValueQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ValueQuestionModel_, ValueQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit index per attribute: 0 valueAndUnits, 1 backgroundResId, 2 backgroundImageSrc, 3
   * tintedBackgroudResource, 4 caption, 5 help, 6 placeholder, 7 header, 8 description, 9 link
   * text, 10 onLinkClick, 11 onValueChanged. A set bit means the setter was called, even when the
   * stored value equals the field's default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  /**
   * Only stored through valueAndUnits, which rejects null, so it is null only before that call or
   * after reset.
   */
  private ValueQuestion.ValueAndUnits valueAndUnits_ValueAndUnits;
  /**
   * Bits 1, 2 and 3 form one group: each background setter sets its own bit, clears the other two
   * and resets their fields, so at most one background kind is set at a time.
   */
  private int backgroundResId_Int = 0;
  private Drawable backgroundImageSrc_Drawable = null;
  private TintedBackgroundResource tintedBackgroudResource_TintedBackgroundResource = null;
  /**
   * Each text field is a StringAttributeData that can hold a plain CharSequence, a string resource
   * with format args, or a plurals resource with a quantity. It is resolved to text only at bind
   * time, using the view's Context.
   */
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();
  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData linkText_StringAttributeData = new StringAttributeData();
  /**
   * Holds either a listener passed in as given or a model click listener wrapped by onLinkClick;
   * unbind clears it from the view.
   */
  private View.OnClickListener onLinkClick_OnClickListener = null;
  /**
   * Kotlin two-argument callback passed straight to the view; equals and hashCode compare only
   * whether it is null.
   */
  private Function2 onValueChanged_Function2 = null;

  /**
   * Adds the model through the base class, then registers it for the debug check that later
   * compares state against what was recorded here.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * No layout resource exists for this model, so any caller asking for one gets an exception;
   * buildView supplies the view instead.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Creates a fresh ValueQuestion from the parent's context each time a new view holder is needed.
   */
  @Override
  public ValueQuestion buildView(ViewGroup parent) {
    ValueQuestion extendedView = new ValueQuestion(parent.getContext());
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row spans the list width
    // and sizes its height to content.
    extendedView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return extendedView;
  }

  /**
   * Runs after bind: first the optional bound listener gets the model, view and adapter position,
   * then the state check runs.
   */
  @Override
  public void handlePostBind(ValueQuestion object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Placed after the listener so a listener that changes the model during binding is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and fails if setters were called after the model was added to a controller,
   * since such changes would not be in the diff Epoxy already computed.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ValueQuestion object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ValueQuestion object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ValueQuestion object) {
  }

  /**
   * Full bind used for a new view or when there is no comparable previous model. Each attribute
   * gets its value if its bit is set and otherwise the view's no-argument setter, so a recycled
   * view never keeps text or callbacks from an earlier row.
   */
  @Override
  public void bind(ValueQuestion object) {
    // The background is chosen by precedence among bits 1, 2 and 3. Example: backgroundResId(5)
    // followed by backgroundImageSrc(d) leaves only bit 2 set, so the view gets
    // setBackgroundImageSrc(d). If none is set, the no-argument setBackgroundImageSrc applies the
    // view's default.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setBackgroundResId(backgroundResId_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
    } else {
      object.setBackgroundImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setValueAndUnits(valueAndUnits_ValueAndUnits);
    } else {
      object.setValueAndUnits();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnValueChanged(onValueChanged_Function2);
    } else {
      object.setOnValueChanged();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // The resource is resolved here with the view's context, so format args and plurals quantity
      // are applied at bind time, not when the setter was called.
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClick(onLinkClick_OnClickListener);
    } else {
      object.setOnLinkClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  /**
   * Partial bind used when Epoxy rebinds a view that last showed previousModel. Each attribute is
   * pushed only if it differs from the previous model or its assigned state changed. A value that
   * was set before but is now unset is reset to the view default.
   */
  @Override
  public void bind(ValueQuestion object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof ValueQuestionModel_)) {
      bind(object);
      return;
    }
    ValueQuestionModel_ that = (ValueQuestionModel_) previousModel;
    // For the resource id only the int is compared; an unchanged id of 7 skips the setter even if
    // the previous model used a drawable. The setters of the other two background kinds clear the
    // id back to 0, so any id other than 0 differs from a model that used another kind.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (backgroundResId_Int != that.backgroundResId_Int) {
        object.setBackgroundResId(backgroundResId_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // The drawable is compared by equals only when the previous model also used a drawable;
      // otherwise the previous background was of another kind or the default, so it is always
      // replaced.
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null)) {
          object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        }
      } else {
        object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null)) {
          object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
        }
      } else {
        object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBackgroundImageSrc();
    }
    // Same pattern as the other value attributes: set and changed, or newly set, pushes the value;
    // previously set but now unset pushes the default; both unset does nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((valueAndUnits_ValueAndUnits != null ? !valueAndUnits_ValueAndUnits.equals(that.valueAndUnits_ValueAndUnits) : that.valueAndUnits_ValueAndUnits != null)) {
          object.setValueAndUnits(valueAndUnits_ValueAndUnits);
        }
      } else {
        object.setValueAndUnits(valueAndUnits_ValueAndUnits);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setValueAndUnits();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Callbacks are compared by null or non-null, not by identity. A new non-null lambda
      // replacing an old non-null one does not reach the view here, and the view keeps the
      // callback from the previous bind.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || (onValueChanged_Function2 == null) != (that.onValueChanged_Function2 == null)) {
        object.setOnValueChanged(onValueChanged_Function2);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnValueChanged();
    }
    // Text attributes compare the StringAttributeData holders, not the resolved text, so a
    // different resource id or different format args cause a rebind even if they would resolve to
    // the same string.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null)) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if ((linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null)) {
          object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      // Same null-only comparison as onValueChanged: a second non-null click listener replacing
      // the first is not pushed in a partial bind.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(10) || (onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null)) {
        object.setOnLinkClick(onLinkClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if ((placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null)) {
          object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null)) {
          object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
          object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setHeaderText();
    }
  }

  /**
   * Clears both callbacks when the view leaves the screen or is recycled, so the view does not
   * keep references to listeners from this model.
   */
  @Override
  public void unbind(ValueQuestion object) {
    object.setOnLinkClick(null);
    object.setOnValueChanged(null);
  }

  /**
   * Returns the full span count, so in a grid layout each row takes the whole width.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Parameters on the listener are:
   * <ul>
   * <li>1: Model that is being bound.</li>
   * <li>2: View that is being bound</li>
   * <li>3: The position in the list where the model is being bound.</li>
   * </ul>
   */
  public ValueQuestionModel_ onBind(OnModelBoundListener<ValueQuestionModel_, ValueQuestion> listener) {
    // onMutation comes before the change so the base class can reject edits made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is not kept; this only marks the model as changed.
   */
  public ValueQuestionModel_ onUnbind(
      OnModelUnboundListener<ValueQuestionModel_, ValueQuestion> listener) {
    onMutation();
    return this;
  }

  @Override
  public ValueQuestionModel_ valueAndUnits(ValueQuestion.ValueAndUnits valueAndUnits) {
    // Null is rejected before the bit is set, so a failed call leaves the model unchanged;
    // clearing back to the view default is done through reset rather than by passing null.
    if (valueAndUnits == null) {
      throw new IllegalArgumentException("valueAndUnits cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.valueAndUnits_ValueAndUnits = valueAndUnits;
    return this;
  }

  public ValueQuestion.ValueAndUnits valueAndUnits() {
    return valueAndUnits_ValueAndUnits;
  }

  @Override
  public ValueQuestionModel_ backgroundResId(int id) {
    // Sets bit 1 and clears bits 2 and 3 with their fields, keeping the single-background rule
    // that bind relies on.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    backgroundImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundResId_Int = id;
    return this;
  }

  public int backgroundResIdInt() {
    return backgroundResId_Int;
  }

  @Override
  public ValueQuestionModel_ backgroundImageSrc(Drawable drawable) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundImageSrc_Drawable = drawable;
    return this;
  }

  public Drawable backgroundImageSrcDrawable() {
    return backgroundImageSrc_Drawable;
  }

  @Override
  public ValueQuestionModel_ tintedBackgroudResource(
      TintedBackgroundResource tintedBackgroudResource) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    backgroundImageSrc_Drawable = null;
    onMutation();
    this.tintedBackgroudResource_TintedBackgroundResource = tintedBackgroudResource;
    return this;
  }

  public TintedBackgroundResource tintedBackgroudResourceTintedBackgroundResource() {
    return tintedBackgroudResource_TintedBackgroundResource;
  }

  @Override
  public ValueQuestionModel_ captionText(@StringRes int captionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    captionText_StringAttributeData.setValue(captionText, null);
    return this;
  }

  @Override
  public ValueQuestionModel_ captionText(@StringRes int captionText, Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    captionText_StringAttributeData.setValue(captionText, captionTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ captionText(CharSequence captionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // A null CharSequence throws IllegalArgumentException; to show no caption, leave the attribute
    // unset or call reset so bind uses the view default.
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  /**
   * Resolves the stored caption the same way bind does, using the given context; nothing is
   * cached.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public ValueQuestionModel_ captionTextQuantityRes(@PluralsRes int captionTextQuantityRes,
      int quantity, Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    captionText_StringAttributeData.setValue(captionTextQuantityRes, quantity, captionTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ helpText(@StringRes int helpText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    helpText_StringAttributeData.setValue(helpText, null);
    return this;
  }

  @Override
  public ValueQuestionModel_ helpText(@StringRes int helpText, Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    helpText_StringAttributeData.setValue(helpText, helpTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ helpText(CharSequence helpText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  @Override
  public ValueQuestionModel_ helpTextQuantityRes(@PluralsRes int helpTextQuantityRes,
      int quantity, Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    helpText_StringAttributeData.setValue(helpTextQuantityRes, quantity, helpTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ placeholderText(@StringRes int placeholderText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    placeholderText_StringAttributeData.setValue(placeholderText, null);
    return this;
  }

  @Override
  public ValueQuestionModel_ placeholderText(@StringRes int placeholderText,
      Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    placeholderText_StringAttributeData.setValue(placeholderText, placeholderTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  @Override
  public ValueQuestionModel_ placeholderTextQuantityRes(
      @PluralsRes int placeholderTextQuantityRes, int quantity, Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    placeholderText_StringAttributeData.setValue(placeholderTextQuantityRes, quantity, placeholderTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ headerText(@StringRes int headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    headerText_StringAttributeData.setValue(headerText, null);
    return this;
  }

  @Override
  public ValueQuestionModel_ headerText(@StringRes int headerText, Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    headerText_StringAttributeData.setValue(headerText, headerTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  @Override
  public ValueQuestionModel_ headerTextQuantityRes(@PluralsRes int headerTextQuantityRes,
      int quantity, Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    headerText_StringAttributeData.setValue(headerTextQuantityRes, quantity, headerTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ descriptionText(@StringRes int descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    descriptionText_StringAttributeData.setValue(descriptionText, null);
    return this;
  }

  @Override
  public ValueQuestionModel_ descriptionText(@StringRes int descriptionText,
      Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    descriptionText_StringAttributeData.setValue(descriptionText, descriptionTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public ValueQuestionModel_ descriptionTextQuantityRes(
      @PluralsRes int descriptionTextQuantityRes, int quantity, Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    descriptionText_StringAttributeData.setValue(descriptionTextQuantityRes, quantity, descriptionTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ linkText(@StringRes int linkText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    linkText_StringAttributeData.setValue(linkText, null);
    return this;
  }

  @Override
  public ValueQuestionModel_ linkText(@StringRes int linkText, Object... linkTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    linkText_StringAttributeData.setValue(linkText, linkTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ linkText(CharSequence linkText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (linkText == null) {
      throw new IllegalArgumentException("linkText cannot be null");
    }
    linkText_StringAttributeData.setValue(linkText);
    return this;
  }

  public CharSequence getLinkText(Context context) {
    return linkText_StringAttributeData.toString(context);
  }

  @Override
  public ValueQuestionModel_ linkTextQuantityRes(@PluralsRes int linkTextQuantityRes,
      int quantity, Object... linkTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    linkText_StringAttributeData.setValue(linkTextQuantityRes, quantity, linkTextFormatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ onLinkClick(OnModelClickListener<ValueQuestionModel_, ValueQuestion> listener) {
    // Marks bit 10 even for a null listener, so bind passes null to the view instead of calling
    // the no-argument default setter.
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    if (listener == null) {
      this.onLinkClick_OnClickListener = null;
    } else {
      // Adapts the model-aware listener to a plain View.OnClickListener so the view needs only one
      // listener type.
      this.onLinkClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ValueQuestionModel_ onLinkClick(View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.onLinkClick_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener onLinkClick() {
    return onLinkClick_OnClickListener;
  }

  @Override
  public ValueQuestionModel_ onValueChanged(Function2 listener) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onValueChanged_Function2 = listener;
    return this;
  }

  public Function2 onValueChanged() {
    return onValueChanged_Function2;
  }

  @Override
  public ValueQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ValueQuestionModel_, ValueQuestion> listener) {
    onMutation();
    return this;
  }

  @Override
  public ValueQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ValueQuestionModel_, ValueQuestion> listener) {
    onMutation();
    return this;
  }

  @Override
  public ValueQuestionModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ValueQuestionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  @Override
  public ValueQuestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ValueQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ValueQuestionModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Shorthand for show(true).
   */
  public ValueQuestionModel_ show() {
    return show(true);
  }

  @Override
  public ValueQuestionModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    // Clearing the BitSet makes every attribute count as unset, so the next bind applies view
    // defaults even where a field still holds a value.
    assignedAttributes_epoxyGeneratedModel.clear();
    valueAndUnits_ValueAndUnits = null;
    backgroundResId_Int = 0;
    backgroundImageSrc_Drawable = null;
    tintedBackgroudResource_TintedBackgroundResource = null;
    // Fresh holders are created instead of reusing the old ones, so no resource id, text or format
    // args carry over.
    captionText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    placeholderText_StringAttributeData = new StringAttributeData();
    headerText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    linkText_StringAttributeData = new StringAttributeData();
    onLinkClick_OnClickListener = null;
    onValueChanged_Function2 = null;
    // Called last so the base class resets its own state after the attributes here.
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "ValueQuestionModel_{"
        + "valueAndUnits_ValueAndUnits=" + valueAndUnits_ValueAndUnits
        + ", backgroundResId_Int=" + backgroundResId_Int
        + ", backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable
        + ", tintedBackgroudResource_TintedBackgroundResource=" + tintedBackgroudResource_TintedBackgroundResource
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", helpText_StringAttributeData=" + helpText_StringAttributeData
        + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", linkText_StringAttributeData=" + linkText_StringAttributeData
        + ", onLinkClick_OnClickListener=" + onLinkClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ValueQuestionModel_)) {
      return false;
    }
    // Base class fields such as the id are checked first, so models with different ids are unequal
    // before any attribute is compared.
    if (!super.equals(o)) {
      return false;
    }
    ValueQuestionModel_ that = (ValueQuestionModel_) o;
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
    if (valueAndUnits_ValueAndUnits != null ? !valueAndUnits_ValueAndUnits.equals(that.valueAndUnits_ValueAndUnits) : that.valueAndUnits_ValueAndUnits != null) {
      return false;
    }
    if (backgroundResId_Int != that.backgroundResId_Int) {
      return false;
    }
    if (backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) {
      return false;
    }
    if (tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
      return false;
    }
    if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null) {
      return false;
    }
    if ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null)) {
      return false;
    }
    if ((onValueChanged_Function2 == null) != (that.onValueChanged_Function2 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (valueAndUnits_ValueAndUnits != null ? valueAndUnits_ValueAndUnits.hashCode() : 0);
    // The resource id adds its int value directly; 0 means unset or cleared by another background
    // setter.
    result = 31 * result + backgroundResId_Int;
    result = 31 * result + (backgroundImageSrc_Drawable != null ? backgroundImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (tintedBackgroudResource_TintedBackgroundResource != null ? tintedBackgroudResource_TintedBackgroundResource.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (linkText_StringAttributeData != null ? linkText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onLinkClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onValueChanged_Function2 != null ? 1 : 0);
    return result;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}

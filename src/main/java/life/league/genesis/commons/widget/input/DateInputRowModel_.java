/*
 * Holds the settings for one DateInputRow in an Epoxy list and copies them onto the view when it
 * is bound. Each setter stores a value, flags it in assignedAttributes and calls onMutation; the
 * bind methods then push flagged values to the view and call the view's no-argument setter for
 * unflagged ones, so a recycled row keeps nothing from an earlier model. When a previous model of
 * this class is known, bind pushes only the attributes that changed. The date and the default date
 * each take either a Date or a long, and the two forms exclude each other. handlePreBind and
 * handlePostBind check that the model did not change after it was added, and equals and hashCode
 * compare values but count listeners only by whether they are present.
 */
package life.league.genesis.commons.widget.input;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.Date;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

import kotlin.jvm.functions.Function1;

public class DateInputRowModel_ extends EpoxyModel<DateInputRow>
    implements GeneratedModel<DateInputRow>, DateInputRowModelBuilder {
  /**
   * Set by onBind and run from handlePostBind after the view is bound; equals and hashCode look
   * only at whether it is null.
   */
  private OnModelBoundListener<DateInputRowModel_, DateInputRow> onModelBoundListener_epoxyGeneratedModel;

  /**
   * reset clears this to null, and equals and hashCode count only whether it is null, as for the
   * two visibility listeners below.
   */
  private OnModelUnboundListener<DateInputRowModel_, DateInputRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Tracks which attributes were explicitly set on this model.
  private final BitSet assignedAttributes = new BitSet(16);

  /**
   * Bit 0 marks this Date form and bit 1 marks date_Long; each setter sets its own bit, clears the
   * other and nulls or zeroes the other field, so at most one form is in use at a time.
   */
  private Date date_Date = null;

  /**
   * Stays 0 while the Date form is in use or nothing is assigned, which lets equals and hashCode
   * compare both forms without looking at the bits.
   */
  private long date_Long = 0;

  /**
   * Bit 2; minDate accepts null and bind passes it to the view's setMinDate as given.
   */
  private Date minDate_Date = null;

  /**
   * Bit 3; like minDate_Date, null is accepted and passed to the view unchanged.
   */
  private Date maxDate_Date = null;

  /**
   * Bit 4 marks this long form and bit 5 marks defaultDate_Date; the two setters clear each
   * other's bit and field. When neither is assigned, bind still calls setDefaultDate with this
   * field, which is then 0.
   */
  private long defaultDate_Long = 0;

  private Date defaultDate_Date = null;

  /**
   * Bit 6; false until isInvalid(boolean) is called and again after reset.
   */
  private boolean isInvalid_Boolean;

  /**
   * Bit 7; the setter rejects null, so once assigned it is never null.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each StringAttributeData holds either a literal CharSequence or a string or plural resource
   * with format arguments, and is resolved to text against the view's Context only at bind time.
   * Bits 8 to 14 track caption, placeholder, help, accessibility, picker title, picker message and
   * invalid text.
   */
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();

  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();

  private StringAttributeData accessibilityText_StringAttributeData = new StringAttributeData();

  /**
   * The picker title and message are built with an argument of 0, unlike the other text fields,
   * and reset rebuilds them the same way so a reset model has the same initial state as a new one.
   */
  private StringAttributeData datePickerTitle_StringAttributeData = new StringAttributeData(0);

  private StringAttributeData datePickerMessage_StringAttributeData = new StringAttributeData(0);

  private StringAttributeData invalidText_StringAttributeData = new StringAttributeData();

  /**
   * Bit 15; held as a raw Kotlin Function1 and handed to the view unchanged. unbind clears the
   * view's listener, and equals and hashCode consider only whether this is null.
   */
  private Function1 onDateChangedListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller. addWithDebugValidation then connects the
    // model to the controller's debug checks, which onMutation in every setter and the checks in
    // handlePreBind and handlePostBind rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public DateInputRow buildView(ViewGroup parent) {
    // The row is built in code rather than inflated, which is why getDefaultLayout and layout both
    // throw.
    DateInputRow v = new DateInputRow(parent.getContext());
    // Each row spans the full width and is only as tall as its content; MarginLayoutParams is used
    // in place of plain LayoutParams.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  // Only pushes attributes that differ from the previously bound model.
  @Override
  @SuppressWarnings("unchecked")
  public void bind(DateInputRow object, EpoxyModel previousModel) {
    // Changes can only be compared against another model of this class, so for any other previous
    // model, or none, the full bind runs instead.
    if (!(previousModel instanceof DateInputRowModel_)) {
      bind(object);
      return;
    }
    DateInputRowModel_ that = (DateInputRowModel_) previousModel;
    // The listener is pushed when the previous model did not assign one, or when exactly one of
    // the two is null. Replacing one non-null function with another non-null one therefore does
    // not re-set it, just as equals ignores which function is held.
    if (assignedAttributes.get(15)) {
      if (!that.assignedAttributes.get(15) || (this.onDateChangedListener_Function1 == null ? that.onDateChangedListener_Function1 != null : that.onDateChangedListener_Function1 == null)) {
        object.setOnDateChangedListener(onDateChangedListener_Function1);
      }
    } else if (that.assignedAttributes.get(15)) {
      // The previous model assigned a listener and this one does not, so the no-argument setter
      // returns the view to its default.
      object.setOnDateChangedListener();
    }
    // The long form is checked before the Date form. Only one of bits 4 and 5 can be set, because
    // each setter clears the other bit.
    if (assignedAttributes.get(4)) {
      if (defaultDate_Long != that.defaultDate_Long) {
        object.setDefaultDate(defaultDate_Long);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        // This null-safe compare pushes the Date only if it differs from the previous model's
        // Date, for example a different day, or the previous Date is null while this one is not.
        if ((defaultDate_Date != null ? !defaultDate_Date.equals(that.defaultDate_Date) : that.defaultDate_Date != null)) {
          object.setDefaultDate(defaultDate_Date);
        }
      } else {
        // The previous model used the long form or left the default unset, so the Date is pushed
        // without comparing.
        object.setDefaultDate(defaultDate_Date);
      }
    } else if (that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      // No no-argument setDefaultDate is called here. The unassigned long field, which is always 0
      // at this point, is pushed to undo the previous model's default.
      object.setDefaultDate(defaultDate_Long);
    }
    // Text attributes are compared as StringAttributeData, so a resource id with the same
    // arguments counts as equal. The text is resolved with the view's own Context only when it has
    // to be pushed.
    if (assignedAttributes.get(14)) {
      if (that.assignedAttributes.get(14)) {
        if ((invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null)) {
          object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(14)) {
      object.setInvalidText();
    }
    // marginRes is never null once bit 7 is set, but the compare stays null-safe for the previous
    // model's field.
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setMarginRes();
    }
    // The booleans are compared without checking the previous model's bit. An unassigned previous
    // value reads as false, so a previous default row and a new false row push nothing.
    if (assignedAttributes.get(6)) {
      if (isInvalid_Boolean != that.isInvalid_Boolean) {
        object.isInvalid(isInvalid_Boolean);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.isInvalid();
    }
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if ((placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null)) {
          object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if ((helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null)) {
          object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setHelpText();
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if ((captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null)) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setCaptionText();
    }
    // The attributes are applied in the same order as in the full bind below, from the listener
    // first to minDate last.
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if ((maxDate_Date != null ? !maxDate_Date.equals(that.maxDate_Date) : that.maxDate_Date != null)) {
          object.setMaxDate(maxDate_Date);
        }
      } else {
        object.setMaxDate(maxDate_Date);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setMaxDate();
    }
    // The Date form is checked before the long form. A previous model in the other form is
    // compared by field: its Date is null, or its long is 0.
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if ((date_Date != null ? !date_Date.equals(that.date_Date) : that.date_Date != null)) {
          object.setDate(date_Date);
        }
      } else {
        object.setDate(date_Date);
      }
    } else if (assignedAttributes.get(1)) {
      if (date_Long != that.date_Long) {
        object.setDate(date_Long);
      }
    } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1)) {
      // Neither form is assigned now but the previous model assigned one, so the no-argument
      // setDate clears the view's date.
      object.setDate();
    }
    if (assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        if ((accessibilityText_StringAttributeData != null ? !accessibilityText_StringAttributeData.equals(that.accessibilityText_StringAttributeData) : that.accessibilityText_StringAttributeData != null)) {
          object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setAccessibilityText();
    }
    // The picker message and title follow the same compare-then-push pattern as the other text
    // attributes.
    if (assignedAttributes.get(13)) {
      if (that.assignedAttributes.get(13)) {
        if ((datePickerMessage_StringAttributeData != null ? !datePickerMessage_StringAttributeData.equals(that.datePickerMessage_StringAttributeData) : that.datePickerMessage_StringAttributeData != null)) {
          object.setDatePickerMessage(datePickerMessage_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDatePickerMessage(datePickerMessage_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setDatePickerMessage();
    }
    if (assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if ((datePickerTitle_StringAttributeData != null ? !datePickerTitle_StringAttributeData.equals(that.datePickerTitle_StringAttributeData) : that.datePickerTitle_StringAttributeData != null)) {
          object.setDatePickerTitle(datePickerTitle_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDatePickerTitle(datePickerTitle_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setDatePickerTitle();
    }
    // minDate is last. A null minDate in both models compares equal, so nothing is pushed.
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((minDate_Date != null ? !minDate_Date.equals(that.minDate_Date) : that.minDate_Date != null)) {
          object.setMinDate(minDate_Date);
        }
      } else {
        object.setMinDate(minDate_Date);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMinDate();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(DateInputRow object) {
    // Every attribute is either pushed or reset through the view's no-argument setter, so no value
    // from a model the view showed before survives this call.
    if (assignedAttributes.get(15)) {
      object.setOnDateChangedListener(onDateChangedListener_Function1);
    } else {
      object.setOnDateChangedListener();
    }
    // The long form is checked first. When neither bit 4 nor bit 5 is set, defaultDate_Long, which
    // is 0 in that case, is pushed in place of a reset call.
    if (assignedAttributes.get(4)) {
      object.setDefaultDate(defaultDate_Long);
    } else if (assignedAttributes.get(5)) {
      object.setDefaultDate(defaultDate_Date);
    } else {
      object.setDefaultDate(defaultDate_Long);
    }
    if (assignedAttributes.get(14)) {
      // Text is resolved at this point with the view's Context, so resource ids and plurals follow
      // that Context's locale and configuration.
      object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setInvalidText();
    }
    if (assignedAttributes.get(7)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      object.isInvalid(isInvalid_Boolean);
    } else {
      object.isInvalid();
    }
    if (assignedAttributes.get(9)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes.get(10)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
    if (assignedAttributes.get(8)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes.get(3)) {
      object.setMaxDate(maxDate_Date);
    } else {
      object.setMaxDate();
    }
    // Bit 0 is checked before bit 1, but the setters never leave both set, so the order only picks
    // which form to read.
    if (assignedAttributes.get(0)) {
      object.setDate(date_Date);
    } else if (assignedAttributes.get(1)) {
      object.setDate(date_Long);
    } else {
      object.setDate();
    }
    if (assignedAttributes.get(11)) {
      object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAccessibilityText();
    }
    if (assignedAttributes.get(13)) {
      object.setDatePickerMessage(datePickerMessage_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDatePickerMessage();
    }
    if (assignedAttributes.get(12)) {
      object.setDatePickerTitle(datePickerTitle_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDatePickerTitle();
    }
    if (assignedAttributes.get(2)) {
      object.setMinDate(minDate_Date);
    } else {
      object.setMinDate();
    }
  }

  @Override
  public void unbind(DateInputRow object) {
    // Removes the listener so a recycled view no longer calls this model's function. Other
    // attributes are left on the view until the next bind overwrites them.
    object.setOnDateChangedListener(null);
  }

  @Override
  public int getDefaultLayout() {
    // The row is only ever built by buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Deprecated
  @Override
  public DateInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DateInputRowModel_ show(boolean show) {
    // super.show records visibility for the base model, and this override returns this typed model
    // so calls can be chained.
    super.show(show);
    return this;
  }

  @Override
  public DateInputRowModel_ show() {
    // show() and hide() both route through show(boolean), so visibility is stored in one place.
    show(true);
    return this;
  }

  @Override
  public DateInputRowModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public DateInputRowModel_ onDateChangedListener(Function1 onDateChangedListener_Function1) {
    // The bit is set and onMutation is called before the field is written, the same order the date
    // setters use.
    this.assignedAttributes.set(15);
    onMutation();
    this.onDateChangedListener_Function1 = onDateChangedListener_Function1;
    return this;
  }

  public Function1 onDateChangedListener() {
    return onDateChangedListener_Function1;
  }

  @Override
  public DateInputRowModel_ date(long date) {
    // Switching to the long form clears bit 0 and nulls date_Date, so equals, hashCode and bind
    // never see a stale Date alongside the new long.
    this.assignedAttributes.set(1);
    this.assignedAttributes.clear(0);
    this.date_Date = null;

    onMutation();
    this.date_Long = date;
    return this;
  }

  @Override
  public DateInputRowModel_ defaultDate(long defaultDate) {
    // This mirrors date(long). The Date form's bit and field are cleared so only the long form
    // remains.
    this.assignedAttributes.set(4);
    this.assignedAttributes.clear(5);
    this.defaultDate_Date = null;

    onMutation();
    this.defaultDate_Long = defaultDate;
    return this;
  }

  /**
   * Returns 0 whenever the Date form is in use or no default is assigned, so the value alone
   * cannot tell these cases apart.
   */
  public long defaultDateLong() {
    return defaultDate_Long;
  }

  @Override
  public DateInputRowModel_ defaultDate(Date defaultDate) {
    // Unlike date(Date), minDate and maxDate, this setter rejects null before touching any state,
    // so a failed call leaves the model unchanged.
    if (defaultDate == null) {
      throw new IllegalArgumentException("defaultDate cannot be null");
    }
    // Clears the long form and zeroes its field. For example, defaultDate(5L) followed by
    // defaultDate(someDate) leaves bit 5 set, bit 4 clear and defaultDate_Long at 0.
    this.assignedAttributes.set(5);
    this.assignedAttributes.clear(4);
    this.defaultDate_Long = 0;

    onMutation();
    this.defaultDate_Date = defaultDate;
    return this;
  }

  public Date defaultDateDate() {
    return defaultDate_Date;
  }

  /**
   * Reads the stored flag only. It does not show whether the flag was ever assigned.
   */
  public boolean isInvalid() {
    return isInvalid_Boolean;
  }

  @Override
  public DateInputRowModel_ isInvalid(boolean isInvalid) {
    this.assignedAttributes.set(6);
    onMutation();
    this.isInvalid_Boolean = isInvalid;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public DateInputRowModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before bit 7 is set, so a failed call leaves the margin assignment as it
    // was.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(7);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * Resolves the stored text against the given Context in the same way bind does, returning the
   * literal, resource string or plural that was set.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public DateInputRowModel_ captionText(CharSequence captionText) {
    // onMutation and bit 8 come before the null check. The literal form stores the CharSequence
    // itself, while the resource forms below store an id and format arguments to be resolved
    // later.
    onMutation();
    this.assignedAttributes.set(8);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public DateInputRowModel_ captionText(@StringRes int captionTextStringRes) {
    onMutation();
    this.assignedAttributes.set(8);
    // A single resource id is stored with null format arguments, which makes it a plain string
    // lookup when resolved.
    this.captionText_StringAttributeData.setValue(captionTextStringRes, null);
    return this;
  }

  @Override
  public DateInputRowModel_ captionText(@StringRes int captionTextStringRes,
      Object... captionTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(8);
    this.captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextPluralRes,
      int captionTextQuantity, Object... captionTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(8);
    // The plural form stores the resource id, the quantity that selects the plural case, and the
    // format arguments.
    this.captionText_StringAttributeData.setValue(captionTextPluralRes, captionTextQuantity, captionTextFormatArgs);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  @Override
  public DateInputRowModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
    this.assignedAttributes.set(9);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  @Override
  public DateInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes) {
    onMutation();
    this.assignedAttributes.set(9);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, null);
    return this;
  }

  @Override
  public DateInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes,
      Object... placeholderTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(9);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ placeholderTextQuantityRes(@PluralsRes int placeholderTextPluralRes,
      int placeholderTextQuantity, Object... placeholderTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(9);
    this.placeholderText_StringAttributeData.setValue(placeholderTextPluralRes, placeholderTextQuantity, placeholderTextFormatArgs);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  @Override
  public DateInputRowModel_ helpText(CharSequence helpText) {
    onMutation();
    this.assignedAttributes.set(10);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  @Override
  public DateInputRowModel_ helpText(@StringRes int helpTextStringRes) {
    onMutation();
    this.assignedAttributes.set(10);
    this.helpText_StringAttributeData.setValue(helpTextStringRes, null);
    return this;
  }

  @Override
  public DateInputRowModel_ helpText(@StringRes int helpTextStringRes,
      Object... helpTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(10);
    this.helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextPluralRes,
      int helpTextQuantity, Object... helpTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(10);
    this.helpText_StringAttributeData.setValue(helpTextPluralRes, helpTextQuantity, helpTextFormatArgs);
    return this;
  }

  public CharSequence getAccessibilityText(Context context) {
    return accessibilityText_StringAttributeData.toString(context);
  }

  @Override
  public DateInputRowModel_ accessibilityText(CharSequence accessibilityText) {
    onMutation();
    this.assignedAttributes.set(11);
    if (accessibilityText == null) {
      throw new IllegalArgumentException("accessibilityText cannot be null");
    }
    this.accessibilityText_StringAttributeData.setValue(accessibilityText);
    return this;
  }

  @Override
  public DateInputRowModel_ accessibilityText(@StringRes int accessibilityTextStringRes) {
    onMutation();
    this.assignedAttributes.set(11);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextStringRes, null);
    return this;
  }

  @Override
  public DateInputRowModel_ accessibilityText(@StringRes int accessibilityTextStringRes,
      Object... accessibilityTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(11);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextStringRes, accessibilityTextFormatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ accessibilityTextQuantityRes(
      @PluralsRes int accessibilityTextPluralRes, int accessibilityTextQuantity,
      Object... accessibilityTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(11);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextPluralRes, accessibilityTextQuantity, accessibilityTextFormatArgs);
    return this;
  }

  public CharSequence getDatePickerTitle(Context context) {
    return datePickerTitle_StringAttributeData.toString(context);
  }

  @Override
  public DateInputRowModel_ datePickerTitle(CharSequence datePickerTitle) {
    onMutation();
    this.assignedAttributes.set(12);
    this.datePickerTitle_StringAttributeData.setValue(datePickerTitle);
    return this;
  }

  @Override
  public DateInputRowModel_ datePickerTitle(@StringRes int datePickerTitleStringRes) {
    onMutation();
    this.assignedAttributes.set(12);
    this.datePickerTitle_StringAttributeData.setValue(datePickerTitleStringRes, null);
    return this;
  }

  @Override
  public DateInputRowModel_ datePickerTitle(@StringRes int datePickerTitleStringRes,
      Object... datePickerTitleFormatArgs) {
    onMutation();
    this.assignedAttributes.set(12);
    this.datePickerTitle_StringAttributeData.setValue(datePickerTitleStringRes, datePickerTitleFormatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ datePickerTitleQuantityRes(@PluralsRes int datePickerTitlePluralRes,
      int datePickerTitleQuantity, Object... datePickerTitleFormatArgs) {
    onMutation();
    this.assignedAttributes.set(12);
    this.datePickerTitle_StringAttributeData.setValue(datePickerTitlePluralRes, datePickerTitleQuantity, datePickerTitleFormatArgs);
    return this;
  }

  public CharSequence getDatePickerMessage(Context context) {
    return datePickerMessage_StringAttributeData.toString(context);
  }

  @Override
  public DateInputRowModel_ datePickerMessage(CharSequence datePickerMessage) {
    onMutation();
    this.assignedAttributes.set(13);
    this.datePickerMessage_StringAttributeData.setValue(datePickerMessage);
    return this;
  }

  @Override
  public DateInputRowModel_ datePickerMessage(@StringRes int datePickerMessageStringRes) {
    onMutation();
    this.assignedAttributes.set(13);
    this.datePickerMessage_StringAttributeData.setValue(datePickerMessageStringRes, null);
    return this;
  }

  @Override
  public DateInputRowModel_ datePickerMessage(@StringRes int datePickerMessageStringRes,
      Object... datePickerMessageFormatArgs) {
    onMutation();
    this.assignedAttributes.set(13);
    this.datePickerMessage_StringAttributeData.setValue(datePickerMessageStringRes, datePickerMessageFormatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ datePickerMessageQuantityRes(
      @PluralsRes int datePickerMessagePluralRes, int datePickerMessageQuantity,
      Object... datePickerMessageFormatArgs) {
    onMutation();
    this.assignedAttributes.set(13);
    this.datePickerMessage_StringAttributeData.setValue(datePickerMessagePluralRes, datePickerMessageQuantity, datePickerMessageFormatArgs);
    return this;
  }

  public CharSequence getInvalidText(Context context) {
    return invalidText_StringAttributeData.toString(context);
  }

  @Override
  public DateInputRowModel_ invalidText(CharSequence invalidText) {
    onMutation();
    this.assignedAttributes.set(14);
    if (invalidText == null) {
      throw new IllegalArgumentException("invalidText cannot be null");
    }
    this.invalidText_StringAttributeData.setValue(invalidText);
    return this;
  }

  @Override
  public DateInputRowModel_ invalidText(@StringRes int invalidTextStringRes) {
    onMutation();
    this.assignedAttributes.set(14);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes, null);
    return this;
  }

  @Override
  public DateInputRowModel_ invalidText(@StringRes int invalidTextStringRes,
      Object... invalidTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(14);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes, invalidTextFormatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ invalidTextQuantityRes(@PluralsRes int invalidTextPluralRes,
      int invalidTextQuantity, Object... invalidTextFormatArgs) {
    onMutation();
    this.assignedAttributes.set(14);
    this.invalidText_StringAttributeData.setValue(invalidTextPluralRes, invalidTextQuantity, invalidTextFormatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ minDate(Date minDate) {
    // Null is accepted and stored with bit 2 set, so bind later calls setMinDate(null) on the view
    // and not the no-argument reset.
    this.assignedAttributes.set(2);
    onMutation();
    this.minDate_Date = minDate;
    return this;
  }

  public Date minDate() {
    return minDate_Date;
  }

  @Override
  public DateInputRowModel_ maxDate(Date maxDate) {
    // As with minDate, null is accepted here and passed to setMaxDate when bound.
    this.assignedAttributes.set(3);
    onMutation();
    this.maxDate_Date = maxDate;
    return this;
  }

  public Date maxDate() {
    return maxDate_Date;
  }

  /**
   * Returns null while the long form is in use, and dateLong returns 0 while the Date form is in
   * use.
   */
  public Date dateDate() {
    return date_Date;
  }

  public long dateLong() {
    return date_Long;
  }

  @Override
  public DateInputRowModel_ date(Date date) {
    // Unlike defaultDate(Date), a null date is accepted. Bit 0 is set anyway, so bind calls
    // setDate(null) rather than the no-argument setDate.
    this.assignedAttributes.set(0);
    this.assignedAttributes.clear(1);
    this.date_Long = 0;

    onMutation();
    this.date_Date = date;
    return this;
  }

  @Override
  public DateInputRowModel_ id(long id) {
    // Each id overload passes its keys to EpoxyModel's matching id method and returns this typed
    // model so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DateInputRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateInputRowModel_ id(CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public DateInputRowModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DateInputRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DateInputRowModel_ onBind(
      OnModelBoundListener<DateInputRowModel_, DateInputRow> onModelBoundListener) {
    // The listener is stored after onMutation and invoked from handlePostBind with the bound view
    // and its position.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DateInputRowModel_ onUnbind(
      OnModelUnboundListener<DateInputRowModel_, DateInputRow> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public DateInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public DateInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public DateInputRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  @Override
  public DateInputRowModel_ reset() {
    // Sets every field back to its declared initial value and clears all assignment bits. New
    // StringAttributeData objects are made with the same constructors as the field declarations,
    // including the 0 argument for the picker texts, and then super.reset resets the base model.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    date_Date = null;
    date_Long = 0;
    minDate_Date = null;
    maxDate_Date = null;
    defaultDate_Long = 0;
    defaultDate_Date = null;
    isInvalid_Boolean = false;
    marginRes_SpacingAttrRes = null;
    captionText_StringAttributeData = new StringAttributeData();
    placeholderText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    accessibilityText_StringAttributeData = new StringAttributeData();
    datePickerTitle_StringAttributeData = new StringAttributeData(0);
    datePickerMessage_StringAttributeData = new StringAttributeData(0);
    invalidText_StringAttributeData = new StringAttributeData();
    onDateChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateInputRow object,
      final int position) {
    // This compares the model with the state recorded when it was added and fails with this
    // message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DateInputRow object, int position) {
    // The bound listener runs only after bind has pushed all attributes. The check that follows
    // catches a listener or bind step that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateInputRow view) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DateInputRow view) {
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes each row fill a whole line of a grid, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    // Lists every stored value except the listeners and the assignment bits, then appends the base
    // model's own text.
    return "DateInputRowModel_{"
        + "date_Date=" + date_Date
        + ", date_Long=" + date_Long
        + ", minDate_Date=" + minDate_Date
        + ", maxDate_Date=" + maxDate_Date
        + ", defaultDate_Long=" + defaultDate_Long
        + ", defaultDate_Date=" + defaultDate_Date
        + ", isInvalid_Boolean=" + isInvalid_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
        + ", helpText_StringAttributeData=" + helpText_StringAttributeData
        + ", accessibilityText_StringAttributeData=" + accessibilityText_StringAttributeData
        + ", datePickerTitle_StringAttributeData=" + datePickerTitle_StringAttributeData
        + ", datePickerMessage_StringAttributeData=" + datePickerMessage_StringAttributeData
        + ", invalidText_StringAttributeData=" + invalidText_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DateInputRowModel_)) {
      return false;
    }
    // super.equals compares the base model's own state before the attribute fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    DateInputRowModel_ that = (DateInputRowModel_) o;
    // Listeners compare only by whether they are null, so two models that differ only in which
    // non-null listener they hold are equal.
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
    // Both the Date and long forms are compared directly. This works because a setter for one form
    // always nulls or zeroes the other form's field.
    if (date_Date != null ? !date_Date.equals(that.date_Date) : that.date_Date != null) {
      return false;
    }
    if (date_Long != that.date_Long) {
      return false;
    }
    if (minDate_Date != null ? !minDate_Date.equals(that.minDate_Date) : that.minDate_Date != null) {
      return false;
    }
    if (maxDate_Date != null ? !maxDate_Date.equals(that.maxDate_Date) : that.maxDate_Date != null) {
      return false;
    }
    if (defaultDate_Long != that.defaultDate_Long) {
      return false;
    }
    if (defaultDate_Date != null ? !defaultDate_Date.equals(that.defaultDate_Date) : that.defaultDate_Date != null) {
      return false;
    }
    if (isInvalid_Boolean != that.isInvalid_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    // Text fields use StringAttributeData.equals. The same literal compares equal, and the same
    // resource id with the same arguments compares equal.
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (accessibilityText_StringAttributeData != null ? !accessibilityText_StringAttributeData.equals(that.accessibilityText_StringAttributeData) : that.accessibilityText_StringAttributeData != null) {
      return false;
    }
    if (datePickerTitle_StringAttributeData != null ? !datePickerTitle_StringAttributeData.equals(that.datePickerTitle_StringAttributeData) : that.datePickerTitle_StringAttributeData != null) {
      return false;
    }
    if (datePickerMessage_StringAttributeData != null ? !datePickerMessage_StringAttributeData.equals(that.datePickerMessage_StringAttributeData) : that.datePickerMessage_StringAttributeData != null) {
      return false;
    }
    if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
      return false;
    }
    // The date-changed function is compared only by whether it is null, which matches how bind
    // decides whether to re-set it.
    if ((onDateChangedListener_Function1 == null) != (that.onDateChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with the usual 31 multiplier. Listeners add only 1 or 0,
    // so the hash stays consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date_Date != null ? date_Date.hashCode() : 0);
    // A long is folded into an int by XOR-ing its high and low 32 bits. For example, (1L << 32) |
    // 5 becomes (1L << 32) | 4, which casts to 4.
    result = 31 * result + (int) (date_Long ^ (date_Long >>> 32));
    result = 31 * result + (minDate_Date != null ? minDate_Date.hashCode() : 0);
    result = 31 * result + (maxDate_Date != null ? maxDate_Date.hashCode() : 0);
    result = 31 * result + (int) (defaultDate_Long ^ (defaultDate_Long >>> 32));
    result = 31 * result + (defaultDate_Date != null ? defaultDate_Date.hashCode() : 0);
    // A boolean adds 1 for true and 0 for false.
    result = 31 * result + (isInvalid_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accessibilityText_StringAttributeData != null ? accessibilityText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (datePickerTitle_StringAttributeData != null ? datePickerTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (datePickerMessage_StringAttributeData != null ? datePickerMessage_StringAttributeData.hashCode() : 0);
    result = 31 * result + (invalidText_StringAttributeData != null ? invalidText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onDateChangedListener_Function1 != null ? 1 : 0);
    return result;
  }
}

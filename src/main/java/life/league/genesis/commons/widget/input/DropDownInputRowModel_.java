/*
 * Describes one full-width DropDownInputRow for an Epoxy list. Callers chain setter calls to
 * record the options, three flags, a margin, six text attributes and two callbacks, and Epoxy
 * later builds the view in code and copies those values onto it. Each setter marks its attribute
 * in a 13-bit assigned set. bind uses that set to choose, attribute by attribute, between the
 * stored value and the view's no-argument setter. When a previous model for the same row is
 * supplied, the two-argument bind calls only the setters whose values changed. equals and hashCode
 * cover the attributes that Epoxy uses to diff rows and to detect a model changed after it was
 * added, so all setters must run before addTo.
 */
package life.league.genesis.commons.widget.input;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

import kotlin.jvm.functions.Function1;

/**
 * Implements the builder interface by returning this from every setter, so calls chain; the view
 * type parameter ties bind, unbind and the listeners to DropDownInputRow.
 */
public class DropDownInputRowModel_ extends EpoxyModel<DropDownInputRow> implements GeneratedModel<DropDownInputRow>, DropDownInputRowModelBuilder {
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
   /**
    * One bit per attribute, set by its setter and cleared by reset: 0 options, 1 showTooltipIcon,
    * 2 dropDownClickable, 3 isInvalid, 4 marginRes, 5 placeholderText, 6 helpText, 7 captionText,
    * 8 selectedValue, 9 questionText, 10 invalidText, 11 onSelectionChanged, 12
    * questionTextOnClick.
    */
   private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(13);
   /**
    * Stays null until options() is called; bind passes it to the view only when bit 0 is set.
    */
   private DropDownInputRow.Options options_Options;
   /**
    * The three booleans default to false, but bind does not rely on that default: it uses the
    * value only when the matching bit is set.
    */
   private boolean showTooltipIcon_Boolean;
   private boolean dropDownClickable_Boolean;
   private boolean isInvalid_Boolean;
   private SpacingAttrRes marginRes_SpacingAttrRes;
   /**
    * Each text attribute holds either a CharSequence or a string or plurals resource with format
    * arguments, and it is resolved against a Context only in bind or in the matching getter.
    */
   private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();
   private StringAttributeData helpText_StringAttributeData = new StringAttributeData();
   private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
   /**
    * Built with an argument, unlike the other text fields; reset recreates it with the same
    * argument, so a reset model starts from the same state as a new one.
    */
   private StringAttributeData selectedValue_StringAttributeData = new StringAttributeData(0);
   private StringAttributeData questionText_StringAttributeData = new StringAttributeData();
   private StringAttributeData invalidText_StringAttributeData = new StringAttributeData();
   /**
    * Raw Kotlin function type; equals and hashCode look only at whether it is set, not at which
    * function it is.
    */
   private Function1 onSelectionChanged_Function1 = null;
   /**
    * Either the listener passed in directly or a wrapper around an OnModelClickListener, as chosen
    * by the two questionTextOnClick overloads.
    */
   private View.OnClickListener questionTextOnClick_OnClickListener = null;

   @Override
   public void addTo(EpoxyController controller) {
      // The base class records the controller first, so the validation step below can snapshot
      // this model's state against the controller it now belongs to.
      super.addTo(controller);
      // Epoxy's debug validation uses this snapshot to report a model whose hashCode changes after
      // it was added.
      addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof DropDownInputRowModel_)) {
         return false;
      }
      // Lets the base class compare its own state, such as id and shown flag, before any attribute
      // here is checked.
      if (!super.equals(o)) {
         return false;
      }
      DropDownInputRowModel_ that = (DropDownInputRowModel_) o;
      // Listeners are compared only by whether they are null, so a fresh lambda passed on each
      // controller rebuild does not make an unchanged row look modified.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }
      // Delegates to Options.equals, so changes inside an options object count only as far as that
      // method detects them.
      if (options_Options != null ? !options_Options.equals(that.options_Options) : that.options_Options != null) {
         return false;
      }
      if (showTooltipIcon_Boolean != that.showTooltipIcon_Boolean) {
         return false;
      }
      if (dropDownClickable_Boolean != that.dropDownClickable_Boolean) {
         return false;
      }
      if (isInvalid_Boolean != that.isInvalid_Boolean) {
         return false;
      }
      if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
         return false;
      }
      // StringAttributeData equality compares what was stored (text, or resource id, quantity and
      // arguments), not the resolved string, so two resources that resolve to the same text still
      // differ.
      if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
         return false;
      }
      if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
         return false;
      }
      if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
         return false;
      }
      if (selectedValue_StringAttributeData != null ? !selectedValue_StringAttributeData.equals(that.selectedValue_StringAttributeData) : that.selectedValue_StringAttributeData != null) {
         return false;
      }
      if (questionText_StringAttributeData != null ? !questionText_StringAttributeData.equals(that.questionText_StringAttributeData) : that.questionText_StringAttributeData != null) {
         return false;
      }
      if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
         return false;
      }
      if ((onSelectionChanged_Function1 == null) != (that.onSelectionChanged_Function1 == null)) {
         return false;
      }
      // The click listener follows the same null-only rule as the other callbacks.
      return (questionTextOnClick_OnClickListener == null) == (that.questionTextOnClick_OnClickListener == null);
   }

   /**
    * Resolves the stored text each time it is called; for a resource this means a lookup through
    * the given Context, so a caller must pass a Context whose resources contain the id.
    */
   public CharSequence getCaptionText(Context context) {
      return captionText_StringAttributeData.toString(context);
   }

   @Override
   public int getDefaultLayout() {
      // The row has no layout file; Epoxy creates it through buildView, and layout(int) rejects a
      // layout resource for the same reason.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   public CharSequence getHelpText(Context context) {
      return helpText_StringAttributeData.toString(context);
   }

   public CharSequence getInvalidText(Context context) {
      return invalidText_StringAttributeData.toString(context);
   }

   public CharSequence getPlaceholderText(Context context) {
      return placeholderText_StringAttributeData.toString(context);
   }

   public CharSequence getQuestionText(Context context) {
      return questionText_StringAttributeData.toString(context);
   }

   public CharSequence getSelectedValue(Context context) {
      return selectedValue_StringAttributeData.toString(context);
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Returns the whole span count, so in a grid the row always fills a full line; for a
      // 4-column grid the result is 4 at every position.
      return totalSpanCount;
   }

   @Override
   public int getViewType() {
      return 0;
   }

   @Override
   public int hashCode() {
      // Mixes each attribute in the same order as the field list, multiplying by 31 at each step.
      // For example, flipping only isInvalid from false to true changes its term by 1, which is
      // then multiplied by 31 nine more times, so the hash moves by 31^9, wrapped to 32 bits.
      int result = super.hashCode();
      // The four lifecycle listeners contribute 1 or 0 for set or unset, which matches the
      // null-only comparison used in equals.
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (options_Options != null ? options_Options.hashCode() : 0);
      result = 31 * result + (showTooltipIcon_Boolean ? 1 : 0);
      result = 31 * result + (dropDownClickable_Boolean ? 1 : 0);
      result = 31 * result + (isInvalid_Boolean ? 1 : 0);
      result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
      result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
      result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
      result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
      result = 31 * result + (selectedValue_StringAttributeData != null ? selectedValue_StringAttributeData.hashCode() : 0);
      result = 31 * result + (questionText_StringAttributeData != null ? questionText_StringAttributeData.hashCode() : 0);
      result = 31 * result + (invalidText_StringAttributeData != null ? invalidText_StringAttributeData.hashCode() : 0);
      result = 31 * result + (onSelectionChanged_Function1 != null ? 1 : 0);
      result = 31 * result + (questionTextOnClick_OnClickListener != null ? 1 : 0);
      return result;
   }

   @Override
   public DropDownInputRowModel_ hide() {
      // Keeps the model in the list but marks it not shown through the base class; show() reverses
      // it.
      show(false);
      return this;
   }

   @Override
   public DropDownInputRowModel_ layout(int layoutRes) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
         int visibleBottom, DropDownInputRow object) {
   }

   public void onVisibilityStateChanged(int visibilityState, DropDownInputRow view) {
   }

   @Override
   public DropDownInputRowModel_ show() {
      show(true);
      return this;
   }

   @Override
   public DropDownInputRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      return this;
   }

   @Override
   public String toString() {
      return "DropDownInputRowModel_{" +
          "options_Options=" + options_Options +
          ", showTooltipIcon_Boolean=" + showTooltipIcon_Boolean +
          ", dropDownClickable_Boolean=" + dropDownClickable_Boolean +
          ", isInvalid_Boolean=" + isInvalid_Boolean +
          ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
          ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData +
          ", helpText_StringAttributeData=" + helpText_StringAttributeData +
          ", captionText_StringAttributeData=" + captionText_StringAttributeData +
          ", selectedValue_StringAttributeData=" + selectedValue_StringAttributeData +
          ", questionText_StringAttributeData=" + questionText_StringAttributeData +
          ", invalidText_StringAttributeData=" + invalidText_StringAttributeData +
          ", questionTextOnClick_OnClickListener=" + questionTextOnClick_OnClickListener +
          "}" + super.toString();
   }

   @Override
   public DropDownInputRow buildView(ViewGroup parent) {
      // The view is created in code with the parent's Context, so attribute text resolved later
      // from view.getContext() uses the same resources.
      DropDownInputRow view = new DropDownInputRow(parent.getContext());
      // MarginLayoutParams rather than plain LayoutParams give the row a place to hold margins;
      // width fills the parent and height wraps the content.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return view;
   }

   @Override
   public DropDownInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextQuantityRes, int quantity, @Nullable Object... formatArgs) {
      // onMutation comes first so a model already added to a controller is rejected before any
      // field changes.
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(7);
      // The quantity picks the plural form and the format arguments fill its placeholders, for
      // example quantity 1 with argument 1 versus quantity 3 with argument 3; resolution waits
      // until bind.
      this.captionText_StringAttributeData.setValue(captionTextQuantityRes, quantity, formatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ dropDownClickable(boolean dropDownClickable) {
      // The boolean setters mark their bit before onMutation; either way, a rejected call leaves
      // the row's field value unchanged.
      assignedAttributes_epoxyGeneratedModel.set(2);
      onMutation();
      this.dropDownClickable_Boolean = dropDownClickable;
      return this;
   }

   @Override
   public void handlePostBind(DropDownInputRow view, int position) {
      // The bound listener, if any, runs after the view has received every attribute, so it sees
      // the fully bound row.
      if (onModelBoundListener_epoxyGeneratedModel != null) {
         onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
      }
      // Checked after the listener, so a listener that changes the model during binding is
      // reported here.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(final EpoxyViewHolder holder, final DropDownInputRow view,
         final int position) {
      // Catches changes made between addTo and binding, which would otherwise let the view show
      // values the diff never accounted for.
      validateStateHasNotChangedSinceAdded(
          "The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public DropDownInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextQuantityRes, int quantity, @Nullable Object... formatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(6);
      this.helpText_StringAttributeData.setValue(helpTextQuantityRes, quantity, formatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ invalidTextQuantityRes(@PluralsRes int invalidTextQuantityRes, int quantity, @Nullable Object... formatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(10);
      this.invalidText_StringAttributeData.setValue(invalidTextQuantityRes, quantity, formatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ isInvalid(boolean isInvalid) {
      assignedAttributes_epoxyGeneratedModel.set(3);
      onMutation();
      this.isInvalid_Boolean = isInvalid;
      return this;
   }

   @Override
   public DropDownInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
      // The annotation does not stop Java callers from passing null, so the check throws before
      // the bit is marked or the field is touched.
      if (marginRes == null) {
         throw new IllegalArgumentException("marginRes cannot be null");
      }
      assignedAttributes_epoxyGeneratedModel.set(4);
      onMutation();
      this.marginRes_SpacingAttrRes = marginRes;
      return this;
   }

   @Override
   public DropDownInputRowModel_ onBind(
       OnModelBoundListener<DropDownInputRowModel_, DropDownInputRow> onModelBoundListener) {
      onMutation();
      // Setting or clearing this listener changes equals and hashCode, because its null state is
      // part of both.
      this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
      return this;
   }

   @Override
   public DropDownInputRowModel_ onSelectionChanged(Function1 onSelectionChanged) {
      // Marks bit 11 even when the argument is null, so bind passes null to the view instead of
      // calling the no-argument setter.
      assignedAttributes_epoxyGeneratedModel.set(11);
      onMutation();
      this.onSelectionChanged_Function1 = onSelectionChanged;
      return this;
   }

   @Override
   public DropDownInputRowModel_ onUnbind(
       OnModelUnboundListener<DropDownInputRowModel_, DropDownInputRow> onModelUnboundListener) {
      onMutation();
      return this;
   }

   @Override
   public DropDownInputRowModel_ options(@NonNull DropDownInputRow.Options options) {
      // Same explicit null guard as marginRes; options is the only other non-text setter that
      // refuses null.
      if (options == null) {
         throw new IllegalArgumentException("options cannot be null");
      }
      assignedAttributes_epoxyGeneratedModel.set(0);
      onMutation();
      this.options_Options = options;
      return this;
   }

   @Override
   public DropDownInputRowModel_ placeholderTextQuantityRes(@PluralsRes int placeholderTextQuantityRes, int quantity, @Nullable Object... formatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(5);
      this.placeholderText_StringAttributeData.setValue(placeholderTextQuantityRes, quantity, formatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ questionTextQuantityRes(@PluralsRes int questionTextQuantityRes, int quantity, @Nullable Object... formatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(9);
      this.questionText_StringAttributeData.setValue(questionTextQuantityRes, quantity, formatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ reset() {
      // Returns the model to its freshly created state so it can be configured again; clearing the
      // bit set makes bind fall back to the no-argument setters for every attribute.
      this.onModelBoundListener_epoxyGeneratedModel = null;
      assignedAttributes_epoxyGeneratedModel.clear();
      this.options_Options = null;
      this.showTooltipIcon_Boolean = false;
      this.dropDownClickable_Boolean = false;
      this.isInvalid_Boolean = false;
      this.marginRes_SpacingAttrRes = null;
      // New StringAttributeData objects replace the old ones rather than clearing them, using the
      // same constructors as the field initializers.
      this.placeholderText_StringAttributeData = new StringAttributeData();
      this.helpText_StringAttributeData = new StringAttributeData();
      this.captionText_StringAttributeData = new StringAttributeData();
      this.selectedValue_StringAttributeData = new StringAttributeData(0);
      this.questionText_StringAttributeData = new StringAttributeData();
      this.invalidText_StringAttributeData = new StringAttributeData();
      this.onSelectionChanged_Function1 = null;
      this.questionTextOnClick_OnClickListener = null;
      // Runs after the local fields are cleared, so the base class resets its own state last.
      super.reset();
      return this;
   }

   @Override
   public DropDownInputRowModel_ selectedValueQuantityRes(@PluralsRes int selectedValueQuantityRes, int quantity, @Nullable Object... formatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(8);
      this.selectedValue_StringAttributeData.setValue(selectedValueQuantityRes, quantity, formatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ showTooltipIcon(boolean showTooltipIcon) {
      assignedAttributes_epoxyGeneratedModel.set(1);
      onMutation();
      this.showTooltipIcon_Boolean = showTooltipIcon;
      return this;
   }

   @Override
   public void unbind(DropDownInputRow view) {
      // Clears both callbacks when the row is unbound, so a recycled view no longer holds
      // callbacks set by this model.
      view.setOnSelectionChanged(null);
      view.setQuestionTextOnClick(null);
   }

   @Override
   public void bind(DropDownInputRow view) {
      // Full bind: every attribute gets exactly one setter call, with the stored value when its
      // bit is set and otherwise the view's no-argument overload.
      if (assignedAttributes_epoxyGeneratedModel.get(11)) {
         view.setOnSelectionChanged(onSelectionChanged_Function1);
      } else {
         // Reached when onSelectionChanged was never called or after reset.
         view.setOnSelectionChanged();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(2)) {
         view.setDropDownClickable(dropDownClickable_Boolean);
      } else {
         view.setDropDownClickable();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(10)) {
         // Text is resolved here with the view's Context, so resource ids and plural quantities
         // turn into the final string only at bind time.
         view.setInvalidText(invalidText_StringAttributeData.toString(view.getContext()));
      } else {
         view.setInvalidText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(4)) {
         view.setMarginRes(marginRes_SpacingAttrRes);
      } else {
         view.setMarginRes();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(3)) {
         view.isInvalid(isInvalid_Boolean);
      } else {
         view.isInvalid();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(5)) {
         view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
      } else {
         view.setPlaceholderText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(9)) {
         view.setQuestionText(questionText_StringAttributeData.toString(view.getContext()));
      } else {
         view.setQuestionText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(6)) {
         view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
      } else {
         view.setHelpText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(8)) {
         view.setSelectedValue(selectedValue_StringAttributeData.toString(view.getContext()));
      } else {
         view.setSelectedValue();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(7)) {
         view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
      } else {
         view.setCaptionText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(1)) {
         view.showTooltipIcon(showTooltipIcon_Boolean);
      } else {
         view.showTooltipIcon();
      }
      // Options are applied after the selected value and the other text attributes, in this fixed
      // order on every full bind.
      if (assignedAttributes_epoxyGeneratedModel.get(0)) {
         view.setOptions(options_Options);
      } else {
         view.setOptions();
      }
      // Bit 12 is set by either questionTextOnClick overload, including when the listener passed
      // is null.
      if (assignedAttributes_epoxyGeneratedModel.get(12)) {
         view.setQuestionTextOnClick(questionTextOnClick_OnClickListener);
      } else {
         view.setQuestionTextOnClick();
      }
   }

   @Override
   public DropDownInputRowModel_ questionTextOnClick(
       @Nullable OnModelClickListener<DropDownInputRowModel_, DropDownInputRow> questionTextOnClick) {
      assignedAttributes_epoxyGeneratedModel.set(12);
      onMutation();
      // A null model-level listener is stored as null, so the view gets null instead of a wrapper
      // around nothing.
      if (questionTextOnClick == null) {
         questionTextOnClick_OnClickListener = null;
      } else {
         // The wrapper turns the model-level callback into a plain View.OnClickListener, so the
         // view can install it like any click listener while the callback still receives this
         // model and the clicked view.
         questionTextOnClick_OnClickListener = new WrappedEpoxyModelClickListener<>(questionTextOnClick);
      }
      return this;
   }

   @Override
   public DropDownInputRowModel_ captionText(@NonNull CharSequence captionText) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(7);
      // The bit is already marked when this check throws, so a caller that catches the exception
      // keeps a model whose text bit is set but whose stored text is unchanged.
      if (captionText == null) {
         throw new IllegalArgumentException("captionText cannot be null");
      }
      // Stores the CharSequence itself; it is read again in bind and in getCaptionText.
      this.captionText_StringAttributeData.setValue(captionText);
      return this;
   }

   @Override
   public DropDownInputRowModel_ helpText(@NonNull CharSequence helpText) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(6);
      if (helpText == null) {
         throw new IllegalArgumentException("helpText cannot be null");
      }
      this.helpText_StringAttributeData.setValue(helpText);
      return this;
   }

   @Override
   public DropDownInputRowModel_ invalidText(@NonNull CharSequence invalidText) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(10);
      if (invalidText == null) {
         throw new IllegalArgumentException("invalidText cannot be null");
      }
      this.invalidText_StringAttributeData.setValue(invalidText);
      return this;
   }

   @Override
   public DropDownInputRowModel_ onVisibilityChanged(
       OnModelVisibilityChangedListener<DropDownInputRowModel_, DropDownInputRow> onVisibilityChanged) {
      onMutation();
      return this;
   }

   @Override
   public DropDownInputRowModel_ onVisibilityStateChanged(
       OnModelVisibilityStateChangedListener<DropDownInputRowModel_, DropDownInputRow> onVisibilityStateChanged) {
      onMutation();
      return this;
   }

   @Override
   public DropDownInputRowModel_ placeholderText(@NonNull CharSequence placeholderText) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(5);
      if (placeholderText == null) {
         throw new IllegalArgumentException("placeholderText cannot be null");
      }
      this.placeholderText_StringAttributeData.setValue(placeholderText);
      return this;
   }

   @Override
   public DropDownInputRowModel_ questionText(@NonNull CharSequence questionText) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(9);
      if (questionText == null) {
         throw new IllegalArgumentException("questionText cannot be null");
      }
      this.questionText_StringAttributeData.setValue(questionText);
      return this;
   }

   @Override
   public DropDownInputRowModel_ selectedValue(@Nullable CharSequence selectedValue) {
      // Unlike the other text setters, this one accepts null and stores it, and bind then passes
      // whatever the attribute data resolves to.
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(8);
      this.selectedValue_StringAttributeData.setValue(selectedValue);
      return this;
   }

   @Override
   public DropDownInputRowModel_ show(boolean show) {
      // Delegates to the base class and narrows the return type so the call can still chain.
      super.show(show);
      return this;
   }

   /**
    * Returns the raw field, which is false or null when the attribute was never set or after
    * reset; the assigned bit is not consulted.
    */
   public boolean dropDownClickable() {
      return dropDownClickable_Boolean;
   }

   public boolean isInvalid() {
      return isInvalid_Boolean;
   }

   public Function1 onSelectionChanged() {
      return onSelectionChanged_Function1;
   }

   public boolean showTooltipIcon() {
      return showTooltipIcon_Boolean;
   }

   public SpacingAttrRes marginRes() {
      return marginRes_SpacingAttrRes;
   }

   public DropDownInputRow.Options options() {
      return options_Options;
   }

   @Override
   public DropDownInputRowModel_ selectedValue(@StringRes int selectedValueStringRes) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(8);
      // Passing null as the format arguments stores the resource alone, so bind resolves it
      // without formatting.
      this.selectedValue_StringAttributeData.setValue(selectedValueStringRes, null);
      return this;
   }

   @Override
   public DropDownInputRowModel_ captionText(@StringRes int captionTextStringRes) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(7);
      this.captionText_StringAttributeData.setValue(captionTextStringRes, null);
      return this;
   }

   @Override
   public DropDownInputRowModel_ helpText(@StringRes int helpTextStringRes) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(6);
      this.helpText_StringAttributeData.setValue(helpTextStringRes, null);
      return this;
   }

   @Override
   public DropDownInputRowModel_ invalidText(@StringRes int invalidTextStringRes) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(10);
      this.invalidText_StringAttributeData.setValue(invalidTextStringRes, null);
      return this;
   }

   @Override
   public DropDownInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(5);
      this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, null);
      return this;
   }

   @Override
   public DropDownInputRowModel_ questionText(@StringRes int questionTextStringRes) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(9);
      this.questionText_StringAttributeData.setValue(questionTextStringRes, null);
      return this;
   }

   @Override
   public DropDownInputRowModel_ questionTextOnClick(
       @Nullable View.OnClickListener questionTextOnClick) {
      // Accepts the plain listener and stores it as is, with no wrapping, unlike the
      // OnModelClickListener overload.
      assignedAttributes_epoxyGeneratedModel.set(12);
      onMutation();
      this.questionTextOnClick_OnClickListener = questionTextOnClick;
      return this;
   }

   @Override
   public DropDownInputRowModel_ selectedValue(@StringRes int selectedValueStringRes, Object... selectedValueFormatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(8);
      // The format arguments are kept with the resource id and applied when the text is resolved
      // against a Context.
      this.selectedValue_StringAttributeData.setValue(selectedValueStringRes, selectedValueFormatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ captionText(@StringRes int captionTextStringRes,
       Object... captionTextFormatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(7);
      this.captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ helpText(@StringRes int helpTextStringRes, Object... helpTextFormatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(6);
      this.helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ invalidText(@StringRes int invalidTextStringRes,
       Object... invalidTextFormatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(10);
      this.invalidText_StringAttributeData.setValue(invalidTextStringRes, invalidTextFormatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes,
       Object... placeholderTextFormatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(5);
      this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
      return this;
   }

   @Override
   public DropDownInputRowModel_ questionText(@StringRes int questionTextStringRes,
       Object... questionTextFormatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(9);
      this.questionText_StringAttributeData.setValue(questionTextStringRes, questionTextFormatArgs);
      return this;
   }

   /**
    * Returns the stored listener, which may be the wrapper created from an OnModelClickListener
    * rather than the object that was passed in.
    */
   public View.OnClickListener questionTextOnClick() {
      return questionTextOnClick_OnClickListener;
   }

   @Override
   public DropDownInputRowModel_ id(long id) {
      // Each id overload delegates to the base class and returns this typed as the row model; the
      // id decides which previous model Epoxy compares against when it calls the diffing bind, so
      // it should stay stable across rebuilds.
      super.id(id);
      return this;
   }

   @Override
   public DropDownInputRowModel_ id(Number... ids) {
      // Combines several numbers into one id through the base class, so the same sequence of
      // numbers gives the same id.
      super.id(ids);
      return this;
   }

   @Override
   public DropDownInputRowModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public DropDownInputRowModel_ id(@Nullable CharSequence key) {
      // Derives the id from a text key, so the same key gives the same id on every rebuild.
      super.id(key);
      return this;
   }

   @Override
   public DropDownInputRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public DropDownInputRowModel_ id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   /**
    * Partial rebind: Epoxy passes the model that was last bound to this view, and only attributes
    * that differ from it are pushed to the view, in the same order as the full bind.
    */
   public void bind(DropDownInputRow view, EpoxyModel<?> previousModel) {
      // A previous model of another class has no comparable fields, so everything is bound from
      // scratch.
      if (!(previousModel instanceof DropDownInputRowModel_)) {
         bind(view);
         return;
      }
      DropDownInputRowModel_ that = (DropDownInputRowModel_) previousModel;
      // Callbacks are compared only by null-ness: replacing one non-null function with another
      // does not re-set the view, while going from unset to set, or null to non-null, does.
      if (assignedAttributes_epoxyGeneratedModel.get(11)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || (onSelectionChanged_Function1 == null) != (that.onSelectionChanged_Function1 == null)) {
            view.setOnSelectionChanged(onSelectionChanged_Function1);
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
         view.setOnSelectionChanged();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(2)) {
         // Boolean attributes compare only the stored values: the setter runs when this model's
         // value differs from the previous model's field.
         if (dropDownClickable_Boolean != that.dropDownClickable_Boolean) {
            view.setDropDownClickable(dropDownClickable_Boolean);
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
         view.setDropDownClickable();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(10)) {
         // Text attributes have three cases. Newly assigned text is always pushed. Text assigned
         // on both models is pushed only when the stored data differs. Text assigned only before
         // gets the no-argument setter. For example, placeholder "A" then "B" calls the setter
         // once, while "A" then "A" calls nothing.
         if (!that.assignedAttributes_epoxyGeneratedModel.get(10)) {
            view.setInvalidText(invalidText_StringAttributeData.toString(view.getContext()));
         } else if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
            view.setInvalidText(invalidText_StringAttributeData.toString(view.getContext()));
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
         view.setInvalidText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(4)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            view.setMarginRes(marginRes_SpacingAttrRes);
         } else if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            view.setMarginRes(marginRes_SpacingAttrRes);
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
         view.setMarginRes();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(3)) {
         if (isInvalid_Boolean != that.isInvalid_Boolean) {
            view.isInvalid(isInvalid_Boolean);
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
         view.isInvalid();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(5)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
         } else if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
            view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
         view.setPlaceholderText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(9)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(9)) {
            view.setQuestionText(questionText_StringAttributeData.toString(view.getContext()));
         } else if (questionText_StringAttributeData != null ? !questionText_StringAttributeData.equals(that.questionText_StringAttributeData) : that.questionText_StringAttributeData != null) {
            view.setQuestionText(questionText_StringAttributeData.toString(view.getContext()));
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
         view.setQuestionText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(6)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
         } else if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
            view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
         view.setHelpText();
      }
      // Selected value follows the same three-case rule even when it holds null, because equality
      // is judged on the stored attribute data.
      if (assignedAttributes_epoxyGeneratedModel.get(8)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(8)) {
            view.setSelectedValue(selectedValue_StringAttributeData.toString(view.getContext()));
         } else if (selectedValue_StringAttributeData != null ? !selectedValue_StringAttributeData.equals(that.selectedValue_StringAttributeData) : that.selectedValue_StringAttributeData != null) {
            view.setSelectedValue(selectedValue_StringAttributeData.toString(view.getContext()));
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
         view.setSelectedValue();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(7)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(7)) {
            view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
         } else if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
            view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
         view.setCaptionText();
      }
      if (assignedAttributes_epoxyGeneratedModel.get(1)) {
         if (showTooltipIcon_Boolean != that.showTooltipIcon_Boolean) {
            view.showTooltipIcon(showTooltipIcon_Boolean);
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
         view.showTooltipIcon();
      }
      // Options are re-sent only when Options.equals reports a difference, so an equal but
      // different options object leaves the view untouched.
      if (assignedAttributes_epoxyGeneratedModel.get(0)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            view.setOptions(options_Options);
         } else if (options_Options != null ? !options_Options.equals(that.options_Options) : that.options_Options != null) {
            view.setOptions(options_Options);
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
         view.setOptions();
      }
      // A newly assigned click listener is always installed; when both models have one, only a
      // change between null and non-null re-installs it.
      if (assignedAttributes_epoxyGeneratedModel.get(12)) {
         if (!that.assignedAttributes_epoxyGeneratedModel.get(12)) {
            view.setQuestionTextOnClick(questionTextOnClick_OnClickListener);
         } else if ((questionTextOnClick_OnClickListener == null) != (that.questionTextOnClick_OnClickListener == null)) {
            view.setQuestionTextOnClick(questionTextOnClick_OnClickListener);
         }
      } else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
         view.setQuestionTextOnClick();
      }
   }
}

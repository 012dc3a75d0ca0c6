/*
 * Describes one full-width DualColumnRow for an Epoxy list. Fluent setters record the row's
 * values: titles, subtitles, colors, a divider flag, a margin, an accessibility description and a
 * click listener. Each setter also marks its attribute as assigned in a bit set. buildView creates
 * the row in code, and bind copies assigned values to it while calling the view's no-argument
 * setters for the rest, so unassigned attributes take the view's defaults. When the view was last
 * bound to another model of this type, the two-argument bind pushes only the attributes that
 * differ. equals and hashCode feed Epoxy's diffing, and every setter calls onMutation, while
 * addTo, handlePreBind and handlePostBind check that the model is not changed once it has been
 * added to a controller.
 */
package life.league.genesis.commons.widget.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class DualColumnRowModel_ extends EpoxyModel<DualColumnRow> implements DualColumnRowModelBuilder, GeneratedModel<DualColumnRow> {
  /**
   * Tracks which attributes a caller assigned, one bit each. Bits 0 to 3 are the left title, left
   * subtitle, right title and right subtitle colors; 4 is the divider and 5 the margin. Bits 6 to
   * 8 are the left title, right title and left subtitle texts, 9 the accessibility description, 10
   * the right subtitle text and 11 the click listener. bind reads these bits to choose between the
   * stored value and the view's default setter, so a field left at 0 or false is only pushed when
   * its bit is set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);

  /**
   * Colors are stored as given and passed straight to the view. 0 is both the initial value and
   * what reset restores, so only bits 0 to 3 tell an assigned 0 apart from an unset color.
   */
  private int leftTitleColor_Int;
  private int leftSubtitleColor_Int;
  private int rightTitleColor_Int;
  private int rightSubtitleColor_Int;
  private boolean showDivider_Boolean;
  /**
   * Stays null until marginRes is called, since that setter rejects null; the null branches in
   * equals, hashCode and the partial bind therefore only meet an unset margin.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each text holder keeps whichever source was set last and is resolved against a Context only
   * when read or bound. The source is a literal CharSequence, a string resource with optional
   * format args, or a plurals resource with a quantity. reset replaces these holders with new
   * instances instead of clearing them.
   */
  private StringAttributeData leftTitleText_StringAttributeData = new StringAttributeData();
  private StringAttributeData rightTitleText_StringAttributeData = new StringAttributeData();
  private StringAttributeData leftSubtitleText_StringAttributeData = new StringAttributeData();
  private StringAttributeData accessibilityDescription_StringAttributeData = new StringAttributeData();
  private StringAttributeData rightSubtitleText_StringAttributeData = new StringAttributeData();
  /**
   * Compared by presence only in equals and hashCode, so swapping one non-null listener for
   * another does not make two models unequal.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  /**
   * Invoked from handlePostBind after each full or partial bind; equals and hashCode look only at
   * whether it is set.
   */
  private OnModelBoundListener<DualColumnRowModel_, DualColumnRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through the base class, then records its current state for debug validation, so
   * handlePreBind and handlePostBind can detect a change made after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal only when the base class's checks pass and every stored attribute
   * matches, with listeners counted only by whether they are present. Epoxy's diffing uses this to
   * decide whether a row needs rebinding, so a new attribute must be added here and in hashCode.
   * Example: two models with the same texts and colors but different non-null onClick lambdas
   * compare equal, so the listener change alone does not trigger a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DualColumnRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DualColumnRowModel_ that = (DualColumnRowModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (leftTitleColor_Int != that.leftTitleColor_Int) {
      return false;
    }
    if (leftSubtitleColor_Int != that.leftSubtitleColor_Int) {
      return false;
    }
    if (rightTitleColor_Int != that.rightTitleColor_Int) {
      return false;
    }
    if (rightSubtitleColor_Int != that.rightSubtitleColor_Int) {
      return false;
    }
    if (showDivider_Boolean != that.showDivider_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (leftTitleText_StringAttributeData != null ? !leftTitleText_StringAttributeData.equals(that.leftTitleText_StringAttributeData) : that.leftTitleText_StringAttributeData != null) {
      return false;
    }
    if (rightTitleText_StringAttributeData != null ? !rightTitleText_StringAttributeData.equals(that.rightTitleText_StringAttributeData) : that.rightTitleText_StringAttributeData != null) {
      return false;
    }
    if (leftSubtitleText_StringAttributeData != null ? !leftSubtitleText_StringAttributeData.equals(that.leftSubtitleText_StringAttributeData) : that.leftSubtitleText_StringAttributeData != null) {
      return false;
    }
    if (accessibilityDescription_StringAttributeData != null ? !accessibilityDescription_StringAttributeData.equals(that.accessibilityDescription_StringAttributeData) : that.accessibilityDescription_StringAttributeData != null) {
      return false;
    }
    if (rightSubtitleText_StringAttributeData != null ? !rightSubtitleText_StringAttributeData.equals(that.rightSubtitleText_StringAttributeData) : that.rightSubtitleText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into a running value with the usual multiply-by-31 step, in a fixed order;
   * listeners add 1 when present and 0 when absent. Example: starting from the base value h, a set
   * bound listener gives 31*h + 1 after the first step. This value is also what debug validation
   * compares after the model is added, so changing any hashed field after that point is what it
   * reports.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + leftTitleColor_Int;
    result = 31 * result + leftSubtitleColor_Int;
    result = 31 * result + rightTitleColor_Int;
    result = 31 * result + rightSubtitleColor_Int;
    result = 31 * result + (showDivider_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (leftTitleText_StringAttributeData != null ? leftTitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightTitleText_StringAttributeData != null ? rightTitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (leftSubtitleText_StringAttributeData != null ? leftSubtitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accessibilityDescription_StringAttributeData != null ? accessibilityDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightSubtitleText_StringAttributeData != null ? rightSubtitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Resolves the accessibility description against the given context from whichever form was set
   * last. The three other text getters below work the same way on their own holders.
   */
  public CharSequence getAccessibilityDescription(Context context) {
    return accessibilityDescription_StringAttributeData.toString(context);
  }

  @Override
  public int getDefaultLayout() {
    // The row view is constructed in code by buildView, so there is no layout resource to return
    // and asking for one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public CharSequence getLeftSubtitleText(Context context) {
    return leftSubtitleText_StringAttributeData.toString(context);
  }

  public CharSequence getLeftTitleText(Context context) {
    return leftTitleText_StringAttributeData.toString(context);
  }

  public CharSequence getRightSubtitleText(Context context) {
    return rightSubtitleText_StringAttributeData.toString(context);
  }

  public CharSequence getRightTitleText(Context context) {
    return rightTitleText_StringAttributeData.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole width of a grid: with a span count of 3 this returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // No layout id exists to serve as the view type, so this returns 0 instead of a default
    // layout.
    return 0;
  }

  @Override
  public DualColumnRowModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public DualColumnRowModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: the view comes from buildView, not from
    // inflating a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Every color setter follows one pattern: mark the attribute's bit, let onMutation check that
   * the model may still change, then store the value. onMutation runs before the field is written,
   * so a rejected call leaves the stored color unchanged.
   */
  @Override  public DualColumnRowModel_ leftSubtitleColor(int leftSubtitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.leftSubtitleColor_Int = leftSubtitleColor;
    return this;
  }

  /**
   * Plural forms share bit 8 and the same holder with the other leftSubtitleText overloads, so
   * whichever overload is called last decides what the row shows. The quantity selects the plural
   * form and formatArgs fill its placeholders when the text is resolved.
   */
  @Override
  public DualColumnRowModel_ leftSubtitleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      @NonNull Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    leftSubtitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override  public DualColumnRowModel_ leftTitleColor(int leftTitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.leftTitleColor_Int = leftTitleColor;
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      @NonNull Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    leftTitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override  public DualColumnRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The @NonNull annotation is not enforced at run time, so this check is what keeps a null
    // margin out. It throws before the bit is set or onMutation runs.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * Stores the listener that handlePostBind calls after each bind; passing null removes it.
   */
  @Override
  public DualColumnRowModel_ onBind(OnModelBoundListener<DualColumnRowModel_, DualColumnRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DualColumnRowModel_ onUnbind(OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public DualColumnRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public DualColumnRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> listener) {
    onMutation();
    return this;
  }

  /**
   * Returns the model to its just-constructed state so it can be reused. Clearing the bit set
   * makes the next full bind call every no-argument default setter on the view. The text holders
   * are replaced with new empty ones before the base class resets its own state.
   */
  @Override
  public DualColumnRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    leftTitleColor_Int = 0;
    leftSubtitleColor_Int = 0;
    rightTitleColor_Int = 0;
    rightSubtitleColor_Int = 0;
    showDivider_Boolean = false;
    marginRes_SpacingAttrRes = null;
    leftTitleText_StringAttributeData = new StringAttributeData();
    rightTitleText_StringAttributeData = new StringAttributeData();
    leftSubtitleText_StringAttributeData = new StringAttributeData();
    accessibilityDescription_StringAttributeData = new StringAttributeData();
    rightSubtitleText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override  public DualColumnRowModel_ rightSubtitleColor(int rightSubtitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.rightSubtitleColor_Int = rightSubtitleColor;
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      @NonNull Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    rightSubtitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override  public DualColumnRowModel_ rightTitleColor(int rightTitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.rightTitleColor_Int = rightTitleColor;
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      @NonNull Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    rightTitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Setting false still sets bit 4, so bind passes false explicitly instead of calling the view's
   * default setShowDivider().
   */
  @Override  public DualColumnRowModel_ showDivider(boolean showDivider) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.showDivider_Boolean = showDivider;
    return this;
  }

  /**
   * Shorthand for show(true), just as hide above is show(false); both hand visibility to the base
   * class.
   */
  @Override
  public DualColumnRowModel_ show() {
    show(true);
    return this;
  }

  @Override
  public DualColumnRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DualColumnRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  /**
   * The id overloads delegate to the base class and only narrow the return type, so chained calls
   * keep this model's setters available.
   */
  @Override
  public DualColumnRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Returns stored values as they are without consulting the assignment bits. A color reads 0 both
   * when it was set to 0 and when it was never set.
   */
  public int leftSubtitleColor() {
    return leftSubtitleColor_Int;
  }

  public int leftTitleColor() {
    return leftTitleColor_Int;
  }

  public int rightSubtitleColor() {
    return rightSubtitleColor_Int;
  }

  public int rightTitleColor() {
    return rightTitleColor_Int;
  }

  public boolean showDivider() {
    return showDivider_Boolean;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public DualColumnRowModel_ accessibilityDescription(@NonNull CharSequence accessibilityDescription) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (accessibilityDescription == null) {
      throw new IllegalArgumentException("accessibilityDescription cannot be null");
    }
    accessibilityDescription_StringAttributeData.setValue(accessibilityDescription);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleText(@NonNull CharSequence leftSubtitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (leftSubtitleText == null) {
      throw new IllegalArgumentException("leftSubtitleText cannot be null");
    }
    leftSubtitleText_StringAttributeData.setValue(leftSubtitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleText(@NonNull CharSequence leftTitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (leftTitleText == null) {
      throw new IllegalArgumentException("leftTitleText cannot be null");
    }
    leftTitleText_StringAttributeData.setValue(leftTitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleText(@NonNull CharSequence rightSubtitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (rightSubtitleText == null) {
      throw new IllegalArgumentException("rightSubtitleText cannot be null");
    }
    rightSubtitleText_StringAttributeData.setValue(rightSubtitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleText(@NonNull CharSequence rightTitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (rightTitleText == null) {
      throw new IllegalArgumentException("rightTitleText cannot be null");
    }
    rightTitleText_StringAttributeData.setValue(rightTitleText);
    return this;
  }

  /**
   * Resource overloads without arguments pass null format args, so the string is looked up as it
   * is when the row is bound. Example: leftTitleText("Hi") followed by leftTitleText(someRes)
   * leaves bit 6 set and the holder pointing at the resource.
   */
  @Override
  public DualColumnRowModel_ accessibilityDescription(@StringRes int messageRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    accessibilityDescription_StringAttributeData.setValue(messageRes, null);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleText(@StringRes int messageRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    leftSubtitleText_StringAttributeData.setValue(messageRes, null);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleText(@StringRes int messageRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    leftTitleText_StringAttributeData.setValue(messageRes, null);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleText(@StringRes int messageRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    rightSubtitleText_StringAttributeData.setValue(messageRes, null);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleText(@StringRes int messageRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    rightTitleText_StringAttributeData.setValue(messageRes, null);
    return this;
  }

  /**
   * Sets bit 11 even for a null listener, so bind calls setOnClick(null) on the view instead of
   * its no-argument default.
   */
  @Override
  public DualColumnRowModel_ onClick(View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onClick_OnClickListener = listener;
    return this;
  }

  @Override
  public DualColumnRowModel_ onClick(OnModelClickListener<DualColumnRowModel_, DualColumnRow> listener) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    // A null model listener clears the stored view listener just as onClick(null) does with a
    // plain listener; bit 11 stays set either way.
    if (listener == null) {
      this.onClick_OnClickListener = null;
      return this;
    }
    // wraps the model click listener in a plain view click listener
    this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    return this;
  }

  /**
   * Format args are kept with the resource id and applied only when the text is resolved against a
   * Context during bind or a getter call.
   */
  @Override
  public DualColumnRowModel_ accessibilityDescription(@StringRes int messageRes,
      Object... messageFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    accessibilityDescription_StringAttributeData.setValue(messageRes, messageFormatArgs);
    return this;
  }

  /**
   * Uses the same bit 9 and holder as the other accessibility overloads, so the last call wins.
   */
  @Override
  public DualColumnRowModel_ accessibilityDescriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    accessibilityDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleText(@StringRes int messageRes,
      Object... messageFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    leftSubtitleText_StringAttributeData.setValue(messageRes, messageFormatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleText(@StringRes int messageRes, Object... messageFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    leftTitleText_StringAttributeData.setValue(messageRes, messageFormatArgs);
    return this;
  }

  /**
   * Returns the view-level listener, which is the wrapper when the model-click overload was used.
   */
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleText(@StringRes int messageRes,
      Object... messageFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    rightSubtitleText_StringAttributeData.setValue(messageRes, messageFormatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleText(@StringRes int messageRes,
      Object... messageFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    rightTitleText_StringAttributeData.setValue(messageRes, messageFormatArgs);
    return this;
  }

  /**
   * Builds the row in code with the parent's context and gives it margin layout params that match
   * the parent's width and wrap the content's height.
   */
  @Override
  public DualColumnRow buildView(ViewGroup parent) {
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    DualColumnRow v = new DualColumnRow(parent.getContext());
    v.setLayoutParams(layoutParams);
    return v;
  }

  /**
   * Runs after bind: the bound listener is called first and the model's state is checked
   * afterwards, so a listener that changes the model during its callback is reported with the
   * message below.
   */
  @Override
  public void handlePostBind(final DualColumnRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, fails if the model changed between being added to a controller and being
   * bound, since the diff would then rest on stale values.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DualColumnRow object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DualColumnRow object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DualColumnRow object) {
  }

  /**
   * Clears only the click listener, so a recycled view does not keep calling back into this model;
   * the next bind overwrites every other attribute anyway.
   */
  @Override
  public void unbind(DualColumnRow object) {
    object.setOnClick(null);
  }

  /**
   * For each of the twelve attributes, an assigned bit pushes the stored value, with texts
   * resolved using the view's own context. An unset bit calls the view's no-argument setter, which
   * restores its default. Every attribute is written on every call, so a recycled view never keeps
   * a previous row's values.
   */
  @Override
  public void bind(life.league.genesis.commons.widget.row.DualColumnRow object) {
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setShowDivider(showDivider_Boolean);
    } else {
      object.setShowDivider();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setLeftTitleText(leftTitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLeftTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setRightSubtitleColor(rightSubtitleColor_Int);
    } else {
      object.setRightSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setRightTitleText(rightTitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setRightTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLeftSubtitleText(leftSubtitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLeftSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setLeftSubtitleColor(leftSubtitleColor_Int);
    } else {
      object.setLeftSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setRightSubtitleText(rightSubtitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setRightSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLeftTitleColor(leftTitleColor_Int);
    } else {
      object.setLeftTitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setRightTitleColor(rightTitleColor_Int);
    } else {
      object.setRightTitleColor();
    }
  }

  /**
   * Used when the view was last bound to previousModel, this pushes only the attributes whose
   * assignment or value differs; a previous model of another type gets a full bind. For each
   * attribute: set in both with equal values means no call; newly set, or set with a different
   * value, pushes the stored value; set before but not now calls the default setter. Example:
   * previous divider assigned true and current divider unassigned calls setShowDivider().
   */
  @Override
  public void bind(life.league.genesis.commons.widget.row.DualColumnRow object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof DualColumnRowModel_)) {
      bind(object);
      return;
    }
    DualColumnRowModel_ that = (DualColumnRowModel_) previousModel;
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (showDivider_Boolean != that.showDivider_Boolean) {
        object.setShowDivider(showDivider_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setShowDivider();
    }
    // Text and margin attributes check the previous model's bit as well as the value, so an
    // attribute that was unset before and is set now is always pushed, even if the two holders
    // compare equal.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (leftTitleText_StringAttributeData != null ? !leftTitleText_StringAttributeData.equals(that.leftTitleText_StringAttributeData) : that.leftTitleText_StringAttributeData != null) {
          object.setLeftTitleText(leftTitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLeftTitleText(leftTitleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setLeftTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (rightSubtitleColor_Int != that.rightSubtitleColor_Int) {
        object.setRightSubtitleColor(rightSubtitleColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setRightSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (rightTitleText_StringAttributeData != null ? !rightTitleText_StringAttributeData.equals(that.rightTitleText_StringAttributeData) : that.rightTitleText_StringAttributeData != null) {
          object.setRightTitleText(rightTitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setRightTitleText(rightTitleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setRightTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (leftSubtitleText_StringAttributeData != null ? !leftSubtitleText_StringAttributeData.equals(that.leftSubtitleText_StringAttributeData) : that.leftSubtitleText_StringAttributeData != null) {
          object.setLeftSubtitleText(leftSubtitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLeftSubtitleText(leftSubtitleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLeftSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (leftSubtitleColor_Int != that.leftSubtitleColor_Int) {
        object.setLeftSubtitleColor(leftSubtitleColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setLeftSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if (accessibilityDescription_StringAttributeData != null ? !accessibilityDescription_StringAttributeData.equals(that.accessibilityDescription_StringAttributeData) : that.accessibilityDescription_StringAttributeData != null) {
          object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if (rightSubtitleText_StringAttributeData != null ? !rightSubtitleText_StringAttributeData.equals(that.rightSubtitleText_StringAttributeData) : that.rightSubtitleText_StringAttributeData != null) {
          object.setRightSubtitleText(rightSubtitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setRightSubtitleText(rightSubtitleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setRightSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // The listener is pushed when the previous model had not set one, or when exactly one side
      // is null. Two non-null listeners count as unchanged, matching equals.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (leftTitleColor_Int != that.leftTitleColor_Int) {
        object.setLeftTitleColor(leftTitleColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLeftTitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (rightTitleColor_Int != that.rightTitleColor_Int) {
        object.setRightTitleColor(rightTitleColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setRightTitleColor();
    }
  }

  /**
   * Lists every stored field except the bound listener, then appends the base class's description.
   */
  @Override
  public String toString() {
    return "DualColumnRowModel_{"
        + "leftTitleColor_Int=" + leftTitleColor_Int
        + ", leftSubtitleColor_Int=" + leftSubtitleColor_Int
        + ", rightTitleColor_Int=" + rightTitleColor_Int
        + ", rightSubtitleColor_Int=" + rightSubtitleColor_Int
        + ", showDivider_Boolean=" + showDivider_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", leftTitleText_StringAttributeData=" + leftTitleText_StringAttributeData
        + ", rightTitleText_StringAttributeData=" + rightTitleText_StringAttributeData
        + ", leftSubtitleText_StringAttributeData=" + leftSubtitleText_StringAttributeData
        + ", accessibilityDescription_StringAttributeData=" + accessibilityDescription_StringAttributeData
        + ", rightSubtitleText_StringAttributeData=" + rightSubtitleText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }
}

/*
 * Describes one FeedbackView row for an Epoxy list. Setters store a title, description,
 * description line limit, ellipsize mode, background, margin and ratings click callback, and each
 * one flags its attribute in a seven-bit set so binding can tell a value that was given from one
 * that never was. The view is built in code, and bind pushes each assigned value to it or calls
 * the view's no-argument setter to restore that attribute's default. When a view last showed
 * another model of this class, the two-argument bind compares the models field by field and calls
 * only the setters whose value or assigned state changed. handlePreBind and handlePostBind check
 * that the model was not changed after it was added to a controller.
 */
package life.league.genesis.commons.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

import kotlin.jvm.functions.Function1;

/**
 * Acts as both the Epoxy model and its FeedbackViewModelBuilder, so every builder setter returns
 * this same instance and calls can be chained.
 */
public class FeedbackViewModel_ extends EpoxyModel<FeedbackView> implements GeneratedModel<FeedbackView>, FeedbackViewModelBuilder {
  /**
   * Called from handlePostBind after each bind with this model, the view and its adapter position,
   * and cleared by reset.
   */
  private OnModelBoundListener<FeedbackViewModel_, FeedbackView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedbackViewModel_, FeedbackView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bit n is set once attribute n has been assigned; unassigned attributes fall back to the view's defaults
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  /**
   * Bit 0. The 0 here is only a placeholder, because bind reads this field only when bit 0 is set;
   * an explicit 0 goes to the view, while an unassigned value makes the view use its own default.
   */
  private int descriptionMaxLines_Int = 0;
  /**
   * Bit 1. Null can be assigned on purpose and is then passed to the view as is, which differs
   * from the unassigned case that calls the view's default setter.
   */
  private TextUtils.TruncateAt descriptionEllipsize_TruncateAt = null;
  /**
   * Bit 2. The value is boxed so that an assigned null can be stored and passed on.
   */
  private Integer background_Integer = null;
  /**
   * Bit 3. Stays null until it is set; the setter rejects null, so whenever bit 3 is set this
   * field holds a value.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Bit 4. Holds either literal text or a string or plurals resource with format arguments, and is
   * resolved only at bind time against the view's context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData description_StringAttributeData = new StringAttributeData();
  /**
   * Bit 6. Given to the view on bind and removed from it in unbind.
   */
  private Function1 ratingsOnClick_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, and the later
    // validateStateHasNotChangedSinceAdded checks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(FeedbackView object) {
    // Drops the callback so that a recycled view no longer calls into this model's lambda; the
    // other attributes stay on the view until the next bind overwrites them.
    object.setRatingsOnClick(null);
  }

  @Override
  public FeedbackView buildView(ViewGroup parent) {
    FeedbackView v_ = new FeedbackView(parent.getContext());
    // Each row takes the parent's full width and is as tall as its content.
    v_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v_;
  }

  @Override
  public void bind(FeedbackView object) {
    // After super.bind, every attribute is applied, and an unassigned one is reset through the
    // view's no-argument setter so that a recycled view does not keep the previous model's value.
    super.bind(object);
    // Example: a model built with only title("Hi") has just bit 4 set, so every other attribute
    // takes its else branch and the view restores its default for it.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setRatingsOnClick(ratingsOnClick_Function1);
    } else {
      object.setRatingsOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setDescriptionMaxLines(descriptionMaxLines_Int);
    } else {
      object.setDescriptionMaxLines();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDescriptionEllipsize(descriptionEllipsize_TruncateAt);
    } else {
      object.setDescriptionEllipsize();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // The stored text or resource is resolved here with the view's context.
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setBackground(background_Integer);
    } else {
      object.setBackground();
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedbackView view) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FeedbackView view) {
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills every span, so in a grid it takes the full width; with totalSpanCount 2
    // this returns 2.
    return totalSpanCount;
  }

  @Override
  public FeedbackViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_) {
    return this;
  }

  @Override
  public FeedbackViewModel_ id(long id) {
    // Each id overload returns this so it can be chained with the setters, and Epoxy uses the id
    // to match this model to earlier ones when it diffs.
    super.id(id);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedbackViewModel_ layout(int layoutRes) {
    // Any layout id is rejected, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeedbackViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedbackViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedbackViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeedbackViewModel_ descriptionMaxLines(int descriptionMaxLines) {
    // The bit is marked before the value is stored, and any int is kept as given, including 0 or a
    // negative number.
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation lets Epoxy reject a change made after the model was added to a controller, when
    // its debug validation is on.
    onMutation();
    this.descriptionMaxLines_Int = descriptionMaxLines;
    return this;
  }

  public int descriptionMaxLines() {
    return this.descriptionMaxLines_Int;
  }

  @Override
  public FeedbackViewModel_ descriptionEllipsize(TextUtils.TruncateAt descriptionEllipsize) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.descriptionEllipsize_TruncateAt = descriptionEllipsize;
    return this;
  }

  public TextUtils.TruncateAt descriptionEllipsize() {
    return this.descriptionEllipsize_TruncateAt;
  }

  @Override
  public FeedbackViewModel_ background(Integer background) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.background_Integer = background;
    return this;
  }

  public Integer background() {
    return this.background_Integer;
  }

  @Override
  public FeedbackViewModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before any state changes, so the bit stays clear and the model is left
    // untouched.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  @Override
  public FeedbackViewModel_ title(CharSequence title) {
    // For a null title, onMutation has run and bit 4 is already set when the
    // IllegalArgumentException is thrown, and the previously stored text stays in place.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public FeedbackViewModel_ titleQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Plurals form: quantity picks the plural variant, and formatArgs fill its placeholders when
    // the text is resolved at bind time.
    this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FeedbackViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The cast passes a null array rather than an array holding one null, so the resource is used
    // without format arguments.
    this.title_StringAttributeData.setValue(stringRes, (Object[]) null);
    return this;
  }

  @Override
  public FeedbackViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Resolves the title the same way bind does, but uses the caller's context.
   */
  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  @Override
  public FeedbackViewModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public FeedbackViewModel_ descriptionQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.description_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FeedbackViewModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.description_StringAttributeData.setValue(stringRes, (Object[]) null);
    return this;
  }

  @Override
  public FeedbackViewModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return this.description_StringAttributeData.toString(context);
  }

  @Override
  public FeedbackViewModel_ ratingsOnClick(Function1 ratingsOnClick) {
    // Bit 6 is set even for null, so bind then passes null to the view instead of calling its
    // default setter.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.ratingsOnClick_Function1 = ratingsOnClick;
    return this;
  }

  public Function1 ratingsOnClick() {
    return this.ratingsOnClick_Function1;
  }

  @Override
  public FeedbackViewModel_ onBind(
      OnModelBoundListener<FeedbackViewModel_, FeedbackView> onModelBoundListener) {
    onMutation();
    // Called later from handlePostBind; equals counts only whether a listener is set, not which
    // one.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public FeedbackViewModel_ onUnbind(
      OnModelUnboundListener<FeedbackViewModel_, FeedbackView> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public FeedbackViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public FeedbackViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public FeedbackViewModel_ reset() {
    // Clears every assigned bit and field so the model can be reused as if new, and super.reset
    // then clears the base model's state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    descriptionMaxLines_Int = 0;
    descriptionEllipsize_TruncateAt = null;
    background_Integer = null;
    marginRes_SpacingAttrRes = null;
    this.title_StringAttributeData = new StringAttributeData();
    this.description_StringAttributeData = new StringAttributeData();
    ratingsOnClick_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder_, FeedbackView view_, int position) {
    // Runs before bind and fails if a setter changed the model after addTo recorded its state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FeedbackView object, int position) {
    // The bound listener runs after bind, and a second check then catches any change made during
    // the bind call or by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) { onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position); }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(FeedbackView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every
    // attribute is applied through the full bind.
    if (!(previousModel instanceof FeedbackViewModel_)) {
      bind(object);
      return;
    }
    FeedbackViewModel_ that = (FeedbackViewModel_) previousModel;
    // Each attribute falls into one of three cases: if it is assigned now and was before, it is
    // applied only when it differs; if it is assigned only now, it is always applied; if it was
    // assigned only before, it is reset to the view's default. An attribute that is unassigned in
    // both models is left alone.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // Callbacks are compared only by whether they are null, so replacing one non-null lambda
        // with another does not call setRatingsOnClick here.
        if ((ratingsOnClick_Function1 == null) != (that.ratingsOnClick_Function1 == null)) {
          object.setRatingsOnClick(ratingsOnClick_Function1);
        }
      } else {
        object.setRatingsOnClick(ratingsOnClick_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setRatingsOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Example: with both bits set, a previous value of 2 and a new value of 3 makes the view
      // receive 3, while 3 and 3 calls nothing.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || descriptionMaxLines_Int != that.descriptionMaxLines_Int) {
        object.setDescriptionMaxLines(descriptionMaxLines_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setDescriptionMaxLines();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // The comparison is null-safe: two nulls count as equal and skip the setter.
        if (descriptionEllipsize_TruncateAt != null ? !descriptionEllipsize_TruncateAt.equals(that.descriptionEllipsize_TruncateAt) : that.descriptionEllipsize_TruncateAt != null) {
          object.setDescriptionEllipsize(descriptionEllipsize_TruncateAt);
        }
      } else {
        object.setDescriptionEllipsize(descriptionEllipsize_TruncateAt);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDescriptionEllipsize();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        // The stored text or resource data is compared, not the resolved strings, so the same
        // resource id and the same arguments skip the setter.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
          object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
          object.setDescription(this.description_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescription(this.description_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (background_Integer != null ? !background_Integer.equals(that.background_Integer) : that.background_Integer != null) {
          object.setBackground(background_Integer);
        }
      } else {
        object.setBackground(background_Integer);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setBackground();
    }
  }

  @Override
  public int getDefaultLayout() {
    // Throws for the same reason as layout: the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    // The ratings callback and the listeners are left out, and the base model's text follows the
    // closing brace.
    return "FeedbackViewModel_{" +
        "descriptionMaxLines_Int=" + descriptionMaxLines_Int +
        ", descriptionEllipsize_TruncateAt=" + descriptionEllipsize_TruncateAt +
        ", background_Integer=" + background_Integer +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeedbackViewModel_)) {
      return false;
    }
    // The base model's fields must match before this class's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    FeedbackViewModel_ that = (FeedbackViewModel_) o;
    // Listeners and the ratings callback count only by whether they are present, so two models
    // that differ only in which lambda they hold are equal, and Epoxy's diff sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (descriptionMaxLines_Int != that.descriptionMaxLines_Int) {
      return false;
    }
    if (descriptionEllipsize_TruncateAt != null ? !descriptionEllipsize_TruncateAt.equals(that.descriptionEllipsize_TruncateAt) : that.descriptionEllipsize_TruncateAt != null) {
      return false;
    }
    if (background_Integer != null ? !background_Integer.equals(that.background_Integer) : that.background_Integer != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if ((ratingsOnClick_Function1 == null) != (that.ratingsOnClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0 for whether it is set, in line with the nullness checks in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // An int adds in directly: if result is r before this line it becomes 31*r +
    // descriptionMaxLines_Int, so 3 lines and 0 lines differ by 3 at this step.
    result = 31 * result + descriptionMaxLines_Int;
    result = 31 * result + (descriptionEllipsize_TruncateAt != null ? descriptionEllipsize_TruncateAt.hashCode() : 0);
    result = 31 * result + (background_Integer != null ? background_Integer.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (ratingsOnClick_Function1 != null ? 1 : 0);
    return result;
  }
}

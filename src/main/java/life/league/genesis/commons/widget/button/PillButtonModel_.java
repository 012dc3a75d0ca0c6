/*
 * Describes one pill-shaped button row for an Epoxy list. Callers chain setters that store values
 * and mark each one in a bit set indexed 0 to 10; the controller adds the model, and bind pushes
 * the values onto a PillButton built in code. Three pairs of attributes (image, text color,
 * background color) are mutually exclusive, so setting one side clears the other, and any
 * unassigned attribute falls back to the view's no-argument setter. When Epoxy supplies the model
 * that last occupied the view, the two-argument bind diffs field by field and calls only the
 * setters whose values changed. equals and hashCode cover the attribute values so Epoxy can detect
 * changes, while listeners count only by whether they are present.
 */
package life.league.genesis.commons.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
 * PillButton Model
 */
@SuppressWarnings("unchecked")
public class PillButtonModel_
    extends EpoxyModel<PillButton>
    implements GeneratedModel<PillButton>, PillButtonModelBuilder {

  /**
   * One bit per attribute: 0 loadingState, 1 imageSrc, 2 imageResourceId, 3 textColorAttr, 4
   * textColorRes, 5 backgroundColorRes, 6 backgroundColorAttr, 7 marginRes, 8 text, 9
   * contentDescription, 10 onClick. A set bit means the caller chose a value, so bind uses it
   * instead of the view's default.
   */
  private final BitSet assignedAttributes;
  private Drawable imageSrc = null;
  private int imageResourceId;
  private int textColorAttr;
  private int textColorRes;
  private Integer backgroundColorRes;
  private Integer backgroundColorAttr;
  private SpacingAttrRes marginRes;
  /**
   * Holds either a literal CharSequence or a string or plural resource with format args, and is
   * resolved to text only at bind time against the view's Context.
   */
  private StringAttributeData text;
  private StringAttributeData contentDescription;
  private boolean loadingState;
  private View.OnClickListener onClick;
  /**
   * The bound listener is the only stored callback; it runs from handlePostBind after all
   * attributes are applied.
   */
  private OnModelBoundListener<PillButtonModel_, PillButton> onModelBoundListener;
  private OnModelUnboundListener<PillButtonModel_, PillButton> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PillButtonModel_, PillButton> onModelVisibilityChangedListener;

  public PillButtonModel_() {
    // Eleven bits cover indexes 0 to 10.
    assignedAttributes = new BitSet(11);
    imageResourceId = 0;
    textColorAttr = 0;
    textColorRes = 0;
    backgroundColorRes = null;
    backgroundColorAttr = null;
    // Both StringAttributeData instances start non-null, so they can always be compared in equals
    // and the diffing bind even if never set.
    text = new StringAttributeData();
    contentDescription = new StringAttributeData();
    onClick = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and the content description check runs after, so a missing content
    // description throws only once the model has already reached the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Every contentDescription overload sets bit 9, so any of them satisfies this check; all other
    // attributes are optional.
    if (!assignedAttributes.get(9)) {
      throw new IllegalStateException("A value is required for setContentDescription");
    }
  }

  /**
   * Empty hooks, so visibility events reaching this model have no effect.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PillButton object) {
  }

  public void onVisibilityStateChanged(int visibilityState, PillButton object) {
  }

  /**
   * Override this method to change the view that the model represents. This is useful if you want
   * to create an abstract model with much of the implementation in the base model, but allow
   * subclasses to provide their own custom view.
   *
   * For generated models this is also a mechanism that can be used to have the generated model
   * build a custom view.
   *
   * @param parent The parent the view will eventually be added to when it is shown.
   */
  @Override
  public PillButton buildView(ViewGroup parent) {
    // Built from the parent's Context: full width, height wrapping its content. MarginLayoutParams
    // are used rather than plain LayoutParams, so the view can carry margins.
    final PillButton view = new PillButton(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs before the <code>onBind</code> callbacks that are passed to the model are run.
   *
   * Should be called immediately after the generated bind method in the model.
   *
   * Runs internal logic to prepare the model before bind is run.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PillButton object, int position) {
    // Checks the model against the state recorded when it was added; a setter called in between
    // fails validation with this message.
    final String errorMessage = "The model was changed between being added to the controller and being bound.";
    validateStateHasNotChangedSinceAdded(errorMessage, position);
  }

  @Override
  public void bind(final PillButton object) {
    // Each mutually exclusive pair applies whichever side is assigned; if neither is, the
    // no-argument setter lets the view return to its own default, so a recycled view does not keep
    // a previous model's value.
    if (assignedAttributes.get(1)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(2)) {
      object.setImageResourceId(imageResourceId);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes.get(5)) {
      object.setBackgroundColorRes(backgroundColorRes);
    } else if (assignedAttributes.get(6)) {
      object.setBackgroundColorAttr(backgroundColorAttr);
    } else {
      object.setBackgroundColorRes();
    }
    if (assignedAttributes.get(7)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      object.setTextColorAttr(textColorAttr);
    } else if (assignedAttributes.get(4)) {
      object.setTextColorRes(textColorRes);
    } else {
      object.setTextColorAttr();
    }
    // Applied unconditionally because addTo requires bit 9; resolving through the view's Context
    // turns a resource id into text.
    object.setContentDescription(contentDescription.toString(object.getContext()));
    if (assignedAttributes.get(10)) {
      // With bit 10 set but a null listener, null is passed explicitly, which differs from the
      // no-argument default used when onClick was never called.
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(0)) {
      object.setLoadingState(loadingState);
    } else {
      object.setLoadingState();
    }
    if (assignedAttributes.get(8)) {
      object.setText(text.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  /**
   * Runs after the <code>onBind</code> callbacks that are passed to the model are run.
   *
   * Should be called immediately after the listener callbacks in the generated bind method in the
   * model.
   *
   * Runs internal logic to clean up the model after bind is run.
   */
  @Override
  public void handlePostBind(final PillButton object, int position) {
    // The bound listener runs after bind and the state is then checked again, so a listener that
    // changes the model fails validation.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    final String errorMessage = "The model was changed during the bind call.";
    validateStateHasNotChangedSinceAdded(errorMessage, position);
  }

  @Override
  public void bind(final PillButton object, EpoxyModel previousModel) {
    // Any other model type offers nothing to diff against, so every attribute is applied.
    if (!(previousModel instanceof PillButtonModel_)) {
      bind(object);
      return;
    }
    final PillButtonModel_ that = (PillButtonModel_) previousModel;
    // Pattern for each attribute: if this model assigned it, call the setter only when the
    // previous model did not assign it or held a different value; if this model did not but the
    // previous one did, call the no-argument setter to restore the default; if neither did, do
    // nothing. E.g. previous imageResourceId 5 and this one 5 makes no call, while this one 7
    // calls setImageResourceId(7).
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
          object.setImageSrc(imageSrc);
        }
      } else {
        object.setImageSrc(imageSrc);
      }
    } else if (assignedAttributes.get(2)) {
      if (imageResourceId != that.imageResourceId) {
        object.setImageResourceId(imageResourceId);
      }
    } else {
      // Neither image side is assigned here, so a reset is needed only if the old model set one;
      // otherwise the view already shows its default.
      if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
        object.setImageSrc();
      }
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (backgroundColorRes != null ? !backgroundColorRes.equals(that.backgroundColorRes) : that.backgroundColorRes != null) {
          object.setBackgroundColorRes(backgroundColorRes);
        }
      } else {
        object.setBackgroundColorRes(backgroundColorRes);
      }
    } else if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if (backgroundColorAttr != null ? !backgroundColorAttr.equals(that.backgroundColorAttr) : that.backgroundColorAttr != null) {
          object.setBackgroundColorAttr(backgroundColorAttr);
        }
      } else {
        object.setBackgroundColorAttr(backgroundColorAttr);
      }
    } else {
      if (that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
        object.setBackgroundColorRes();
      }
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      if (textColorAttr != that.textColorAttr) {
        object.setTextColorAttr(textColorAttr);
      }
    } else if (assignedAttributes.get(4)) {
      if (textColorRes != that.textColorRes) {
        object.setTextColorRes(textColorRes);
      }
    } else {
      if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
        object.setTextColorAttr();
      }
    }
    // Compared by value with no bit check; an equal StringAttributeData leaves the view's
    // description untouched.
    if (contentDescription != null ? !contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
      object.setContentDescription(contentDescription.toString(object.getContext()));
    }
    if (assignedAttributes.get(10)) {
      // Listeners are compared only by whether they are null, matching equals, so a different
      // non-null listener on its own does not trigger setOnClick.
      if (!that.assignedAttributes.get(10) || onClick == null != (that.onClick == null)) {
        object.setOnClick(onClick);
      }
    } else {
      if (that.assignedAttributes.get(10)) {
        object.setOnClick();
      }
    }
    if (assignedAttributes.get(0)) {
      // Only the values are compared; a previous model that never assigned loadingState holds
      // false, so assigning false here makes no call.
      if (loadingState != that.loadingState) {
        object.setLoadingState(loadingState);
      }
    } else {
      if (that.assignedAttributes.get(0)) {
        object.setLoadingState();
      }
    }
    if (assignedAttributes.get(8)) {
      // Text is resolved and set again when the previous model left it unassigned or its
      // StringAttributeData differs.
      if (!that.assignedAttributes.get(8) || (text != null ? !text.equals(that.text) : that.text != null)) {
        object.setText(text.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(8)) {
        object.setText();
      }
    }
  }

  @Override
  public void unbind(PillButton object) {
    // Clears the view's click listener when the view is released, so a recycled view does not fire
    // this model's callback.
    object.setOnClick(null);
  }

  @Override
  public int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the button fill a whole grid row; e.g. with 3 spans it
    // takes all 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public PillButtonModel_ reset() {
    // Returns the model to its constructor state for reuse: bits cleared, values zeroed, fresh
    // StringAttributeData instances, with the base model reset last.
    onModelBoundListener = null;
    assignedAttributes.clear();
    loadingState = false;
    imageSrc = null;
    imageResourceId = 0;
    textColorAttr = 0;
    textColorRes = 0;
    backgroundColorRes = null;
    backgroundColorAttr = null;
    marginRes = null;
    text = new StringAttributeData();
    contentDescription = new StringAttributeData();
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public PillButtonModel_ onBind(OnModelBoundListener<PillButtonModel_, PillButton> onModelBoundListener) {
    // In every attribute setter, onMutation runs before the field changes, letting the base model
    // catch edits made after the model was added.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public PillButtonModel_ onUnbind(OnModelUnboundListener<PillButtonModel_, PillButton> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public PillButtonModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PillButtonModel_, PillButton> onModelVisibilityChangedListener_) {
    onMutation();
    return this;
  }

  @Override
  public PillButtonModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> onModelVisibilityStateChangedListener_) {
    onMutation();
    return this;
  }

  @Override
  public PillButtonModel_ loadingState(boolean loadingState) {
    // Bit 0 marks the value as chosen, so even false overrides the view's default.
    assignedAttributes.set(0);
    onMutation();
    this.loadingState = loadingState;
    return this;
  }

  public boolean loadingState() {
    return loadingState;
  }

  @Override
  public PillButtonModel_ imageSrc(Drawable imageSrc) {
    // Choosing a drawable clears bit 2 and zeroes the resource id, so only one image source stays
    // active; imageResourceId does the reverse.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    imageResourceId = 0;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  @Override
  public PillButtonModel_ imageResourceId(int imageResourceId) {
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    imageSrc = null;
    onMutation();
    this.imageResourceId = imageResourceId;
    return this;
  }

  public int imageResourceIdInt() {
    return imageResourceId;
  }

  @Override
  public PillButtonModel_ textColorAttr(int textColorAttr) {
    // Same exclusivity for text color: the attribute form clears bit 4 and zeroes the resource
    // form, and textColorRes does the reverse.
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    textColorRes = 0;
    onMutation();
    this.textColorAttr = textColorAttr;
    return this;
  }

  public int textColorAttrInt() {
    return textColorAttr;
  }

  @Override
  public PillButtonModel_ textColorRes(int textColorRes) {
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    textColorAttr = 0;
    onMutation();
    this.textColorRes = textColorRes;
    return this;
  }

  public int textColorResInt() {
    return textColorRes;
  }

  @Override
  public PillButtonModel_ backgroundColorRes(Integer backgroundColorRes) {
    // A null Integer is accepted and still sets bit 5, so bind then passes null to
    // setBackgroundColorRes; backgroundColorAttr clears this side in turn.
    assignedAttributes.set(5);
    assignedAttributes.clear(6);
    backgroundColorAttr = null;
    onMutation();
    this.backgroundColorRes = backgroundColorRes;
    return this;
  }

  public Integer backgroundColorResInteger() {
    return backgroundColorRes;
  }

  @Override
  public PillButtonModel_ backgroundColorAttr(Integer backgroundColorAttr) {
    assignedAttributes.set(6);
    assignedAttributes.clear(5);
    backgroundColorRes = null;
    onMutation();
    this.backgroundColorAttr = backgroundColorAttr;
    return this;
  }

  public Integer backgroundColorAttrInteger() {
    return backgroundColorAttr;
  }

  @Override
  public PillButtonModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before the bit or any state changes; leaving marginRes unset is how the
    // view keeps its default margin.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(7);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public PillButtonModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(8);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    // Stores the literal text; the resource overloads store an id and resolve it later.
    this.text.setValue(text);
    return this;
  }

  @Override
  public PillButtonModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(8);
    // A null format-args array means the string resource is used unformatted.
    this.text.setValue(stringRes, null);
    return this;
  }

  @Override
  public PillButtonModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Resolves whichever form was stored against the given Context.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public PillButtonModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    // Plural form: quantity selects the plural string when resolved, and formatArgs fill it in.
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PillButtonModel_ contentDescription(CharSequence contentDescription) {
    onMutation();
    assignedAttributes.set(9);
    if (contentDescription == null) {
      throw new IllegalArgumentException("contentDescription cannot be null");
    }
    // Content description mirrors the text overloads: a literal, a string resource or a plural
    // resource, each setting bit 9.
    this.contentDescription.setValue(contentDescription);
    return this;
  }

  @Override
  public PillButtonModel_ contentDescription(int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.contentDescription.setValue(stringRes, null);
    return this;
  }

  @Override
  public PillButtonModel_ contentDescription(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.contentDescription.setValue(stringRes, formatArgs);
    return this;
  }

  public CharSequence getContentDescription(Context context) {
    // Resolves the stored description against the given Context.
    return contentDescription.toString(context);
  }

  @Override
  public PillButtonModel_ contentDescriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.contentDescription.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PillButtonModel_ onClick(OnModelClickListener<PillButtonModel_, PillButton> listener) {
    // Bit 10 is set even for a null listener, which the view then receives as an explicit null.
    assignedAttributes.set(10);
    onMutation();
    if (listener == null) {
      this.onClick = null;
      return this;
    }
    // Adapts the model-aware listener to a plain View.OnClickListener so the view can hold it like
    // any other.
    this.onClick = new WrappedEpoxyModelClickListener(listener);
    return this;
  }

  @Override
  public PillButtonModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes.set(10);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public PillButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Returns the model unchanged; a callback passed here is not stored.
    return this;
  }

  @Override
  public PillButtonModel_ id(long id) {
    // The id overloads only narrow the return type for chaining; the base model computes and
    // stores the id.
    super.id(id);
    return this;
  }

  @Override
  public PillButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PillButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PillButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PillButtonModel_ id(CharSequence id1, CharSequence... idsNext) {
    super.id(id1, idsNext);
    return this;
  }

  @Override
  public PillButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PillButtonModel_ layout(int layoutRes) {
    // Layout resources cannot apply because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PillButtonModel_ show() {
    // show, show(boolean) and hide delegate visibility to the base model and return this model for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public PillButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PillButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // After the base model check, attribute values are compared one by one; the bound and click
    // listeners count only by being null or not, so two models built with different lambdas
    // compare equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof PillButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PillButtonModel_ that = (PillButtonModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (loadingState != that.loadingState) {
      return false;
    }
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResourceId != that.imageResourceId) {
      return false;
    }
    if (textColorAttr != that.textColorAttr) {
      return false;
    }
    if (textColorRes != that.textColorRes) {
      return false;
    }
    if (backgroundColorRes != null ? !backgroundColorRes.equals(that.backgroundColorRes) : that.backgroundColorRes != null) {
      return false;
    }
    if (backgroundColorAttr != null ? !backgroundColorAttr.equals(that.backgroundColorAttr) : that.backgroundColorAttr != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (contentDescription != null ? !contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
      return false;
    }
    return (onClick == null) == (that.onClick == null);
  }

  @Override
  public int hashCode() {
    // Folds fields in the same order equals checks them, multiplying by 31 between each; the
    // boolean and the listener presence flags add 1 or 0.
    int result = super.hashCode() * 31;
    // 923521 is 31^4: the three following listener slots always hash as 0
    result = ((result + (onModelBoundListener != null ? 1 : 0)) * 923521 + (loadingState ? 1 : 0)) * 31;
    result = ((((result + (imageSrc != null ? imageSrc.hashCode() : 0)) * 31 + imageResourceId)
        * 31 + textColorAttr) * 31 + textColorRes) * 31;
    result = (result + (backgroundColorRes != null ? backgroundColorRes.hashCode() : 0)) * 31;
    result = (result + (backgroundColorAttr != null ? backgroundColorAttr.hashCode() : 0)) * 31;
    result = (result + (marginRes != null ? marginRes.hashCode() : 0)) * 31;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    return (result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31
        + (onClick != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // Text and content description print through StringAttributeData's own toString, and the base
    // model's description is appended at the end.
    return "PillButtonModel_{loadingState_Boolean=" + loadingState + ", imageSrc_Drawable=" + imageSrc + ", imageResourceId_Int=" + imageResourceId + ", textColorAttr_Int=" + textColorAttr + ", textColorRes_Int=" + textColorRes + ", backgroundColorRes_Integer=" + backgroundColorRes + ", backgroundColorAttr_Integer=" + backgroundColorAttr + ", marginRes_SpacingAttrRes=" + marginRes + ", text_StringAttributeData=" + text + ", contentDescription_StringAttributeData=" + contentDescription + ", onClick_OnClickListener=" + onClick + "}" + super.toString();
  }
}

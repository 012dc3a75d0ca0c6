/*
 * Describes one full-width button row for an Epoxy list and pushes that description onto a Button
 * view. Chained setters record each value in a field and mark its index in a shared BitSet, so
 * bind can tell a value that was set from one left at its default. Five image-related setters
 * share one group where only the last one called stays set. bind(Button) applies every attribute,
 * using the view's no-argument setter for any that were not set. bind(Button, EpoxyModel) compares
 * against the previously bound model and touches the view only where an attribute changed or
 * stopped being set.
 */
package life.league.genesis.commons.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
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
 * Every setter calls onMutation() before writing a field, so the rules Epoxy enforces against
 * changing a model after it is added to a controller apply to each setter here.
 */
public class ButtonModel_ extends EpoxyModel<Button> implements GeneratedModel<Button>, ButtonModelBuilder {
  private OnModelBoundListener<ButtonModel_, Button> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ButtonModel_, Button> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ButtonModel_, Button> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ButtonModel_, Button> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indexes: 0 imageSrc, 1 imageResource, 2 imageUrl, 3 trailingButtonImageUrl, 4
   * trailingButtonImageContentDescription, 5 loadingState, 6 drawableBackground, 7 buttonStyle, 8
   * marginRes, 9 heightInDp, 10 text, 11 onClick; bind reads only these bits to decide whether a
   * field's value is used.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  /**
   * This field and the next four form one exclusive group (bits 0 to 4); at most one of their bits
   * is set, and the other four fields are held at null or 0.
   */
  private Drawable imageSrc_Drawable = null;

  private int imageResource_Int = 0;

  private String imageUrl_String = null;

  private String trailingButtonImageUrl_String = null;

  private String trailingButtonImageContentDescription_String = null;

  /**
   * These primitive fields start at false or 0, but bind only uses them when their bit is set, so
   * a value of 0 that was set explicitly still reaches the view.
   */
  private boolean loadingState_Boolean;

  private int drawableBackground_Int;

  private int buttonStyle_Int;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  private int heightInDp_Int;

  /**
   * Holds either a string resource with optional format or plural arguments, or a literal
   * CharSequence; it is resolved to text only at bind time, using the view's context.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  /**
   * Either the listener passed in directly or a wrapper around a model-aware listener; equals,
   * hashCode and the diffing bind look only at whether it is null.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public Button buildView(ViewGroup parent) {
    // The view is created in code and given match-parent width and wrap-content height, which is
    // why the layout methods below throw.
    Button v = new Button(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Button object,
      final int position) {
    // Runs before bind and reports the given message if the model's state differs from when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Button object, int position) {
    // The bound listener runs after bind has applied all attributes, and the second check then
    // catches any change that listener or bind made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ButtonModel_ imageSrc(Drawable imageSrc) {
    // Setting bit 0 clears bits 1 to 4 and resets their fields; for example imageUrl("a") followed
    // by imageSrc(d) leaves only bit 0 set, imageUrl_String null, and bind calls setImageSrc(d).
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    trailingButtonImageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    trailingButtonImageContentDescription_String = null;
    // onMutation() runs before the new value is stored, so if it rejects the change this field
    // keeps its old value.
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return this.imageSrc_Drawable;
  }

  @Override
  public ButtonModel_ imageResource(int imageResource) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    trailingButtonImageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    trailingButtonImageContentDescription_String = null;
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return this.imageResource_Int;
  }

  @Override
  public ButtonModel_ imageUrl(String imageUrl) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    trailingButtonImageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    trailingButtonImageContentDescription_String = null;
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  public String imageUrlString() {
    return this.imageUrl_String;
  }

  @Override
  public ButtonModel_ trailingButtonImageUrl(String trailingButtonImageUrl) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    trailingButtonImageContentDescription_String = null;
    onMutation();
    this.trailingButtonImageUrl_String = trailingButtonImageUrl;
    return this;
  }

  public String trailingButtonImageUrlString() {
    return this.trailingButtonImageUrl_String;
  }

  @Override
  public ButtonModel_ trailingButtonImageContentDescription(
      String trailingButtonImageContentDescription) {
    // Because the content description shares the image group, calling it after
    // trailingButtonImageUrl clears that URL; trailingButtonImageUrl("u") then
    // trailingButtonImageContentDescription("c") leaves only "c" set, and bind calls only
    // setTrailingButtonImageContentDescription.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    trailingButtonImageUrl_String = null;
    onMutation();
    this.trailingButtonImageContentDescription_String = trailingButtonImageContentDescription;
    return this;
  }

  public String trailingButtonImageContentDescriptionString() {
    return this.trailingButtonImageContentDescription_String;
  }

  @Override
  public ButtonModel_ loadingState(boolean loadingState) {
    // Setting false still marks bit 5, so bind calls setLoadingState(false) rather than the
    // no-argument setLoadingState().
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.loadingState_Boolean = loadingState;
    return this;
  }

  public boolean loadingState() {
    return this.loadingState_Boolean;
  }

  @Override
  public ButtonModel_ drawableBackground(int drawableBackgroundRes) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.drawableBackground_Int = drawableBackgroundRes;
    return this;
  }

  public int drawableBackground() {
    return this.drawableBackground_Int;
  }

  @Override
  public ButtonModel_ buttonStyle(int buttonStyle) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.buttonStyle_Int = buttonStyle;
    return this;
  }

  public int buttonStyle() {
    return this.buttonStyle_Int;
  }

  @Override
  public ButtonModel_ marginRes(SpacingAttrRes marginRes) {
    // The null check runs before the bit is set and before onMutation(), so a rejected call leaves
    // the model unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  @Override
  public ButtonModel_ heightInDp(int heightInDp) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.heightInDp_Int = heightInDp;
    return this;
  }

  public int heightInDp() {
    return this.heightInDp_Int;
  }

  @Override
  public ButtonModel_ text(int textRes) {
    // Each text overload marks bit 10 and replaces the stored text data; a resource id is kept
    // unresolved until bind or getText supplies a Context.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.text_StringAttributeData.setValue(textRes, null);
    return this;
  }

  @Override
  public ButtonModel_ text(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  /**
   * Stores both a string resource and a plurals value with the format arguments, all resolved
   * later by StringAttributeData.
   */
  @Override
  public ButtonModel_ textQuantityRes(int textStringRes, int plurals, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.text_StringAttributeData.setValue(textStringRes, plurals, formatArgs);
    return this;
  }

  @Override
  public ButtonModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    // The bit is already set when this check throws, so a null argument leaves bit 10 set
    // alongside whatever text data was stored before.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }

    this.text_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * Resolves the stored text the same way bind does, so a caller needs a Context even when a
   * literal CharSequence was set.
   */
  public CharSequence getText(Context context) {
    return this.text_StringAttributeData.toString(context);
  }

  @Override
  public ButtonModel_ onClick(OnModelClickListener<ButtonModel_, Button> listener) {
    // A null listener still marks bit 11, so bind passes null to setOnClick(null) instead of
    // calling the no-argument setOnClick().
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to a plain View.OnClickListener stored in the
      // same field as the direct overload.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ButtonModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return this.onClick_OnClickListener;
  }

  /**
   * The id overloads pass to EpoxyModel and return this model typed as ButtonModel_ so calls can
   * keep chaining.
   */
  @Override
  public ButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ButtonModel_ layout(int layoutRes) {
    // Views are built in buildView, so any layout resource request fails immediately.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returns a fixed view type of 0 instead of one derived from a layout resource.
    return 0;
  }

  @Override
  public ButtonModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, e.g. 3 of 3 in a three-column grid, whatever the position
    // or item count.
    return totalSpanCount;
  }

  @Override
  public ButtonModel_ show() {
    show(true);
    return this;
  }

  @Override
  public ButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Same as show(false); the visibility flag itself is kept by EpoxyModel.
   */
  public ButtonModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public ButtonModel_ onBind(OnModelBoundListener<ButtonModel_, Button> listener) {
    // The stored listener is called from handlePostBind and is cleared by reset().
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ButtonModel_ onUnbind(OnModelUnboundListener<ButtonModel_, Button> listener) {
    onMutation();
    return this;
  }

  @Override
  public ButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonModel_, Button> listener) {
    onMutation();
    return this;
  }

  @Override
  public ButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonModel_, Button> listener) {
    onMutation();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the normal add, the debug validation is registered so later changes to this model can
    // be reported.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(Button object) {
    // Only the click listener is cleared, so a recycled Button does not keep invoking a listener
    // from the model it showed before.
    object.setOnClick(null);
  }

  @Override
  public void bind(Button object) {
    // The image group is checked in bit order 0 to 4 and at most one branch runs; with none set,
    // the no-argument setImageSrc() is called.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageResource(imageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageUrl(imageUrl_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTrailingButtonImageUrl(trailingButtonImageUrl_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTrailingButtonImageContentDescription(trailingButtonImageContentDescription_String);
    } else {
      object.setImageSrc();
    }
    // Each remaining attribute follows the same pattern: the stored value when its bit is set,
    // otherwise the view's no-argument setter, so every attribute is written on a full bind.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setButtonStyle(buttonStyle_Int);
    } else {
      object.setButtonStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setDrawableBackground(drawableBackground_Int);
    } else {
      object.setDrawableBackground();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLoadingState(loadingState_Boolean);
    } else {
      object.setLoadingState();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setHeightInDp(heightInDp_Int);
    } else {
      object.setHeightInDp();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      // The text is resolved with the view's own context, so resource text and format arguments
      // are applied here.
      object.setText(text_StringAttributeData.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  @Override
  public void bind(final Button object, EpoxyModel previousModel) {
    // Any previous model that is not a ButtonModel_, including null, falls back to the full bind
    // above.
    if (!(previousModel instanceof ButtonModel_)) {
      bind(object);
      return;
    }
    ButtonModel_ that = (ButtonModel_) previousModel;
    // An image value is reapplied when the previous model did not set the same kind, or set it to
    // a value that is not equal; two null Drawables count as equal and skip the call.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (!(imageSrc_Drawable != null ? imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable == null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The resource id is compared as an int with the previous model's field, so the same id
      // bound again causes no call.
      if (imageResource_Int != that.imageResource_Int) {
        object.setImageResource(imageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (!(imageUrl_String != null ? imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String == null)) {
          object.setImageUrl(imageUrl_String);
        }
      } else {
        object.setImageUrl(imageUrl_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (!(trailingButtonImageUrl_String != null ? trailingButtonImageUrl_String.equals(that.trailingButtonImageUrl_String) : that.trailingButtonImageUrl_String == null)) {
          object.setTrailingButtonImageUrl(trailingButtonImageUrl_String);
        }
      } else {
        object.setTrailingButtonImageUrl(trailingButtonImageUrl_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (!(trailingButtonImageContentDescription_String != null ? trailingButtonImageContentDescription_String.equals(that.trailingButtonImageContentDescription_String) : that.trailingButtonImageContentDescription_String == null)) {
          object.setTrailingButtonImageContentDescription(trailingButtonImageContentDescription_String);
        }
      } else {
        object.setTrailingButtonImageContentDescription(trailingButtonImageContentDescription_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setImageSrc();
    }
    // Style, background, loading state and height are compared by value; when this model leaves
    // one unset but the previous model had set it, its no-argument setter runs.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (buttonStyle_Int != that.buttonStyle_Int) {
        object.setButtonStyle(buttonStyle_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setButtonStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (drawableBackground_Int != that.drawableBackground_Int) {
        object.setDrawableBackground(drawableBackground_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setDrawableBackground();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        // The margin is compared with SpacingAttrRes.equals, so an equal but different instance
        // does not trigger setMarginRes.
        if (!(marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes == null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // The click listener is reapplied only when the previous model left it unset or when exactly
      // one of the two listeners is null; two non-null listeners are treated as equal.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11)
          || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (loadingState_Boolean != that.loadingState_Boolean) {
        object.setLoadingState(loadingState_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLoadingState();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (heightInDp_Int != that.heightInDp_Int) {
        object.setHeightInDp(heightInDp_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setHeightInDp();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        // Text is compared with StringAttributeData.equals before resolving, so the string is only
        // rebuilt when the stored data differs.
        if (!(text_StringAttributeData != null ? text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData == null)) {
          object.setText(text_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setText(text_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setText();
    }
  }

  @Override
  public ButtonModel_ reset() {
    // Clears all bits and returns every field to its initial value, so after reset bind uses only
    // the view's no-argument setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageResource_Int = 0;
    imageUrl_String = null;
    trailingButtonImageUrl_String = null;
    trailingButtonImageContentDescription_String = null;
    loadingState_Boolean = false;
    drawableBackground_Int = 0;
    buttonStyle_Int = 0;
    marginRes_SpacingAttrRes = null;
    heightInDp_Int = 0;
    // A new StringAttributeData replaces the old one instead of clearing it.
    text_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    // EpoxyModel's own state is reset after these fields, and the model is returned for chaining.
    super.reset();
    return this;
  }

  /**
   * Visibility events need no handling, so both callbacks are empty.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Button object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Button object) {
  }

  @Override
  public boolean equals(Object o) {
    // Compares EpoxyModel state first, then every field; listeners count only by whether they are
    // null, matching how hashCode treats them.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ButtonModel_ that = (ButtonModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResource_Int != that.imageResource_Int) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (trailingButtonImageUrl_String != null ? !trailingButtonImageUrl_String.equals(that.trailingButtonImageUrl_String) : that.trailingButtonImageUrl_String != null) {
      return false;
    }
    if (trailingButtonImageContentDescription_String != null ? !trailingButtonImageContentDescription_String.equals(that.trailingButtonImageContentDescription_String) : that.trailingButtonImageContentDescription_String != null) {
      return false;
    }
    if (loadingState_Boolean != that.loadingState_Boolean) {
      return false;
    }
    if (drawableBackground_Int != that.drawableBackground_Int) {
      return false;
    }
    if (buttonStyle_Int != that.buttonStyle_Int) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (heightInDp_Int != that.heightInDp_Int) {
      return false;
    }
    // The text field is never null on this class, so this comes down to
    // StringAttributeData.equals.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    // Two models with different non-null click listeners are equal, so a listener change alone
    // does not make Epoxy see the row as changed.
    return (onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Listeners contribute 1 or 0 by presence, which keeps hashCode consistent with equals for
    // models differing only in listener instances.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the unbound and visibility listeners are never assigned, so each adds zero here
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each field is folded in with the usual factor of 31, and nulls add 0, so two models with
    // equal fields give equal hashes.
    _result = 31 * _result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    _result = 31 * _result + imageResource_Int;
    _result = 31 * _result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    _result = 31 * _result + (trailingButtonImageUrl_String != null ? trailingButtonImageUrl_String.hashCode() : 0);
    _result = 31 * _result + (trailingButtonImageContentDescription_String != null ? trailingButtonImageContentDescription_String.hashCode() : 0);
    _result = 31 * _result + (loadingState_Boolean ? 1 : 0);
    _result = 31 * _result + drawableBackground_Int;
    _result = 31 * _result + buttonStyle_Int;
    _result = 31 * _result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    _result = 31 * _result + heightInDp_Int;
    _result = 31 * _result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (onClick_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists every attribute field, then appends the EpoxyModel description; the BitSet and
    // listeners other than onClick are left out.
    return "ButtonModel_{" +
        "imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageResource_Int=" + imageResource_Int +
        ", imageUrl_String=" + imageUrl_String +
        ", trailingButtonImageUrl_String=" + trailingButtonImageUrl_String +
        ", trailingButtonImageContentDescription_String=" + trailingButtonImageContentDescription_String +
        ", loadingState_Boolean=" + loadingState_Boolean +
        ", drawableBackground_Int=" + drawableBackground_Int +
        ", buttonStyle_Int=" + buttonStyle_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", heightInDp_Int=" + heightInDp_Int +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }
}

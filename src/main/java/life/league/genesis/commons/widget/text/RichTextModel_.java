/*
 * Holds the attributes of one RichText item in an Epoxy list and pushes them onto that view.
 * Callers chain setters; each one calls onMutation, stores its value and, for most attributes,
 * marks a bit so bind can tell an explicit value from one never set. addTo registers the model
 * with an EpoxyController and throws if no link click listener was given. When the list shows the
 * item, buildView creates the view and bind copies the values across, while the two-argument bind
 * touches only what changed since the previously bound model. equals and hashCode let the
 * controller judge whether two models would render alike.
 */
package life.league.genesis.commons.widget.text;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

import kotlin.jvm.functions.Function1;

/**
 * A view that displays HTML content
 */
public class RichTextModel_ extends EpoxyModel<RichText>
    implements GeneratedModel<RichText>, RichTextModelBuilder {
  /**
   * Listener slots. equals and hashCode compare them only by whether each is null, reset clears
   * all four, and handlePostBind calls the bound one when it is set.
   */
  private OnModelBoundListener<RichTextModel_, RichText> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RichTextModel_, RichText> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RichTextModel_, RichText> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RichTextModel_, RichText> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute setter that has been called: 1 html text, 2 compact mode, 3 legacy mode,
   * 4 margin, 5 padding, 7 span color, 8 gravity, 10 link listener. bind reads these bits to
   * choose between passing the stored value and calling the view's no-argument overload, and addTo
   * requires bit 10.
   */
  private final BitSet assignedAttributes = new BitSet(11);

  /**
   * Tracked by no bit, so bind always passes it to the view, including when it is still null.
   */
  private LifecycleCoroutineScope lifecycleScope = null;

  private String textFromHtml;

  private String textFromHtmlModeCompact;

  private String textFromHtmlModeLegacy;

  private SpacingAttrRes marginRes;

  private SpacingAttrRes paddingRes;

  /**
   * Like backgroundColor below, this starts at 0, has no bit and is always passed by bind.
   */
  private int textStyle = 0;

  /**
   * Nullable. Calling the setter with null still marks bit 7, so bind then passes null to the
   * one-argument view setter instead of calling the no-argument one.
   */
  private Integer spanColor = null;

  /**
   * Same rule as spanColor, under bit 8.
   */
  private Integer textGravity = null;

  private int backgroundColor = 0;

  /**
   * Required: addTo throws unless this was set through its setter.
   */
  private Function1 onLinkClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The listener check runs after the controller has taken the model, so a missing listener
    // still ends addTo with an IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(10)) {
      throw new IllegalStateException("A value is required for setOnLinkClickListener");
    }
  }

  @Override
  public RichText buildView(@NonNull ViewGroup parent) {
    RichText v = new RichText(parent.getContext());
    // MarginLayoutParams gives the view a params type that can hold margins; the view spans the
    // parent's width and wraps its content in height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RichText object, final int position) {
    // Fails the bind if any setter ran after the model was added, using the state Epoxy recorded
    // at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RichText object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RichTextModel_ lifecycleScope(LifecycleCoroutineScope lifecycleScope) {
    // onMutation comes before the assignment so that if Epoxy rejects the change, the field keeps
    // its old value.
    onMutation();
    this.lifecycleScope = lifecycleScope;
    return this;
  }

  public LifecycleCoroutineScope lifecycleScope() {
    return this.lifecycleScope;
  }

  /**
   * Sets text from html
   */
  public RichTextModel_ textFromHtml(String textFromHtml) {
    // Null is rejected before the bit is marked or onMutation runs, so a failed call leaves the
    // model as it was; the other required setters follow the same order.
    if (textFromHtml == null) {
      throw new IllegalArgumentException("textFromHtml cannot be null");
    }
    this.assignedAttributes.set(1);
    onMutation();
    this.textFromHtml = textFromHtml;
    return this;
  }

  public String textFromHtml() {
    return this.textFromHtml;
  }

  /**
   * Sets Compact Mode
   */
  public RichTextModel_ textFromHtmlModeCompact(String textFromHtmlModeCompact) {
    if (textFromHtmlModeCompact == null) {
      throw new IllegalArgumentException("textFromHtmlModeCompact cannot be null");
    }
    this.assignedAttributes.set(2);
    onMutation();
    this.textFromHtmlModeCompact = textFromHtmlModeCompact;
    return this;
  }

  public String textFromHtmlModeCompact() {
    return this.textFromHtmlModeCompact;
  }

  /**
   * Sets Legacy Mode
   */
  public RichTextModel_ textFromHtmlModeLegacy(String textFromHtmlModeLegacy) {
    if (textFromHtmlModeLegacy == null) {
      throw new IllegalArgumentException("textFromHtmlModeLegacy cannot be null");
    }
    this.assignedAttributes.set(3);
    onMutation();
    this.textFromHtmlModeLegacy = textFromHtmlModeLegacy;
    return this;
  }

  public String textFromHtmlModeLegacy() {
    return this.textFromHtmlModeLegacy;
  }

  /**
   * Sets layout marginRes
   */
  public RichTextModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(4);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes;
  }

  /**
   * Sets layout paddingRes
   */
  public RichTextModel_ paddingRes(SpacingAttrRes paddingRes) {
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    this.assignedAttributes.set(5);
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public SpacingAttrRes paddingRes() {
    return this.paddingRes;
  }

  /**
   * Sets text style of the text view
   */
  public RichTextModel_ textStyle(int textStyle) {
    // Takes any int with no check and marks no bit; bind always forwards it.
    onMutation();
    this.textStyle = textStyle;
    return this;
  }

  public int textStyle() {
    return this.textStyle;
  }

  /**
   * Sets span color
   */
  public RichTextModel_ spanColor(Integer spanColor) {
    // No null check here: null is a value that is forwarded, as described for the field.
    this.assignedAttributes.set(7);
    onMutation();
    this.spanColor = spanColor;
    return this;
  }

  public Integer spanColor() {
    return this.spanColor;
  }

  /**
   * Sets text gravity for the text view
   */
  public RichTextModel_ textGravity(Integer textGravity) {
    this.assignedAttributes.set(8);
    onMutation();
    this.textGravity = textGravity;
    return this;
  }

  public Integer textGravity() {
    return this.textGravity;
  }

  /**
   * Sets background color of the text view
   */
  public RichTextModel_ backgroundColor(int backgroundColor) {
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  public int backgroundColor() {
    return this.backgroundColor;
  }

  /**
   * Sets action to invoke when text link clicked
   */
  public RichTextModel_ onLinkClickListener(Function1 onLinkClickListener) {
    // Marking bit 10 here is what lets addTo accept the model.
    if (onLinkClickListener == null) {
      throw new IllegalArgumentException("onLinkClickListener cannot be null");
    }
    this.assignedAttributes.set(10);
    onMutation();
    this.onLinkClickListener = onLinkClickListener;
    return this;
  }

  public Function1 onLinkClickListener() {
    return this.onLinkClickListener;
  }

  @Override
  public RichTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RichTextModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RichTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RichTextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RichTextModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RichTextModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RichTextModel_ onBind(OnModelBoundListener<RichTextModel_, RichText> listener) {
    // Storing a listener changes equals and hashCode, since both count whether a bound listener is
    // present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RichTextModel_ onUnbind(OnModelUnboundListener<RichTextModel_, RichText> listener) {
    onMutation();
    return this;
  }

  @Override
  public RichTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RichTextModel_, RichText> listener) {
    onMutation();
    return this;
  }

  @Override
  public RichTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RichTextModel_, RichText> listener) {
    onMutation();
    return this;
  }

  @Override
  public RichTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Shortcuts for show(false) and show(true) that keep the chain's type.
   */
  public RichTextModel_ hide() {
    super.show(false);
    return this;
  }

  public RichTextModel_ show() {
    super.show(true);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull RichText object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, @NonNull RichText object) {
  }

  @Override
  public RichTextModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public RichTextModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RichTextModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    this.lifecycleScope = null;
    this.textFromHtml = null;
    this.textFromHtmlModeCompact = null;
    this.textFromHtmlModeLegacy = null;
    this.marginRes = null;
    this.paddingRes = null;
    this.textStyle = 0;
    this.spanColor = null;
    this.textGravity = null;
    this.backgroundColor = 0;
    this.onLinkClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(@NonNull RichText object) {
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(@NonNull RichText object) {
    object.setLifecycleScope(this.lifecycleScope);
    object.setTextStyle(this.textStyle);
    object.setOnLinkClickListener(this.onLinkClickListener);
    object.setBackgroundColor(this.backgroundColor);
    if (assignedAttributes.get(3)) {
      object.setTextFromHtmlModeLegacy(textFromHtmlModeLegacy);
    } else {
      object.setTextFromHtmlModeLegacy();
    }
    if (assignedAttributes.get(2)) {
      object.setTextFromHtmlModeCompact(textFromHtmlModeCompact);
    } else {
      object.setTextFromHtmlModeCompact();
    }
    if (assignedAttributes.get(5)) {
      object.setPaddingRes(paddingRes);
    } else {
      object.setPaddingRes();
    }
    if (assignedAttributes.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(8)) {
      object.setTextGravity(textGravity);
    } else {
      object.setTextGravity();
    }
    if (assignedAttributes.get(1)) {
      object.setTextFromHtml(textFromHtml);
    } else {
      object.setTextFromHtml();
    }
    if (assignedAttributes.get(7)) {
      object.setSpanColor(spanColor);
    } else {
      object.setSpanColor();
    }
  }

  @Override
  public void bind(@NonNull RichText object, @NonNull EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind applies
    // every value.
    if (!(previousModel instanceof RichTextModel_)) {
      bind(object);
      return;
    }
    RichTextModel_ that = (RichTextModel_)previousModel;
    // Null-safe equals: the scope is reapplied when exactly one side is null or both are set but
    // not equal.
    if ((lifecycleScope != null ? !lifecycleScope.equals(that.lifecycleScope) : that.lifecycleScope != null)) {
      object.setLifecycleScope(this.lifecycleScope);
    }
    if (textStyle != that.textStyle) {
      object.setTextStyle(this.textStyle);
    }
    // The link listener is reapplied only when one side is null and the other is not, matching how
    // equals compares it.
    if (((onLinkClickListener == null) != (that.onLinkClickListener == null))) {
      object.setOnLinkClickListener(this.onLinkClickListener);
    }
    if (backgroundColor != that.backgroundColor) {
      object.setBackgroundColor(this.backgroundColor);
    }
    // Each tracked attribute follows three cases: both models set it, so pass the new value only
    // if it differs; only this model set it, so pass it; only the previous model set it, so call
    // the no-argument overload. For example, a previous gravity of 5 with bit 8 set, followed by
    // this model without bit 8, leads to setTextGravity().
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if ((textFromHtmlModeLegacy != null ? !textFromHtmlModeLegacy.equals(that.textFromHtmlModeLegacy) : that.textFromHtmlModeLegacy != null)) {
          object.setTextFromHtmlModeLegacy(this.textFromHtmlModeLegacy);
        }
      } else {
        object.setTextFromHtmlModeLegacy(this.textFromHtmlModeLegacy);
      }
    } else {
      if (that.assignedAttributes.get(3)) {
        object.setTextFromHtmlModeLegacy();
      }
    }
    // Compact mode, bit 2, same three cases.
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((textFromHtmlModeCompact != null ? !textFromHtmlModeCompact.equals(that.textFromHtmlModeCompact) : that.textFromHtmlModeCompact != null)) {
          object.setTextFromHtmlModeCompact(this.textFromHtmlModeCompact);
        }
      } else {
        object.setTextFromHtmlModeCompact(this.textFromHtmlModeCompact);
      }
    } else {
      if (that.assignedAttributes.get(2)) {
        object.setTextFromHtmlModeCompact();
      }
    }
    // Padding, bit 5, same three cases; the value comparison relies on SpacingAttrRes equals.
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null)) {
          object.setPaddingRes(this.paddingRes);
        }
      } else {
        object.setPaddingRes(this.paddingRes);
      }
    } else {
      if (that.assignedAttributes.get(5)) {
        object.setPaddingRes();
      }
    }
    // Margin, bit 4, same three cases.
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(this.marginRes);
        }
      } else {
        object.setMarginRes(this.marginRes);
      }
    } else {
      if (that.assignedAttributes.get(4)) {
        object.setMarginRes();
      }
    }
    // Gravity, bit 8. When both set it, null against null counts as unchanged and null against 5
    // counts as changed.
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if ((textGravity != null ? !textGravity.equals(that.textGravity) : that.textGravity != null)) {
          object.setTextGravity(this.textGravity);
        }
      } else {
        object.setTextGravity(this.textGravity);
      }
    } else {
      if (that.assignedAttributes.get(8)) {
        object.setTextGravity();
      }
    }
    // Html text, bit 1, applied after the attributes above, in the same order the full bind uses.
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if ((textFromHtml != null ? !textFromHtml.equals(that.textFromHtml) : that.textFromHtml != null)) {
          object.setTextFromHtml(this.textFromHtml);
        }
      } else {
        object.setTextFromHtml(this.textFromHtml);
      }
    } else {
      if (that.assignedAttributes.get(1)) {
        object.setTextFromHtml();
      }
    }
    // Span color, bit 7, last, same three cases.
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if ((spanColor != null ? !spanColor.equals(that.spanColor) : that.spanColor != null)) {
          object.setSpanColor(this.spanColor);
        }
      } else {
        object.setSpanColor(this.spanColor);
      }
    } else {
      if (that.assignedAttributes.get(7)) {
        object.setSpanColor();
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RichTextModel_)) return false;
    if (!super.equals(o)) return false;
    RichTextModel_ that = (RichTextModel_) o;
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
    if ((lifecycleScope != null ? !lifecycleScope.equals(that.lifecycleScope) : that.lifecycleScope != null)) {
      return false;
    }
    if ((textFromHtml != null ? !textFromHtml.equals(that.textFromHtml) : that.textFromHtml != null)) {
      return false;
    }
    if ((textFromHtmlModeCompact != null ? !textFromHtmlModeCompact.equals(that.textFromHtmlModeCompact) : that.textFromHtmlModeCompact != null)) {
      return false;
    }
    if ((textFromHtmlModeLegacy != null ? !textFromHtmlModeLegacy.equals(that.textFromHtmlModeLegacy) : that.textFromHtmlModeLegacy != null)) {
      return false;
    }
    if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
      return false;
    }
    if ((paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null)) {
      return false;
    }
    if (textStyle != that.textStyle) {
      return false;
    }
    if ((spanColor != null ? !spanColor.equals(that.spanColor) : that.spanColor != null)) {
      return false;
    }
    if ((textGravity != null ? !textGravity.equals(that.textGravity) : that.textGravity != null)) {
      return false;
    }
    if (backgroundColor != that.backgroundColor) {
      return false;
    }
    if ((onLinkClickListener == null) != (that.onLinkClickListener == null)) {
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
    result = 31 * result + (lifecycleScope != null ? lifecycleScope.hashCode() : 0);
    result = 31 * result + (textFromHtml != null ? textFromHtml.hashCode() : 0);
    result = 31 * result + (textFromHtmlModeCompact != null ? textFromHtmlModeCompact.hashCode() : 0);
    result = 31 * result + (textFromHtmlModeLegacy != null ? textFromHtmlModeLegacy.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (paddingRes != null ? paddingRes.hashCode() : 0);
    result = 31 * result + textStyle;
    result = 31 * result + (spanColor != null ? spanColor.hashCode() : 0);
    result = 31 * result + (textGravity != null ? textGravity.hashCode() : 0);
    result = 31 * result + backgroundColor;
    result = 31 * result + (onLinkClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RichTextModel_{" +
        "lifecycleScope_LifecycleCoroutineScope=" + lifecycleScope +
        ", textFromHtml_String=" + textFromHtml +
        ", textFromHtmlModeCompact_String=" + textFromHtmlModeCompact +
        ", textFromHtmlModeLegacy_String=" + textFromHtmlModeLegacy +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", paddingRes_SpacingAttrRes=" + paddingRes +
        ", textStyle_Int=" + textStyle +
        ", spanColor_Integer=" + spanColor +
        ", textGravity_Integer=" + textGravity +
        ", backgroundColor_Int=" + backgroundColor +
        "}" + super.toString();
  }
}

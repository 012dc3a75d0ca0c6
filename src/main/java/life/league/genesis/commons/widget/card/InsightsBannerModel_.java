/*
 * Describes one full-width InsightsBanner row for an Epoxy list. Callers chain setters to fill a
 * model and add it to a controller; Epoxy then builds the view in code and pushes the stored
 * values into it. A 13-bit set records which attributes were explicitly assigned, and both bind
 * paths read it to choose between a value setter and the view's no-argument default setter. The
 * four icon sources share one slot, so assigning one clears the others. Equality and hashing cover
 * every stored value but only the presence of listeners, and Epoxy uses them to decide whether to
 * rebind and, through the diffing bind, which setters to call.
 */
package life.league.genesis.commons.widget.card;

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

// @formatter:off
public class InsightsBannerModel_ extends EpoxyModel<InsightsBanner>
    implements GeneratedModel<InsightsBanner>, InsightsBannerModelBuilder {
  /**
   * Bit i marks attribute i as assigned: 0 marginRes, 1 state, 2 to 5 the icon sources (drawable,
   * resource id, content id, URL), 6 title, 7 value, 8 unit, 9 hint, 10 lastUpdated, 11
   * insightText, 12 onClick. Bind passes a stored value only when its bit is set; otherwise the
   * view's no-argument setter runs, so a field left at its initial value never reaches the view.
   * reset clears every bit at once.
   */
  private final BitSet assignedAttributes = new BitSet(13);
  /**
   * Called from handlePostBind after each bind; only whether it is null takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener onModelBoundListener;
  private OnModelUnboundListener onModelUnboundListener;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener;
  private SpacingAttrRes marginRes;
  private InsightsBanner.InsightBannerState state;
  /**
   * Icon sources: setters keep at most one of bits 2 to 5 set, and they return the inactive
   * sources to null or 0 so equals and hashCode see only the active one.
   */
  private Drawable iconImageSrc = null;
  private int iconImageResource = 0;
  private String iconContentId;
  private String iconUrl;
  private StringAttributeData title;
  private StringAttributeData value;
  private StringAttributeData unit;
  private StringAttributeData hint;
  private StringAttributeData lastUpdated;
  private StringAttributeData insightText;
  private View.OnClickListener onClickListener;

  /**
   * Each text attribute starts as an empty StringAttributeData with a 0 default, so the getters,
   * equals and hashCode never meet a null text holder; the bits, not these objects, decide whether
   * a text reaches the view.
   */
  public InsightsBannerModel_() {
    super();
    this.title = new StringAttributeData(0);
    this.value = new StringAttributeData(0);
    this.unit = new StringAttributeData(0);
    this.hint = new StringAttributeData(0);
    this.lastUpdated = new StringAttributeData(0);
    this.insightText = new StringAttributeData(0);
    this.onClickListener = null;
  }

  /**
   * Adds the model to the controller, then records its state for debug validation, so a later
   * setter call on this instance can be caught by the checks in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the base model agrees and every stored value matches; for the bound
   * listener and the click listener only presence counts, so models rebuilt with fresh lambdas
   * each time still compare equal and Epoxy can skip rebinding them.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InsightsBannerModel_)) return false;
    if (!super.equals(o)) return false;
    InsightsBannerModel_ that = (InsightsBannerModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (iconImageSrc != null ? !iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null) {
      return false;
    }
    if (iconImageResource != that.iconImageResource) {
      return false;
    }
    if (iconContentId != null ? !iconContentId.equals(that.iconContentId) : that.iconContentId != null) {
      return false;
    }
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    if (unit != null ? !unit.equals(that.unit) : that.unit != null) {
      return false;
    }
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
      return false;
    }
    if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated != null) {
      return false;
    }
    if (insightText != null ? !insightText.equals(that.insightText) : that.insightText != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into a 31-multiplier hash in declaration order. Each listener adds 1 when
   * present and 0 when absent, so a click lambda adds 1 at the last step whatever lambda it is.
   * Changing any stored value after the model is added changes this hash, which the debug
   * validation compares against the value recorded in addTo.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (marginRes != null ? marginRes.hashCode() : 0);
    _result = 31 * _result + (state != null ? state.hashCode() : 0);
    _result = 31 * _result + (iconImageSrc != null ? iconImageSrc.hashCode() : 0);
    _result = 31 * _result + iconImageResource;
    _result = 31 * _result + (iconContentId != null ? iconContentId.hashCode() : 0);
    _result = 31 * _result + (iconUrl != null ? iconUrl.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (value != null ? value.hashCode() : 0);
    _result = 31 * _result + (unit != null ? unit.hashCode() : 0);
    _result = 31 * _result + (hint != null ? hint.hashCode() : 0);
    _result = 31 * _result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
    _result = 31 * _result + (insightText != null ? insightText.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Prints every stored attribute followed by the base model's text; listeners other than onClick
   * are not printed.
   */
  @Override
  public String toString() {
    return "InsightsBannerModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes
        + ", state_InsightBannerState=" + state
        + ", iconImageSrc_Drawable=" + iconImageSrc
        + ", iconImageResource_Int=" + iconImageResource
        + ", iconContentId_String=" + iconContentId
        + ", iconUrl_String=" + iconUrl
        + ", title_StringAttributeData=" + title
        + ", value_StringAttributeData=" + value
        + ", unit_StringAttributeData=" + unit
        + ", hint_StringAttributeData=" + hint
        + ", lastUpdated_StringAttributeData=" + lastUpdated
        + ", insightText_StringAttributeData=" + insightText
        + ", onClick_OnClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  /**
   * Creates the banner in code with the parent's context and gives it full-width, content-height,
   * margin-capable layout params, so each row spans the list.
   */
  @Override
  public InsightsBanner buildView(ViewGroup parent) {
    InsightsBanner v = new InsightsBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before bind and fails if the model's state no longer matches what addTo recorded, so a
   * setter call made between adding and binding shows up here rather than as a stale view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InsightsBanner object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another class. Each
   * attribute ends in exactly one setter call, with either its stored value or the view's
   * no-argument default, so nothing from a recycled view's previous row survives. Texts are
   * resolved here with the view's context, so resource-based texts need no Context while the model
   * is built.
   */
  @Override
  public void bind(final InsightsBanner object) {
    // Checks the drawable, resource id, content id and URL bits in that order. Because the setters
    // keep only one of them set, the first match is the only match; with none assigned, the view
    // gets its no-argument icon default.
    if (assignedAttributes.get(2)) {
      object.setIconImageSrc(iconImageSrc);
    } else if (assignedAttributes.get(3)) {
      object.setIconImageResource(iconImageResource);
    } else if (assignedAttributes.get(4)) {
      object.setIconContentId(iconContentId);
    } else if (assignedAttributes.get(5)) {
      object.setIconUrl(iconUrl);
    } else {
      object.setIconImageSrc();
    }
    // The setters run in a fixed order (icon, hint, lastUpdated, insightText, value, unit, state,
    // title, margin, click) rather than in bit order. The diffing bind below follows the same
    // order, so keep both in step when adding an attribute.
    if (assignedAttributes.get(9)) {
      object.setHint(hint.toString(object.getContext()));
    } else {
      object.setHint();
    }
    if (assignedAttributes.get(10)) {
      object.setLastUpdated(lastUpdated.toString(object.getContext()));
    } else {
      object.setLastUpdated();
    }
    if (assignedAttributes.get(11)) {
      object.setInsightText(insightText.toString(object.getContext()));
    } else {
      object.setInsightText();
    }
    if (assignedAttributes.get(7)) {
      object.setValue(value.toString(object.getContext()));
    } else {
      object.setValue();
    }
    if (assignedAttributes.get(8)) {
      object.setUnit(unit.toString(object.getContext()));
    } else {
      object.setUnit();
    }
    if (assignedAttributes.get(1)) {
      object.setState(state);
    } else {
      object.setState();
    }
    if (assignedAttributes.get(6)) {
      object.setTitle(title.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes.get(0)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(12)) {
      object.setOnClick(onClickListener);
    } else {
      object.setOnClick();
    }
  }

  /**
   * Diffing bind, used when Epoxy rebinds a view that last showed previousModel. Each attribute
   * falls into one of four cases. If it is assigned in both models and equal, nothing is called.
   * If it is newly assigned or changed, the new value is set. If it was assigned before but not
   * now, the no-argument setter restores the default. If neither model assigned it, the view
   * already holds the default and is left alone.
   */
  @Override
  public void bind(final InsightsBanner object, EpoxyModel<?> previousModel) {
    // A previous model of another class has no comparable bits, so the full bind runs instead.
    if (!(previousModel instanceof InsightsBannerModel_)) {
      bind(object);
      return;
    }
    InsightsBannerModel_ that = (InsightsBannerModel_) previousModel;

    // Drawable source: it is set when the previous model used another source, or when both used a
    // drawable and the two differ by equals.
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (iconImageSrc != null ? !iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null) {
          object.setIconImageSrc(iconImageSrc);
        }
      } else {
        object.setIconImageSrc(iconImageSrc);
      }
    } else if (assignedAttributes.get(3)) {
      if (iconImageResource != that.iconImageResource) {
        object.setIconImageResource(iconImageResource);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (iconContentId != null ? !iconContentId.equals(that.iconContentId) : that.iconContentId != null) {
          object.setIconContentId(iconContentId);
        }
      } else {
        object.setIconContentId(iconContentId);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
          object.setIconUrl(iconUrl);
        }
      } else {
        object.setIconUrl(iconUrl);
      }
    } else if (that.assignedAttributes.get(2) || that.assignedAttributes.get(3)
        || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      // No icon source is assigned now but the previous model had one, so the icon goes back to
      // its default; if neither model had one, the view is untouched.
      object.setIconImageSrc();
    }

    // Text attributes compare the StringAttributeData holders and only then resolve the new text
    // with the view's context, so unchanged texts are not resolved again.
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
          object.setHint(hint.toString(object.getContext()));
        }
      } else {
        object.setHint(hint.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setHint();
    }

    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated != null) {
          object.setLastUpdated(lastUpdated.toString(object.getContext()));
        }
      } else {
        object.setLastUpdated(lastUpdated.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setLastUpdated();
    }

    if (assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        if (insightText != null ? !insightText.equals(that.insightText) : that.insightText != null) {
          object.setInsightText(insightText.toString(object.getContext()));
        }
      } else {
        object.setInsightText(insightText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setInsightText();
    }

    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (value != null ? !value.equals(that.value) : that.value != null) {
          object.setValue(value.toString(object.getContext()));
        }
      } else {
        object.setValue(value.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setValue();
    }

    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if (unit != null ? !unit.equals(that.unit) : that.unit != null) {
          object.setUnit(unit.toString(object.getContext()));
        }
      } else {
        object.setUnit(unit.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setUnit();
    }

    // The state is compared with equals; an unchanged state makes no setState call, so whatever
    // the view did on the last setState stays in place.
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (state != null ? !state.equals(that.state) : that.state != null) {
          object.setState(state);
        }
      } else {
        object.setState(state);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setState();
    }

    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if (title != null ? !title.equals(that.title) : that.title != null) {
          object.setTitle(title.toString(object.getContext()));
        }
      } else {
        object.setTitle(title.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setTitle();
    }

    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setMarginRes();
    }

    // The click listener is compared by presence only, matching equals. A newly assigned listener,
    // or a switch between null and non-null, calls setOnClick; two different non-null listeners
    // leave the view's current listener in place.
    if (assignedAttributes.get(12)) {
      if (!that.assignedAttributes.get(12)
          || (onClickListener == null) != (that.onClickListener == null)) {
        object.setOnClick(onClickListener);
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setOnClick();
    }
  }

  /**
   * Notifies the bound listener with this model, the view and its adapter position, then validates
   * again, so a mutation made during binding, including one from the listener, is reported with
   * that position.
   */
  @Override
  public void handlePostBind(final InsightsBanner object, int position) {
    OnModelBoundListener<InsightsBannerModel_, InsightsBanner> listener = onModelBoundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Drops the click listener when the view is unbound, so a recycled banner holds no reference to
   * this row's callback; the next bind overwrites the other attributes.
   */
  @Override
  public void unbind(InsightsBanner object) {
    object.setOnClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsightsBanner object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsightsBanner object) {
  }

  /**
   * buildView always creates the view, so there is no layout resource; this method and layout(int)
   * both throw if one is requested.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Takes every span, e.g. 3 of 3 in a three-column grid, so each banner fills a whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public InsightsBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes;
  }

  /**
   * Rejects null, because bit 0 set with a null value would pass null to the view instead of
   * falling back to setMarginRes(). onMutation lets Epoxy reject changes to a model that has
   * already been added to a controller.
   */
  @Override
  public InsightsBannerModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(0);
    this.onMutation();
    this.marginRes = marginRes;
    return this;
  }

  /**
   * Same null rule as marginRes: an unset state is expressed by leaving bit 1 clear, never by a
   * null value.
   */
  @Override
  public InsightsBannerModel_ state(InsightsBanner.InsightBannerState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    this.assignedAttributes.set(1);
    this.onMutation();
    this.state = state;
    return this;
  }

  public InsightsBanner.InsightBannerState state() {
    return this.state;
  }

  public Drawable iconImageSrcDrawable() {
    return this.iconImageSrc;
  }

  /**
   * Takes over the icon slot. It sets bit 2 and clears bits 3 to 5 along with their values, so
   * bind picks this drawable and equals ignores earlier sources. A null drawable is accepted and
   * is passed to the view as null.
   */
  @Override
  public InsightsBannerModel_ iconImageSrc(Drawable iconImageSrc) {
    this.assignedAttributes.set(2);
    this.assignedAttributes.clear(3);
    this.iconImageResource = 0;
    this.assignedAttributes.clear(4);
    this.iconContentId = null;
    this.assignedAttributes.clear(5);
    this.iconUrl = null;
    this.onMutation();
    this.iconImageSrc = iconImageSrc;
    return this;
  }

  public int iconImageResourceInt() {
    return this.iconImageResource;
  }

  /**
   * Resource-id form of the icon. Calling iconUrl and then iconImageResource leaves only bit 3
   * set, with iconUrl back to null and the drawable cleared.
   */
  @Override
  public InsightsBannerModel_ iconImageResource(int iconImageResource) {
    this.assignedAttributes.set(3);
    this.assignedAttributes.clear(2);
    this.iconImageSrc = null;
    this.assignedAttributes.clear(4);
    this.iconContentId = null;
    this.assignedAttributes.clear(5);
    this.iconUrl = null;
    this.onMutation();
    this.iconImageResource = iconImageResource;
    return this;
  }

  public String iconContentIdString() {
    return this.iconContentId;
  }

  /**
   * Rejects null, so a set bit 4 always carries a content id; clears the other three sources like
   * the setters above.
   */
  @Override
  public InsightsBannerModel_ iconContentId(String iconContentId) {
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    this.assignedAttributes.set(4);
    this.assignedAttributes.clear(2);
    this.iconImageSrc = null;
    this.assignedAttributes.clear(3);
    this.iconImageResource = 0;
    this.assignedAttributes.clear(5);
    this.iconUrl = null;
    this.onMutation();
    this.iconContentId = iconContentId;
    return this;
  }

  public String iconUrlString() {
    return this.iconUrl;
  }

  /**
   * URL form of the icon, with the same null check and clearing of the other three sources.
   */
  @Override
  public InsightsBannerModel_ iconUrl(String iconUrl) {
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    this.assignedAttributes.set(5);
    this.assignedAttributes.clear(2);
    this.iconImageSrc = null;
    this.assignedAttributes.clear(3);
    this.iconImageResource = 0;
    this.assignedAttributes.clear(4);
    this.iconContentId = null;
    this.onMutation();
    this.iconUrl = iconUrl;
    return this;
  }

  /**
   * Resolves the stored title against the given context, so a resource-based title needs a Context
   * to read back.
   */
  public CharSequence getTitle(Context context) {
    return this.title.toString(context);
  }

  /**
   * Every title overload calls onMutation, sets bit 6 and overwrites the same holder, so the last
   * call wins whichever form it used.
   */
  @Override
  public InsightsBannerModel_ title(CharSequence title) {
    onMutation();
    this.assignedAttributes.set(6);
    this.title.setValue(title);
    return this;
  }

  /**
   * Stores the resource id and format arguments; they are resolved into text only at bind time,
   * with the view's context.
   */
  @Override
  public InsightsBannerModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(6);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightsBannerModel_ title(int stringRes) {
    onMutation();
    this.assignedAttributes.set(6);
    this.title.setValue(stringRes, null);
    return this;
  }

  /**
   * Plural form: quantity selects the plural variant of quantityRes and formatArgs fill it, so
   * quantity 1 and quantity 5 can yield different strings, both resolved at bind.
   */
  @Override
  public InsightsBannerModel_ titleQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(6);
    this.title.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getValue(Context context) {
    return this.value.toString(context);
  }

  /**
   * Same overload pattern as title, on bit 7.
   */
  @Override
  public InsightsBannerModel_ value(CharSequence value) {
    onMutation();
    this.assignedAttributes.set(7);
    this.value.setValue(value);
    return this;
  }

  @Override
  public InsightsBannerModel_ value(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(7);
    this.value.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightsBannerModel_ value(int stringRes) {
    onMutation();
    this.assignedAttributes.set(7);
    this.value.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightsBannerModel_ valueQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(7);
    this.value.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getUnit(Context context) {
    return this.unit.toString(context);
  }

  /**
   * Same overload pattern as title, on bit 8.
   */
  @Override
  public InsightsBannerModel_ unit(CharSequence unit) {
    onMutation();
    this.assignedAttributes.set(8);
    this.unit.setValue(unit);
    return this;
  }

  @Override
  public InsightsBannerModel_ unit(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(8);
    this.unit.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightsBannerModel_ unit(int stringRes) {
    onMutation();
    this.assignedAttributes.set(8);
    this.unit.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightsBannerModel_ unitQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(8);
    this.unit.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return this.hint.toString(context);
  }

  /**
   * Same overload pattern as title, on bit 9.
   */
  @Override
  public InsightsBannerModel_ hint(CharSequence hint) {
    onMutation();
    this.assignedAttributes.set(9);
    this.hint.setValue(hint);
    return this;
  }

  @Override
  public InsightsBannerModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(9);
    this.hint.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightsBannerModel_ hint(int stringRes) {
    onMutation();
    this.assignedAttributes.set(9);
    this.hint.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightsBannerModel_ hintQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(9);
    this.hint.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLastUpdated(Context context) {
    return this.lastUpdated.toString(context);
  }

  /**
   * Same overload pattern as title, on bit 10.
   */
  @Override
  public InsightsBannerModel_ lastUpdated(CharSequence lastUpdated) {
    onMutation();
    this.assignedAttributes.set(10);
    this.lastUpdated.setValue(lastUpdated);
    return this;
  }

  @Override
  public InsightsBannerModel_ lastUpdated(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(10);
    this.lastUpdated.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightsBannerModel_ lastUpdated(int stringRes) {
    onMutation();
    this.assignedAttributes.set(10);
    this.lastUpdated.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightsBannerModel_ lastUpdatedQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(10);
    this.lastUpdated.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getInsightText(Context context) {
    return this.insightText.toString(context);
  }

  /**
   * Same overload pattern as title, on bit 11.
   */
  @Override
  public InsightsBannerModel_ insightText(CharSequence insightText) {
    onMutation();
    this.assignedAttributes.set(11);
    this.insightText.setValue(insightText);
    return this;
  }

  @Override
  public InsightsBannerModel_ insightText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(11);
    this.insightText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightsBannerModel_ insightText(int stringRes) {
    onMutation();
    this.assignedAttributes.set(11);
    this.insightText.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightsBannerModel_ insightTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(11);
    this.insightText.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public View.OnClickListener onClick() {
    return this.onClickListener;
  }

  /**
   * Sets bit 12 even for null, so bind then passes null to setOnClick rather than calling the
   * no-argument form.
   */
  @Override
  public InsightsBannerModel_ onClick(View.OnClickListener onClickListener) {
    this.assignedAttributes.set(12);
    this.onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Wraps the model-aware callback so the view receives a plain View.OnClickListener; a null
   * argument still sets bit 12 but stores no listener.
   */
  @Override
  public InsightsBannerModel_ onClick(OnModelClickListener<InsightsBannerModel_, InsightsBanner> onClickListener) {
    this.assignedAttributes.set(12);
    this.onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  /**
   * The id overloads delegate to the base model and return this type, so a chain can carry on into
   * the banner setters.
   */
  @Override
  public InsightsBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InsightsBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsightsBannerModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The stored listener is called from handlePostBind, and its presence takes part in equals and
   * hashCode.
   */
  @Override
  public InsightsBannerModel_ onBind(
      OnModelBoundListener<InsightsBannerModel_, InsightsBanner> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public InsightsBannerModel_ onUnbind(
      OnModelUnboundListener<InsightsBannerModel_, InsightsBanner> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public InsightsBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsightsBannerModel_, InsightsBanner> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public InsightsBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsightsBannerModel_, InsightsBanner> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  /**
   * show() and hide() both route here, so visibility is kept only in the base model's flag.
   */
  @Override
  public InsightsBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsightsBannerModel_ show() {
    show(true);
    return this;
  }

  @Override
  public InsightsBannerModel_ hide() {
    show(false);
    return this;
  }

  /**
   * Returns the model to its constructed state: bits cleared, values nulled or zeroed, and new
   * empty text holders created as in the constructor. super.reset() runs last to clear the base
   * model's own state.
   */
  @Override
  public InsightsBannerModel_ reset() {
    this.onModelBoundListener = null;
    this.assignedAttributes.clear();
    this.marginRes = null;
    this.state = null;
    this.iconImageSrc = null;
    this.iconImageResource = 0;
    this.iconContentId = null;
    this.iconUrl = null;
    this.title = new StringAttributeData(0);
    this.value = new StringAttributeData(0);
    this.unit = new StringAttributeData(0);
    this.hint = new StringAttributeData(0);
    this.lastUpdated = new StringAttributeData(0);
    this.insightText = new StringAttributeData(0);
    this.onClickListener = null;
    super.reset();
    return this;
  }
}
// @formatter:on

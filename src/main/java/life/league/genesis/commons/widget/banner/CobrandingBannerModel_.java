/*
 * Describes one full-width CobrandingBanner row for an Epoxy list. Callers chain setters to record
 * an icon source, title text, a title line limit, a margin and a click handler, and each setter
 * marks a bit in a BitSet so that bind can tell an explicit value from one never set. The four
 * icon setters clear one another, so at most one icon source stays recorded. The one-argument bind
 * pushes every attribute to the view, while the two-argument bind compares against the model
 * previously bound there and touches only attributes that changed. onMutation in the setters and
 * the checks around bind catch edits made after the model was added to a controller.
 */
package life.league.genesis.commons.widget.banner;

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

public class CobrandingBannerModel_ extends EpoxyModel<CobrandingBanner>
    implements GeneratedModel<CobrandingBanner>, CobrandingBannerModelBuilder {
  private OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 0 to 3 are the mutually exclusive icon sources (drawable, resource, content id, url), bit
   * 4 is title max lines, 5 is margin, 6 is title text and 7 is the click listener. A set bit
   * means the caller assigned the attribute even if the value is null. For example,
   * titleMaxLines(null) sets bit 4, so bind passes null instead of calling the view's no-argument
   * setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * bind decides what to apply from the BitSet, not from these starting values; the values matter
   * for getters, equals and hashCode.
   */
  private Drawable iconImageSrc_Drawable = null;
  private int iconImageResource_Int = 0;
  private String iconContentId_String;
  private String iconUrl_String;
  private Integer titleMaxLines_Integer = null;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Holds the title either as a CharSequence or as a string or plural resource with format
   * arguments; it is only turned into text against a Context at bind time or in getTitleText.
   */
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  /**
   * Always kept as a plain View.OnClickListener; the model-aware overload of onClick wraps its
   * listener before storing it here.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first; addWithDebugValidation then records
    // its state so that later changes can be detected by validateStateHasNotChangedSinceAdded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CobrandingBanner buildView(ViewGroup parent) {
    // The view is constructed in code rather than inflated, which is why getDefaultLayout and
    // layout throw.
    CobrandingBanner v = new CobrandingBanner(parent.getContext()
    );
    // MarginLayoutParams gives the view margin fields; width fills the parent and height wraps the
    // content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CobrandingBanner object,
      final int position) {
    // Runs before bind and fails if the model was changed after being added, since the bound
    // result would then no longer match the diffed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void bind(final CobrandingBanner object) {
    // The icon chain checks bits in order 0 to 3; because each icon setter clears the other three
    // bits, only one branch can match. When none is set, the view's no-argument setter is called,
    // so a full bind applies an icon choice every time.
    if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIconImageSrc(this.iconImageSrc_Drawable);
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setIconImageResource(this.iconImageResource_Int);
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setIconContentId(this.iconContentId_String);
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setIconUrl(this.iconUrl_String);
    } else {
      object.setIconImageSrc();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Resolves the title with the view's own Context. For example, a resource id plus format
      // argument 3 becomes the formatted string here, not when titleText was called.
      object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTitleMaxLines(this.titleMaxLines_Integer);
    } else {
      object.setTitleMaxLines();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes(this.marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick(this.onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(final CobrandingBanner object, int position) {
    // The bound listener runs after bind with the adapter position. The second validation then
    // catches changes made during bind, including changes made inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(CobrandingBanner object) {
    // The unbound listener is called before the click handler is removed from the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click handler on unbind so the view, once reused for another row, is not left
    // holding this model's listener.
    object.setOnClick(null);
  }

  @Override
  public void bind(final CobrandingBanner object, EpoxyModel previousModel) {
    // Partial rebind with the model last bound to this view. If that model is of another class,
    // nothing can be compared and the full bind runs instead.
    if (!(previousModel instanceof CobrandingBannerModel_)) {
      bind(object);
      return;
    }
    CobrandingBannerModel_ that = (CobrandingBannerModel_) previousModel;
    // Each attribute follows one rule. If it is set now and was set before, it is applied only
    // when the value differs. If it is set now but was not before, it is applied. If it is unset
    // now but was set before, the no-argument setter runs. If it is unset in both, the view is
    // left alone.
    if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((this.iconImageSrc_Drawable != null ? !this.iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null)) {
          object.setIconImageSrc(this.iconImageSrc_Drawable);
        }
      } else {
        object.setIconImageSrc(this.iconImageSrc_Drawable);
      }
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (this.iconImageResource_Int != that.iconImageResource_Int) {
        object.setIconImageResource(this.iconImageResource_Int);
      }
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((this.iconContentId_String != null ? !this.iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null)) {
          object.setIconContentId(this.iconContentId_String);
        }
      } else {
        object.setIconContentId(this.iconContentId_String);
      }
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((this.iconUrl_String != null ? !this.iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null)) {
          object.setIconUrl(this.iconUrl_String);
        }
      } else {
        object.setIconUrl(this.iconUrl_String);
      }
    } else {
      // Example: the previous model used iconUrl, so bit 3 is set, and this model sets no icon;
      // setIconImageSrc() then runs. If neither model set any icon, no icon call is made.
      if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setIconImageSrc();
      }
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // Compares the stored title data rather than resolved strings, so the text is only
        // resolved and pushed when it changed.
        if ((this.titleText_StringAttributeData != null ? !this.titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
          object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setTitleText();
      }
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((this.titleMaxLines_Integer != null ? !this.titleMaxLines_Integer.equals(that.titleMaxLines_Integer) : that.titleMaxLines_Integer != null)) {
          object.setTitleMaxLines(this.titleMaxLines_Integer);
        }
      } else {
        object.setTitleMaxLines(this.titleMaxLines_Integer);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setTitleMaxLines();
      }
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((this.marginRes_SpacingAttrRes != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(this.marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(this.marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setMarginRes();
      }
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Listeners are compared only by whether they are null. A new listener instance that
      // replaces another non-null one is not pushed again; the listener is pushed only when it was
      // newly set, or when it changed between null and non-null.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7) || (this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        object.setOnClick();
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    // Model equality drives the list diff: equal models mean the row is treated as unchanged and
    // not rebound.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CobrandingBannerModel_)) {
      return false;
    }
    // The base class comparison runs before any field is checked here.
    if (!super.equals(o)) {
      return false;
    }
    CobrandingBannerModel_ that = (CobrandingBannerModel_) o;
    // Listeners count only by presence, so rebuilding a model with a fresh listener of the same
    // kind does not make it unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.iconImageSrc_Drawable != null ? !this.iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null)) {
      return false;
    }
    if (iconImageResource_Int != that.iconImageResource_Int) {
      return false;
    }
    if ((this.iconContentId_String != null ? !this.iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null)) {
      return false;
    }
    if ((this.iconUrl_String != null ? !this.iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null)) {
      return false;
    }
    if ((this.titleMaxLines_Integer != null ? !this.titleMaxLines_Integer.equals(that.titleMaxLines_Integer) : that.titleMaxLines_Integer != null)) {
      return false;
    }
    if ((this.marginRes_SpacingAttrRes != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((this.titleText_StringAttributeData != null ? !this.titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base class hash and folds in each field with the usual multiply-by-31 step.
    int result = super.hashCode();
    // Each listener adds only 1 or 0 for presence, so models that differ only in listener instance
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iconImageSrc_Drawable != null ? iconImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + iconImageResource_Int;
    result = 31 * result + (iconContentId_String != null ? iconContentId_String.hashCode() : 0);
    result = 31 * result + (iconUrl_String != null ? iconUrl_String.hashCode() : 0);
    result = 31 * result + (titleMaxLines_Integer != null ? titleMaxLines_Integer.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values, then appends the base class string.
    return "CobrandingBannerModel_{" +
        "iconImageSrc_Drawable=" + iconImageSrc_Drawable +
        ", iconImageResource_Int=" + iconImageResource_Int +
        ", iconContentId_String=" + iconContentId_String +
        ", iconUrl_String=" + iconUrl_String +
        ", titleMaxLines_Integer=" + titleMaxLines_Integer +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", titleText_StringAttributeData=" + titleText_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CobrandingBanner object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CobrandingBanner object) {
  }

  @Override
  public int getDefaultLayout() {
    // No layout resource exists for this model because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  // Always spans the full width of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // For example, in a grid of 4 spans this returns 4 for every position.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  public CobrandingBannerModel_ iconImageSrc(Drawable iconImageSrc) {
    // Setting a drawable records bit 0 and clears bits 1 to 3 along with their values, so a later
    // bind cannot pick up a stale resource, content id or url. A null drawable is accepted and
    // still counts as set.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    this.assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    // onMutation lets the base model flag this change if the model is already added to a
    // controller.
    onMutation();
    this.iconImageSrc_Drawable = iconImageSrc;
    return this;
  }

  public Drawable iconImageSrcDrawable() {
    return iconImageSrc_Drawable;
  }

  public CobrandingBannerModel_ iconImageResource(int iconImageResource) {
    // Example: iconUrl("a") followed by iconImageResource(5) clears bit 3 and the url, sets bit 1
    // and stores 5, so bind calls setIconImageResource(5).
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageResource_Int = iconImageResource;
    return this;
  }

  public int iconImageResourceInt() {
    return iconImageResource_Int;
  }

  public CobrandingBannerModel_ iconContentId(String iconContentId) {
    // Unlike the drawable and resource setters, the content id must not be null, and the check
    // runs before any bit or field changes.
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    this.assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    this.assignedAttributes_epoxyGeneratedModel.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconContentId_String = iconContentId;
    return this;
  }

  public String iconContentIdString() {
    return iconContentId_String;
  }

  public CobrandingBannerModel_ iconUrl(String iconUrl) {
    // The url must not be null either, and the check comes before the other icon sources are
    // cleared, so a rejected call leaves the previous icon choice intact.
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.assignedAttributes_epoxyGeneratedModel.clear(0);
    iconImageSrc_Drawable = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageResource_Int = 0;
    this.assignedAttributes_epoxyGeneratedModel.clear(2);
    iconContentId_String = null;
    onMutation();
    this.iconUrl_String = iconUrl;
    return this;
  }

  public String iconUrlString() {
    return iconUrl_String;
  }

  public CobrandingBannerModel_ titleMaxLines(Integer titleMaxLines) {
    // Null is allowed. Bit 4 still becomes set, so bind passes null to the view rather than
    // calling its no-argument setter.
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.titleMaxLines_Integer = titleMaxLines;
    return this;
  }

  public Integer titleMaxLines() {
    return titleMaxLines_Integer;
  }

  public CobrandingBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // Margin must not be null; the check comes before bit 5 is set, so a rejected call leaves the
    // attribute unassigned.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * All title overloads set bit 6 and replace whatever title was stored before; this one also
   * refuses a null CharSequence.
   */
  public CobrandingBannerModel_ titleText(CharSequence titleText) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  public CobrandingBannerModel_ titleText(int titleTextStringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    // Stores the resource id and format arguments unresolved; formatting happens at bind time with
    // the view's Context.
    this.titleText_StringAttributeData.setValue(titleTextStringRes, formatArgs);
    return this;
  }

  public CobrandingBannerModel_ titleText(int titleTextStringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    // A plain string resource is stored with null format arguments.
    this.titleText_StringAttributeData.setValue(titleTextStringRes, null);
    return this;
  }

  public CobrandingBannerModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    // The quantity selects the plural form and the arguments fill it; for example, quantity 1 and
    // quantity 3 can choose different strings from the same resource.
    this.titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    // Resolves the stored title against the given Context, in the same way bind does against the
    // view's Context.
    return titleText_StringAttributeData.toString(context);
  }

  public CobrandingBannerModel_ onClick(
      OnModelClickListener<CobrandingBannerModel_, CobrandingBanner> onClick) {
    // Bit 7 is set even for a null listener, so bind then passes null to the view rather than
    // calling its no-argument setter.
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // Wrapping turns the model-aware listener into a View.OnClickListener that the view can hold
      // directly.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  public CobrandingBannerModel_ onClick(
      View.OnClickListener onClick) {
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    // A plain View.OnClickListener is stored as given, with no wrapping.
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public CobrandingBannerModel_ id(long id) {
    // The id overloads forward to the base model and return this, so id calls can sit in the
    // middle of a setter chain; the id is what matches rows across list builds.
    super.id(id);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CobrandingBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override

  public CobrandingBannerModel_ spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  @Override
  public CobrandingBannerModel_ onBind(
      OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> onModelBoundListener) {
    // The bound listener is stored here and called from handlePostBind after each bind.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CobrandingBannerModel_ onUnbind(
      OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> onModelUnboundListener) {
    // The unbound listener is stored here and called from unbind before the click handler is
    // cleared.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CobrandingBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public CobrandingBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public CobrandingBannerModel_ reset() {
    // Returns the model to its initial state: all bits cleared, icon and title fields back to
    // their starting values, and listeners dropped.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.iconImageSrc_Drawable = null;
    this.iconImageResource_Int = 0;
    this.iconContentId_String = null;
    this.iconUrl_String = null;
    this.titleMaxLines_Integer = null;
    this.marginRes_SpacingAttrRes = null;
    // A new StringAttributeData is created instead of editing the old one, which resets the title
    // data completely.
    this.titleText_StringAttributeData = new StringAttributeData();
    this.onClick_OnClickListener = null;
    // The base class resets its own state last, after the attributes defined here.
    super.reset();
    return this;
  }

  @Override
  public CobrandingBannerModel_ show(boolean show) {
    // Visibility is handled by the base model; the override only narrows the return type for
    // chaining.
    super.show(show);
    return this;
  }

  @Override
  public CobrandingBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CobrandingBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CobrandingBannerModel_ layout(int res) {
    // Rejects layout resources because the view is always created in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}

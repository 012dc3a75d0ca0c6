/*
 * Describes one full-width ActionRow list item for an EpoxyController and pushes that description
 * onto a view built in code. Chained setters store a value, mark its bit in assignedAttributes and
 * call onMutation; bind then sends each marked value to the view, or calls the view's no-argument
 * setter so the view falls back to its own default. The diffing bind compares against the model
 * that was bound before it, so unchanged attributes are not pushed again. The four icon sources
 * exclude each other: choosing one clears the other three. equals and hashCode cover every
 * attribute, and listeners count only by whether they are present; handlePreBind and
 * handlePostBind fail if the model changes after addTo.
 */
package life.league.genesis.commons.widget.row;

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
 * Implements ActionRowModelBuilder so that every setter returns this concrete type and calls can
 * be chained.
 */
public class ActionRowModel_ extends EpoxyModel<ActionRow> implements GeneratedModel<ActionRow>, ActionRowModelBuilder {
  /**
   * Invoked from handlePostBind once the view is bound; equals and hashCode use only its presence,
   * not its identity.
   */
  private OnModelBoundListener<ActionRowModel_, ActionRow> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Cleared by reset and counted by presence in equals and hashCode; no other shown code reads it.
   */
  private OnModelUnboundListener<ActionRowModel_, ActionRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActionRowModel_, ActionRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActionRowModel_, ActionRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per attribute, 19 in all: 0 titleStyleAttr, 1 iconSize, 2 to 5 the icon sources
   * (drawable, resource, content id, url), 6 titleIndicatorSrc, 7 titleColor, 8 bodyColor, 9
   * bodySubtitleColor, 10 showDivider, 11 showChevron, 12 marginRes, 13 innerLayoutMinHeight, 14
   * to 17 the title, body, subtitle and overline texts, 18 onClick. A set bit means "pass the
   * stored value", so titleColor(0) is pushed as 0 and does not fall back to the view's default.
   */
  private final BitSet assignedAttributes = new BitSet(19);

  /**
   * The stored text can be literal text, a string resource with format arguments, or a plural
   * resource, so a Context is needed to turn it into characters.
   */
  public CharSequence getBodySubtitleText(Context context) {
    return bodySubtitleText.toString(context);
  }

  private int titleStyleAttr;

  private ActionRow.IconSize iconSize;

  /**
   * Only one of bits 2 to 5 is set at a time; bind uses that bit, not a non-null check, to choose
   * the icon source.
   */
  private Drawable iconImageSrc = null;

  /**
   * Here 0 means "not chosen"; iconImageResource(0) still sets bit 3, so bind passes 0 to the
   * view.
   */
  private int iconImageResource = 0;

  private String iconContentId;

  private String iconUrl;

  private Drawable titleIndicatorSrc = null;

  private int titleColor;

  private int bodyColor;

  private int bodySubtitleColor;

  private boolean showDivider;

  private boolean showChevron;

  private SpacingAttrRes marginRes;

  /**
   * Null is a valid value of its own: when bit 13 is set, null is passed to the view instead of
   * the view's default minimum height.
   */
  private Integer innerLayoutMinHeight = null;

  /**
   * reset replaces these holders with new instances instead of clearing them, so text state is
   * never shared between the reset model and anything holding the old holder.
   */
  private StringAttributeData titleText = new StringAttributeData();

  private StringAttributeData bodyText = new StringAttributeData();

  private StringAttributeData bodySubtitleText = new StringAttributeData();

  private StringAttributeData overlineText = new StringAttributeData();

  /**
   * Holds either the listener passed in directly or a WrappedEpoxyModelClickListener around a
   * model-aware listener.
   */
  private View.OnClickListener onClick = null;

  public CharSequence getBodyText(Context context) {
    return bodyText.toString(context);
  }

  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first so the model is attached; addWithDebugValidation then records its
    // state for the later validateStateHasNotChangedSinceAdded checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ActionRow buildView(ViewGroup parent) {
    // The view is built in code and not inflated, which is why getDefaultLayout and layout(int)
    // throw.
    ActionRow v = new ActionRow(parent.getContext());
    // Width matches the parent and height wraps the content; MarginLayoutParams leaves room for
    // margins set on the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public CharSequence getOverlineText(Context context) {
    return overlineText.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning totalSpanCount makes the row fill a whole grid line: with 4 spans it takes all 4
    // at every position.
    return totalSpanCount;
  }

  public int bodyColor() {
    return bodyColor;
  }

  public int bodySubtitleColor() {
    return bodySubtitleColor;
  }

  public Integer innerLayoutMinHeight() {
    return innerLayoutMinHeight;
  }

  public boolean showChevron() {
    return showChevron;
  }

  public boolean showDivider() {
    return showDivider;
  }

  public int titleColor() {
    return titleColor;
  }

  public Drawable titleIndicatorSrc() {
    return titleIndicatorSrc;
  }

  public int titleStyleAttr() {
    return titleStyleAttr;
  }

  @Override
  public ActionRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ActionRow.IconSize iconSize() {
    return iconSize;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public ActionRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ActionRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ActionRowModel_ show() {
    super.show();
    return this;
  }

  public String iconContentIdString() {
    return iconContentId;
  }

  public int iconImageResourceInt() {
    return iconImageResource;
  }

  public Drawable iconImageSrcDrawable() {
    return iconImageSrc;
  }

  public String iconUrlString() {
    return iconUrl;
  }

  @Override
  public ActionRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // A fixed 0 stands in for a layout id, since getDefaultLayout cannot supply one.
    return 0;
  }

  @Override
  public ActionRowModel_ layout(int arg0) {
    // Rejected for the same reason as getDefaultLayout: a layout resource cannot describe a view
    // built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ActionRowModel_ titleStyleAttr(int titleStyleAttr) {
    // Each plain setter marks its bit and calls onMutation, so the base class can reject changes
    // made after the model was added.
    assignedAttributes.set(0);
    onMutation();
    this.titleStyleAttr = titleStyleAttr;
    return this;
  }

  @Override
  public ActionRowModel_ iconSize(ActionRow.IconSize iconSize) {
    // A null size is rejected before bit 1 or the field changes, so a failed call leaves the
    // previous size in place.
    if (iconSize == null) {
      throw new IllegalArgumentException("iconSize cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.iconSize = iconSize;
    return this;
  }

  @Override
  public ActionRowModel_ iconImageSrc(Drawable iconImageSrc) {
    // Choosing the drawable clears bits 3 to 5 and resets their values to 0 or null. For example,
    // iconUrl("a") followed by iconImageSrc(d) leaves only bit 2 set and iconUrl null, so bind
    // shows d and equals sees no stale url.
    assignedAttributes.set(2);
    assignedAttributes.clear(3);
    iconImageResource = 0;
    assignedAttributes.clear(4);
    iconContentId = null;
    assignedAttributes.clear(5);
    iconUrl = null;
    onMutation();
    // A null drawable is accepted; because bit 2 stays set, bind passes null instead of calling
    // the no-argument default.
    this.iconImageSrc = iconImageSrc;
    return this;
  }

  @Override
  public ActionRowModel_ iconImageResource(int iconImageResource) {
    // Same exclusivity as iconImageSrc: the resource wins and the drawable, content id and url are
    // cleared.
    assignedAttributes.set(3);
    assignedAttributes.clear(2);
    iconImageSrc = null;
    assignedAttributes.clear(4);
    iconContentId = null;
    assignedAttributes.clear(5);
    iconUrl = null;
    onMutation();
    this.iconImageResource = iconImageResource;
    return this;
  }

  @Override
  public ActionRowModel_ iconContentId(String iconContentId) {
    // The null check runs before the other sources are cleared, so a rejected call keeps whichever
    // source was chosen before.
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    assignedAttributes.set(4);
    assignedAttributes.clear(2);
    iconImageSrc = null;
    assignedAttributes.clear(3);
    iconImageResource = 0;
    assignedAttributes.clear(5);
    iconUrl = null;
    onMutation();
    this.iconContentId = iconContentId;
    return this;
  }

  @Override
  public ActionRowModel_ iconUrl(String iconUrl) {
    // Null is rejected before anything changes; on success the drawable, resource and content id
    // are cleared so the url is the only source.
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    assignedAttributes.set(5);
    assignedAttributes.clear(2);
    iconImageSrc = null;
    assignedAttributes.clear(3);
    iconImageResource = 0;
    assignedAttributes.clear(4);
    iconContentId = null;
    onMutation();
    this.iconUrl = iconUrl;
    return this;
  }

  @Override
  public ActionRowModel_ titleIndicatorSrc(Drawable titleIndicatorSrc) {
    // A null indicator is allowed and, with bit 6 set, is passed to the view as null rather than
    // as its default.
    assignedAttributes.set(6);
    onMutation();
    this.titleIndicatorSrc = titleIndicatorSrc;
    return this;
  }

  @Override
  public ActionRowModel_ titleColor(int titleColor) {
    assignedAttributes.set(7);
    onMutation();
    this.titleColor = titleColor;
    return this;
  }

  @Override
  public ActionRowModel_ bodyColor(int bodyColor) {
    assignedAttributes.set(8);
    onMutation();
    this.bodyColor = bodyColor;
    return this;
  }

  @Override
  public ActionRowModel_ bodySubtitleColor(int bodySubtitleColor) {
    assignedAttributes.set(9);
    onMutation();
    this.bodySubtitleColor = bodySubtitleColor;
    return this;
  }

  @Override
  public ActionRowModel_ showDivider(boolean showDivider) {
    // Booleans also use their bit: showDivider(false) is pushed as false, which is not the same as
    // leaving the divider at the view's default.
    assignedAttributes.set(10);
    onMutation();
    this.showDivider = showDivider;
    return this;
  }

  @Override
  public ActionRowModel_ showChevron(boolean showChevron) {
    assignedAttributes.set(11);
    onMutation();
    this.showChevron = showChevron;
    return this;
  }

  @Override
  public ActionRowModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before bit 12 is set; to go back to the view's default margins, the model
    // has to be reset.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(12);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @Override
  public ActionRowModel_ innerLayoutMinHeight(Integer innerLayoutMinHeight) {
    // Null is accepted and stored as an explicit value; see the field comment.
    assignedAttributes.set(13);
    onMutation();
    this.innerLayoutMinHeight = innerLayoutMinHeight;
    return this;
  }

  @Override
  public ActionRowModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes.set(14);
    // Null format arguments mean the resource string is used as it is, without formatting.
    titleText.setValue(stringRes, null);
    return this;
  }

  @Override
  public ActionRowModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    // The arguments are stored with the resource id and applied only when bind resolves the text
    // against the view's context.
    titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes.set(14);
    // Null text is rejected with IllegalArgumentException; an empty CharSequence is accepted as a
    // value.
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public ActionRowModel_ titleTextQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    // The quantity chooses the plural form at bind time, so quantity 1 and quantity 3 can resolve
    // to different entries of the same resource.
    titleText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ bodyText(int stringRes) {
    onMutation();
    assignedAttributes.set(15);
    // The body, subtitle and overline setters follow the title setters, each with its own bit: 15,
    // 16 and 17.
    bodyText.setValue(stringRes, null);
    return this;
  }

  @Override
  public ActionRowModel_ bodyText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    bodyText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ bodyText(CharSequence bodyText) {
    onMutation();
    assignedAttributes.set(15);
    if (bodyText == null) {
      throw new IllegalArgumentException("bodyText cannot be null");
    }
    this.bodyText.setValue(bodyText);
    return this;
  }

  @Override
  public ActionRowModel_ bodyTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    bodyText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ bodySubtitleText(int stringRes) {
    onMutation();
    assignedAttributes.set(16);
    bodySubtitleText.setValue(stringRes, null);
    return this;
  }

  @Override
  public ActionRowModel_ bodySubtitleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(16);
    bodySubtitleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ bodySubtitleText(CharSequence bodySubtitleText) {
    onMutation();
    assignedAttributes.set(16);
    if (bodySubtitleText == null) {
      throw new IllegalArgumentException("bodySubtitleText cannot be null");
    }
    this.bodySubtitleText.setValue(bodySubtitleText);
    return this;
  }

  @Override
  public ActionRowModel_ bodySubtitleTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(16);
    bodySubtitleText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ overlineText(int stringRes) {
    onMutation();
    assignedAttributes.set(17);
    overlineText.setValue(stringRes, null);
    return this;
  }

  @Override
  public ActionRowModel_ overlineText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(17);
    overlineText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ overlineText(CharSequence overlineText) {
    onMutation();
    assignedAttributes.set(17);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    this.overlineText.setValue(overlineText);
    return this;
  }

  @Override
  public ActionRowModel_ overlineTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(17);
    overlineText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ onClick(OnModelClickListener<ActionRowModel_, ActionRow> listener) {
    // A model-aware listener is wrapped into a View.OnClickListener so the view can hold it;
    // passing null stores null but still sets bit 18, so bind removes the click listener instead
    // of calling the view's no-argument default.
    assignedAttributes.set(18);
    onMutation();
    if (listener != null) {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    } else {
      this.onClick = null;
    }
    return this;
  }

  @Override
  public ActionRowModel_ onClick(View.OnClickListener onClick) {
    // The plain listener is stored as given; null is allowed and behaves as in the other onClick
    // overload.
    assignedAttributes.set(18);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ActionRowModel_ onBind(
      OnModelBoundListener<ActionRowModel_, ActionRow> onModelBoundListener) {
    onMutation();
    // Adding or removing this listener changes equals and hashCode, so the controller treats the
    // model as changed.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ActionRowModel_ onUnbind(
      OnModelUnboundListener<ActionRowModel_, ActionRow> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public ActionRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionRowModel_, ActionRow> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public ActionRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionRowModel_, ActionRow> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public String toString() {
    // Lists every stored value followed by the base model's string; text holders and listeners
    // print through their own toString.
    return "ActionRowModel_{"
        + "titleStyleAttr_Int=" + titleStyleAttr
        + ", iconSize_IconSize=" + iconSize
        + ", iconImageSrc_Drawable=" + iconImageSrc
        + ", iconImageResource_Int=" + iconImageResource
        + ", iconContentId_String=" + iconContentId
        + ", iconUrl_String=" + iconUrl
        + ", titleIndicatorSrc_Drawable=" + titleIndicatorSrc
        + ", titleColor_Int=" + titleColor
        + ", bodyColor_Int=" + bodyColor
        + ", bodySubtitleColor_Int=" + bodySubtitleColor
        + ", showDivider_Boolean=" + showDivider
        + ", showChevron_Boolean=" + showChevron
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", innerLayoutMinHeight_Integer=" + innerLayoutMinHeight
        + ", titleText_StringAttributeData=" + titleText
        + ", bodyText_StringAttributeData=" + bodyText
        + ", bodySubtitleText_StringAttributeData=" + bodySubtitleText
        + ", overlineText_StringAttributeData=" + overlineText
        + ", onClick_OnClickListener=" + onClick
        + "}"
        + super.toString();
  }

  /**
   * A full bind writes every attribute, because a recycled view may still carry the previous row's
   * values; for each unset bit the no-argument setter restores the view's default. Among the icon
   * sources the first set bit from 2 to 5 wins; setters keep only one set, and with none set
   * setIconImageSrc() restores the default icon.
   */
  @Override
  public void bind(ActionRow object) {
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
    if (assignedAttributes.get(6)) {
      object.setTitleIndicatorSrc(titleIndicatorSrc);
    } else {
      object.setTitleIndicatorSrc();
    }
    if (assignedAttributes.get(16)) {
      // Text is resolved with the view's own context at bind time, so resource strings and plurals
      // follow that context's configuration.
      object.setBodySubtitleText(bodySubtitleText.toString(object.getContext()));
    } else {
      object.setBodySubtitleText();
    }
    if (assignedAttributes.get(7)) {
      object.setTitleColor(titleColor);
    } else {
      object.setTitleColor();
    }
    if (assignedAttributes.get(1)) {
      object.setIconSize(iconSize);
    } else {
      object.setIconSize();
    }
    if (assignedAttributes.get(12)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    // When bit 18 is set, even a null listener is passed on, which removes any listener from an
    // earlier binding.
    if (assignedAttributes.get(18)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(17)) {
      object.setOverlineText(overlineText.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
    if (assignedAttributes.get(0)) {
      object.setTitleStyleAttr(titleStyleAttr);
    } else {
      object.setTitleStyleAttr();
    }
    if (assignedAttributes.get(10)) {
      object.setShowDivider(showDivider);
    } else {
      object.setShowDivider();
    }
    if (assignedAttributes.get(13)) {
      object.setInnerLayoutMinHeight(innerLayoutMinHeight);
    } else {
      object.setInnerLayoutMinHeight();
    }
    if (assignedAttributes.get(9)) {
      object.setBodySubtitleColor(bodySubtitleColor);
    } else {
      object.setBodySubtitleColor();
    }
    if (assignedAttributes.get(14)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes.get(11)) {
      object.setShowChevron(showChevron);
    } else {
      object.setShowChevron();
    }
    if (assignedAttributes.get(8)) {
      object.setBodyColor(bodyColor);
    } else {
      object.setBodyColor();
    }
    if (assignedAttributes.get(15)) {
      object.setBodyText(bodyText.toString(object.getContext()));
    } else {
      object.setBodyText();
    }
  }

  @Override
  public void bind(final ActionRow object, EpoxyModel previousModel) {
    // When there is no previous ActionRowModel_ (another model type or null), nothing can be
    // compared, so the full bind runs.
    if (!(previousModel instanceof ActionRowModel_)) {
      bind(object);
      return;
    }
    ActionRowModel_ that = (ActionRowModel_) previousModel;
    // Each attribute is handled in one of four cases: set here and there, push only if the values
    // differ; set only here, push; set only there, call the no-argument setter to undo the old
    // value; set in neither, do nothing, because the view already holds its default.
    if (this.assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (!(this.iconImageSrc != null ? !this.iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null)) {
        } else {
          object.setIconImageSrc(this.iconImageSrc);
        }
      } else {
        object.setIconImageSrc(this.iconImageSrc);
      }
    } else if (this.assignedAttributes.get(3)) {
      // The int, color and boolean attributes compare the stored values directly, without checking
      // the previous model's bit.
      if (!(this.iconImageResource != that.iconImageResource)) {
      } else {
        object.setIconImageResource(this.iconImageResource);
      }
    } else if (this.assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (!(this.iconContentId != null ? !this.iconContentId.equals(that.iconContentId) : that.iconContentId != null)) {
        } else {
          object.setIconContentId(this.iconContentId);
        }
      } else {
        object.setIconContentId(this.iconContentId);
      }
    } else if (this.assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (!(this.iconUrl != null ? !this.iconUrl.equals(that.iconUrl) : that.iconUrl != null)) {
        } else {
          object.setIconUrl(this.iconUrl);
        }
      } else {
        object.setIconUrl(this.iconUrl);
      }
    } else if (that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      object.setIconImageSrc();
    }
    if (this.assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if (!(this.titleIndicatorSrc != null ? !this.titleIndicatorSrc.equals(that.titleIndicatorSrc) : that.titleIndicatorSrc != null)) {
        } else {
          object.setTitleIndicatorSrc(this.titleIndicatorSrc);
        }
      } else {
        object.setTitleIndicatorSrc(this.titleIndicatorSrc);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setTitleIndicatorSrc();
    }
    if (this.assignedAttributes.get(16)) {
      if (that.assignedAttributes.get(16)) {
        // StringAttributeData equality is used, so two holders with the same resource id and
        // arguments count as unchanged and resolving is skipped.
        if (!(this.bodySubtitleText != null ? !this.bodySubtitleText.equals(that.bodySubtitleText) : that.bodySubtitleText != null)) {
        } else {
          object.setBodySubtitleText(this.bodySubtitleText.toString(object.getContext()));
        }
      } else {
        object.setBodySubtitleText(this.bodySubtitleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(16)) {
      object.setBodySubtitleText();
    }
    if (this.assignedAttributes.get(7)) {
      if (!(this.titleColor != that.titleColor)) {
      } else {
        object.setTitleColor(this.titleColor);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setTitleColor();
    }
    if (this.assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (!(this.iconSize != null ? !this.iconSize.equals(that.iconSize) : that.iconSize != null)) {
        } else {
          object.setIconSize(this.iconSize);
        }
      } else {
        object.setIconSize(this.iconSize);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setIconSize();
    }
    if (this.assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if (!(this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null)) {
        } else {
          object.setMarginRes(this.marginRes);
        }
      } else {
        object.setMarginRes(this.marginRes);
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes.get(18)) {
      if (that.assignedAttributes.get(18)) {
        // Listeners are compared only by whether they are null, the same as in equals; replacing
        // one non-null listener with another does not call setOnClick here.
        if ((this.onClick == null) != (that.onClick == null)) {
          object.setOnClick(this.onClick);
        }
      } else {
        object.setOnClick(this.onClick);
      }
    } else if (that.assignedAttributes.get(18)) {
      object.setOnClick();
    }
    if (this.assignedAttributes.get(17)) {
      if (that.assignedAttributes.get(17)) {
        if (!(this.overlineText != null ? !this.overlineText.equals(that.overlineText) : that.overlineText != null)) {
        } else {
          object.setOverlineText(this.overlineText.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(this.overlineText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(17)) {
      object.setOverlineText();
    }
    if (this.assignedAttributes.get(0)) {
      if (!(this.titleStyleAttr != that.titleStyleAttr)) {
      } else {
        object.setTitleStyleAttr(this.titleStyleAttr);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setTitleStyleAttr();
    }
    if (this.assignedAttributes.get(10)) {
      if (!(this.showDivider != that.showDivider)) {
      } else {
        object.setShowDivider(this.showDivider);
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setShowDivider();
    }
    if (this.assignedAttributes.get(13)) {
      if (that.assignedAttributes.get(13)) {
        if (!(this.innerLayoutMinHeight != null ? !this.innerLayoutMinHeight.equals(that.innerLayoutMinHeight) : that.innerLayoutMinHeight != null)) {
        } else {
          object.setInnerLayoutMinHeight(this.innerLayoutMinHeight);
        }
      } else {
        object.setInnerLayoutMinHeight(this.innerLayoutMinHeight);
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setInnerLayoutMinHeight();
    }
    if (this.assignedAttributes.get(9)) {
      if (!(this.bodySubtitleColor != that.bodySubtitleColor)) {
      } else {
        object.setBodySubtitleColor(this.bodySubtitleColor);
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setBodySubtitleColor();
    }
    if (this.assignedAttributes.get(14)) {
      if (that.assignedAttributes.get(14)) {
        if (!(this.titleText != null ? !this.titleText.equals(that.titleText) : that.titleText != null)) {
        } else {
          object.setTitleText(this.titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(this.titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(14)) {
      object.setTitleText();
    }
    if (this.assignedAttributes.get(11)) {
      if (!(this.showChevron != that.showChevron)) {
      } else {
        object.setShowChevron(this.showChevron);
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setShowChevron();
    }
    if (this.assignedAttributes.get(8)) {
      if (!(this.bodyColor != that.bodyColor)) {
      } else {
        object.setBodyColor(this.bodyColor);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setBodyColor();
    }
    if (this.assignedAttributes.get(15)) {
      if (that.assignedAttributes.get(15)) {
        if (!(this.bodyText != null ? !this.bodyText.equals(that.bodyText) : that.bodyText != null)) {
        } else {
          object.setBodyText(this.bodyText.toString(object.getContext()));
        }
      } else {
        object.setBodyText(this.bodyText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(15)) {
      object.setBodyText();
    }
  }

  @Override
  public void unbind(ActionRow object) {
    // Removes the click listener so a recycled view does not keep calling this model's listener
    // before it is bound again.
    object.setOnClick(null);
  }

  @Override
  public boolean equals(Object o) {
    // Compares every stored value, whether or not its bit is set; Drawables use their own equals,
    // and the four listeners and onClick count only by presence.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ActionRowModel_)) {
      return false;
    }
    // The base class comparison, which includes the id, must pass before any field is checked.
    if (!super.equals(o)) {
      return false;
    }
    ActionRowModel_ that = (ActionRowModel_) o;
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
    if (titleStyleAttr != that.titleStyleAttr) {
      return false;
    }
    if (iconSize != null ? !iconSize.equals(that.iconSize) : that.iconSize != null) {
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
    if (titleIndicatorSrc != null ? !titleIndicatorSrc.equals(that.titleIndicatorSrc) : that.titleIndicatorSrc != null) {
      return false;
    }
    if (titleColor != that.titleColor) {
      return false;
    }
    if (bodyColor != that.bodyColor) {
      return false;
    }
    if (bodySubtitleColor != that.bodySubtitleColor) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    if (showChevron != that.showChevron) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (innerLayoutMinHeight != null ? !innerLayoutMinHeight.equals(that.innerLayoutMinHeight) : that.innerLayoutMinHeight != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (bodyText != null ? !bodyText.equals(that.bodyText) : that.bodyText != null) {
      return false;
    }
    if (bodySubtitleText != null ? !bodySubtitleText.equals(that.bodySubtitleText) : that.bodySubtitleText != null) {
      return false;
    }
    if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals using the factor 31; booleans and listener presence
    // add 1 or 0, so two models that are equal always give the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleStyleAttr;
    result = 31 * result + (iconSize != null ? iconSize.hashCode() : 0);
    result = 31 * result + (iconImageSrc != null ? iconImageSrc.hashCode() : 0);
    result = 31 * result + iconImageResource;
    result = 31 * result + (iconContentId != null ? iconContentId.hashCode() : 0);
    result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
    result = 31 * result + (titleIndicatorSrc != null ? titleIndicatorSrc.hashCode() : 0);
    result = 31 * result + titleColor;
    result = 31 * result + bodyColor;
    result = 31 * result + bodySubtitleColor;
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (showChevron ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (innerLayoutMinHeight != null ? innerLayoutMinHeight.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (bodyText != null ? bodyText.hashCode() : 0);
    result = 31 * result + (bodySubtitleText != null ? bodySubtitleText.hashCode() : 0);
    result = 31 * result + (overlineText != null ? overlineText.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  public void handlePreBind(final EpoxyViewHolder holder, final ActionRow object,
      final int position) {
    // Fails with the given message if the model's state no longer matches what
    // addWithDebugValidation recorded when the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void handlePostBind(final ActionRow object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view is bound; checking again afterwards catches a
      // listener or a bind that changed the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActionRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    titleStyleAttr = 0;
    iconSize = null;
    iconImageSrc = null;
    iconImageResource = 0;
    iconContentId = null;
    iconUrl = null;
    titleIndicatorSrc = null;
    titleColor = 0;
    bodyColor = 0;
    bodySubtitleColor = 0;
    showDivider = false;
    showChevron = false;
    marginRes = null;
    innerLayoutMinHeight = null;
    titleText = new StringAttributeData();
    bodyText = new StringAttributeData();
    bodySubtitleText = new StringAttributeData();
    overlineText = new StringAttributeData();
    onClick = null;
    super.reset();
    return this;
  }

  /**
   * Visibility callbacks do nothing here; the row does not react to changes in its visibility.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionRow object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionRow object) {
  }

  @Override
  public ActionRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is not stored, so the span stays the full count returned by getSpanSize.
    return this;
  }
}

/*
 * Describes one StatusBanner row in an Epoxy list: callers chain setters for the icon, description
 * text style, margin and description text, then add the model to an EpoxyController. A four-bit
 * set records which of those attributes were assigned. When binding, the view's value setter is
 * called for each assigned attribute and its no-argument default setter for each unassigned one.
 * When a view is rebound from an earlier model of this class, only attributes whose value or
 * assignment changed are pushed to the view. Each attribute setter calls onMutation, so Epoxy can
 * reject changes made after the model was added, and equals and hashCode compare the attribute
 * values so diffing can tell whether a row needs rebinding.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Epoxy model description: A simple banner with an icon and description text.
 */
public class StatusBannerModel_ extends EpoxyModel<StatusBanner>
    implements GeneratedModel<StatusBanner>, StatusBannerModelBuilder {
  /**
   * Invoked from handlePostBind after the attributes have reached the view; only whether it is
   * null takes part in equals and hashCode.
   */
  private OnModelBoundListener<StatusBannerModel_, StatusBanner> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StatusBannerModel_, StatusBanner> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StatusBannerModel_, StatusBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StatusBannerModel_, StatusBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 0 to 3 stand for descriptionTextStyle, icon, marginRes and descriptionText in that order;
   * they are set by the matching setters and cleared only by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private int descriptionTextStyle_Int;

  private int icon_Int;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds either a literal CharSequence or a string or plural resource id with format arguments,
   * resolved against a Context only when read. A new instance is created here and in reset, so
   * bind reads it without a null guard.
   */
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The base call registers the model with the controller; the validation step lets Epoxy detect
    // the later changes that handlePreBind and handlePostBind check for.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final StatusBanner object, int position) {
    // Runs after bind has applied every attribute, receiving this model, the view and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener has run, so a listener that changes this model fails with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StatusBanner object, int position) {
    // Catches any setter called between addTo and this bind, before any attribute has been applied
    // to the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * @param descriptionTextStyle_ Text style of the description
   */
  public StatusBannerModel_ descriptionTextStyle(@StyleRes int descriptionTextStyle_) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.descriptionTextStyle_Int = descriptionTextStyle_;
    return this;
  }

  /**
   * Returns 0 when never set or after reset; bind does not pass that 0 to the view because bit 0
   * stays clear.
   */
  public int descriptionTextStyle() {
    return descriptionTextStyle_Int;
  }

  /**
   * @param icon_ Resource id for icon drawable
   */
  public StatusBannerModel_ icon(@DrawableRes int icon_) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.icon_Int = icon_;
    return this;
  }

  public int icon() {
    return icon_Int;
  }

  /**
   * @param margin The margin of the banner
   */
  public StatusBannerModel_ marginRes(SpacingAttrRes margin) {
    // A null margin is rejected before the bit or onMutation, so the model keeps its previous
    // margin and assignment state.
    if (margin == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    marginRes_SpacingAttrRes = margin;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * @param descriptionText_ Text to display in the description field
   */
  public StatusBannerModel_ descriptionText(CharSequence descriptionText_) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (descriptionText_ == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText_);
    return this;
  }

  /**
   * Returns whichever form was stored last, since each descriptionText setter replaces the
   * previous value; a literal comes back as given, while a resource id is looked up in the given
   * context.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  /**
   * @param descriptionText_ Text to display in the description field
   */
  public StatusBannerModel_ descriptionText(@StringRes int descriptionText_) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Null format arguments make the resource string come back unformatted.
    this.descriptionText_StringAttributeData.setValue(descriptionText_, null);
    return this;
  }

  /**
   * @param descriptionText_ Text to display in the description field
   */
  public StatusBannerModel_ descriptionText(@StringRes int descriptionText_,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.descriptionText_StringAttributeData.setValue(descriptionText_, formatArgs);
    return this;
  }

  /**
   * @param descriptionText_ Text to display in the description field
   */
  public StatusBannerModel_ descriptionTextQuantityRes(@PluralsRes int descriptionText_,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // The plural form is chosen from quantity and then formatted with formatArgs; for example
    // quantity 1 selects the singular form for English resources.
    this.descriptionText_StringAttributeData.setValue(descriptionText_, quantity, formatArgs);
    return this;
  }

  @Override
  public StatusBanner buildView(ViewGroup parent) {
    // The view is created in code with the parent's context, so no layout inflation takes place.
    StatusBanner v = new StatusBanner(parent.getContext());
    // Full parent width and content height; MarginLayoutParams gives the view margin fields that a
    // margin setting can use.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final StatusBanner object) {
    // An unassigned attribute calls the view's default setter, so a recycled view drops whatever
    // icon, style, margin or text an earlier model gave it.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setIcon(icon_Int);
    } else {
      object.setIcon();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setDescriptionTextStyle(descriptionTextStyle_Int);
    } else {
      object.setDescriptionTextStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Text is resolved with the view's own context at each full bind.
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
  }

  @Override
  public void bind(final StatusBanner object, EpoxyModel previousModel) {
    // Any other kind of previous model gives nothing to diff against, so every attribute is
    // applied through the full bind.
    if (!(previousModel instanceof StatusBannerModel_)) {
      bind(object);
      return;
    }
    StatusBannerModel_ that = (StatusBannerModel_) previousModel;
    // Each attribute has four cases: assigned and changed sets the value, assigned and equal is
    // skipped, unassigned but assigned before resets to the default, and unassigned in both is
    // skipped because the view already shows its default. For example, previous icon 5 and this
    // icon 5 makes no call; this icon unassigned with the previous one set calls setIcon().
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (icon_Int != that.icon_Int) {
        object.setIcon(icon_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setIcon();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (descriptionTextStyle_Int != that.descriptionTextStyle_Int) {
        object.setDescriptionTextStyle(descriptionTextStyle_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setDescriptionTextStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Margin is also pushed when the previous model never set it, even if both fields compare
      // equal, so an assignment always reaches the view.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || (!(marginRes_SpacingAttrRes == null ? that.marginRes_SpacingAttrRes == null : marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes)))) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setMarginRes();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // The text holders are compared by their stored form rather than by the resolved string; on
      // a difference or a new assignment the text is resolved again with the view's context.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (!(descriptionText_StringAttributeData == null ? that.descriptionText_StringAttributeData == null : descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData)))) {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setDescriptionText();
      }
    }
  }

  @Override
  public void unbind(StatusBanner object) {
  }

  public void onVisibilityStateChanged(int visibilityState, StatusBanner object) {
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StatusBanner object) {
  }

  /**
   * Puts the model back to its starting state: listeners dropped, every bit cleared so a later
   * bind would use defaults, and a new text holder in place of the old one, before the base class
   * resets its own state.
   */
  @Override
  public StatusBannerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    descriptionTextStyle_Int = 0;
    icon_Int = 0;
    marginRes_SpacingAttrRes = null;
    descriptionText_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  /**
   * Each id overload defers to the base class and returns this model's type so a chain keeps
   * access to the banner setters.
   */
  @Override
  public StatusBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StatusBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StatusBannerModel_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public StatusBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StatusBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StatusBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StatusBannerModel_ onBind(
      OnModelBoundListener<StatusBannerModel_, StatusBanner> listener) {
    // onMutation runs before the listener is stored so an assignment after the model was added is
    // caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatusBannerModel_ onUnbind(OnModelUnboundListener<StatusBannerModel_, StatusBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public StatusBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatusBannerModel_, StatusBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public StatusBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StatusBannerModel_, StatusBanner> listener) {
    onMutation();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public StatusBannerModel_ show(boolean show) {
    // show() and hide() both route through here with true or false.
    super.show(show);
    return this;
  }

  @Override
  public StatusBannerModel_ show() {
    show(true);
    return this;
  }

  @Override
  public StatusBannerModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Both layout hooks throw because the view is built in buildView rather than inflated from a
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public StatusBannerModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StatusBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int i, int i1, int i2) {
    return i;
  }

  @Override
  public String toString() {
    // Lists the four attribute fields followed by the base model's own description.
    return "StatusBannerModel_{" + "descriptionTextStyle_Int=" + descriptionTextStyle_Int + ", icon_Int=" + icon_Int + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData + "}" + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0 for present or absent, so two models with different listener
    // instances but equal attributes hash alike and are not rebound just for a new listener.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Integers are folded in directly with the usual multiply-by-31 step; marginRes and the text
    // holder use their own hashCode, or 0 when null.
    result = 31 * result + descriptionTextStyle_Int;
    result = 31 * result + icon_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StatusBannerModel_)) return false;
    if (!super.equals(o)) return false;
    StatusBannerModel_ that = (StatusBannerModel_) o;
    // As in hashCode, listeners are compared only by presence, never by identity.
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
    if (descriptionTextStyle_Int != that.descriptionTextStyle_Int) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    // Handles null on either side: two null margins are equal, and one null against a set margin
    // is not.
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    return true;
  }
}

/*
 * Describes one BenefitSticker row for an Epoxy list. Chained setters store title, subtitle and
 * details text plus an int handle status, and bind later copies them onto a BenefitSticker view
 * that is built in code at full width. Text is held as StringAttributeData, so resource ids,
 * format arguments and plurals are resolved against the view's Context only at bind time. Each
 * text, status and bound-listener setter calls onMutation first, and equals and hashCode cover the
 * same fields. This lets Epoxy detect a model changed after addTo, and lets the previous-model
 * bind skip unchanged attributes.
 */
package life.league.genesis.commons.widget.sticker;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

public class BenefitStickerModel_ extends EpoxyModel<BenefitSticker> implements GeneratedModel<BenefitSticker>, BenefitStickerModelBuilder {
  /**
   * Invoked from handlePostBind after each bind; equals and hashCode look only at whether it is
   * null, not at which listener it is.
   */
  private OnModelBoundListener<BenefitStickerModel_, BenefitSticker> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BenefitStickerModel_, BenefitSticker> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BenefitStickerModel_, BenefitSticker> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BenefitStickerModel_, BenefitSticker> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts at 0 and is forwarded to the view's handleStatus on bind; reset puts it back to 0.
   */
  private int handleStatus_Int = 0;
  /**
   * Each text field begins as a fresh StringAttributeData and is replaced with a new one on reset,
   * so values set before a reset do not carry over.
   */
  private StringAttributeData subtitleText_StringAttributeData = new StringAttributeData(0);
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData(0);
  private StringAttributeData detailsText_StringAttributeData = new StringAttributeData(0);

  @Override
  public BenefitSticker buildView(ViewGroup parent) {
    // The view is created in code from the parent's Context; MATCH_PARENT width and WRAP_CONTENT
    // height make it fill the row horizontally and size to its content vertically.
    BenefitSticker v = new BenefitSticker(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BenefitSticker object,
      final int position) {
    // Compares the current state with the state recorded when the model was added, so a setter
    // called after addTo is reported here before stale data reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BenefitSticker object, int position) {
    // The listener runs after bind has pushed all values, and the same check then repeats, so a
    // listener that mutates the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BenefitStickerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking the whole totalSpanCount makes the sticker occupy a full row in a grid; with 3 spans,
    // for example, it returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  public int getDefaultLayout() {
    // No layout resource backs this model because buildView constructs the view, so both this
    // getter and layout below throw instead of returning an id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id, because getDefaultLayout cannot supply one.
    return 0;
  }

  @Override
  public BenefitStickerModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * <pre>
   * //---------------- Title Text ----------------
   * </pre>
   */
  public BenefitStickerModel_ titleText(@StringRes int stringRes) {
    // onMutation runs before the write, so Epoxy can report a change made once a controller has
    // taken the model.
    onMutation();
    // A null format-argument array marks a plain string resource with no formatting.
    titleText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public BenefitStickerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public BenefitStickerModel_ titleText(CharSequence titleText) {
    onMutation();
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  public BenefitStickerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The plural resource, quantity and format arguments are kept together and resolved to the
    // matching plural form only when a Context is supplied.
    titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves whichever title form was set last against the given Context, so resource lookups
   * happen only here and in bind.
   */
  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  /**
   * <pre>
   * //---------------- Details Text ----------------
   * </pre>
   */
  public BenefitStickerModel_ detailsText(@StringRes int stringRes) {
    onMutation();
    detailsText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public BenefitStickerModel_ detailsText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    detailsText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public BenefitStickerModel_ detailsText(CharSequence detailsText) {
    onMutation();
    detailsText_StringAttributeData.setValue(detailsText);
    return this;
  }

  public BenefitStickerModel_ detailsTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    detailsText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDetailsText(Context context) {
    return detailsText_StringAttributeData.toString(context);
  }

  /**
   * <pre>
   * //---------------- Handle Status ----------------
   * </pre>
   */
  public BenefitStickerModel_ handleStatus(int handleStatus) {
    onMutation();
    // Stored as a raw int and passed to the view unchanged.
    this.handleStatus_Int = handleStatus;
    return this;
  }

  public int handleStatus() {
    return handleStatus_Int;
  }

  /**
   * <pre>
   * //---------------- Subtitle Text ----------------
   * </pre>
   */
  public BenefitStickerModel_ subtitleText(@StringRes int stringRes) {
    onMutation();
    subtitleText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public BenefitStickerModel_ subtitleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    subtitleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public BenefitStickerModel_ subtitleText(CharSequence subtitleText) {
    onMutation();
    subtitleText_StringAttributeData.setValue(subtitleText);
    return this;
  }

  public BenefitStickerModel_ subtitleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    subtitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSubtitleText(Context context) {
    return subtitleText_StringAttributeData.toString(context);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo hands the model to the controller; addWithDebugValidation then records the
    // controller and the current state that onMutation and validateStateHasNotChangedSinceAdded
    // check against.
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(final BenefitSticker object) {
    // Full bind: all four values are pushed unconditionally, and each text is resolved with the
    // view's own Context.
    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    object.setDetailsText(detailsText_StringAttributeData.toString(object.getContext()));
    object.handleStatus(handleStatus_Int);
    object.setSubtitleText(subtitleText_StringAttributeData.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(final BenefitSticker object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so every attribute is
    // rebound.
    if (!(previousModel instanceof BenefitStickerModel_)) {
      bind(object);
      return;
    }
    BenefitStickerModel_ that = (BenefitStickerModel_) previousModel;

    // Only attributes that differ from the previous model are pushed. For example, if only
    // handleStatus went from 0 to 2, just handleStatus is called and no text is resolved.
    if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    }
    if ((detailsText_StringAttributeData != null ? !detailsText_StringAttributeData.equals(that.detailsText_StringAttributeData) : that.detailsText_StringAttributeData != null)) {
      object.setDetailsText(detailsText_StringAttributeData.toString(object.getContext()));
    }
    if (handleStatus_Int != that.handleStatus_Int) {
      object.handleStatus(handleStatus_Int);
    }
    if ((subtitleText_StringAttributeData != null ? !subtitleText_StringAttributeData.equals(that.subtitleText_StringAttributeData) : that.subtitleText_StringAttributeData != null)) {
      object.setSubtitleText(subtitleText_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public BenefitStickerModel_ show(boolean show) {
    // These visibility overrides only narrow the return type, so calls keep chaining on this
    // class.
    super.show(show);
    return this;
  }

  @Override
  public BenefitStickerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BenefitStickerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BenefitStickerModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, keeping the concrete type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public BenefitStickerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BenefitStickerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BenefitStickerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BenefitStickerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BenefitStickerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BenefitStickerModel_ onBind(
      OnModelBoundListener<BenefitStickerModel_, BenefitSticker> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitStickerModel_ onUnbind(
      OnModelUnboundListener<BenefitStickerModel_, BenefitSticker> listener) {
    onMutation();
    return this;
  }

  @Override
  public BenefitStickerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitStickerModel_, BenefitSticker> listener) {
    onMutation();
    return this;
  }

  @Override
  public BenefitStickerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitStickerModel_, BenefitSticker> listener) {
    onMutation();
    return this;
  }

  @Override
  public BenefitStickerModel_ reset() {
    // Clears the bound listener and restores the status and the three texts to their starting
    // values before super.reset clears the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    handleStatus_Int = 0;
    subtitleText_StringAttributeData = new StringAttributeData(0);
    titleText_StringAttributeData = new StringAttributeData(0);
    detailsText_StringAttributeData = new StringAttributeData(0);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BenefitSticker view) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BenefitSticker view) {
  }

  @Override
  public void unbind(BenefitSticker view) {
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise the type, the base state from super.equals,
    // listener presence, status and all three texts must match.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BenefitStickerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BenefitStickerModel_ that = (BenefitStickerModel_) o;
    // Two models with different bound listeners still compare equal here, as long as both have
    // one.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((handleStatus_Int != that.handleStatus_Int)) {
      return false;
    }
    if ((subtitleText_StringAttributeData != null ? !subtitleText_StringAttributeData.equals(that.subtitleText_StringAttributeData) : that.subtitleText_StringAttributeData != null)) {
      return false;
    }
    if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
      return false;
    }
    if ((detailsText_StringAttributeData != null ? !detailsText_StringAttributeData.equals(that.detailsText_StringAttributeData) : that.detailsText_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields equals compares, in the same order, so equal models hash alike and
    // a mutation after add changes the hash that validation checks.
    int _result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals, which checks only presence.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the three unused listener slots each add zero, leaving a factor of 31^4 before handleStatus
    _result = 923521 * _result + handleStatus_Int;
    _result = 31 * _result + (subtitleText_StringAttributeData != null ? subtitleText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (detailsText_StringAttributeData != null ? detailsText_StringAttributeData.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The listener is left out; only the status and the three text holders are printed, followed
    // by the base model's own description.
    return "BenefitStickerModel_{"
        + "handleStatus_Int=" + handleStatus_Int
        + ", subtitleText_StringAttributeData=" + subtitleText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", detailsText_StringAttributeData=" + detailsText_StringAttributeData
        + "}"
        + super.toString();
  }
}

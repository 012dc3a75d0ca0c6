/*
 * Epoxy model that creates a DependentInviteStatusWidget in code and pushes a required
 * DependentInviteStatus into it. Callers set the status through the fluent status(...) setter,
 * which records the assignment in a BitSet; addTo rejects the model if that record is missing. On
 * bind the status is written to the view, either always or, when a previous model of this type is
 * given, only if it differs. equals and hashCode cover the status and whether a bound listener
 * exists, so Epoxy can tell changed models apart and detect changes made after the model was
 * added.
 */
package life.league.genesis.commons.widget.sticker;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

/**
 * Epoxy model that builds a {@link DependentInviteStatusWidget} programmatically and binds its required status.
 *
 * @see DependentInviteStatusWidgetModelBuilder
 */
public class DependentInviteStatusWidgetModel_ extends EpoxyModel<DependentInviteStatusWidget> implements GeneratedModel<DependentInviteStatusWidget>, DependentInviteStatusWidgetModelBuilder {
  private OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been assigned; bit 0 stands for status. It is set by
   * status(...) and cleared by reset().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Stays null until status(...) succeeds, because that setter rejects null; reset() puts it back
   * to null.
   */
  private DependentInviteStatus status_DependentInviteStatus;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base registration and debug validation run first, and only then is the required status
    // checked, so a model with an id but no status still fails here.
    addWithDebugValidation(controller);
    // Bit 0 is unset when status(...) was never called or reset() ran afterwards; the model is
    // then refused with an IllegalStateException instead of binding a null status.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setStatus");
    }
  }

  /**
   * Sets the status shown by the widget. Required before the model is added.
   */
  @Override
  public DependentInviteStatusWidgetModel_ status(DependentInviteStatus status_DependentInviteStatus) {
    if (status_DependentInviteStatus == null) {
      throw new java.lang.IllegalArgumentException("status cannot be null");
    }
    // The bit is marked before onMutation(), and the field is written last, so the base class sees
    // the change before the value moves.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.status_DependentInviteStatus = status_DependentInviteStatus;
    return this;
  }

  public DependentInviteStatus status() {
    return status_DependentInviteStatus;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DependentInviteStatusWidget object, final int position) {
    // Compares the model's current state with the state captured when it was added, so any setter
    // call in between fails here. This relies on hashCode covering the status.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DependentInviteStatusWidget object) {
    //You may override this method to be informed when the visibility state of this model changes
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePostBind(final DependentInviteStatusWidget object, int position) {
    // The bound listener runs after bind(...) has written the status to the view; the check that
    // follows catches any change the listener makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightInPx, int widthInPx, DependentInviteStatusWidget object) {
    //You may override this method to be informed when the visibility has changed
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightInPx, widthInPx, object);
  }

  @Override
  public void unbind(DependentInviteStatusWidget object) {
    super.unbind(object);
  }

  @Override
  public void bind(final DependentInviteStatusWidget object) {
    // Full bind: the stored status always goes to the view, even when it equals what the view
    // already shows.
    object.setStatus(status_DependentInviteStatus);
  }

  @Override
  public void bind(final DependentInviteStatusWidget object, EpoxyModel previousModel) {
    // A missing previous model, or one of another type, carries no usable old status, so the full
    // bind runs instead.
    if (!(previousModel instanceof DependentInviteStatusWidgetModel_)) {
      bind(object);
      return;
    }
    DependentInviteStatusWidgetModel_ that = (DependentInviteStatusWidgetModel_) previousModel;
    // Null-safe comparison of old and new status: old A with new A skips setStatus, while old A
    // with new B calls setStatus(B).
    if ((status_DependentInviteStatus != null) ? !status_DependentInviteStatus.equals(that.status_DependentInviteStatus) : that.status_DependentInviteStatus != null) {
      object.setStatus(status_DependentInviteStatus);
    }
  }

  @Override
  public int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource to report; the layout(...)
    // setter throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DependentInviteStatusWidgetModel_ layout(
      @LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public DependentInviteStatusWidget buildView(ViewGroup parent) {
    DependentInviteStatusWidget v = new DependentInviteStatusWidget(parent.getContext());
    // The widget fills the parent's width, and its height follows its content. Margin-capable
    // params give the parent margins to apply.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public DependentInviteStatusWidgetModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ onBind(
      OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ onUnbind(
      OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
    onMutation();
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
    onMutation();
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
    onMutation();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row: with totalSpanCount 3, the model spans all three columns whatever
    // its position.
    return totalSpanCount;
  }

  @Override
  public DependentInviteStatusWidgetModel_ reset() {
    // Returns the model to its unset state; status(...) must be called again before addTo, or
    // addTo throws.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    status_DependentInviteStatus = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DependentInviteStatusWidgetModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DependentInviteStatusWidgetModel_ that = (DependentInviteStatusWidgetModel_) o;
    // Listeners are compared only by presence, so two models whose bound listeners are both
    // non-null count as equal even if the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two models of this type with equal statuses and matching listener presence are equal,
    // provided the base class also agrees.
    if ((status_DependentInviteStatus != null) ? !status_DependentInviteStatus.equals(that.status_DependentInviteStatus) : that.status_DependentInviteStatus != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0 before the status hash is folded in with the factor 31, so
    // listener identity never changes the hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (status_DependentInviteStatus != null ? status_DependentInviteStatus.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the status followed by the base model's own text.
    return "DependentInviteStatusWidgetModel_{" +
        "status_DependentInviteStatus=" + status_DependentInviteStatus +
        "}" + super.toString();
  }

  /**
   * Each id overload hands the key to the base model and returns this, so the setters can be
   * chained.
   */
  @Override
  public DependentInviteStatusWidgetModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}

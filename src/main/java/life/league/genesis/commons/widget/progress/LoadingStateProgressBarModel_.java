/*
 * Supplies an Epoxy model for a LoadingStateProgressBar whose view is built in code at full width
 * and wrapped height, with no layout resource. Its one view property, a theme attribute id for the
 * colour, is pushed to the view on a full bind and, on a diff bind, only when it differs from the
 * previous model. Setters call onMutation before changing state, and handlePreBind and
 * handlePostBind check that the model did not change after being added to a controller. equals and
 * hashCode cover the colour attribute and whether a bound listener is set, and Epoxy's diffing
 * relies on them.
 */
package life.league.genesis.commons.widget.progress;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LoadingStateProgressBarModel_ extends EpoxyModel<LoadingStateProgressBar> implements GeneratedModel<LoadingStateProgressBar>, LoadingStateProgressBarModelBuilder {
  /**
   * Called from handlePostBind after each bind; only whether it is null takes part in equals and
   * hashCode, not which listener it is.
   */
  private OnModelBoundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Zero until colorFromAttribute is called, and reset restores zero; the value goes to the view
   * as given.
   */
  private int colorFromAttribute_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state checks in handlePreBind and handlePostBind have the
    // added model to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public LoadingStateProgressBar buildView(ViewGroup parent) {

    LoadingStateProgressBar view = new LoadingStateProgressBar(parent.getContext());
    // MarginLayoutParams leave room for margins set on the view later; the width fills the parent
    // and the height follows content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(LoadingStateProgressBar object) {
    object.setColorFromAttribute(colorFromAttribute_Int);
  }

  @Override
  public void bind(LoadingStateProgressBar object, EpoxyModel<?> previousModel) {
    // A null previous model or one of another type fails instanceof, so the view falls back to a
    // full bind.
    if (!(previousModel instanceof LoadingStateProgressBarModel_)) {
      bind(object);
      return;
    }
    LoadingStateProgressBarModel_ that = (LoadingStateProgressBarModel_) previousModel;
    // Only push the color to the view when it differs from the previously bound model
    if (colorFromAttribute_Int != that.colorFromAttribute_Int) {
      object.setColorFromAttribute(colorFromAttribute_Int);
    }
  }

  @Override
  public void unbind(LoadingStateProgressBar object) {
  }

  @Override
  public LoadingStateProgressBarModel_ colorFromAttribute(@AttrRes int colorFromAttribute) {
    // onMutation runs before the field changes so Epoxy can react to a change made after the model
    // was added.
    onMutation();
    this.colorFromAttribute_Int = colorFromAttribute;
    return this;
  }

  public int colorFromAttribute() {
    return this.colorFromAttribute_Int;
  }

  @Override
  public LoadingStateProgressBarModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingStateProgressBarModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingStateProgressBarModel_ that = (LoadingStateProgressBarModel_) o;
    // Compares only the presence of a bound listener, so two models with different listener
    // instances but the same colour are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (colorFromAttribute_Int != that.colorFromAttribute_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A bound listener adds 1 before the multiply, so it changes the hash without depending on the
    // listener's own hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with a super hash of 2, a bound listener and a colour attribute c, result is 923521
    // * (31 * 2 + 1) + c, which is 58181823 + c.
    result = 923521 * result + colorFromAttribute_Int;
    return result;
  }

  @Override
  public String toString() {
    return "LoadingStateProgressBarModel_{" +
        "colorFromAttribute_Int=" + colorFromAttribute_Int +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LoadingStateProgressBar object, final int position) {
    // Fails if the model's state differs from what was recorded when it was added, before any
    // binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoadingStateProgressBar object, int position) {
    // The listener runs before the second check, so a listener that changes this model is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the bar take a whole grid row, for example 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A constant view type; every instance of this model shares it.
    return 0;
  }

  @Override
  public LoadingStateProgressBarModel_ layout(int layoutRes) {
    // The view comes only from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingStateProgressBarModel_ hide() {
    // hide and show go through show(boolean), which returns this model's own type so chained calls
    // keep the subclass setters.
    show(false);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ show() {
    show(true);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ onBind(
      OnModelBoundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ onUnbind(
      OnModelUnboundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener) {
    onMutation();
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener) {
    onMutation();
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingStateProgressBar view) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadingStateProgressBar view) {
  }

  @Override
  public LoadingStateProgressBarModel_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this model's type, so the builder's
    // setters stay available after id.
    super.id(id);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ reset() {
    // Fields are cleared before super.reset, and the colour goes back to its default of 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    this.colorFromAttribute_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Like layout, this throws because the view is created in code and no default layout exists.
    throw new UnsupportedOperationException(
      "Layout resources are unsupported for views created programmatically.");
  }
}

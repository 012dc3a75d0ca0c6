/*
 * Describes one full-width EpoxyHealthProgramsCarousels row in an Epoxy list. A controller builds
 * the model through chained setters, buildView creates the view in code, and bind pushes the
 * margin and three click callbacks onto it. Every setter calls onMutation before it stores its
 * value. handlePreBind and handlePostBind then check that nothing changed after the model was
 * added or while it was being bound. A bit set records whether a margin was given, so binding can
 * fall back to the view's default margin. Callbacks count only by being null or not in equals,
 * hashCode and the diffing bind, while the margin is compared by value.
 */
package life.league.healthjourney.programs;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.healthjourney.programs.models.HealthProgram;

/**
 * A {@link EpoxyModel} that has an underlying {@link android.view.View}.
 */
public class EpoxyHealthProgramsCarouselsModel_ extends EpoxyModel<life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> implements GeneratedModel<life.league.healthjourney.programs.EpoxyHealthProgramsCarousels>, EpoxyHealthProgramsCarouselsModelBuilder {
  private OnModelBoundListener<EpoxyHealthProgramsCarouselsModel_, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyHealthProgramsCarouselsModel_, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselsModel_, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselsModel_, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks that marginRes(...) was called. reset clears it, and both bind methods read it to
   * choose between setMarginRes(value) and the no-argument setMarginRes().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * The three click callbacks start as null. bind hands them to the view as they are, and unbind
   * sets them back to null on the view.
   */
  private Function3<? super Integer, ? super HealthProgram, ? super String, Unit> onProgramClick_Function3 = null;
  private Function1<? super String, Unit> onChallengeClick_Function1 = null;
  private Function0<Unit> onViewAllClick_Function0 = null;

  @Override
  public life.league.healthjourney.programs.EpoxyHealthProgramsCarousels buildView(ViewGroup parent) {
    life.league.healthjourney.programs.EpoxyHealthProgramsCarousels v = new life.league.healthjourney.programs.EpoxyHealthProgramsCarousels(parent.getContext());
    // Uses margin-capable layout params, with the full width of the parent and the height of the
    // content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      life.league.healthjourney.programs.EpoxyHealthProgramsCarousels object, int position) {
    // Throws if the model's state differs from what was recorded when it was added to the
    // controller, which catches edits made after adding but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(life.league.healthjourney.programs.EpoxyHealthProgramsCarousels object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after bind. The check that follows also catches the listener
      // itself changing the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class registers the model, the controller records its state, which the
    // pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ marginRes(SpacingAttrRes marginRes) {
    // A null margin is refused outright. To leave the margin unset, don't call this method, and
    // bind then uses the view's no-argument setMarginRes.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the new value is stored, so a change to a model already added to a
    // controller is reported before the field is replaced.
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onProgramClick(
      Function3<? super Integer, ? super HealthProgram, ? super String, Unit> onProgramClick) {
    // Unlike marginRes, a null callback is accepted, and the next full bind then leaves the view
    // without that handler.
    onMutation();
    this.onProgramClick_Function3 = onProgramClick;
    return this;
  }

  public Function3<? super Integer, ? super HealthProgram, ? super String, Unit> onProgramClick() {
    return this.onProgramClick_Function3;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onChallengeClick(
      Function1<? super String, Unit> onChallengeClick) {
    onMutation();
    this.onChallengeClick_Function1 = onChallengeClick;
    return this;
  }

  public Function1<? super String, Unit> onChallengeClick() {
    return this.onChallengeClick_Function1;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onViewAllClick(Function0<Unit> onViewAllClick) {
    onMutation();
    this.onViewAllClick_Function0 = onViewAllClick;
    return this;
  }

  public Function0<Unit> onViewAllClick() {
    return this.onViewAllClick_Function0;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onBind(
      OnModelBoundListener<EpoxyHealthProgramsCarouselsModel_, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> listener
      ) {
    onMutation();
    // Of the four listener setters, only this one keeps its listener. handlePostBind calls it
    // after each bind, and equals compares it by nullness alone.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onUnbind(
      OnModelUnboundListener<EpoxyHealthProgramsCarouselsModel_, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> listener
      ) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselsModel_, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> listener
      ) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselsModel_, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels> listener
      ) {
    // The listener is not kept; only the mutation is recorded.
    onMutation();
    return this;
  }

  @Override
  public void unbind(life.league.healthjourney.programs.EpoxyHealthProgramsCarousels object) {
    // Clearing the callbacks keeps a recycled view from holding or firing the previous row's
    // lambdas. The margin is left alone because the next full bind sets it again in either branch.
    object.setOnProgramClick(null);
    object.setOnChallengeClick(null);
    object.setOnViewAllClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      life.league.healthjourney.programs.EpoxyHealthProgramsCarousels object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, life.league.healthjourney.programs.EpoxyHealthProgramsCarousels object) {
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ reset() {
    // Clears the listener, the bit set, the margin and the callbacks before the base class resets
    // its own fields, returning the model to its just-built state.
    onModelBoundListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    onProgramClick_Function3 = null;
    onChallengeClick_Function1 = null;
    onViewAllClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(life.league.healthjourney.programs.EpoxyHealthProgramsCarousels object) {
    // A full bind sets every property, and the bit set decides whether the margin comes from this
    // model or from the view's default.
    object.setOnProgramClick(onProgramClick_Function3);
    object.setOnViewAllClick(onViewAllClick_Function0);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    object.setOnChallengeClick(onChallengeClick_Function1);
  }

  @Override
  public void bind(life.league.healthjourney.programs.EpoxyHealthProgramsCarousels object,
      EpoxyModel previousModel) {
    // When there is no previous model of this class to compare against, every property is set.
    if (!(previousModel instanceof EpoxyHealthProgramsCarouselsModel_)) {
      bind(object);
      return;
    }
    EpoxyHealthProgramsCarouselsModel_ that = (EpoxyHealthProgramsCarouselsModel_) previousModel;
    // Callbacks are compared only by nullness, the same way equals compares them. A change between
    // null and non-null is pushed to the view, but one non-null lambda replacing another is not.
    if ((onProgramClick_Function3 == null) != (that.onProgramClick_Function3 == null)) {
      object.setOnProgramClick(onProgramClick_Function3);
    }
    if ((onViewAllClick_Function0 == null) != (that.onViewAllClick_Function0 == null)) {
      object.setOnViewAllClick(onViewAllClick_Function0);
    }
    // If the margin is set in both models and unequal, or set only now, this margin is pushed. If
    // it was set only before, the view is reset to its default. If it is unset in both, or equal,
    // the view is untouched. For example, a previous margin A followed by no margin calls
    // setMarginRes().
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (!(marginRes_SpacingAttrRes == null ? that.marginRes_SpacingAttrRes == null : marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes))) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setMarginRes();
      }
    }
    if ((onChallengeClick_Function1 == null) != (that.onChallengeClick_Function1 == null)) {
      object.setOnChallengeClick(onChallengeClick_Function1);
    }
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource to report, and asking for one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout is refused because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The span size is fixed by getSpanSize, so the callback is not kept.
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Models are equal only if the base fields match, the margins are equal or both null, and each
    // listener or callback is either null in both or non-null in both. For example, two models
    // that differ only in which onProgramClick lambda they hold are equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyHealthProgramsCarouselsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyHealthProgramsCarouselsModel_ that = (EpoxyHealthProgramsCarouselsModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if ((onProgramClick_Function3 == null) != (that.onProgramClick_Function3 == null)) {
      return false;
    }
    if ((onChallengeClick_Function1 == null) != (that.onChallengeClick_Function1 == null)) {
      return false;
    }
    return (onViewAllClick_Function0 == null) == (that.onViewAllClick_Function0 == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and callback adds 1 if present and 0 if not, combined with the usual factor of
    // 31. The margin contributes its own hashCode, or 0 when null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (onProgramClick_Function3 != null ? 1 : 0);
    result = 31 * result + (onChallengeClick_Function1 != null ? 1 : 0);
    result = 31 * result + (onViewAllClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the margin is printed, followed by the base class's text. Callbacks and listeners are
    // left out.
    return "EpoxyHealthProgramsCarouselsModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    // Every instance returns the same constant 0 here.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span, so in a three-column grid it gets all 3 and sits alone on its
    // line.
    return totalSpanCount;
  }
}

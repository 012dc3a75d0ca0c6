/*
 * Describes one app-version footer row in an Epoxy list. Callers set data, margin and an id
 * through chained setters, and the controller calls addTo. Epoxy then builds an AppVersionFooter
 * in code and binds the stored values onto it. A BitSet records which attributes were set, so
 * addTo can require the data and bind can tell an explicit margin from the view's default. Each
 * setter calls onMutation first, and equals and hashCode let Epoxy compare old and new models when
 * diffing.
 */
package life.league.genesis.commons.widget.footer;

import android.view.ViewGroup;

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

public class AppVersionFooterModel_ extends EpoxyModel<AppVersionFooter> implements GeneratedModel<AppVersionFooter>, AppVersionFooterModelBuilder {
  private OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set once appVersionData is assigned and bit 1 once marginRes is assigned. Only reset
   * clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private AppVersionFooter.AppVersionData appVersionData_AppVersionData;
  private SpacingAttrRes marginRes_SpacingAttrRes;

  public AppVersionFooterModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only appVersionData is required. A model without marginRes passes this check and later binds
    // the view's default margin.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAppVersionData");
    }
  }

  @Override
  public AppVersionFooter buildView(ViewGroup parent) {
    AppVersionFooter generatedView = new AppVersionFooter(parent.getContext());
    // Width fills the parent and height wraps the content, so the footer spans the whole row at
    // its natural height.
    generatedView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return generatedView;
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void handlePreBind(final EpoxyViewHolder holder, final AppVersionFooter dataBindingHolder,
      final int position) {
    // Throws with this message if a setter changed the model after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final AppVersionFooter holder) {
    // Set without a check: addTo has already rejected models lacking the data, and the setter
    // rejects null.
    holder.setAppVersionData(appVersionData_AppVersionData);
    // Bit 1 separates a margin the caller chose from no choice. With no choice, the view gets the
    // no-argument setMarginRes.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      holder.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      holder.setMarginRes();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(final AppVersionFooter holder, EpoxyModel previousModel) {
    // A partial rebind needs a previous model of the same class. For any other class, fall back to
    // a full bind.
    if (!(previousModel instanceof AppVersionFooterModel_)) {
      bind(holder);
      return;
    }
    AppVersionFooterModel_ that = (AppVersionFooterModel_) previousModel;
    // This is a null-safe equality test. The view is touched only when the data differ from the
    // previous model's; equal data leads to no setter call.
    if ((appVersionData_AppVersionData != null ? !appVersionData_AppVersionData.equals(that.appVersionData_AppVersionData) : that.appVersionData_AppVersionData != null)) {
      holder.setAppVersionData(appVersionData_AppVersionData);
    }
    // There are four cases. If this model set a margin and the previous one did not, or set a
    // different one, apply it. If both set equal margins, do nothing. If only the previous model
    // set one, restore the default. If neither set one, do nothing, because the view already shows
    // the default.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        holder.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      holder.setMarginRes();
    }
  }

  @Override
  public void handlePostBind(final AppVersionFooter object, final int position) {
    // The bound listener runs after bind. The second validation then catches any change made to
    // the model by bind or by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AppVersionFooter holder) {
  }

  public AppVersionFooterModel_ appVersionData(AppVersionFooter.AppVersionData appVersionData) {
    // Rejecting null means the required data can never reach the view as null.
    if (appVersionData == null) {
      throw new IllegalArgumentException("appVersionData cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written. If Epoxy rejects the change, the stored value
    // stays as it was.
    onMutation();
    this.appVersionData_AppVersionData = appVersionData;
    return this;
  }

  public AppVersionFooter.AppVersionData appVersionData() {
    return appVersionData_AppVersionData;
  }

  public AppVersionFooterModel_ marginRes(SpacingAttrRes marginRes) {
    // Same rule as appVersionData. To get the default margin, leave marginRes unset rather than
    // passing null.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public AppVersionFooterModel_ onBind(
      OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppVersionFooterModel_ onUnbind(
      OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    return this;
  }

  @Override
  public AppVersionFooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    return this;
  }

  @Override
  public AppVersionFooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppVersionFooter object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppVersionFooter object) {
  }

  @Override
  public AppVersionFooterModel_ reset() {
    // Clears listeners, attribute bits and values so the instance can be reused. After reset,
    // addTo throws until appVersionData is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    appVersionData_AppVersionData = null;
    marginRes_SpacingAttrRes = null;
    super.reset();
    return this;
  }

  @Override
  public AppVersionFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppVersionFooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppVersionFooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppVersionFooterModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    return this;
  }

  @Override
  public String toString() {
    return "AppVersionFooterModel_{" +
        "appVersionData_AppVersionData=" + appVersionData_AppVersionData +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // The view is created in buildView rather than inflated, so asking for a layout resource
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppVersionFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppVersionFooterModel_ that = (AppVersionFooterModel_) o;
    // Only the presence of a bound listener is compared, not its identity. Two models that differ
    // only in which listener they hold are therefore equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (appVersionData_AppVersionData != null ? !appVersionData_AppVersionData.equals(that.appVersionData_AppVersionData) : that.appVersionData_AppVersionData != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener field adds 1 or 0 according to whether it is present. Swapping one listener
    // for another leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (appVersionData_AppVersionData != null ? appVersionData_AppVersionData.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the footer take a whole grid row. For example, with 3
    // spans it gets all 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A fixed value is returned here because getDefaultLayout throws in this class.
    return 0;
  }

  /**
   * The id overloads delegate to EpoxyModel and return this as the concrete type, so chaining
   * keeps access to appVersionData and marginRes.
   */
  public AppVersionFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  public AppVersionFooterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public AppVersionFooterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public AppVersionFooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public AppVersionFooterModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  public AppVersionFooterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AppVersionFooterModel_ layout(int id) {
    // Throws for the same reason as getDefaultLayout: this footer has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}

/*
 * Describes one carousel row for an Epoxy controller: it builds a GenesisCarousel in code, records
 * values from chained builder calls and copies them onto the view when bound. A BitSet notes which
 * setters ran. The padding setters undo each other, as do the two item-sizing setters, so each
 * group carries only the value set last and bind picks the setter from the bit that remains. The
 * two-argument bind compares against the previously bound model and only touches what changed.
 * equals and hashCode cover every stored value so Epoxy's diffing can tell when the row must be
 * rebound.
 */
package life.league.genesis.commons.widget.carousel;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class GenesisCarouselModel_ extends EpoxyModel<GenesisCarousel> implements GeneratedModel<GenesisCarousel>, GenesisCarouselModelBuilder {
  private OnModelBoundListener<GenesisCarouselModel_, GenesisCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenesisCarouselModel_, GenesisCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenesisCarouselModel_, GenesisCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenesisCarouselModel_, GenesisCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks paddingAttr, 5 paddingRes, 6 paddingDp, 7 padding, 3 numViewsToShowOnScreen, 4
   * initialPrefetchItemCount and 8 models. shareViewPoolAcrossContext and hasFixedSize have no bit
   * and are applied from their fields on every bind.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  private GenesisCarousel.PaddingAttr paddingAttr;
  private Carousel.Padding padding;
  private boolean shareViewPoolAcrossContext;
  private boolean hasFixedSize;
  private float numViewsToShowOnScreen;
  private int initialPrefetchItemCount;
  private int paddingRes;
  private int paddingDp;
  private List<? extends EpoxyModel<?>> models;

  /**
   * These defaults are the values reset() restores. paddingDp starts at -1 and
   * numViewsToShowOnScreen at 0, the values bind applies when no setter of their group ran.
   */
  public GenesisCarouselModel_() {
    super();
    this.shareViewPoolAcrossContext = false;
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0F;
    this.initialPrefetchItemCount = 0;
    this.paddingRes = 0;
    this.paddingDp = -1;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, so when the models check below fails the exception
    // comes after the controller has already been handed this model.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only models() sets bit 8, so adding a carousel whose models were never given fails here with
    // IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, not from an inflated layout, so asking for a layout resource
    // is an error here and in layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenesisCarousel buildView(ViewGroup parent) {
    GenesisCarousel v = new GenesisCarousel(parent.getContext());
    // Each carousel fills the parent's width and takes the height of its content; margin-capable
    // params let a parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GenesisCarousel object, int position) {
    // Epoxy checks the model's state against what it recorded when the model was added, so a
    // setter called after adding is reported before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(GenesisCarousel object) {
    // Checked in this order, though the setters leave at most one padding bit set. For example,
    // paddingDp(8) then paddingRes(r) clears bit 6 and sets bit 5, so only setPaddingRes(r) runs
    // and paddingDp is back at -1.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPaddingAttr(paddingAttr);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setPadding(padding);
    } else {
      // Reached when no padding setter ran, or after reset(); the view then gets setPaddingDp with
      // the default -1.
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // Only one of the two sizing setters takes effect; with neither set,
    // setNumViewsToShowOnScreen(0) is applied.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // Models are applied before the view-pool flag; models is non-null here for any model that
    // passed addTo.
    object.setModels(models);
    object.setShareViewPoolAcrossContext(shareViewPoolAcrossContext);
  }

  // Applies only the attributes that differ from the previously bound model.
  @Override
  public void bind(GenesisCarousel object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so every attribute is applied as
    // in a first bind.
    if (!(previousModel instanceof GenesisCarouselModel_)) {
      bind(object);
      return;
    }
    GenesisCarouselModel_ that = (GenesisCarouselModel_) previousModel;
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // The old paddingAttr is only compared when the previous model also chose paddingAttr;
      // otherwise the view still shows some other padding and must be overwritten.
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (paddingAttr != null ? !paddingAttr.equals(that.paddingAttr) : that.paddingAttr != null) {
          object.setPaddingAttr(paddingAttr);
        }
      } else {
        object.setPaddingAttr(paddingAttr);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      int paddingRes = this.paddingRes;
      // Only the field values are compared here, with no check of the previous model's bits.
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(this.paddingRes);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      int paddingDp = this.paddingDp;
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(this.paddingDp);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6) || (that.assignedAttributes_epoxyGeneratedModel.get(7))) {
      // This model set no padding but the previous one did, so the default paddingDp (-1) is
      // reapplied to replace the old padding. If neither model set one, nothing is called.
      object.setPaddingDp(paddingDp);
    }
    boolean hasFixedSize = this.hasFixedSize;
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(this.hasFixedSize);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      int initialPrefetchItemCount = this.initialPrefetchItemCount;
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      // As with padding: the previous model chose a sizing value and this one did not, so the
      // default 0 is applied in its place.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    List<? extends EpoxyModel<?>> models = this.models;
    // List equality decides this, so a new list holding equal models does not trigger setModels.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
    boolean shareViewPoolAcrossContext = this.shareViewPoolAcrossContext;
    if (shareViewPoolAcrossContext != that.shareViewPoolAcrossContext) {
      object.setShareViewPoolAcrossContext(this.shareViewPoolAcrossContext);
    }
  }

  @Override
  public void handlePostBind(GenesisCarousel object, int position) {
    // The bound listener runs after the view holds this model's values, and the state check
    // follows, so changes made to the model inside the callback are caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GenesisCarousel object) {
    // Called when the view is unbound, so a recycled carousel does not keep the models from its
    // last bind.
    object.clear();
  }

  @Override
  public GenesisCarouselModel_ spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return this;
  }

  @Override
  public GenesisCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenesisCarouselModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public GenesisCarouselModel_ show() {
    show(true);
    return this;
  }

  @Override
  public GenesisCarouselModel_ onBind( OnModelBoundListener<GenesisCarouselModel_, GenesisCarousel> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public GenesisCarouselModel_ onUnbind( OnModelUnboundListener<GenesisCarouselModel_, GenesisCarousel> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public GenesisCarouselModel_ onVisibilityStateChanged( OnModelVisibilityStateChangedListener<GenesisCarouselModel_, GenesisCarousel> onModelVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public GenesisCarouselModel_ onVisibilityChanged( OnModelVisibilityChangedListener<GenesisCarouselModel_, GenesisCarousel> onModelVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenesisCarousel object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenesisCarousel object) {
  }

  @Override
  public GenesisCarouselModel_ paddingAttr( GenesisCarousel.PaddingAttr paddingAttr) {
    // Null is rejected before any other padding is cleared, so a failed call leaves the model as
    // it was.
    if (paddingAttr == null) {
      throw new IllegalArgumentException("paddingAttr cannot be null");
    }
    // Setting bit 0 clears bits 5, 6 and 7 and puts their fields back to defaults. The padding
    // choices therefore never add up, and equals and hashCode see the same values as a model that
    // only ever had paddingAttr set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    paddingDp = -1;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    padding = null;
    // onMutation is called before the new value is stored, so the base class can report a change
    // to a model already added to a controller.
    onMutation();
    this.paddingAttr = paddingAttr;
    return this;
  }

  public GenesisCarousel.PaddingAttr paddingAttrPaddingAttr() {
    return paddingAttr;
  }

  @Override
  public GenesisCarouselModel_ paddingRes(int paddingRes) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    paddingAttr = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    paddingDp = -1;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes;
  }

  @Override
  public GenesisCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    paddingAttr = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp;
  }

  @Override
  public GenesisCarouselModel_ padding( Carousel.Padding padding) {
    // Unlike paddingAttr, a null Padding is accepted; bit 7 is still set, so bind passes null on
    // to setPadding.
    assignedAttributes_epoxyGeneratedModel.set(7);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    paddingAttr = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding;
  }

  @Override
  public GenesisCarouselModel_ shareViewPoolAcrossContext(boolean shareViewPoolAcrossContext) {
    onMutation();
    this.shareViewPoolAcrossContext = shareViewPoolAcrossContext;
    return this;
  }

  public boolean shareViewPoolAcrossContext() {
    return shareViewPoolAcrossContext;
  }

  @Override
  public GenesisCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public GenesisCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Setting bit 3 clears bit 4 and resets initialPrefetchItemCount to 0, and
    // initialPrefetchItemCount(int) does the reverse. For example, numViewsToShowOnScreen(2.5f)
    // after initialPrefetchItemCount(4) leaves 2.5 applied and the count at 0.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  @Override
  public GenesisCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  @Override
  public GenesisCarouselModel_ models( List<? extends EpoxyModel<?>> models) {
    // Null is refused so that the models check in addTo only has to look at bit 8.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.models = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public GenesisCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenesisCarouselModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public GenesisCarouselModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    // Clearing every bit makes bind fall back to the default padding and sizing calls, as for a
    // new model.
    assignedAttributes_epoxyGeneratedModel.clear();
    paddingAttr = null;
    padding = null;
    shareViewPoolAcrossContext = false;
    hasFixedSize = false;
    numViewsToShowOnScreen = 0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    models = null;
    // The base reset runs after this class's fields are cleared, so the whole model is back to its
    // initial state on return.
    super.reset();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count keeps the carousel on a row of its own in a grid; with 3 spans
    // per row it takes all 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenesisCarouselModel_)) return false;
    // The base class comparison comes first, so models that differ in what the base class compares
    // are unequal whatever their fields hold.
    if (!super.equals(o)) return false;
    GenesisCarouselModel_ that = (GenesisCarouselModel_) o;
    // Listeners count only by being present or absent, because separate listener instances would
    // otherwise make every rebuilt model unequal.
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
    if (paddingAttr != null ? !paddingAttr.equals(that.paddingAttr) : that.paddingAttr != null) {
      return false;
    }
    if (shareViewPoolAcrossContext != that.shareViewPoolAcrossContext) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // The same Float.compare rule as in bind, so two models differ whenever bind would push a new
    // value.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in as result = 31 * result + term. With a base hash of 1 and a bound
    // listener set, the first step gives 31 * 1 + 1 = 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (paddingAttr != null ? paddingAttr.hashCode() : 0);
    result = 31 * result + (shareViewPoolAcrossContext ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // Because -0.0f != +0.0f is false, both zeros contribute 0. Any other value contributes its
    // IEEE bit pattern.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class description comes after this class's fields; listeners are left out of the
    // text.
    return "GenesisCarouselModel_{" +
        "paddingAttr_PaddingAttr=" + paddingAttr +
        ", shareViewPoolAcrossContext_Boolean=" + shareViewPoolAcrossContext +
        ", hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }
}

/*
 * Describes one DetailView row for an Epoxy controller. Chained setters store the header and
 * description text, two styles, an image and a margin, and mark each in a bit set so bind can tell
 * a chosen value from an untouched one. Once addTo has run, handlePreBind and handlePostBind check
 * that the model's state has not changed. buildView creates the view in code. bind either pushes
 * every attribute or, given the previous model, only those whose value or assigned flag differs.
 * Setting the image drawable clears the content id and vice versa, and reset returns every field
 * to its default so the model can be reused.
 */
package life.league.genesis.commons.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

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

public class DetailViewModel_ extends EpoxyModel<DetailView>
    implements GeneratedModel<DetailView>, DetailViewModelBuilder {
  private OnModelBoundListener<DetailViewModel_, DetailView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailViewModel_, DetailView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailViewModel_, DetailView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit i records that attribute i was set: 0 header style, 1 description header style, 2 image
   * drawable, 3 image content id, 4 margin, 5 header text, 6 description text. When a bit is
   * unset, bind calls the view's no-argument setter instead of passing the stored field.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private int headerStyle_Int;

  private int descriptionHeaderStyle_Int;

  private Drawable imageSrc_Drawable = null;

  private String imageContentId_String;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds either a literal CharSequence or a string or plural resource with format args. The text
   * is only resolved, against the view's Context, when it is bound or read through the getter.
   */
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();

  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the checks in handlePreBind and
    // handlePostBind can report later changes.
    addWithDebugValidation(controller);
  }

  public DetailViewModel_ headerStyle(int headerStyle) {
    // Each setter marks its bit and calls onMutation before storing, which lets Epoxy reject
    // changes to a model that is already added to a controller.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.headerStyle_Int = headerStyle;
    return this;
  }

  public int headerStyle() {
    return headerStyle_Int;
  }

  public DetailViewModel_ descriptionHeaderStyle(int descriptionHeaderStyle) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.descriptionHeaderStyle_Int = descriptionHeaderStyle;
    return this;
  }

  public int descriptionHeaderStyle() {
    return descriptionHeaderStyle_Int;
  }

  /**
   * Choosing a drawable clears bit 3 and the content id, so at most one image source is bound. A
   * null drawable still sets bit 2, so bind passes null rather than restoring the view's default
   * image.
   */
  public DetailViewModel_ imageSrc(Drawable imageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  /**
   * This is the counterpart of imageSrc: a content id replaces any drawable. A null id throws
   * before any state changes, so the earlier image choice stays intact.
   */
  public DetailViewModel_ imageContentId(String imageContentId) {
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageSrc_Drawable = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  /**
   * The null check runs before the bit is set, so a rejected call leaves both the bit and the
   * stored margin unchanged.
   */
  public DetailViewModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public DetailViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    return this;
  }

  /**
   * Unlike the image and margin setters, this one runs onMutation and sets bit 5 before the null
   * check. A null argument therefore throws with the bit already marked, while the stored text
   * stays as it was.
   */
  @Override
  public DetailViewModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  @Override
  public DetailViewModel_ headerText(int headerTextStringRes,
      Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Stores the resource id and args without formatting them. Formatting happens only when a
    // Context is supplied, in getHeaderText or bind.
    headerText_StringAttributeData.setValue(headerTextStringRes, headerTextFormatArgs);
    return this;
  }

  @Override
  public DetailViewModel_ headerText(int headerTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Null format args mean the resource text is used as it is, without formatting.
    headerText_StringAttributeData.setValue(headerTextStringRes, null);
    return this;
  }

  @Override
  public DetailViewModel_ headerTextQuantityRes(int headerTextPluralRes,
      int headerTextQuantity, Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // The quantity selects the plural form when the text is resolved; for example, a quantity of 1
    // or 5 can yield different strings from the same resource.
    headerText_StringAttributeData.setValue(headerTextPluralRes, headerTextQuantity, headerTextFormatArgs);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, whichever setter form was used. Before any
   * setter has run, it resolves whatever the fresh StringAttributeData yields.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  @Override
  public DetailViewModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public DetailViewModel_ descriptionText(int descriptionTextStringRes,
      Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    descriptionText_StringAttributeData.setValue(descriptionTextStringRes, descriptionTextFormatArgs);
    return this;
  }

  @Override
  public DetailViewModel_ descriptionText(int descriptionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    descriptionText_StringAttributeData.setValue(descriptionTextStringRes, null);
    return this;
  }

  @Override
  public DetailViewModel_ descriptionTextQuantityRes(int descriptionTextPluralRes,
      int descriptionTextQuantity, Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    descriptionText_StringAttributeData.setValue(descriptionTextPluralRes, descriptionTextQuantity, descriptionTextFormatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public DetailViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailViewModel_ show() {
    // show() and hide() both go through show(boolean), so the base model handles visibility and
    // the builder's return type is kept.
    show(true);
    return this;
  }

  @Override
  public DetailViewModel_ hide() {
    show(false);
    return this;
  }

  /**
   * Each id overload hands the key to the base model's id handling and returns this, so calls can
   * be chained.
   */
  @Override
  public DetailViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DetailViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * The view comes from buildView, not from a layout resource, so any layout id is rejected.
   */
  @Override
  public DetailViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The stored listener is called from handlePostBind. equals and hashCode look only at whether a
   * listener is present, not at which one it is.
   */
  @Override
  public DetailViewModel_ onBind(
      OnModelBoundListener<DetailViewModel_, DetailView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailViewModel_ onUnbind(
      OnModelUnboundListener<DetailViewModel_, DetailView> listener) {
    onMutation();
    return this;
  }

  @Override
  public DetailViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> listener) {
    onMutation();
    return this;
  }

  @Override
  public DetailViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailViewModel_, DetailView> listener) {
    onMutation();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DetailView object, final int position) {
    // Fails if the model's state changed between addTo and this bind, which means a setter ran
    // after the model was added.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DetailView object, int position) {
    // The listener runs after the view is bound. The second check then catches changes that the
    // listener or bind made to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailViewModel_ reset() {
    // Clears every bit and value and gives each text a fresh StringAttributeData. A reused model
    // then binds the view's defaults until its setters are called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    headerStyle_Int = 0;
    descriptionHeaderStyle_Int = 0;
    imageSrc_Drawable = null;
    imageContentId_String = null;
    marginRes_SpacingAttrRes = null;
    headerText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DetailView object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DetailView object) {
  }

  /**
   * Width fills the parent and height wraps the content. MarginLayoutParams lets margins be set on
   * the view later.
   */
  @Override
  public DetailView buildView( ViewGroup parent) {
    DetailView view = new DetailView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Full bind: each attribute either receives its stored value or, when its bit is unset, the
   * view's default setter. Bit 2 is tested before bit 3, and at most one of them is set because
   * each image setter clears the other. Description text is set before header text.
   */
  @Override
  public void bind(DetailView object) {
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageContentId(imageContentId_String);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setHeaderStyle(headerStyle_Int);
    } else {
      object.setHeaderStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDescriptionHeaderStyle(descriptionHeaderStyle_Int);
    } else {
      object.setDescriptionHeaderStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  /**
   * Diff bind for a view that is rebound to a new model. If the previous model is another class,
   * it falls back to a full bind. For an attribute that is set now, the setter runs only if the
   * old model lacked it or held an unequal value. For an attribute that is unset now, the default
   * is restored only if the old model had set it. Example: header style 5 before and 5 now means
   * no call; 5 before and unset now calls setHeaderStyle().
   */
  @Override
  public void bind(DetailView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof DetailViewModel_)) {
      bind(object);
      return;
    }
    DetailViewModel_ that = (DetailViewModel_) previousModel;
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Drawable does not override equals, so only the same instance counts as unchanged. A new
        // but identical drawable is still set on the view.
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else {
      // Neither image source is set now, so the default image is restored only if the old model
      // had used either source.
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)
          || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setImageSrc();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Ints are compared directly: a style that goes from unset to set, or from 3 to 4, is
      // pushed, while 4 to 4 is skipped.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || headerStyle_Int != that.headerStyle_Int) {
        object.setHeaderStyle(headerStyle_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setHeaderStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || descriptionHeaderStyle_Int != that.descriptionHeaderStyle_Int) {
        object.setDescriptionHeaderStyle(descriptionHeaderStyle_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setDescriptionHeaderStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setMarginRes();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // StringAttributeData equality decides whether to resolve again. A different literal,
        // resource id or set of format args leads to a new setDescriptionText call.
        if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setDescriptionText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
          object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setHeaderText();
      }
    }
  }

  @Override
  public void unbind(DetailView object) {
  }

  /**
   * Always takes the whole row of a grid; for example, with 3 total spans it returns 3, whatever
   * the position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Compares every stored value, but for the bound listener only its presence, so two models that
   * differ only in listener instance are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (!(o instanceof DetailViewModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    DetailViewModel_ that = (DetailViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if (headerStyle_Int != that.headerStyle_Int) {
        return false;
    }
    if (descriptionHeaderStyle_Int != that.descriptionHeaderStyle_Int) {
        return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
        return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
        return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
        return false;
    }
    if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
        return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the base hash with each field using the usual 31 multiplier. Each listener adds only 1
    // or 0 for its presence, so replacing one listener with another leaves the hash unchanged.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + headerStyle_Int;
    result = 31 * result + descriptionHeaderStyle_Int;
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailViewModel_{"
        + "headerStyle_Int=" + headerStyle_Int
        + ", descriptionHeaderStyle_Int=" + descriptionHeaderStyle_Int
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId_String
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + "}" + super.toString();
  }

  /**
   * Only buildView creates this view, so asking for a default layout always throws.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}

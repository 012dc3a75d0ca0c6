/*
 * Describes a NoticeBanner list item for the Epoxy library: it builds the view in code and copies
 * the chosen attributes onto it. Chained setters call onMutation, store a value in a field and set
 * that attribute's bit in a shared BitSet. bind(NoticeBanner) pushes every attribute whose bit is
 * set and calls the view's no-argument setter for the rest, which restores the view's own default.
 * bind(NoticeBanner, EpoxyModel) compares against the model bound before and touches only
 * attributes that differ. equals and hashCode let Epoxy tell which models changed.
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

public class NoticeBannerModel_ extends EpoxyModel<NoticeBanner> implements GeneratedModel<NoticeBanner>, NoticeBannerModelBuilder {
  private OnModelBoundListener<NoticeBannerModel_, NoticeBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indices used throughout: 0 imageSrc, 1 imageResourceId, 2 isCompact, 3 noticeBannerStyle,
   * 4 marginRes, 5 title, 6 description, 7 imageContentDescription, 8 onClick, hence a size of
   * nine. A set bit means the caller chose a value, even null or zero, and the value then
   * overrides the view default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  /**
   * The drawable and imageResourceId below are alternatives; at most one of bits 0 and 1 is set at
   * any time, and the unused one holds null or 0.
   */
  private Drawable imageSrc_Drawable = null;
  private int imageResourceId_Int = 0;
  private boolean isCompact_Boolean;
  private int noticeBannerStyle_Int;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text attribute holds either a literal CharSequence or a string or plural resource with
   * its format arguments, and is only turned into text against a Context at bind time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData description_StringAttributeData = new StringAttributeData();
  private StringAttributeData imageContentDescription_StringAttributeData = new StringAttributeData();
  /**
   * Holds either a plain listener or a model-aware listener wrapped by
   * onClick(OnModelClickListener).
   */
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoticeBanner object, final int position) {
    // Compares the model's current state with the state recorded when it was added to a controller
    // and reports the message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public NoticeBannerModel_ onBind(OnModelBoundListener<NoticeBannerModel_, NoticeBanner> listener_) {
    // onMutation runs before the field changes, so a change made after the model was added is
    // caught instead of silently altering a model Epoxy has already diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener_;
    return this;
  }

  public NoticeBannerModel_ onUnbind(OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> listener_) {
    onMutation();
    return this;
  }

  public NoticeBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> listener_) {
    onMutation();
    return this;
  }

  public NoticeBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> listener_) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoticeBanner object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoticeBanner object) {
  }

  @Override
  public void handlePostBind(final NoticeBanner object, int position) {
    // The bound listener runs after all attributes are on the view, so it sees the fully bound
    // NoticeBanner.
    OnModelBoundListener<NoticeBannerModel_, NoticeBanner> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Checked again after the listener so that a listener which mutates this model during binding
    // is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so this model has no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public NoticeBannerModel_ imageSrc(Drawable imageSrc_Drawable) {
    // Setting bit 0 and clearing bit 1 together with the resource id keeps the two image sources
    // exclusive. Example: imageResourceId(7) then imageSrc(d) leaves bit 0 set, bit 1 clear and
    // the id 0, so bind calls setImageSrc(d).
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.imageResourceId_Int = 0;
    onMutation();
    this.imageSrc_Drawable = imageSrc_Drawable;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return this.imageSrc_Drawable;
  }

  /**
   * Mirror of imageSrc: the resource id wins and any drawable set before is dropped to null.
   */
  public NoticeBannerModel_ imageResourceId(int imageResourceId_Int) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.imageSrc_Drawable = null;
    onMutation();
    this.imageResourceId_Int = imageResourceId_Int;
    return this;
  }

  public int imageResourceIdInt() {
    return this.imageResourceId_Int;
  }

  public NoticeBannerModel_ isCompact(boolean isCompact_Boolean) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.isCompact_Boolean = isCompact_Boolean;
    return this;
  }

  public boolean isCompact() {
    return this.isCompact_Boolean;
  }

  public NoticeBannerModel_ noticeBannerStyle(int noticeBannerStyle_Int) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.noticeBannerStyle_Int = noticeBannerStyle_Int;
    return this;
  }

  public int noticeBannerStyle() {
    return this.noticeBannerStyle_Int;
  }

  public NoticeBannerModel_ marginRes(SpacingAttrRes marginRes_SpacingAttrRes) {
    // Null is rejected before the bit or onMutation is touched, so a failed call leaves the model
    // unchanged.
    if (marginRes_SpacingAttrRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes_SpacingAttrRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  public NoticeBannerModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Null is rejected with IllegalArgumentException; use a resource overload or leave the title
    // unset to get the view default.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public NoticeBannerModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // The cast passes a null array rather than an array holding one null element, so the resource
    // is resolved with no format arguments.
    this.title_StringAttributeData.setValue(stringRes, (java.lang.Object[]) null);
    return this;
  }

  public NoticeBannerModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * A literal is returned as stored; a resource is looked up through the Context and formatted
   * with its arguments.
   */
  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  /**
   * The plural form is picked by quantity when resolved, for example quantity 1 and quantity 3 may
   * select different forms of the same resource.
   */
  public NoticeBannerModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public NoticeBannerModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // Same rule as title: a null literal is refused, resources are resolved later at bind.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  public NoticeBannerModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.description_StringAttributeData.setValue(stringRes, (java.lang.Object[]) null);
    return this;
  }

  public NoticeBannerModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return this.description_StringAttributeData.toString(context);
  }

  public NoticeBannerModel_ descriptionQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.description_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public NoticeBannerModel_ imageContentDescription(CharSequence imageContentDescription) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    // Same rule as title; the resolved text is given to the view as the image's content
    // description at bind.
    if (imageContentDescription == null) {
      throw new IllegalArgumentException("imageContentDescription cannot be null");
    }
    this.imageContentDescription_StringAttributeData.setValue(imageContentDescription);
    return this;
  }

  public NoticeBannerModel_ imageContentDescription(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.imageContentDescription_StringAttributeData.setValue(stringRes, (java.lang.Object[]) null);
    return this;
  }

  public NoticeBannerModel_ imageContentDescription(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.imageContentDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public CharSequence getImageContentDescription(Context context) {
    return this.imageContentDescription_StringAttributeData.toString(context);
  }

  public NoticeBannerModel_ imageContentDescriptionQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.imageContentDescription_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public NoticeBannerModel_ onClick(OnModelClickListener<NoticeBannerModel_, NoticeBanner> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    // Bit 8 is set even for null, so binding passes an explicit null listener instead of the
    // view's default. A non-null model listener is wrapped so it receives this model and the view
    // when clicked.
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  public NoticeBannerModel_ onClick(View.OnClickListener onClick) {
    // The plain listener is stored as given; bit 8 is set here as well, even when the listener is
    // null.
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return this.onClick_OnClickListener;
  }

  @Override
  public NoticeBannerModel_ layout(int layoutRes) {
    // Same reason as getDefaultLayout: only the programmatically built view is used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NoticeBannerModel_ show() {
    // show and hide both go through show(boolean) so the override below updates the base class and
    // keeps the chained return type.
    show(true);
    return this;
  }

  @Override
  public NoticeBannerModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public NoticeBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_) {
    return this;
  }

  /**
   * Each id overload passes the key to the base class, which turns it into the model id, and
   * returns this so chained calls keep the NoticeBannerModel_ type.
   */
  @Override
  public NoticeBannerModel_ id(CharSequence key) {
    // Consume in base class if necessary
    super.id(key);
    return this;
  }

  public NoticeBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    // Consume in base class if necessary
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(CharSequence key, long secondaryKey) {
    // Consume in base class if necessary
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(long id) {
    // Consume in base class if necessary
    super.id(id);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(Number... idPart) {
    // Consume in base class if necessary
    super.id(idPart);
    return this;
  }

  @Override
  public NoticeBannerModel_ id(long id1, long id2) {
    // Consume in base class if necessary
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoticeBannerModel_ show(boolean show) {
    // Consume in base class if necessary
    super.show(show);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model; addWithDebugValidation then lets it record the state that
    // validateStateHasNotChangedSinceAdded compares against in pre- and post-bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public NoticeBannerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    // Clearing every bit means a reused model binds only view defaults until setters run again.
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageResourceId_Int = 0;
    isCompact_Boolean = false;
    noticeBannerStyle_Int = 0;
    marginRes_SpacingAttrRes = null;
    // Fresh StringAttributeData instances rather than cleared ones, so no text from the previous
    // use remains.
    title_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    imageContentDescription_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    // Base-class state such as id and shown flag is reset last, after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  public void unbind(NoticeBanner object) {
    // The view may be recycled for another item, so its click listener is cleared to keep it from
    // holding this model's listener.
    object.setOnClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always asks for the full span count, so in a grid the banner fills a whole row.
    return totalSpanCount;
  }

  @Override
  public void bind(NoticeBanner object) {
    // Bit 0 means a drawable was chosen, bit 1 a resource id; with neither set the no-argument
    // setter restores the view's default image.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageResourceId(imageResourceId_Int);
    } else {
      object.setImageSrc();
    }
    // Each block below follows the same rule: a set bit pushes the stored value, an unset bit
    // calls the view's no-argument setter so a recycled view keeps nothing from its last item.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.isCompact(isCompact_Boolean);
    } else {
      object.isCompact();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Text attributes are resolved with the view's own Context here, so resource strings follow
      // the current configuration.
      object.setImageContentDescription(imageContentDescription_StringAttributeData.toString(object.getContext()));
    } else {
      object.setImageContentDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setNoticeBannerStyle(noticeBannerStyle_Int);
    } else {
      object.setNoticeBannerStyle();
    }
  }

  @Override
  public void bind(final NoticeBanner object, EpoxyModel previousModel) {
    // Without a previous NoticeBannerModel_ there is nothing to compare, so every attribute is
    // bound in full.
    if (!(previousModel instanceof NoticeBannerModel_)) {
      bind(object);
      return;
    }
    NoticeBannerModel_ that = (NoticeBannerModel_) previousModel;
    // Drawables are compared with equals only when both models used a drawable; if the previous
    // one used a resource or nothing, the drawable is set unconditionally.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (!(imageSrc_Drawable != null ? imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable == null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Compares ids only. Example: previous 10, now 12 calls setImageResourceId(12); previous 10,
      // now 10 skips the call.
      int imageResourceId_Int = this.imageResourceId_Int;
      if (imageResourceId_Int != that.imageResourceId_Int) {
        object.setImageResourceId(imageResourceId_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      boolean isCompact_Boolean = this.isCompact_Boolean;
      if (isCompact_Boolean != that.isCompact_Boolean) {
        object.isCompact(isCompact_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.isCompact();
    }
    // StringAttributeData equality compares the stored literal or resource and arguments, not the
    // resolved text, so unchanged resource references skip the call.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (!(imageContentDescription_StringAttributeData != null ? imageContentDescription_StringAttributeData.equals(that.imageContentDescription_StringAttributeData) : that.imageContentDescription_StringAttributeData == null)) {
          object.setImageContentDescription(imageContentDescription_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setImageContentDescription(imageContentDescription_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setImageContentDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (!(title_StringAttributeData != null ? title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData == null)) {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (!(marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes == null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (!(description_StringAttributeData != null ? description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData == null)) {
          object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      // Listeners are compared only by whether they are null, matching equals, so swapping one
      // non-null listener for another does not call setOnClick here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(8) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setOnClick();
    }
    // The style int is compared by value; when neither model set it, the view keeps what it has.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      int noticeBannerStyle_Int = this.noticeBannerStyle_Int;
      if (noticeBannerStyle_Int != that.noticeBannerStyle_Int) {
        object.setNoticeBannerStyle(noticeBannerStyle_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setNoticeBannerStyle();
    }
  }

  @Override
  public NoticeBanner buildView(ViewGroup parent) {
    // The banner is created with the parent's Context and given a width that fills the parent and
    // a height that wraps its content.
    NoticeBanner v = new NoticeBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (!(another instanceof NoticeBannerModel_)) {
      return false;
    }
    // super.equals covers the base-class state such as the id before this model's fields are
    // compared.
    if (!super.equals(another)) {
      return false;
    }
    NoticeBannerModel_ that = (NoticeBannerModel_) another;
    // Listeners count only as present or absent, so two models holding different listener
    // instances still compare equal when both are non-null.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    if (isCompact_Boolean != that.isCompact_Boolean) {
      return false;
    }
    if (noticeBannerStyle_Int != that.noticeBannerStyle_Int) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if (imageContentDescription_StringAttributeData != null ? !imageContentDescription_StringAttributeData.equals(that.imageContentDescription_StringAttributeData) : that.imageContentDescription_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual multiply-by-31 step; listeners add 1 or 0. Example:
    // starting from r, a set bound listener gives 31 * r + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (isCompact_Boolean ? 1 : 0);
    result = 31 * result + noticeBannerStyle_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (imageContentDescription_StringAttributeData != null ? imageContentDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values, then appends the base class's own description.
    return "NoticeBannerModel_{" +
        "imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageResourceId_Int=" + imageResourceId_Int +
        ", isCompact_Boolean=" + isCompact_Boolean +
        ", noticeBannerStyle_Int=" + noticeBannerStyle_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        ", imageContentDescription_StringAttributeData=" + imageContentDescription_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }
}

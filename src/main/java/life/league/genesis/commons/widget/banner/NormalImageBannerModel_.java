/*
 * Describes one full-width NormalImageBanner row for an Epoxy controller. Chained setters store a
 * value and set a bit in assignedAttributes, and bind copies those values onto the view, calling a
 * no-argument default setter for each optional attribute that was never assigned. The five image
 * setters form one exclusive group and the two swoop-arc setters form another: assigning one
 * member clears the others' bits and values, so bind applies at most one member of each group.
 * When a view is rebound, bind(object, previousModel) compares against the earlier model and
 * pushes only what differs. Every setter calls onMutation, and handlePreBind and handlePostBind
 * check that the state has not changed since addTo.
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

import life.league.genesis.commons.widget.imagepager.ImageSource;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class NormalImageBannerModel_ extends EpoxyModel<NormalImageBanner> implements GeneratedModel<NormalImageBanner>, NormalImageBannerModelBuilder {
  /**
   * Set by onBind and invoked in handlePostBind after each bind. Only whether it is null takes
   * part in equals and hashCode, so replacing one listener with another does not count as a
   * change.
   */
  private OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> onModelBoundListener;

  private OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> onModelVisibilityChangedListener;

  /**
   * One bit per attribute: 0 is the margin, 1 to 5 the image group, 7 and 8 the swoop-arc pair, 10
   * to 12 the three texts and 13 the click listener. No setter sets bits 6 or 9, because
   * containerBackground and backgroundColor are pushed on every bind.
   */
  private final BitSet assignedAttributes = new BitSet(14);

  /**
   * Applied only when bit 0 is set. Otherwise bind calls setMarginRes() so the view uses its own
   * default.
   */
  private SpacingAttrRes marginRes;

  /**
   * First of five mutually exclusive image inputs. Unlike the other object members of the group,
   * null is accepted here and is passed to the view as is.
   */
  private Drawable imageSrc = null;

  private int imageResource = 0;

  private ImageSource externalImageSource;

  private ImageSource externalImageSourceWithSkeletonEffect;

  private String imageContentId;

  /**
   * Has no assigned bit, so bind always pushes it. A model that never set it therefore sends 0.
   */
  private int containerBackground = 0;

  /**
   * Paired with bottomSwoopArc under bits 7 and 8. Whichever member is not chosen is reset to
   * false or 0.
   */
  private boolean showBottomSwoopArc = false;

  private int bottomSwoopArc = 0;

  private int backgroundColor = 0;

  /**
   * Holds a literal CharSequence, a string resource with format args, or a plural resource. The
   * text is resolved against the view's Context only at bind time, so the model needs no Context
   * of its own.
   */
  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData actionText = new StringAttributeData();

  private StringAttributeData titleText = new StringAttributeData();

  /**
   * Compared only by null-ness in equals and in the rebind diff, so its identity never marks the
   * model as changed.
   */
  private View.OnClickListener onClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that validateStateHasNotChangedSinceAdded later compares against during
    // binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NormalImageBanner object,
      int position) {
    // Throws with this message if any setter ran after addTo. The position identifies the
    // offending row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * @return A new instance of the view this epoxy model represents.
   */
  @Override
  public NormalImageBanner buildView(ViewGroup parent) {
    // The view is built in code, which is why getDefaultLayout and layout() throw. Width matches
    // the parent and height wraps content; MarginLayoutParams leave room for margins.
    NormalImageBanner v = new NormalImageBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "UseVarargs"})
  public void bind(NormalImageBanner object) {
    // The else-if order picks the single assigned image member, since the setters keep at most one
    // of bits 1 to 5 set. If none is set, setImageSrc() restores the view's default image.
    if (assignedAttributes.get(1)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(2)) {
      object.setImageResource(imageResource);
    } else if (assignedAttributes.get(3)) {
      object.setExternalImageSource(externalImageSource);
    } else if (assignedAttributes.get(4)) {
      object.setExternalImageSourceWithSkeletonEffect(externalImageSourceWithSkeletonEffect);
    } else if (assignedAttributes.get(5)) {
      object.setImageContentId(imageContentId);
    } else {
      object.setImageSrc();
    }
    // Both values are pushed on every bind with no bit check, so 0 reaches the view when they were
    // never set.
    object.setContainerBackground(containerBackground);
    object.setBackgroundColor(backgroundColor);
    // The text is resolved here with the view's Context. For example, a string resource stored
    // with format args is looked up and formatted only at this point.
    if (assignedAttributes.get(11)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes.get(12)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    // The margin is applied even though it is bound after the texts. Each call affects a separate
    // property, so their order carries no dependency.
    if (assignedAttributes.get(0)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(10)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    // unbind passes null to setOnClick, so every full bind must set the listener again or apply
    // the default with setOnClick().
    if (assignedAttributes.get(13)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    // When neither bit 7 nor bit 8 is set, showBottomSwoopArc is still false from its declaration
    // or from reset, so the final branch passes false.
    if (assignedAttributes.get(7)) {
      object.showBottomSwoopArc(showBottomSwoopArc);
    } else if (assignedAttributes.get(8)) {
      object.setBottomSwoopArc(bottomSwoopArc);
    } else {
      object.showBottomSwoopArc(showBottomSwoopArc);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "UseVarargs"})
  public void bind(NormalImageBanner object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the whole state is
    // bound from scratch.
    if (!(previousModel instanceof NormalImageBannerModel_)) {
      bind(object);
      return;
    }
    NormalImageBannerModel_ that = (NormalImageBannerModel_) previousModel;
    // The same pattern repeats for each attribute. Push the value when it is newly assigned or
    // differs from the previous model. Restore the default when the previous model had it and this
    // one does not. Skip it when nothing changed.
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if ((imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null)) {
          object.setImageSrc(imageSrc);
        }
      } else {
        object.setImageSrc(imageSrc);
      }
    } else if (assignedAttributes.get(2)) {
      if (imageResource != that.imageResource) {
        object.setImageResource(imageResource);
      }
    } else if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if ((externalImageSource != null ? !externalImageSource.equals(that.externalImageSource) : that.externalImageSource != null)) {
          object.setExternalImageSource(externalImageSource);
        }
      } else {
        object.setExternalImageSource(externalImageSource);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if ((externalImageSourceWithSkeletonEffect != null ? !externalImageSourceWithSkeletonEffect.equals(that.externalImageSourceWithSkeletonEffect) : that.externalImageSourceWithSkeletonEffect != null)) {
          object.setExternalImageSourceWithSkeletonEffect(externalImageSourceWithSkeletonEffect);
        }
      } else {
        object.setExternalImageSourceWithSkeletonEffect(externalImageSourceWithSkeletonEffect);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null)) {
          object.setImageContentId(imageContentId);
        }
      } else {
        object.setImageContentId(imageContentId);
      }
    } else if (that.assignedAttributes.get(1)
        || that.assignedAttributes.get(2)
        || that.assignedAttributes.get(3)
        || that.assignedAttributes.get(4)
        || that.assignedAttributes.get(5)) {
      // This model has no image, but the previous one had one, so the view goes back to its
      // default. If neither had one, the view already shows the default and nothing is called.
      object.setImageSrc();
    }
    // Plain ints are compared directly. Equal values skip the setter, so an unchanged colour costs
    // nothing on rebind.
    if (containerBackground != that.containerBackground) {
      object.setContainerBackground(containerBackground);
    }
    if (backgroundColor != that.backgroundColor) {
      object.setBackgroundColor(backgroundColor);
    }
    // StringAttributeData equality decides whether the text has to be resolved again. When it is
    // equal, the view keeps the text it already shows.
    if (assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        if ((actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)) {
          object.setActionText(actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      // The previous model set an action text and this one does not, so the view reverts to its
      // default text.
      object.setActionText();
    }
    if (assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      // Same revert for the title: the default is applied only when the previous model had
      // assigned one.
      object.setTitleText();
    }
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(0)) {
      // The margin reverts to the view's default only when the previous model had one.
      object.setMarginRes();
    }
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      // The description reverts to the view's default only when the previous model had one.
      object.setDescriptionText();
    }
    if (assignedAttributes.get(13)) {
      // The listener is pushed when this model newly assigns it or when its null-ness differs from
      // the previous model's, matching the rule used by equals.
      if (!that.assignedAttributes.get(13) || ((onClick == null) != (that.onClick == null))) {
        object.setOnClick(onClick);
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setOnClick();
    }
    // The swoop pair follows the same rule as the image group. Only the assigned member is
    // compared with the previous model's value.
    if (assignedAttributes.get(7)) {
      if (showBottomSwoopArc != that.showBottomSwoopArc) {
        object.showBottomSwoopArc(showBottomSwoopArc);
      }
    } else if (assignedAttributes.get(8)) {
      if (bottomSwoopArc != that.bottomSwoopArc) {
        object.setBottomSwoopArc(bottomSwoopArc);
      }
    } else if (that.assignedAttributes.get(7)
        || that.assignedAttributes.get(8)) {
      // The previous model had one of the swoop pair and this one has neither, so the arc reverts
      // through showBottomSwoopArc(false).
      object.showBottomSwoopArc(showBottomSwoopArc);
    }
  }

  @Override
  public void handlePostBind(final NormalImageBanner object, int position) {
    if (onModelBoundListener != null) {
      // Runs after every attribute is on the view, and before the check below. Any mutation made
      // inside the listener is therefore caught as well.
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Catches setters called while bind was running. Bind must only read the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public NormalImageBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before any bit or field changes, so a failed call leaves the model as it
    // was.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  public NormalImageBannerModel_ imageSrc(Drawable imageSrc) {
    // Selecting the Drawable clears bits 2 to 5 and resets their values, which keeps the image
    // group exclusive. For example, imageResource(r) followed by imageSrc(d) leaves only bit 1 set
    // and imageResource at 0.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    this.imageResource = 0;
    assignedAttributes.clear(3);
    this.externalImageSource = null;
    assignedAttributes.clear(4);
    this.externalImageSourceWithSkeletonEffect = null;
    assignedAttributes.clear(5);
    this.imageContentId = null;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  public NormalImageBannerModel_ imageResource(int imageResource) {
    // Presence is tracked by bit 2, not by the value, so 0 is stored like any other resource id.
    // The other four image members are cleared.
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    this.imageSrc = null;
    assignedAttributes.clear(3);
    this.externalImageSource = null;
    assignedAttributes.clear(4);
    this.externalImageSourceWithSkeletonEffect = null;
    assignedAttributes.clear(5);
    this.imageContentId = null;
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return imageResource;
  }

  public NormalImageBannerModel_ externalImageSource(ImageSource externalImageSource) {
    // Rejects null before touching state. It then clears bits 1, 2, 4 and 5 and their values.
    if (externalImageSource == null) {
      throw new IllegalArgumentException("externalImageSource cannot be null");
    }
    assignedAttributes.set(3);
    assignedAttributes.clear(1);
    this.imageSrc = null;
    assignedAttributes.clear(2);
    this.imageResource = 0;
    assignedAttributes.clear(4);
    this.externalImageSourceWithSkeletonEffect = null;
    assignedAttributes.clear(5);
    this.imageContentId = null;
    onMutation();
    this.externalImageSource = externalImageSource;
    return this;
  }

  public ImageSource externalImageSourceImageSource() {
    return externalImageSource;
  }

  public NormalImageBannerModel_ externalImageSourceWithSkeletonEffect(ImageSource externalImageSourceWithSkeletonEffect) {
    // Same exclusivity as the other image setters. Null is rejected before anything changes.
    if (externalImageSourceWithSkeletonEffect == null) {
      throw new IllegalArgumentException("externalImageSourceWithSkeletonEffect cannot be null");
    }
    assignedAttributes.set(4);
    assignedAttributes.clear(1);
    this.imageSrc = null;
    assignedAttributes.clear(2);
    this.imageResource = 0;
    assignedAttributes.clear(3);
    this.externalImageSource = null;
    assignedAttributes.clear(5);
    this.imageContentId = null;
    onMutation();
    this.externalImageSourceWithSkeletonEffect = externalImageSourceWithSkeletonEffect;
    return this;
  }

  public ImageSource externalImageSourceWithSkeletonEffectImageSource() {
    return externalImageSourceWithSkeletonEffect;
  }

  public NormalImageBannerModel_ imageContentId(String imageContentId) {
    // The content id excludes the other four image inputs. Null is rejected first, so a failed
    // call does not clear them.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes.set(5);
    assignedAttributes.clear(1);
    this.imageSrc = null;
    assignedAttributes.clear(2);
    this.imageResource = 0;
    assignedAttributes.clear(3);
    this.externalImageSource = null;
    assignedAttributes.clear(4);
    this.externalImageSourceWithSkeletonEffect = null;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId;
  }

  public NormalImageBannerModel_ containerBackground(int containerBackground) {
    // There is no bit for this value, so calling it with 0 has the same effect as never calling
    // it.
    onMutation();
    this.containerBackground = containerBackground;
    return this;
  }

  public int containerBackground() {
    return containerBackground;
  }

  public NormalImageBannerModel_ showBottomSwoopArc(boolean showBottomSwoopArc) {
    // Excludes bottomSwoopArc: sets bit 7, clears bit 8 and zeroes the arc value.
    assignedAttributes.set(7);
    assignedAttributes.clear(8);
    this.bottomSwoopArc = 0;
    onMutation();
    this.showBottomSwoopArc = showBottomSwoopArc;
    return this;
  }

  public boolean showBottomSwoopArcBoolean() {
    return showBottomSwoopArc;
  }

  public NormalImageBannerModel_ bottomSwoopArc(int bottomSwoopArc) {
    // Excludes showBottomSwoopArc. The flag is reset to false, the same value bind passes when
    // neither member is assigned.
    assignedAttributes.set(8);
    assignedAttributes.clear(7);
    this.showBottomSwoopArc = false;
    onMutation();
    this.bottomSwoopArc = bottomSwoopArc;
    return this;
  }

  public int bottomSwoopArcInt() {
    return bottomSwoopArc;
  }

  public NormalImageBannerModel_ backgroundColor(int backgroundColor) {
    // There is no bit for this value, so 0 and an unset colour bind the same way.
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  public int backgroundColor() {
    return backgroundColor;
  }

  public NormalImageBannerModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(10);
    if(descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  public NormalImageBannerModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes.set(10);
    // Stores only the resource id. The string is looked up when bind resolves it against the
    // view's Context.
    this.descriptionText.setValue(stringRes, null);
    return this;
  }

  public NormalImageBannerModel_ descriptionText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  public NormalImageBannerModel_ descriptionTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    // The plural form is chosen from quantity when the text is resolved, and formatArgs fill the
    // chosen string.
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves with the caller's Context. This is the same call bind makes with the view's Context.
   */
  public CharSequence getDescriptionText(Context context) {
    return this.descriptionText.toString(context);
  }

  public NormalImageBannerModel_ actionText(CharSequence actionText) {
    onMutation();
    assignedAttributes.set(11);
    if(actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  public NormalImageBannerModel_ actionText(int stringRes) {
    onMutation();
    assignedAttributes.set(11);
    // Stores only the resource id, to be resolved with the view's Context at bind time.
    this.actionText.setValue(stringRes, null);
    return this;
  }

  public NormalImageBannerModel_ actionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.actionText.setValue(stringRes, formatArgs);
    return this;
  }

  public NormalImageBannerModel_ actionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    // The plural form is picked by quantity at resolve time, then formatted with formatArgs.
    this.actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves with the caller's Context, exactly as bind does for the view.
   */
  public CharSequence getActionText(Context context) {
    return this.actionText.toString(context);
  }

  public NormalImageBannerModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes.set(12);
    if(titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  public NormalImageBannerModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes.set(12);
    // Stores only the resource id. Nothing is looked up until bind or getTitleText.
    this.titleText.setValue(stringRes, null);
    return this;
  }

  public NormalImageBannerModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText.setValue(stringRes, formatArgs);
    return this;
  }

  public NormalImageBannerModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    // The plural form is picked by quantity at resolve time, then formatted with formatArgs.
    this.titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves with the caller's Context, exactly as bind does for the view.
   */
  public CharSequence getTitleText(Context context) {
    return this.titleText.toString(context);
  }

  public NormalImageBannerModel_ onClick(View.OnClickListener onClick) {
    // Bit 13 is set even for null. A null listener is then passed to the view instead of the
    // default setOnClick().
    assignedAttributes.set(13);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public NormalImageBannerModel_ onClick(OnModelClickListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    // Wraps the model-aware listener so the view receives a View.OnClickListener. A null listener
    // still marks the attribute as assigned and stores null.
    assignedAttributes.set(13);
    onMutation();
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  public NormalImageBannerModel_ show(boolean show) {
    // Only forwards to the base visibility flag and returns this for chaining. show() and hide()
    // are shorthand for true and false.
    super.show(show);
    return this;
  }

  public NormalImageBannerModel_ show() {
    super.show(true);
    return this;
  }

  public NormalImageBannerModel_ hide() {
    super.show(false);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public NormalImageBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    // Each id overload sets the base model's id and returns this typed model so the chain can
    // continue.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NormalImageBannerModel_ layout(int layoutRes) {
    // Rejected because the view is always built programmatically by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NormalImageBannerModel_ onBind(
      OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    // onMutation runs first, so attaching a listener after addTo fails the same way as any other
    // setter.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public NormalImageBannerModel_ onUnbind(
      OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    onMutation();
    return this;
  }

  @SuppressWarnings("deprecation")
  @Override
  public NormalImageBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    onMutation();
    return this;
  }

  @SuppressWarnings("deprecation")
  @Override
  public NormalImageBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public NormalImageBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This is a full span object so we don't even store that state
    return this;
  }

  @Override
  public void unbind(NormalImageBanner object) {
    // Passes null to setOnClick when the view is released. Bind sets the listener again on the
    // next use.
    object.setOnClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row, for example 3 of 3 columns. This is why spanSizeOverride stores
    // nothing.
    return totalSpanCount;
  }

  @Override
  public NormalImageBannerModel_ reset() {
    // Returns every field to its declared initial value and clears every bit, so a bind afterwards
    // applies each default setter. The text holders are replaced with new ones.
    onModelBoundListener = null;
    assignedAttributes.clear();
    marginRes = null;
    imageSrc = null;
    imageResource = 0;
    externalImageSource = null;
    externalImageSourceWithSkeletonEffect = null;
    imageContentId = null;
    containerBackground = 0;
    showBottomSwoopArc = false;
    bottomSwoopArc = 0;
    backgroundColor = 0;
    descriptionText = new StringAttributeData();
    actionText = new StringAttributeData();
    titleText = new StringAttributeData();
    onClick = null;
    // Base state is reset last, after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NormalImageBanner object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NormalImageBanner object) {
  }

  @Override
  public boolean equals(Object o) {
    // Compares every stored value one by one and must agree with hashCode. The bound listener and
    // onClick count only by null-ness, and the texts by StringAttributeData equality.
    if (o == this) {
      return true;
    }
    if (!(o instanceof NormalImageBannerModel_)) {
      return false;
    }
    // The base comparison covers state held by EpoxyModel itself, such as the id and the shown
    // flag.
    if (!super.equals(o)) {
      return false;
    }
    NormalImageBannerModel_ that = (NormalImageBannerModel_) o;
    if (((onModelBoundListener == null) != (that.onModelBoundListener == null))) {
      return false;
    }
    if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
      return false;
    }
    if ((imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null)) {
      return false;
    }
    if ((imageResource != that.imageResource)) {
      return false;
    }
    if ((externalImageSource != null ? !externalImageSource.equals(that.externalImageSource) : that.externalImageSource != null)) {
      return false;
    }
    if ((externalImageSourceWithSkeletonEffect != null ? !externalImageSourceWithSkeletonEffect.equals(that.externalImageSourceWithSkeletonEffect) : that.externalImageSourceWithSkeletonEffect != null)) {
      return false;
    }
    if ((imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null)) {
      return false;
    }
    if ((containerBackground != that.containerBackground)) {
      return false;
    }
    if ((showBottomSwoopArc != that.showBottomSwoopArc)) {
      return false;
    }
    if ((bottomSwoopArc != that.bottomSwoopArc)) {
      return false;
    }
    if ((backgroundColor != that.backgroundColor)) {
      return false;
    }
    if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
      return false;
    }
    if ((actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)) {
      return false;
    }
    if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
      return false;
    }
    if (((onClick == null) != (that.onClick == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with multiplier 31. Listeners add only 1
    // or 0, so a non-null onClick makes the last step 31 times the running result plus 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + imageResource;
    result = 31 * result + (externalImageSource != null ? externalImageSource.hashCode() : 0);
    result = 31 * result + (externalImageSourceWithSkeletonEffect != null ? externalImageSourceWithSkeletonEffect.hashCode() : 0);
    result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
    result = 31 * result + containerBackground;
    result = 31 * result + (showBottomSwoopArc ? 1 : 0);
    result = 31 * result + bottomSwoopArc;
    result = 31 * result + backgroundColor;
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each field with its type suffix, then appends the base model's own string.
    return "NormalImageBannerModel_{" +
        "marginRes_SpacingAttrRes=" + marginRes +
        ", imageSrc_Drawable=" + imageSrc +
        ", imageResource_Int=" + imageResource +
        ", externalImageSource_ImageSource=" + externalImageSource +
        ", externalImageSourceWithSkeletonEffect_ImageSource=" + externalImageSourceWithSkeletonEffect +
        ", imageContentId_String=" + imageContentId +
        ", containerBackground_Int=" + containerBackground +
        ", showBottomSwoopArc_Boolean=" + showBottomSwoopArc +
        ", bottomSwoopArc_Int=" + bottomSwoopArc +
        ", backgroundColor_Int=" + backgroundColor +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", actionText_StringAttributeData=" + actionText +
        ", titleText_StringAttributeData=" + titleText +
        ", onClick_OnClickListener=" + onClick +
        "}" + super.toString();
  }
}

/*
 * Describes one ContentConfirmDialog row for an Epoxy controller: fluent setters record up to
 * seventeen attributes, and bind copies them onto a view built in code. Each setter marks a bit in
 * a BitSet, so binding can tell an attribute the caller set from one left alone, and the five
 * image setters stay mutually exclusive by clearing each other's bits. A full bind writes every
 * attribute, while the overload that takes the previous model writes only attributes whose value
 * or assignment differs. Setters go through onMutation, and the add and bind hooks check that the
 * model did not change after addTo, so all configuration must happen before the model is added.
 * equals and hashCode compare listeners only by whether they are null.
 */
package life.league.genesis.commons.widget.dialog;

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

/**
 * Epoxy model for {@link ContentConfirmDialog}.
 */
public class ContentConfirmDialogModel_ extends EpoxyModel<life.league.genesis.commons.widget.dialog.ContentConfirmDialog> implements GeneratedModel<life.league.genesis.commons.widget.dialog.ContentConfirmDialog>, ContentConfirmDialogModelBuilder {
  /**
   * Of the four lifecycle listener fields, only this one is assigned, by onBind; handlePostBind
   * invokes it and reset clears it.
   */
  private OnModelBoundListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentConfirmDialogModel_, life.league.genesis.commons.widget.dialog.ContentConfirmDialog> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, recording whether its setter was called: 0 centeredContent, 1
   * hideContent, 2 to 6 the image sources (drawable, resource, content id, URL, attr), 7
   * titleCentered, 8 useLinkMovementMethod, 9 to 14 the six texts (title, description, overline,
   * alert, primary and secondary button), and 15 and 16 the primary and secondary click listeners.
   * When a bit is clear, bind calls the view's no-argument setter for that attribute instead of
   * passing the field's value.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(17);
  private boolean centeredContent_Boolean;
  private boolean hideContent_Boolean;
  private Drawable imageSrc_Drawable;
  private int imageResource_Int;
  private String imageContentId_String;
  private String imageUrl_String;
  private int imageAttr_Int;
  private boolean titleCentered_Boolean;
  private boolean useLinkMovementMethod_Boolean;
  /**
   * Text is held as StringAttributeData so a caller can give a literal CharSequence, a string
   * resource with optional format arguments, or a plural resource with a quantity. The text is
   * resolved against a Context only at bind time or in the getters.
   */
  private StringAttributeData title_StringAttributeData;
  private StringAttributeData description_StringAttributeData;
  private StringAttributeData overlineText_StringAttributeData;
  private StringAttributeData alertText_StringAttributeData;
  private StringAttributeData primaryButtonText_StringAttributeData;
  private StringAttributeData secondaryButtonText_StringAttributeData;
  /**
   * Holds the plain View listener as given, or the WrappedEpoxyModelClickListener built by the
   * OnModelClickListener overload.
   */
  private View.OnClickListener primaryOnClickListener_OnClickListener;
  private View.OnClickListener secondaryOnClickListener_OnClickListener;

  /**
   * Creates all six text holders up front so setters, bind, equals and the getters can use them
   * directly; reset replaces them with fresh, empty ones again.
   */
  public ContentConfirmDialogModel_() {
    super();
    title_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    overlineText_StringAttributeData = new StringAttributeData();
    alertText_StringAttributeData = new StringAttributeData();
    primaryButtonText_StringAttributeData = new StringAttributeData();
    secondaryButtonText_StringAttributeData = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller, and addWithDebugValidation then records
    // the model's state so handlePreBind and handlePostBind can detect a change made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ContentConfirmDialog buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context rather than inflated from a layout,
    // which is why layout and getDefaultLayout throw.
    life.league.genesis.commons.widget.dialog.ContentConfirmDialog v = new life.league.genesis.commons.widget.dialog.ContentConfirmDialog(parent.getContext());
    // Fills the parent's width and takes its content's height; MarginLayoutParams lets the parent
    // apply margins to the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ContentConfirmDialog object, int position) {
    // Runs before either bind overload and fails with this message if any setter changed the model
    // after addTo recorded its state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(ContentConfirmDialog object) {
    // A full bind writes every attribute, in this fixed order rather than bit order: each bit
    // chooses between passing this model's value and calling the view's no-argument overload, so
    // no attribute is skipped. Text is resolved through the view's own Context here, so a resource
    // id is looked up with the view's resources.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setSecondaryButtonText(secondaryButtonText_StringAttributeData.toString(object.getContext()));
    } else  {
      object.setSecondaryButtonText();
    }
    // The five image sources share one slot and are tried in bit order 2 to 6. Each image setter
    // clears the other four bits, so at most one branch can match. Example: after imageUrl is
    // called, only bit 5 is set, so setImageUrl runs. When no image bit is set, the no-argument
    // setImageSrc runs.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageResource(imageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setImageContentId(imageContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setImageUrl(imageUrl_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setImageAttr(imageAttr_Int);
    } else  {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      // Bit 15 stays set even when null was passed, so null is forwarded here instead of calling
      // the no-argument overload.
      object.setPrimaryOnClickListener(primaryOnClickListener_OnClickListener);
    } else  {
      object.setPrimaryOnClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.useLinkMovementMethod(useLinkMovementMethod_Boolean);
    } else  {
      object.useLinkMovementMethod();
    }
    // Title and the other texts below follow the same pattern: the stored text is resolved when a
    // bit is set, and the no-argument setter runs otherwise.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else  {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setSecondaryOnClickListener(secondaryOnClickListener_OnClickListener);
    } else  {
      object.setSecondaryOnClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    } else  {
      object.setDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
    } else  {
      object.setOverlineText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setHideContent(hideContent_Boolean);
    } else  {
      object.setHideContent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCenteredContent(centeredContent_Boolean);
    } else  {
      object.setCenteredContent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setAlertText(alertText_StringAttributeData.toString(object.getContext()));
    } else  {
      object.setAlertText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTitleCentered(titleCentered_Boolean);
    } else  {
      object.setTitleCentered();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setPrimaryButtonText(primaryButtonText_StringAttributeData.toString(object.getContext()));
    } else  {
      object.setPrimaryButtonText();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(ContentConfirmDialog object, EpoxyModel previousModel) {
    // A previous model of another class offers no fields to compare, so this falls back to writing
    // every attribute.
    if (!(previousModel instanceof ContentConfirmDialogModel_)) {
      bind(object);
      return;
    }
    ContentConfirmDialogModel_ that = (ContentConfirmDialogModel_) previousModel;
    // Each attribute follows one of four cases. If it is set now and was set before, the setter
    // runs only when the values differ. If it is set now only, the setter always runs. If it was
    // set before only, the no-argument setter runs. If it is set in neither, the view is left
    // untouched. Example: a secondary button text given the same resource id and arguments on both
    // models compares equal, so no call is made.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
        if (secondaryButtonText_StringAttributeData != null ? !secondaryButtonText_StringAttributeData.equals(that.secondaryButtonText_StringAttributeData) : that.secondaryButtonText_StringAttributeData != null) {
          object.setSecondaryButtonText(secondaryButtonText_StringAttributeData.toString(object.getContext()));
        }
      }
      else  {
        object.setSecondaryButtonText(secondaryButtonText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
      // This model leaves the text unset but the previous model had set it, so the no-argument
      // setter is called.
      object.setSecondaryButtonText();
    }
    // Image diffing picks a branch by this model's bit alone. The drawable, content id and URL
    // branches also check the previous model's bit, while the two int branches compare the ints
    // directly. The last branch handles the case where this model sets no image.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Drawable does not override equals, so this compares references: a new Drawable instance
        // triggers setImageSrc even if it draws the same thing.
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      }
      else  {
        object.setImageSrc(imageSrc_Drawable);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Compares against the previous model's int field. Example: previous 7 and current 7 make no
      // call, while current 9 calls setImageResource(9).
      if (imageResource_Int != that.imageResource_Int) {
        object.setImageResource(imageResource_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          object.setImageContentId(imageContentId_String);
        }
      }
      else  {
        object.setImageContentId(imageContentId_String);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
          object.setImageUrl(imageUrl_String);
        }
      }
      else  {
        object.setImageUrl(imageUrl_String);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (imageAttr_Int != that.imageAttr_Int) {
        object.setImageAttr(imageAttr_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      // Listeners are compared only by nullness, matching equals. The setter runs when the
      // previous model never set bit 15 or when exactly one side is null, so swapping one non-null
      // listener for another makes no call here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(15) || (primaryOnClickListener_OnClickListener == null) != (that.primaryOnClickListener_OnClickListener == null)) {
        object.setPrimaryOnClickListener(primaryOnClickListener_OnClickListener);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setPrimaryOnClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      // Booleans are compared directly with the previous model's field, without checking its bit.
      // That field is false when the previous model never set it. Example: previous true and
      // current false calls useLinkMovementMethod(false).
      if (useLinkMovementMethod_Boolean != that.useLinkMovementMethod_Boolean) {
        object.useLinkMovementMethod(useLinkMovementMethod_Boolean);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.useLinkMovementMethod();
    }
    // Title, description, overline, alert and primary button text repeat the four-case text diff
    // used for the secondary button, on bits 9 to 13.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
      }
      else  {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      // Same nullness-only rule as the primary listener, applied to bit 16.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(16) || (secondaryOnClickListener_OnClickListener == null) != (that.secondaryOnClickListener_OnClickListener == null)) {
        object.setSecondaryOnClickListener(secondaryOnClickListener_OnClickListener);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setSecondaryOnClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
          object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
      }
      else  {
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
          object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
        }
      }
      else  {
        object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOverlineText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // hideContent, centeredContent and titleCentered below use the same direct boolean
      // comparison as useLinkMovementMethod.
      if (hideContent_Boolean != that.hideContent_Boolean) {
        object.setHideContent(hideContent_Boolean);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setHideContent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (centeredContent_Boolean != that.centeredContent_Boolean) {
        object.setCenteredContent(centeredContent_Boolean);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCenteredContent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        if (alertText_StringAttributeData != null ? !alertText_StringAttributeData.equals(that.alertText_StringAttributeData) : that.alertText_StringAttributeData != null) {
          object.setAlertText(alertText_StringAttributeData.toString(object.getContext()));
        }
      }
      else  {
        object.setAlertText(alertText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setAlertText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (titleCentered_Boolean != that.titleCentered_Boolean) {
        object.setTitleCentered(titleCentered_Boolean);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTitleCentered();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        if (primaryButtonText_StringAttributeData != null ? !primaryButtonText_StringAttributeData.equals(that.primaryButtonText_StringAttributeData) : that.primaryButtonText_StringAttributeData != null) {
          object.setPrimaryButtonText(primaryButtonText_StringAttributeData.toString(object.getContext()));
        }
      }
      else  {
        object.setPrimaryButtonText(primaryButtonText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setPrimaryButtonText();
    }
  }

  @Override
  public void handlePostBind(ContentConfirmDialog object, int position) {
    // Runs after bind has written the view and receives this model, the view and the adapter
    // position. The check that follows catches a bound listener, or bind itself, that changed the
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a lifecycle listener for when this model is bound to a view.
   */
  @Override
  public ContentConfirmDialogModel_ onBind(
      OnModelBoundListener<ContentConfirmDialogModel_, ContentConfirmDialog> listener) {
    // onMutation runs before the assignment, so Epoxy can flag a change to a model that was
    // already added before the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentConfirmDialog object) {
    // Drops both click listeners when the view is released so it keeps no reference to this
    // model's callbacks. Other attributes stay on the view until a later bind writes them.
    object.setPrimaryOnClickListener(null);
    object.setSecondaryOnClickListener(null);
  }

  // The listener is not kept.
  @Override
  public ContentConfirmDialogModel_ onUnbind(
      OnModelUnboundListener<ContentConfirmDialogModel_, ContentConfirmDialog> listener) {
    onMutation();
    return this;
  }

  // The listener is not kept.
  @Override
  public ContentConfirmDialogModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentConfirmDialogModel_, ContentConfirmDialog> listener) {
    onMutation();
    return this;
  }

  // The listener is not kept.
  @Override
  public ContentConfirmDialogModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentConfirmDialogModel_, ContentConfirmDialog> listener) {
    onMutation();
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ centeredContent(boolean centeredContent) {
    // Setting bit 0 is what makes bind pass this value instead of calling setCenteredContent();
    // passing false still counts as set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.centeredContent_Boolean = centeredContent;
    return this;
  }

  /**
   * Returns false both when false was set and when nothing was set; only bit 0 tells the two
   * apart.
   */
  public boolean centeredContent() {
    return centeredContent_Boolean;
  }

  @Override
  public ContentConfirmDialogModel_ hideContent(boolean hideContent) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.hideContent_Boolean = hideContent;
    return this;
  }

  public boolean hideContent() {
    return hideContent_Boolean;
  }

  @Override
  public ContentConfirmDialogModel_ imageSrc(Drawable imageSrc) {
    // Choosing a drawable clears bits 3 to 6 and resets their fields to 0 or null, so only bit 2
    // remains among the image sources. The reset fields also keep equals and hashCode free of
    // earlier image values. A null drawable is accepted and later bound as setImageSrc(null).
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageAttr_Int = 0;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  /**
   * Returns null whenever another image source was chosen afterwards, since each of those setters
   * clears this field.
   */
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public ContentConfirmDialogModel_ imageResource(int imageResource) {
    // Same exclusivity as imageSrc, keeping only bit 3; a resource id of 0 is accepted and still
    // counts as set.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageAttr_Int = 0;
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  /**
   * Returns 0 both when another image source replaced this one and when no resource was given.
   */
  public int imageResourceInt() {
    return imageResource_Int;
  }

  @Override
  public ContentConfirmDialogModel_ imageContentId(String imageContentId) {
    // Null is rejected before any bit or field changes, unlike the text setters, which set their
    // bit first; a rejected call leaves the earlier image choice intact.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageAttr_Int = 0;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Override
  public ContentConfirmDialogModel_ imageUrl(String imageUrl) {
    // As with imageContentId, the null check comes before every change, so a failed call keeps the
    // earlier image source and its bit.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageAttr_Int = 0;
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  public String imageUrlString() {
    return imageUrl_String;
  }

  @Override
  public ContentConfirmDialogModel_ imageAttr(int imageAttr) {
    // Keeps only bit 6 among the image sources; the int is passed unchanged to setImageAttr at
    // bind time.
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageUrl_String = null;
    onMutation();
    this.imageAttr_Int = imageAttr;
    return this;
  }

  public int imageAttrInt() {
    return imageAttr_Int;
  }

  @Override
  public ContentConfirmDialogModel_ titleCentered(boolean titleCentered) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.titleCentered_Boolean = titleCentered;
    return this;
  }

  public boolean titleCentered() {
    return titleCentered_Boolean;
  }

  @Override
  public ContentConfirmDialogModel_ useLinkMovementMethod(boolean useLinkMovementMethod) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.useLinkMovementMethod_Boolean = useLinkMovementMethod;
    return this;
  }

  /**
   * The same accessor name with no argument serves as the getter, while the boolean overload is
   * the setter.
   */
  public boolean useLinkMovementMethod() {
    return useLinkMovementMethod_Boolean;
  }

  @Override
  public ContentConfirmDialogModel_ title(CharSequence title) {
    // onMutation and bit 9 come before the null check, so a null title throws with bit 9 already
    // set and the previous text still held.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    // Null format arguments mark a plain string resource; the lookup happens later, through
    // whichever Context binds or reads it.
    title_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    // Stores a plural resource together with its quantity and format arguments. The quantity picks
    // the plural form when the text is resolved.
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text with the caller's Context, in the same way bind resolves it with the
   * view's Context.
   */
  public CharSequence getTitle(Context context) {
    CharSequence titleRes = title_StringAttributeData.toString(context);
    return titleRes;
  }

  @Override
  public ContentConfirmDialogModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    // Like title, bit 10 is set before this check, so a rejected null leaves the bit set and keeps
    // the earlier description.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    description_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the description with the given Context in the same way bind does.
   */
  public CharSequence getDescription(Context context) {
    CharSequence descriptionRes = description_StringAttributeData.toString(context);
    return descriptionRes;
  }

  @Override
  public ContentConfirmDialogModel_ overlineText(CharSequence overlineText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    overlineText_StringAttributeData.setValue(overlineText);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ overlineText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    overlineText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ overlineText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    overlineText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ overlineTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    overlineText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOverlineText(Context context) {
    CharSequence overlineTextRes = overlineText_StringAttributeData.toString(context);
    return overlineTextRes;
  }

  @Override
  public ContentConfirmDialogModel_ alertText(CharSequence alertText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    // Same ordering as the other text setters: bit 12 is already set when a null alert text
    // throws.
    if (alertText == null) {
      throw new IllegalArgumentException("alertText cannot be null");
    }
    alertText_StringAttributeData.setValue(alertText);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ alertText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    alertText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ alertText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    alertText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ alertTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    alertText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAlertText(Context context) {
    CharSequence alertTextRes = alertText_StringAttributeData.toString(context);
    return alertTextRes;
  }

  @Override
  public ContentConfirmDialogModel_ primaryButtonText(CharSequence primaryButtonText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    // The primary button text setter sets bit 13 before rejecting null, matching the other text
    // setters.
    if (primaryButtonText == null) {
      throw new IllegalArgumentException("primaryButtonText cannot be null");
    }
    primaryButtonText_StringAttributeData.setValue(primaryButtonText);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ primaryButtonText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    primaryButtonText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ primaryButtonText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    primaryButtonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ primaryButtonTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    primaryButtonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPrimaryButtonText(Context context) {
    CharSequence primaryButtonTextRes = primaryButtonText_StringAttributeData.toString(context);
    return primaryButtonTextRes;
  }

  @Override
  public ContentConfirmDialogModel_ secondaryButtonText(CharSequence secondaryButtonText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    // The secondary button text setter sets bit 14 before rejecting null, matching the other text
    // setters.
    if (secondaryButtonText == null) {
      throw new IllegalArgumentException("secondaryButtonText cannot be null");
    }
    secondaryButtonText_StringAttributeData.setValue(secondaryButtonText);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ secondaryButtonText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    secondaryButtonText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ secondaryButtonText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    secondaryButtonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ secondaryButtonTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    secondaryButtonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSecondaryButtonText(Context context) {
    CharSequence secondaryButtonTextRes = secondaryButtonText_StringAttributeData.toString(context);
    return secondaryButtonTextRes;
  }

  @Override
  public ContentConfirmDialogModel_ primaryOnClickListener(
      OnModelClickListener<ContentConfirmDialogModel_, ContentConfirmDialog> primaryOnClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    // A null listener is stored as null while bit 15 stays set, so bind forwards null rather than
    // calling the no-argument setter. A non-null listener is wrapped so the callback receives this
    // model, the view and the position instead of only the clicked view.
    if (primaryOnClickListener == null) {
      this.primaryOnClickListener_OnClickListener = null;
    } else {
      this.primaryOnClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(primaryOnClickListener);
    }
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ primaryOnClickListener(
      View.OnClickListener primaryOnClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    // The plain View listener is stored as given, so on a click it receives only the clicked view.
    this.primaryOnClickListener_OnClickListener = primaryOnClickListener;
    return this;
  }

  public View.OnClickListener primaryOnClickListener() {
    return primaryOnClickListener_OnClickListener;
  }

  @Override
  public ContentConfirmDialogModel_ secondaryOnClickListener(
      OnModelClickListener<ContentConfirmDialogModel_, ContentConfirmDialog> secondaryOnClickListener) {
    // Mirrors the primary listener setter on bit 16, including the wrapping and the null case.
    assignedAttributes_epoxyGeneratedModel.set(16);
    onMutation();
    if (secondaryOnClickListener == null) {
      this.secondaryOnClickListener_OnClickListener = null;
    } else {
      this.secondaryOnClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(secondaryOnClickListener);
    }
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ secondaryOnClickListener(
      View.OnClickListener secondaryOnClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(16);
    onMutation();
    this.secondaryOnClickListener_OnClickListener = secondaryOnClickListener;
    return this;
  }

  public View.OnClickListener secondaryOnClickListener() {
    return secondaryOnClickListener_OnClickListener;
  }

  @Override
  public ContentConfirmDialogModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as this class, so calls keep
    // chaining without a cast.
    super.id(id);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ layout(int layoutRes) {
    // The view comes from buildView, so no layout resource can apply and this call always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  // The callback is not kept; getSpanSize always returns the full span count.
  @Override
  public ContentConfirmDialogModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  public ContentConfirmDialogModel_ show() {
    // Delegates visibility to EpoxyModel and returns this for chaining; show(boolean) and hide do
    // the same.
    super.show();
    return this;
  }

  @Override
  public ContentConfirmDialogModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ContentConfirmDialogModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // No layout resource backs this model, so any call throws instead of returning a resource id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Each row spans every column. Example: in a grid with 3 spans this returns 3 for every
    // position and item count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns the constant 0, since there is no layout id from which a view type could be derived.
    return 0;
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public ContentConfirmDialogModel_ reset() {
    // Returns the model to its freshly built state: the bound listener is dropped, every bit is
    // cleared, scalars are set to false, 0 or null, and the text holders are replaced with new
    // empty ones. EpoxyModel's own reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    centeredContent_Boolean = false;
    hideContent_Boolean = false;
    imageSrc_Drawable = null;
    imageResource_Int = 0;
    imageContentId_String = null;
    imageUrl_String = null;
    imageAttr_Int = 0;
    titleCentered_Boolean = false;
    useLinkMovementMethod_Boolean = false;
    title_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    overlineText_StringAttributeData = new StringAttributeData();
    alertText_StringAttributeData = new StringAttributeData();
    primaryButtonText_StringAttributeData = new StringAttributeData();
    secondaryButtonText_StringAttributeData = new StringAttributeData();
    primaryOnClickListener_OnClickListener = null;
    secondaryOnClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentConfirmDialog view) {
  }

  public void onVisibilityStateChanged(int visibilityState, ContentConfirmDialog view) {
  }

  @Override
  public String toString() {
    // Lists every attribute field, then appends EpoxyModel's own toString. The four unused image
    // fields still appear, showing 0 or null.
    return "ContentConfirmDialogModel_{" +
        "centeredContent_Boolean=" + centeredContent_Boolean +
        ", hideContent_Boolean=" + hideContent_Boolean +
        ", imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageResource_Int=" + imageResource_Int +
        ", imageContentId_String=" + imageContentId_String +
        ", imageUrl_String=" + imageUrl_String +
        ", imageAttr_Int=" + imageAttr_Int +
        ", titleCentered_Boolean=" + titleCentered_Boolean +
        ", useLinkMovementMethod_Boolean=" + useLinkMovementMethod_Boolean +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        ", overlineText_StringAttributeData=" + overlineText_StringAttributeData +
        ", alertText_StringAttributeData=" + alertText_StringAttributeData +
        ", primaryButtonText_StringAttributeData=" + primaryButtonText_StringAttributeData +
        ", secondaryButtonText_StringAttributeData=" + secondaryButtonText_StringAttributeData +
        ", primaryOnClickListener_OnClickListener=" + primaryOnClickListener_OnClickListener +
        ", secondaryOnClickListener_OnClickListener=" + secondaryOnClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Requires EpoxyModel equality first, then compares the four lifecycle and two click listeners
    // only by nullness and every other field by value. Two models that differ only in which
    // non-null listener they hold are therefore equal, and Epoxy's diffing treats them as
    // unchanged.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentConfirmDialogModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentConfirmDialogModel_ that = (ContentConfirmDialogModel_) o;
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
    if (centeredContent_Boolean != that.centeredContent_Boolean) {
      return false;
    }
    if (hideContent_Boolean != that.hideContent_Boolean) {
      return false;
    }
    // All five image fields are compared even though at most one is in use. The setters reset the
    // others to 0 or null, so those fields match on models that chose the same source.
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResource_Int != that.imageResource_Int) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (imageAttr_Int != that.imageAttr_Int) {
      return false;
    }
    if (titleCentered_Boolean != that.titleCentered_Boolean) {
      return false;
    }
    if (useLinkMovementMethod_Boolean != that.useLinkMovementMethod_Boolean) {
      return false;
    }
    // Text holders are compared with StringAttributeData.equals, so the same literal or the same
    // resource with equal arguments counts as equal without resolving the text.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
      return false;
    }
    if (alertText_StringAttributeData != null ? !alertText_StringAttributeData.equals(that.alertText_StringAttributeData) : that.alertText_StringAttributeData != null) {
      return false;
    }
    if (primaryButtonText_StringAttributeData != null ? !primaryButtonText_StringAttributeData.equals(that.primaryButtonText_StringAttributeData) : that.primaryButtonText_StringAttributeData != null) {
      return false;
    }
    if (secondaryButtonText_StringAttributeData != null ? !secondaryButtonText_StringAttributeData.equals(that.secondaryButtonText_StringAttributeData) : that.secondaryButtonText_StringAttributeData != null) {
      return false;
    }
    if ((primaryOnClickListener_OnClickListener == null) != (that.primaryOnClickListener_OnClickListener == null)) {
      return false;
    }
    if ((secondaryOnClickListener_OnClickListener == null) != (that.secondaryOnClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields that equals checks, using the usual multiply-by-31 pattern; int
    // overflow simply wraps. Listeners contribute 1 or 0 by nullness, keeping hashCode consistent
    // with equals. Example: from a super hash h, a model without a bound listener gives 31*h + 0
    // after the first step, and one with a listener gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (centeredContent_Boolean ? 1 : 0);
    result = 31 * result + (hideContent_Boolean ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    // Int fields are added directly, so a resource id of 0 adds nothing beyond the multiplication
    // by 31.
    result = 31 * result + imageResource_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + imageAttr_Int;
    result = 31 * result + (titleCentered_Boolean ? 1 : 0);
    result = 31 * result + (useLinkMovementMethod_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (alertText_StringAttributeData != null ? alertText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (primaryButtonText_StringAttributeData != null ? primaryButtonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (secondaryButtonText_StringAttributeData != null ? secondaryButtonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (primaryOnClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (secondaryOnClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }
}

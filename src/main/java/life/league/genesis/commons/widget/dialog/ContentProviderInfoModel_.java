/*
 * Holds the display settings for one ContentProviderInfo view in an Epoxy list and applies them to
 * that view when the list binds it. Each setter stores a value and calls onMutation so the base
 * class can reject changes made after the model was added to a controller. Most setters also mark
 * a bit in a shared bit set, so binding can tell an explicit value from a missing one. Three image
 * groups keep at most one source each, because choosing one source clears the bits and fields of
 * the others. bind(object) writes every attribute, bind(object, previousModel) writes only what
 * differs from an earlier model, and equals and hashCode cover the same fields so changes can be
 * detected.
 */
package life.league.genesis.commons.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Generated file. Do not modify!
 */
public class ContentProviderInfoModel_ extends EpoxyModel<ContentProviderInfo>
    implements GeneratedModel<ContentProviderInfo>, ContentProviderInfoModelBuilder {
  /**
   * Records which attributes were set explicitly. Bits 3 to 7 are the image sources, 8 to 12 the
   * large-image group, 13 to 16 the centered-image group, 17 heading visibility, 18 the margin, 19
   * the heading text and 20 the description. No shown setter touches bits 0 to 2, because the two
   * colors and the heading style are plain ints. The 21 is only an initial size. bind reads a
   * clear bit as "use the view's no-argument default", which is why a setter must set its bit as
   * well as its field.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(21);

  /**
   * Called from handlePostBind after each bind. equals compares only whether a listener is
   * present, so replacing one listener with another does not make two models unequal.
   */
  private OnModelBoundListener<ContentProviderInfoModel_, ContentProviderInfo> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContentProviderInfoModel_, ContentProviderInfo> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The two colors and the heading style have no bit in the set. bind writes them every time, so a
   * model that never sets them sends 0 to the view.
   */
  private int headingStyle_Int = 0;

  private int headingColor_Int = 0;

  private int descriptionColor_Int = 0;

  /**
   * First image group, from here through the fit-center URL field. The group setters leave at most
   * one of these fields holding a chosen value and reset the others to null or 0.
   */
  private Drawable imageSrc_Drawable = null;

  private int imageResource_Int = 0;

  private String imageContentId_String;

  private String imageUrl_String;

  private String imageUrlWithFitCenterScale_String;

  /**
   * Large-image group, bits 8 to 12. Setting any member resets the other four fields to null, 0 or
   * false.
   */
  private Drawable largeImageSrc_Drawable = null;

  private int largeImageResource_Int = 0;

  private boolean roundLargeImageCorners_Boolean = false;

  private String largeImageContentId_String;

  private String largeImageUrl_String;

  /**
   * Centered-image group, bits 13 to 16, handled the same way as the other two image groups.
   */
  private Drawable centeredImageSrc_Drawable = null;

  private int centeredImageResource_Int = 0;

  private String centeredImageContentId_String;

  private String centeredImageUrl_String;

  /**
   * A model that never sets this does not send its false default: with bit 17 clear, bind calls
   * the view's no-argument setIsHeadingVisible instead.
   */
  private boolean isHeadingVisible_Boolean;

  /**
   * Stays null until marginRes is called. That setter rejects null, so whenever bit 18 is set this
   * field holds a value.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds the heading input in whichever form the last heading overload supplied: a string
   * resource with optional format arguments, a plurals resource with a quantity, or a
   * CharSequence. It becomes text only when resolved against a Context.
   */
  private StringAttributeData heading_StringAttributeData = new StringAttributeData();

  /**
   * Same arrangement as the heading, tracked by bit 20.
   */
  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller's list. addWithDebugValidation then lets the
    // base class note the model's state as of adding, and the validate calls in handlePreBind and
    // handlePostBind compare against that state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ContentProviderInfoModel_ onBind(OnModelBoundListener<ContentProviderInfoModel_, ContentProviderInfo> listener) {
    // onMutation runs before the field is assigned. If the base class rejects the change, the
    // previously stored listener stays in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The unbind and visibility listeners are not kept.
  @Override
  public ContentProviderInfoModel_ onUnbind(OnModelUnboundListener<ContentProviderInfoModel_, ContentProviderInfo> listener) {
    // onMutation is still called here, so these registrations are rejected at the same times as
    // real setters.
    onMutation();
    return this;
  }

  @Override
  public ContentProviderInfoModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentProviderInfoModel_, ContentProviderInfo> listener) {
    onMutation();
    return this;
  }

  @Override
  public ContentProviderInfoModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ContentProviderInfoModel_, ContentProviderInfo> listener) {
    onMutation();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContentProviderInfo object, final int position) {
    // Runs just before bind. If any field changed between addTo and now, the model's hash no
    // longer matches the one noted at adding, and the base class reports the change with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentProviderInfo object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during the bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentProviderInfoModel_ headingStyle(int headingStyle) {
    // No bit is set here. The value reaches the view on every full bind, and the diffing bind
    // compares it directly with the previous model's value.
    onMutation();
    this.headingStyle_Int = headingStyle;
    return this;
  }

  public int headingStyle() {
    return headingStyle_Int;
  }

  @Override
  public ContentProviderInfoModel_ headingColor(int headingColor) {
    // Same handling as headingStyle: no bit, written on each full bind, default 0.
    onMutation();
    this.headingColor_Int = headingColor;
    return this;
  }

  public int headingColor() {
    return headingColor_Int;
  }

  @Override
  public ContentProviderInfoModel_ descriptionColor(int descriptionColor) {
    // Same handling as headingStyle and headingColor.
    onMutation();
    this.descriptionColor_Int = descriptionColor;
    return this;
  }

  public int descriptionColor() {
    return descriptionColor_Int;
  }

  @Override
  public ContentProviderInfoModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Selects a Drawable as the image source and clears bits 4 to 7 along with their fields, so
    // only the most recent source call survives. For example, imageUrl("u") followed by
    // imageSrc(d) leaves only bit 3 set and imageUrl_String null, and bind then calls
    // setImageSrc(d). A null Drawable is accepted and still sets bit 3, so bind passes null to
    // setImageSrc(Drawable) instead of calling the no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    imageUrlWithFitCenterScale_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public ContentProviderInfoModel_ imageResource(@DrawableRes int imageResource) {
    // Same group rule, selecting bit 4. For example, imageResource(r) after imageContentId("c")
    // clears bit 5 and the content id, so bind calls setImageResource(r).
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    imageUrlWithFitCenterScale_String = null;
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  @DrawableRes
  public int imageResourceInt() {
    return imageResource_Int;
  }

  @Override
  public ContentProviderInfoModel_ imageContentId(@NonNull String imageContentId) {
    // The null check comes before any bit or field changes, so a rejected call leaves the earlier
    // image source in place.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    // Sets bit 5 and clears the other image sources in bits 3, 4, 6 and 7, together with their
    // fields.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    imageUrlWithFitCenterScale_String = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  @NonNull
  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Override
  public ContentProviderInfoModel_ imageUrl(@NonNull String imageUrl) {
    // Rejected on null before any change, as with the content id.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // Selects bit 6 and clears the rest of the image group.
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    imageUrlWithFitCenterScale_String = null;
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  @NonNull
  public String imageUrlString() {
    return imageUrl_String;
  }

  @Override
  public ContentProviderInfoModel_ imageUrlWithFitCenterScale(@NonNull String imageUrlWithFitCenterScale) {
    if (imageUrlWithFitCenterScale == null) {
      throw new IllegalArgumentException("imageUrlWithFitCenterScale cannot be null");
    }
    // Selects bit 7 and also clears the plain imageUrl, so the model never holds both URL forms at
    // once.
    assignedAttributes_epoxyGeneratedModel.set(7);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    imageUrl_String = null;
    onMutation();
    this.imageUrlWithFitCenterScale_String = imageUrlWithFitCenterScale;
    return this;
  }

  @NonNull
  public String imageUrlWithFitCenterScaleString() {
    return imageUrlWithFitCenterScale_String;
  }

  @Override
  public ContentProviderInfoModel_ largeImageSrc(@Nullable Drawable largeImageSrc) {
    // Large-image group: sets bit 8 and clears bits 9 to 12. roundLargeImageCorners is a member of
    // this group, so its value is reset to false here along with the other large-image fields.
    assignedAttributes_epoxyGeneratedModel.set(8);
    assignedAttributes_epoxyGeneratedModel.clear(9);
    largeImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(10);
    roundLargeImageCorners_Boolean = false;
    assignedAttributes_epoxyGeneratedModel.clear(11);
    largeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(12);
    largeImageUrl_String = null;
    onMutation();
    this.largeImageSrc_Drawable = largeImageSrc;
    return this;
  }

  @Nullable
  public Drawable largeImageSrcDrawable() {
    return largeImageSrc_Drawable;
  }

  @Override
  public ContentProviderInfoModel_ largeImageResource(@DrawableRes int largeImageResource) {
    // Selects bit 9 and resets the other four large-image members.
    assignedAttributes_epoxyGeneratedModel.set(9);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    largeImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(10);
    roundLargeImageCorners_Boolean = false;
    assignedAttributes_epoxyGeneratedModel.clear(11);
    largeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(12);
    largeImageUrl_String = null;
    onMutation();
    this.largeImageResource_Int = largeImageResource;
    return this;
  }

  @DrawableRes
  public int largeImageResourceInt() {
    return largeImageResource_Int;
  }

  @Override
  public ContentProviderInfoModel_ roundLargeImageCorners(boolean roundLargeImageCorners) {
    // Sets bit 10 and clears bits 8, 9, 11 and 12 with their fields, like every other member of
    // the group. bind then calls roundLargeImageCorners on the view and none of the large-image
    // source setters.
    assignedAttributes_epoxyGeneratedModel.set(10);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    largeImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(9);
    largeImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(11);
    largeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(12);
    largeImageUrl_String = null;
    onMutation();
    this.roundLargeImageCorners_Boolean = roundLargeImageCorners;
    return this;
  }

  public boolean roundLargeImageCornersBoolean() {
    return roundLargeImageCorners_Boolean;
  }

  @Override
  public ContentProviderInfoModel_ largeImageContentId(@NonNull String largeImageContentId) {
    // Null is rejected before any state changes; otherwise bit 11 is selected.
    if (largeImageContentId == null) {
      throw new IllegalArgumentException("largeImageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(11);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    largeImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(9);
    largeImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(10);
    roundLargeImageCorners_Boolean = false;
    assignedAttributes_epoxyGeneratedModel.clear(12);
    largeImageUrl_String = null;
    onMutation();
    this.largeImageContentId_String = largeImageContentId;
    return this;
  }

  @NonNull
  public String largeImageContentIdString() {
    return largeImageContentId_String;
  }

  @Override
  public ContentProviderInfoModel_ largeImageUrl(@NonNull String largeImageUrl) {
    if (largeImageUrl == null) {
      throw new IllegalArgumentException("largeImageUrl cannot be null");
    }
    // Selects bit 12 and clears the other large-image members, including the corner flag.
    assignedAttributes_epoxyGeneratedModel.set(12);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    largeImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(9);
    largeImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(10);
    roundLargeImageCorners_Boolean = false;
    assignedAttributes_epoxyGeneratedModel.clear(11);
    largeImageContentId_String = null;
    onMutation();
    this.largeImageUrl_String = largeImageUrl;
    return this;
  }

  @NonNull
  public String largeImageUrlString() {
    return largeImageUrl_String;
  }

  @Override
  public ContentProviderInfoModel_ centeredImageSrc(@Nullable Drawable centeredImageSrc) {
    // Centered-image group: sets bit 13 and clears bits 14 to 16. A null Drawable still counts as
    // set.
    assignedAttributes_epoxyGeneratedModel.set(13);
    assignedAttributes_epoxyGeneratedModel.clear(14);
    centeredImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(15);
    centeredImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(16);
    centeredImageUrl_String = null;
    onMutation();
    this.centeredImageSrc_Drawable = centeredImageSrc;
    return this;
  }

  @Nullable
  public Drawable centeredImageSrcDrawable() {
    return centeredImageSrc_Drawable;
  }

  @Override
  public ContentProviderInfoModel_ centeredImageResource(@DrawableRes int centeredImageResource) {
    // Selects bit 14 and resets the other centered-image fields.
    assignedAttributes_epoxyGeneratedModel.set(14);
    assignedAttributes_epoxyGeneratedModel.clear(13);
    centeredImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(15);
    centeredImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(16);
    centeredImageUrl_String = null;
    onMutation();
    this.centeredImageResource_Int = centeredImageResource;
    return this;
  }

  @DrawableRes
  public int centeredImageResourceInt() {
    return centeredImageResource_Int;
  }

  @Override
  public ContentProviderInfoModel_ centeredImageContentId(@NonNull String centeredImageContentId) {
    // Rejected before any change on null; otherwise bit 15 is selected.
    if (centeredImageContentId == null) {
      throw new IllegalArgumentException("centeredImageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(15);
    assignedAttributes_epoxyGeneratedModel.clear(13);
    centeredImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(14);
    centeredImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(16);
    centeredImageUrl_String = null;
    onMutation();
    this.centeredImageContentId_String = centeredImageContentId;
    return this;
  }

  @NonNull
  public String centeredImageContentIdString() {
    return centeredImageContentId_String;
  }

  @Override
  public ContentProviderInfoModel_ centeredImageUrl(@NonNull String centeredImageUrl) {
    if (centeredImageUrl == null) {
      throw new IllegalArgumentException("centeredImageUrl cannot be null");
    }
    // Selects bit 16 and clears the other three centered-image sources.
    assignedAttributes_epoxyGeneratedModel.set(16);
    assignedAttributes_epoxyGeneratedModel.clear(13);
    centeredImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(14);
    centeredImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(15);
    centeredImageContentId_String = null;
    onMutation();
    this.centeredImageUrl_String = centeredImageUrl;
    return this;
  }

  @NonNull
  public String centeredImageUrlString() {
    return centeredImageUrl_String;
  }

  @Override
  public ContentProviderInfoModel_ isHeadingVisible(boolean isHeadingVisible) {
    // The bit records that a value was given, so an explicit false reaches the view as
    // setIsHeadingVisible(false). A model that never called this leaves the view's own default in
    // place.
    assignedAttributes_epoxyGeneratedModel.set(17);
    onMutation();
    this.isHeadingVisible_Boolean = isHeadingVisible;
    return this;
  }

  public boolean isHeadingVisible() {
    return isHeadingVisible_Boolean;
  }

  @Override
  public ContentProviderInfoModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    // Set only after the null check, so a set bit 18 always means a non-null margin.
    assignedAttributes_epoxyGeneratedModel.set(18);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public ContentProviderInfoModel_ heading(@StringRes int headingStringRes) {
    // Every heading overload shares bit 19 and overwrites the same StringAttributeData, so the
    // last call decides the text. Passing null format arguments makes this the plain
    // string-resource form.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    heading_StringAttributeData.setValue(headingStringRes, null);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ heading(@StringRes int headingStringRes, Object... headingFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    // Format arguments are kept as given and applied only when the text is resolved, either at
    // bind time or in getHeading.
    heading_StringAttributeData.setValue(headingStringRes, headingFormatArgs);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ headingQuantityRes(@PluralsRes int headingPluralRes,
      int headingPluralQuantity, Object... headingPluralFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    // When the resource is resolved, the quantity picks the plural form, so quantity 1 and
    // quantity 3 can give different strings from the same resource. The format arguments then fill
    // in the chosen string.
    heading_StringAttributeData.setValue(headingPluralRes, headingPluralQuantity, headingPluralFormatArgs);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ heading(@Nullable CharSequence heading) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    if (heading == null) {
      throw new IllegalArgumentException("heading cannot be null");
    }
    // Stores the text itself, so resolving it later does not depend on resources.
    heading_StringAttributeData.setValue(heading);
    return this;
  }

  @NonNull
  public CharSequence getHeading(@NonNull Context context) {
    // Resolves the stored heading with the caller's Context, the same conversion bind performs
    // with the view's Context.
    return heading_StringAttributeData.toString(context);
  }

  @Override
  public ContentProviderInfoModel_ description(@StringRes int descriptionStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    // The description overloads mirror the heading ones: they share bit 20 and overwrite one
    // StringAttributeData, and the last call wins.
    description_StringAttributeData.setValue(descriptionStringRes, null);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ description(@StringRes int descriptionStringRes,
      Object... descriptionFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    description_StringAttributeData.setValue(descriptionStringRes, descriptionFormatArgs);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ descriptionQuantityRes(@PluralsRes int descriptionPluralRes,
      int descriptionPluralQuantity, Object... descriptionPluralFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    description_StringAttributeData.setValue(descriptionPluralRes, descriptionPluralQuantity, descriptionPluralFormatArgs);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ description(@Nullable CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    description_StringAttributeData.setValue(description);
    return this;
  }

  @NonNull
  public CharSequence getDescription(@NonNull Context context) {
    // Resolves the stored description with the given Context, as getHeading does for the heading.
    return description_StringAttributeData.toString(context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void bind(ContentProviderInfo object) {
    // Full bind, used when there is no earlier model of this type to compare with. Every attribute
    // is written, either with the model's value or through the view's no-argument setter, so a
    // reused view keeps no text or images from the model it showed before.
    if (assignedAttributes_epoxyGeneratedModel.get(17))  {
      object.setIsHeadingVisible(isHeadingVisible_Boolean);
    } else {
      object.setIsHeadingVisible();
    }

    // Checked in bit order 3 to 7. The group setters leave at most one of these bits set, so at
    // most one branch matches; with none set, setImageSrc() restores the view's default.
    if (assignedAttributes_epoxyGeneratedModel.get(3))  {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4))  {
      object.setImageResource(imageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5))  {
      object.setImageContentId(imageContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6))  {
      object.setImageUrl(imageUrl_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(7))  {
      object.setImageUrlWithFitCenterScale(imageUrlWithFitCenterScale_String);
    } else {
      object.setImageSrc();
    }

    // Large-image group, bits 8 to 12, same pattern. With none set, the view's setLargeImageSrc()
    // default runs.
    if (assignedAttributes_epoxyGeneratedModel.get(8))  {
      object.setLargeImageSrc(largeImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(9))  {
      object.setLargeImageResource(largeImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(10))  {
      object.roundLargeImageCorners(roundLargeImageCorners_Boolean);
    } else if (assignedAttributes_epoxyGeneratedModel.get(11))  {
      object.setLargeImageContentId(largeImageContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(12))  {
      object.setLargeImageUrl(largeImageUrl_String);
    } else {
      object.setLargeImageSrc();
    }

    // Centered-image group, bits 13 to 16, same pattern.
    if (assignedAttributes_epoxyGeneratedModel.get(13))  {
      object.setCenteredImageSrc(centeredImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(14))  {
      object.setCenteredImageResource(centeredImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(15))  {
      object.setCenteredImageContentId(centeredImageContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(16))  {
      object.setCenteredImageUrl(centeredImageUrl_String);
    } else {
      object.setCenteredImageSrc();
    }

    // The colors and style are written on every full bind, including the 0 defaults.
    object.setHeadingColor(headingColor_Int);

    object.setHeadingStyle(headingStyle_Int);

    if (assignedAttributes_epoxyGeneratedModel.get(19))  {
      // The text is resolved with the view's own Context, so string and plural resources are read
      // for that view's configuration.
      object.setHeading(heading_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeading();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(18))  {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      // With bit 18 clear, the view applies its own margin through the no-argument setter.
      object.setMarginRes();
    }

    object.setDescriptionColor(descriptionColor_Int);

    if (assignedAttributes_epoxyGeneratedModel.get(20))  {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescription();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void bind(final ContentProviderInfo object, EpoxyModel previousModel) {
    // Diffing bind. When the previous model is of another type there is nothing to compare, so the
    // full bind writes every attribute.
    if (!(previousModel instanceof ContentProviderInfoModel_)) {
      bind(object);
      return;
    }
    ContentProviderInfoModel_ that = (ContentProviderInfoModel_) previousModel;

    // Each attribute falls into one of four cases. Set here and changed from the previous model:
    // write the new value. Set here but not there: write it. Not set here but set there: reset the
    // view with the no-argument setter. Set in neither: leave the view alone. For example, if the
    // previous model had isHeadingVisible(true) and this one never called it,
    // setIsHeadingVisible() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(17))  {
      if (this.isHeadingVisible_Boolean != that.isHeadingVisible_Boolean) {
        object.setIsHeadingVisible(isHeadingVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(17))  {
      object.setIsHeadingVisible();
    }

    // When both models chose bit 3, the Drawables are compared with a null-safe equals and only a
    // difference is written. When the previous model used another source, the Drawable is written
    // regardless.
    if (assignedAttributes_epoxyGeneratedModel.get(3))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3))  {
        if ((this.imageSrc_Drawable != null ? !this.imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4))  {
      if (this.imageResource_Int != that.imageResource_Int) {
        object.setImageResource(imageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5))  {
      // The content id and the two URL forms use the same null-safe String comparison, and write
      // only on a change when both models picked the same source.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5))  {
        if ((this.imageContentId_String != null ? !this.imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6))  {
        if ((this.imageUrl_String != null ? !this.imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
          object.setImageUrl(imageUrl_String);
        }
      } else {
        object.setImageUrl(imageUrl_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(7))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7))  {
        if ((this.imageUrlWithFitCenterScale_String != null ? !this.imageUrlWithFitCenterScale_String.equals(that.imageUrlWithFitCenterScale_String) : that.imageUrlWithFitCenterScale_String != null)) {
          object.setImageUrlWithFitCenterScale(imageUrlWithFitCenterScale_String);
        }
      } else {
        object.setImageUrlWithFitCenterScale(imageUrlWithFitCenterScale_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6) || that.assignedAttributes_epoxyGeneratedModel.get(7))  {
      object.setImageSrc();
    }

    // Large-image group, same rules as the image group above.
    if (assignedAttributes_epoxyGeneratedModel.get(8))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8))  {
        if ((this.largeImageSrc_Drawable != null ? !this.largeImageSrc_Drawable.equals(that.largeImageSrc_Drawable) : that.largeImageSrc_Drawable != null)) {
          object.setLargeImageSrc(largeImageSrc_Drawable);
        }
      } else {
        object.setLargeImageSrc(largeImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(9))  {
      if (this.largeImageResource_Int != that.largeImageResource_Int) {
        object.setLargeImageResource(largeImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(10))  {
      if (this.roundLargeImageCorners_Boolean != that.roundLargeImageCorners_Boolean) {
        object.roundLargeImageCorners(roundLargeImageCorners_Boolean);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(11))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11))  {
        if ((this.largeImageContentId_String != null ? !this.largeImageContentId_String.equals(that.largeImageContentId_String) : that.largeImageContentId_String != null)) {
          object.setLargeImageContentId(largeImageContentId_String);
        }
      } else {
        object.setLargeImageContentId(largeImageContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(12))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12))  {
        if ((this.largeImageUrl_String != null ? !this.largeImageUrl_String.equals(that.largeImageUrl_String) : that.largeImageUrl_String != null)) {
          object.setLargeImageUrl(largeImageUrl_String);
        }
      } else {
        object.setLargeImageUrl(largeImageUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8) || that.assignedAttributes_epoxyGeneratedModel.get(9) || that.assignedAttributes_epoxyGeneratedModel.get(10) || that.assignedAttributes_epoxyGeneratedModel.get(11) || that.assignedAttributes_epoxyGeneratedModel.get(12))  {
      object.setLargeImageSrc();
    }

    // Centered-image group, same rules.
    if (assignedAttributes_epoxyGeneratedModel.get(13))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13))  {
        if ((this.centeredImageSrc_Drawable != null ? !this.centeredImageSrc_Drawable.equals(that.centeredImageSrc_Drawable) : that.centeredImageSrc_Drawable != null)) {
          object.setCenteredImageSrc(centeredImageSrc_Drawable);
        }
      } else {
        object.setCenteredImageSrc(centeredImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(14))  {
      if (this.centeredImageResource_Int != that.centeredImageResource_Int) {
        object.setCenteredImageResource(centeredImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(15))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(15))  {
        if ((this.centeredImageContentId_String != null ? !this.centeredImageContentId_String.equals(that.centeredImageContentId_String) : that.centeredImageContentId_String != null)) {
          object.setCenteredImageContentId(centeredImageContentId_String);
        }
      } else {
        object.setCenteredImageContentId(centeredImageContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(16))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(16))  {
        if ((this.centeredImageUrl_String != null ? !this.centeredImageUrl_String.equals(that.centeredImageUrl_String) : that.centeredImageUrl_String != null)) {
          object.setCenteredImageUrl(centeredImageUrl_String);
        }
      } else {
        object.setCenteredImageUrl(centeredImageUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13) || that.assignedAttributes_epoxyGeneratedModel.get(14) || that.assignedAttributes_epoxyGeneratedModel.get(15) || that.assignedAttributes_epoxyGeneratedModel.get(16))  {
      object.setCenteredImageSrc();
    }

    // Plain ints with no bit are compared directly and written only when they differ. For example,
    // previous color 0 and current color 0 make no call.
    if (this.headingColor_Int != that.headingColor_Int) {
      object.setHeadingColor(headingColor_Int);
    }

    if (this.headingStyle_Int != that.headingStyle_Int) {
      object.setHeadingStyle(headingStyle_Int);
    }

    // StringAttributeData equality compares the stored inputs, not the resolved text. A model with
    // the same resource id and equal format arguments therefore skips setHeading.
    if (assignedAttributes_epoxyGeneratedModel.get(19))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(19))  {
        if ((this.heading_StringAttributeData != null ? !this.heading_StringAttributeData.equals(that.heading_StringAttributeData) : that.heading_StringAttributeData != null)) {
          object.setHeading(heading_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeading(heading_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(19))  {
      object.setHeading();
    }

    // The margin uses the same four cases, with SpacingAttrRes.equals for the comparison.
    if (assignedAttributes_epoxyGeneratedModel.get(18))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(18))  {
        if ((this.marginRes_SpacingAttrRes != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(18))  {
      object.setMarginRes();
    }

    if (this.descriptionColor_Int != that.descriptionColor_Int) {
      object.setDescriptionColor(descriptionColor_Int);
    }

    // Description, same four cases as the heading.
    if (assignedAttributes_epoxyGeneratedModel.get(20))  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(20))  {
        if ((this.description_StringAttributeData != null ? !this.description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
          object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(20))  {
      object.setDescription();
    }
  }

  /**
   * Nothing is released on unbind, because the next bind writes or resets every attribute.
   */
  @Override
  public void unbind(ContentProviderInfo object) {
  }

  @Override
  public ContentProviderInfoModel_ reset() {
    // Returns the model to its freshly created state. The bound listener is dropped, every bit is
    // cleared, and the fields go back to their declared defaults, with isHeadingVisible_Boolean
    // false and marginRes_SpacingAttrRes null. Both text holders are replaced with new empty
    // StringAttributeData objects, and super.reset then resets the base class state.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    headingStyle_Int = 0;
    headingColor_Int = 0;
    descriptionColor_Int = 0;
    imageSrc_Drawable = null;
    imageResource_Int = 0;
    imageContentId_String = null;
    imageUrl_String = null;
    imageUrlWithFitCenterScale_String = null;
    largeImageSrc_Drawable = null;
    largeImageResource_Int = 0;
    roundLargeImageCorners_Boolean = false;
    largeImageContentId_String = null;
    largeImageUrl_String = null;
    centeredImageSrc_Drawable = null;
    centeredImageResource_Int = 0;
    centeredImageContentId_String = null;
    centeredImageUrl_String = null;
    isHeadingVisible_Boolean = false;
    marginRes_SpacingAttrRes = null;
    heading_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentProviderInfo view) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentProviderInfo view) {
  }

  @Override
  public int getViewType() {
    // Returns 0 instead of a layout-based view type, because the view comes from buildView rather
    // than from a layout resource.
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    // This model has no layout; buildView creates the view in code, so asking for a layout fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ContentProviderInfoModel_ id(long id) {
    // The id overloads delegate to the base class and return this concrete type, so a chain of
    // calls can continue with model-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    // The base class combines the key and the extra keys into a single id.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout: the view is created in code, so a layout id
    // has no use.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ContentProviderInfoModel_ hide() {
    // hide and show change only the base class's visibility state and return this for chaining;
    // show() is show(true).
    super.hide();
    return this;
  }

  @Override
  public ContentProviderInfoModel_ show() {
    return show(true);
  }

  @Override
  public ContentProviderInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  // The callback is not kept; getSpanSize is fixed below.
  @Override
  public ContentProviderInfoModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  @Override
  public ContentProviderInfo buildView(ViewGroup parent) {
    // Creates the view in code with the parent's Context. The width fills the parent, the height
    // wraps the content, and MarginLayoutParams gives the layout params margin fields.
    ContentProviderInfo view = new ContentProviderInfo(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The item always spans the full row: in a grid with spanCount 3, it takes all 3 spans.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    // The controller's diffing uses this to decide whether a row needs rebinding. After the
    // identity and type checks, super.equals compares the base state and the bound listener is
    // compared only by presence. Each attribute field is then compared, with null-safe checks for
    // objects.
    if (o == this) return true;
    if (!(o instanceof ContentProviderInfoModel_)) return false;
    if (!super.equals(o)) return false;
    ContentProviderInfoModel_ that = (ContentProviderInfoModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (headingStyle_Int != that.headingStyle_Int) {
      return false;
    }
    if (headingColor_Int != that.headingColor_Int) {
      return false;
    }
    if (descriptionColor_Int != that.descriptionColor_Int) {
      return false;
    }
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
    if (imageUrlWithFitCenterScale_String != null ? !imageUrlWithFitCenterScale_String.equals(that.imageUrlWithFitCenterScale_String) : that.imageUrlWithFitCenterScale_String != null) {
      return false;
    }
    if (largeImageSrc_Drawable != null ? !largeImageSrc_Drawable.equals(that.largeImageSrc_Drawable) : that.largeImageSrc_Drawable != null) {
      return false;
    }
    if (largeImageResource_Int != that.largeImageResource_Int) {
      return false;
    }
    if (roundLargeImageCorners_Boolean != that.roundLargeImageCorners_Boolean) {
      return false;
    }
    if (largeImageContentId_String != null ? !largeImageContentId_String.equals(that.largeImageContentId_String) : that.largeImageContentId_String != null) {
      return false;
    }
    if (largeImageUrl_String != null ? !largeImageUrl_String.equals(that.largeImageUrl_String) : that.largeImageUrl_String != null) {
      return false;
    }
    if (centeredImageSrc_Drawable != null ? !centeredImageSrc_Drawable.equals(that.centeredImageSrc_Drawable) : that.centeredImageSrc_Drawable != null) {
      return false;
    }
    if (centeredImageResource_Int != that.centeredImageResource_Int) {
      return false;
    }
    if (centeredImageContentId_String != null ? !centeredImageContentId_String.equals(that.centeredImageContentId_String) : that.centeredImageContentId_String != null) {
      return false;
    }
    if (centeredImageUrl_String != null ? !centeredImageUrl_String.equals(that.centeredImageUrl_String) : that.centeredImageUrl_String != null) {
      return false;
    }
    if (isHeadingVisible_Boolean != that.isHeadingVisible_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (heading_StringAttributeData != null ? !heading_StringAttributeData.equals(that.heading_StringAttributeData) : that.heading_StringAttributeData != null) {
      return false;
    }
    return description_StringAttributeData != null ? description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData == null;
  }

  @Override
  public int hashCode() {
    // Built to agree with equals, so equal models give equal hashes. Each field is folded in with
    // the usual 31 multiplier: booleans and listener presence count as 1 or 0, null objects as 0,
    // and int overflow simply wraps. The validate calls compare the model's state as of adding
    // with its state at bind time, so every field that can change belongs in this hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + headingStyle_Int;
    result = 31 * result + headingColor_Int;
    result = 31 * result + descriptionColor_Int;
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResource_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (imageUrlWithFitCenterScale_String != null ? imageUrlWithFitCenterScale_String.hashCode() : 0);
    result = 31 * result + (largeImageSrc_Drawable != null ? largeImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + largeImageResource_Int;
    result = 31 * result + (roundLargeImageCorners_Boolean ? 1 : 0);
    result = 31 * result + (largeImageContentId_String != null ? largeImageContentId_String.hashCode() : 0);
    result = 31 * result + (largeImageUrl_String != null ? largeImageUrl_String.hashCode() : 0);
    result = 31 * result + (centeredImageSrc_Drawable != null ? centeredImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + centeredImageResource_Int;
    result = 31 * result + (centeredImageContentId_String != null ? centeredImageContentId_String.hashCode() : 0);
    result = 31 * result + (centeredImageUrl_String != null ? centeredImageUrl_String.hashCode() : 0);
    result = 31 * result + (isHeadingVisible_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (heading_StringAttributeData != null ? heading_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute field and then appends the base class's string, which helps when
    // reading validation failures.
    return "ContentProviderInfoModel_{"
        + "headingStyle_Int=" + headingStyle_Int
        + ", headingColor_Int=" + headingColor_Int
        + ", descriptionColor_Int=" + descriptionColor_Int
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageResource_Int=" + imageResource_Int
        + ", imageContentId_String=" + imageContentId_String
        + ", imageUrl_String=" + imageUrl_String
        + ", imageUrlWithFitCenterScale_String=" + imageUrlWithFitCenterScale_String
        + ", largeImageSrc_Drawable=" + largeImageSrc_Drawable
        + ", largeImageResource_Int=" + largeImageResource_Int
        + ", roundLargeImageCorners_Boolean=" + roundLargeImageCorners_Boolean
        + ", largeImageContentId_String=" + largeImageContentId_String
        + ", largeImageUrl_String=" + largeImageUrl_String
        + ", centeredImageSrc_Drawable=" + centeredImageSrc_Drawable
        + ", centeredImageResource_Int=" + centeredImageResource_Int
        + ", centeredImageContentId_String=" + centeredImageContentId_String
        + ", centeredImageUrl_String=" + centeredImageUrl_String
        + ", isHeadingVisible_Boolean=" + isHeadingVisible_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", heading_StringAttributeData=" + heading_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + "}"
        + super.toString();
  }
}

/*
 * Describes one header row in an Epoxy list and binds it to a SimpleAvatarHeader view that it
 * builds in code. Chained setters store a settings flag, one of four competing image sources, a
 * margin, name text and two click listeners, and each marks its own bit in assignedAttributes. At
 * bind time every assigned value is pushed to the view, and every unassigned one falls back to the
 * view's no-argument setter. The two-argument bind compares with the previously bound model and
 * pushes only what changed. equals, hashCode and reset cover the same fields, and every setter
 * calls onMutation before storing its value.
 */
package life.league.genesis.commons.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class SimpleAvatarHeaderModel_ extends EpoxyModel<SimpleAvatarHeader> implements GeneratedModel<SimpleAvatarHeader>, SimpleAvatarHeaderModelBuilder {
  private OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit map: 0 showSettings, 1 imageSrc, 2 imageResource, 3 imageResourceAttr, 4 imageContentId, 5
   * marginRes, 6 nameText, 7 settingsOnClick, 8 onClick. The image setters keep at most one of
   * bits 1 to 4 set. A set bit means the caller chose a value, even null, and that is different
   * from leaving the view's default in place.
   */
  private final BitSet assignedAttributes = new BitSet(9);
  private boolean showSettings;
  /**
   * Image source 1 of 4. It stays null whenever one of the other three sources was chosen after
   * it, because those setters null it out.
   */
  @Nullable
  private Drawable imageSrc = null;
  private int imageResource = 0;
  private int imageResourceAttr = 0;
  private String imageContentId;
  private SpacingAttrRes marginRes;
  /**
   * Holds either literal text or a string or plural resource with format arguments. Resource text
   * is resolved against a Context only when read or bound, so the model itself needs no Context.
   */
  private StringAttributeData nameText = new StringAttributeData();
  private View.OnClickListener settingsOnClick = null;
  private View.OnClickListener onClick = null;

  public SimpleAvatarHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base class records the controller first. Debug validation can then compare the model's
    // later state against the state it had when added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final SimpleAvatarHeader object, final int position) {
    // Runs before the view is populated and fails with this message if any setter ran after the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleAvatarHeader object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check. A listener that mutates the model during
      // binding is therefore caught by the next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleAvatarHeaderModel_ onBind(
      OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ onUnbind(
      OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
    onMutation();
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
    onMutation();
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(SimpleAvatarHeader object) {
    // Detaches both click listeners so that a view recycled for another row keeps no handlers from
    // this model.
    object.setSettingsOnClick(null);
    object.setOnClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleAvatarHeader object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SimpleAvatarHeader object) {
  }

  @Override
  public SimpleAvatarHeaderModel_ showSettings(boolean showSettings) {
    // Bit 0 lets bind tell an explicit false apart from never set. Only the former calls
    // setShowSettings(false); otherwise the view's default setter runs.
    assignedAttributes.set(0);
    onMutation();
    this.showSettings = showSettings;
    return this;
  }

  /**
   * Returns false both when false was set and when nothing was set; only assignedAttributes tells
   * the two apart.
   */
  public boolean showSettings() {
    return showSettings;
  }

  @Override
  public SimpleAvatarHeaderModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Picking this source clears bits 2 to 4 and zeroes their fields. For example,
    // imageResource(5) then imageSrc(d) leaves only bit 1 set with imageResource back at 0, so
    // bind calls setImageSrc(d).
    this.assignedAttributes.set(1);
    this.assignedAttributes.clear(2);
    this.imageResource = 0;
    this.assignedAttributes.clear(3);
    this.imageResourceAttr = 0;
    this.assignedAttributes.clear(4);
    this.imageContentId = null;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  @Override
  public SimpleAvatarHeaderModel_ imageResource(int imageResource) {
    // Same exclusivity as imageSrc: only bit 2 survives among the image bits, and the other three
    // fields go back to null or 0.
    this.assignedAttributes.set(2);
    this.assignedAttributes.clear(1);
    this.imageSrc = null;
    this.assignedAttributes.clear(3);
    this.imageResourceAttr = 0;
    this.assignedAttributes.clear(4);
    this.imageContentId = null;
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return imageResource;
  }

  @Override
  public SimpleAvatarHeaderModel_ imageResourceAttr(int imageResourceAttr) {
    // Chooses the attribute-based image and discards any Drawable, resource id or content id set
    // earlier.
    this.assignedAttributes.set(3);
    this.assignedAttributes.clear(1);
    this.imageSrc = null;
    this.assignedAttributes.clear(2);
    this.imageResource = 0;
    this.assignedAttributes.clear(4);
    this.imageContentId = null;
    onMutation();
    this.imageResourceAttr = imageResourceAttr;
    return this;
  }

  public int imageResourceAttrInt() {
    return imageResourceAttr;
  }

  @Override
  public SimpleAvatarHeaderModel_ imageContentId(@NonNull String imageContentId) {
    // The null check runs before any bit or field changes, so a rejected call leaves the earlier
    // image choice intact.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    this.assignedAttributes.set(4);
    this.assignedAttributes.clear(1);
    this.imageSrc = null;
    this.assignedAttributes.clear(2);
    this.imageResource = 0;
    this.assignedAttributes.clear(3);
    this.imageResourceAttr = 0;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId;
  }

  @Override
  public SimpleAvatarHeaderModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Rejects null before marking bit 5, so a failed call leaves the model's margin state as it
    // was.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(5);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public SimpleAvatarHeaderModel_ nameText(@NonNull CharSequence nameText) {
    // All four nameText overloads write the same StringAttributeData and the same bit 6, so
    // whichever is called last decides the text.
    onMutation();
    this.assignedAttributes.set(6);
    if (nameText == null) {
      throw new IllegalArgumentException("nameText cannot be null");
    }
    this.nameText.setValue(nameText);
    return this;
  }

  /**
   * Resolves resource-based text with the given Context; literal text comes back as stored.
   */
  public CharSequence getNameText(Context context) {
    return nameText.toString(context);
  }

  @Override
  public SimpleAvatarHeaderModel_ nameText(@StringRes int nameTextStringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(6);
    this.nameText.setValue(nameTextStringRes, formatArgs);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ nameTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(6);
    this.nameText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ nameText(@StringRes int nameTextStringRes) {
    onMutation();
    this.assignedAttributes.set(6);
    // Passes null format arguments, so the resource string is used without formatting.
    this.nameText.setValue(nameTextStringRes, null);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ settingsOnClick(
      @Nullable OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
    assignedAttributes.set(7);
    onMutation();
    if (listener == null) {
      settingsOnClick = null;
    } else {
      // Adapts the model-aware listener to a plain View.OnClickListener; a null listener clears
      // the handler while still marking bit 7 as assigned.
      settingsOnClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ settingsOnClick(@Nullable View.OnClickListener settingsOnClick) {
    assignedAttributes.set(7);
    onMutation();
    this.settingsOnClick = settingsOnClick;
    return this;
  }

  @Nullable
  public View.OnClickListener settingsOnClick() {
    return settingsOnClick;
  }

  @Override
  public SimpleAvatarHeaderModel_ onClick(
      @Nullable OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
    assignedAttributes.set(8);
    onMutation();
    if (listener == null) {
      onClick = null;
    } else {
      // Same wrapping as settingsOnClick, stored under bit 8 for the whole-row click.
      onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ onClick(@Nullable View.OnClickListener onClick) {
    assignedAttributes.set(8);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public void bind(SimpleAvatarHeader object) {
    // Image priority follows the bits in order 1, 2, 3, 4. Because the setters keep only one bit
    // set, at most one branch applies, and with none set the view gets its default image.
    if (assignedAttributes.get(1)) {
      object.setImageSrc(imageSrc);
    } else {
      if (assignedAttributes.get(2)) {
        object.setImageResource(imageResource);
      } else {
        if (assignedAttributes.get(3)) {
          object.setImageResourceAttr(imageResourceAttr);
        } else {
          if (assignedAttributes.get(4)) {
            object.setImageContentId(imageContentId);
          } else {
            object.setImageSrc();
          }
        }
      }
    }
    if (assignedAttributes.get(7)) {
      object.setSettingsOnClick(settingsOnClick);
    } else {
      object.setSettingsOnClick();
    }
    if (assignedAttributes.get(0)) {
      object.setShowSettings(showSettings);
    } else {
      object.setShowSettings();
    }
    if (assignedAttributes.get(5)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      // Text is resolved with the view's own Context on every full bind, so resource strings
      // follow the view's current configuration.
      object.setNameText(nameText.toString(object.getContext()));
    } else {
      object.setNameText();
    }
    if (assignedAttributes.get(8)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
  }

  // Only pushes attributes that differ from the previously bound model.
  @Override
  public void bind(SimpleAvatarHeader object, EpoxyModel<?> previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is
    // pushed.
    if (!(previousModel instanceof SimpleAvatarHeaderModel_)) {
      bind(object);
      return;
    }
    SimpleAvatarHeaderModel_ that = (SimpleAvatarHeaderModel_) previousModel;
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        // Pushes the Drawable when exactly one side is null or Drawable.equals says they differ;
        // an identical Drawable is skipped.
        if ((this.imageSrc != null && !this.imageSrc.equals(that.imageSrc)) || (this.imageSrc == null && that.imageSrc != null)) {
          object.setImageSrc(this.imageSrc);
        }
      } else {
        object.setImageSrc(this.imageSrc);
      }
    } else {
      if (assignedAttributes.get(2)) {
        // Compares raw ids only. For example, a previous model that used imageSrc has
        // imageResource 0, so a new id of 5 differs and is pushed.
        if (this.imageResource != that.imageResource) {
          object.setImageResource(this.imageResource);
        }
      } else {
        if (assignedAttributes.get(3)) {
          if (this.imageResourceAttr != that.imageResourceAttr) {
            object.setImageResourceAttr(this.imageResourceAttr);
          }
        } else {
          if (assignedAttributes.get(4)) {
            if (that.assignedAttributes.get(4)) {
              if ((this.imageContentId != null && !this.imageContentId.equals(that.imageContentId)) || (this.imageContentId == null && that.imageContentId != null)) {
                object.setImageContentId(this.imageContentId);
              }
            } else {
              object.setImageContentId(this.imageContentId);
            }
          } else {
            // With no image source chosen here, the default image is restored only if the previous
            // model had set one. If neither set one, the view already shows the default.
            if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
              object.setImageSrc();
            }
          }
        }
      }
    }
    if (assignedAttributes.get(7)) {
      // Listeners are compared only by presence. The handler is re-pushed when the previous model
      // never assigned one or when exactly one of the two is null, but not when one non-null
      // listener replaces another.
      if (!that.assignedAttributes.get(7) || (this.settingsOnClick == null) != (that.settingsOnClick == null)) {
        object.setSettingsOnClick(settingsOnClick);
      }
    } else {
      if (that.assignedAttributes.get(7)) {
        object.setSettingsOnClick();
      }
    }
    // The flag is pushed only when its value differs from the previous model's. When this model
    // leaves it unassigned but the previous one assigned it, the view goes back to its default.
    if (assignedAttributes.get(0)) {
      if (this.showSettings != that.showSettings) {
        object.setShowSettings(showSettings);
      }
    } else {
      if (that.assignedAttributes.get(0)) {
        object.setShowSettings();
      }
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        // Compares via SpacingAttrRes.equals; a margin set for the first time, with bit 5 unset on
        // the previous model, is always pushed.
        if ((this.marginRes != null && !this.marginRes.equals(that.marginRes)) || (this.marginRes == null && that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else {
      if (that.assignedAttributes.get(5)) {
        object.setMarginRes();
      }
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        // StringAttributeData equality decides whether the text must be resolved and set again.
        // Equal data skips the Context lookup and the setter call.
        if ((this.nameText != null && !this.nameText.equals(that.nameText)) || (this.nameText == null && that.nameText != null)) {
          object.setNameText(nameText.toString(object.getContext()));
        }
      } else {
        object.setNameText(nameText.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(6)) {
        object.setNameText();
      }
    }
    // Row click handler follows the same presence-only comparison as settingsOnClick.
    if (assignedAttributes.get(8)) {
      if (!that.assignedAttributes.get(8) || (this.onClick == null) != (that.onClick == null)) {
        object.setOnClick(onClick);
      }
    } else {
      if (that.assignedAttributes.get(8)) {
        object.setOnClick();
      }
    }
  }

  @Override
  public SimpleAvatarHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so there is no layout resource to set and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SimpleAvatarHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SimpleAvatarHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns without storing the callback; getSpanSize below ignores any callback and always uses
    // every span.
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The header always fills the full row width of a grid, for example 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A fixed view type of 0 lets recycled views of this model's kind be reused for it.
    return 0;
  }

  @Override
  public SimpleAvatarHeader buildView(ViewGroup parent) {
    // Uses the parent's Context and margin-capable layout params: full width, height fitted to
    // content.
    SimpleAvatarHeader v = new SimpleAvatarHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT,
         ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SimpleAvatarHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    SimpleAvatarHeaderModel_ that = (SimpleAvatarHeaderModel_) o;
    // Listeners count only by presence, so two models that differ only in which non-null listener
    // they hold are equal and will not trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (showSettings != that.showSettings) {
      return false;
    }
    // Every image field is compared even though only one is active; the setters reset the inactive
    // ones, so leftover values do not cause false differences.
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResource != that.imageResource) {
      return false;
    }
    if (imageResourceAttr != that.imageResourceAttr) {
      return false;
    }
    if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (nameText != null ? !nameText.equals(that.nameText) : that.nameText != null) {
      return false;
    }
    if ((settingsOnClick == null) != (that.settingsOnClick == null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with listeners hashed only as present or absent, so equal
    // models always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 923521 * result + (showSettings ? 1 : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + imageResource;
    result = 31 * result + imageResourceAttr;
    result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (nameText != null ? nameText.hashCode() : 0);
    result = 31 * result + (settingsOnClick != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every stored attribute, including the inactive image fields, followed by the base
    // model's description.
    return "SimpleAvatarHeaderModel_{"
        + "showSettings_Boolean=" + showSettings
        + ", imageSrc_Drawable=" + imageSrc
        + ", imageResource_Int=" + imageResource
        + ", imageResourceAttr_Int=" + imageResourceAttr
        + ", imageContentId_String=" + imageContentId
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", nameText_StringAttributeData=" + nameText
        + ", settingsOnClick_OnClickListener=" + settingsOnClick
        + ", onClick_OnClickListener=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public SimpleAvatarHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    // Clearing every bit makes the next bind fall back to the view's defaults for all attributes.
    assignedAttributes.clear();
    showSettings = false;
    imageSrc = null;
    imageResource = 0;
    imageResourceAttr = 0;
    imageContentId = null;
    marginRes = null;
    // A fresh StringAttributeData replaces the old one, so text or format arguments from earlier
    // use cannot carry over.
    nameText = new StringAttributeData();
    settingsOnClick = null;
    onClick = null;
    // The base reset runs last, after this model's own state is cleared, and the method returns
    // this for chaining.
    super.reset();
    return this;
  }
}

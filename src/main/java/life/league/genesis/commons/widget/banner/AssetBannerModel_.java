/*
 * Describes one banner row for an Epoxy list and applies it to an AssetBanner view. Each setter
 * stores a value and, for most attributes, sets that attribute's bit in assignedAttributes. bind
 * copies the stored values to the view; for any attribute whose bit is clear it calls the view's
 * no-argument setter, so a recycled view goes back to its defaults instead of keeping the last
 * row's values. The two-argument bind compares against the previously bound model and touches only
 * what differs, so it must check the same fields that equals and hashCode use. Every setter calls
 * onMutation before changing state, and addTo together with the pre- and post-bind hooks checks
 * that the model was not changed after it was added to a controller.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class AssetBannerModel_ extends EpoxyModel<AssetBanner>
    implements GeneratedModel<AssetBanner>, AssetBannerModelBuilder {
  // Bit per attribute that was explicitly set on this model.
  private final BitSet assignedAttributes = new BitSet(32);
  /**
   * Set by onBind and called from handlePostBind after the view has been bound. Only whether it is
   * null counts in equals and hashCode, so two models with different non-null listeners still
   * compare equal.
   */
  private OnModelBoundListener<AssetBannerModel_, AssetBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AssetBannerModel_, AssetBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AssetBannerModel_, AssetBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AssetBannerModel_, AssetBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0. The setter rejects null, so when bit 0 is set this holds a real style; reset puts it
   * back to null with the bit cleared.
   */
  private AssetBanner.Style style;

  /**
   * Bits 1 to 5 belong to the icon source fields here through iconUrl. Each icon setter clears the
   * other four bits and values, so at most one of the five is assigned at any time.
   */
  private Drawable iconImageSrc = null;

  private int iconImageResource = 0;

  private int imageAttr = 0;

  private String iconContentId;

  private String iconUrl;

  /**
   * Bit 6. The two-argument bind and equals compare it with Float.compare, so NaN matches NaN and
   * -0.0 counts as different from 0.0.
   */
  private float iconAlpha;

  /**
   * The icon maximum height and width have no bit in assignedAttributes. bind always pushes them,
   * and both start at 0.
   */
  private int iconMaxHeight = 0;

  private int iconMaxWidth = 0;

  /**
   * Bit 9. Null is a value the setter accepts, so a null set on purpose is different from never
   * set: the first reaches the view's one-argument setter, the second its no-argument setter.
   */
  private Boolean iconToWrapContent = null;

  private boolean adjustBounds;

  private int titleTextColor;

  private int titleStyle;

  private int overlineTextColor;

  private int overlineStyle;

  private int descriptionTextColor;

  private int descriptionStyle;

  private int bottomRightTextColor;

  private int bottomRightTextStyle;

  private int bottomLeftTextColor;

  private CharSequence bottomLeftAccessibilityText;

  private int bottomLeftTextStyle;

  /**
   * The bottom-left text background and its attribute form have no bit either. Both are always
   * sent to the view in bind and compared directly in the two-argument bind.
   */
  private int bottomLeftTextBackground = 0;

  private int bottomLeftTextBackgroundAttr = 0;

  private int backgroundImageResource;

  private SpacingAttrRes marginRes;

  /**
   * The five text attributes use bits 26 to 30. Each StringAttributeData holds a literal
   * CharSequence, a string resource with optional format arguments, or a plural resource with a
   * quantity. It is turned into text only when bound, using the view's context.
   */
  private StringAttributeData titleText = new StringAttributeData();

  private StringAttributeData overlineText = new StringAttributeData();

  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData bottomRightText = new StringAttributeData();

  private StringAttributeData bottomLeftText = new StringAttributeData();

  /**
   * Bit 31. Both onClick overloads store a plain View.OnClickListener here; the model-click form
   * is wrapped first.
   */
  private View.OnClickListener onClick = null;

  /**
   * The base class adds the model to the controller first; the debug validation is then registered
   * on the model as it stands at that moment.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind and fails if any attribute changed between addTo and this bind. The message
   * includes the adapter position to help find the row.
   */
  public void handlePreBind(EpoxyViewHolder holder, AssetBanner object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model during the bind
   * is also caught.
   */
  @Override
  public void handlePostBind(final AssetBanner object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is assigned, so a model already added to a controller is
   * checked before it changes.
   */
  @Override
  public AssetBannerModel_ onBind(
      OnModelBoundListener<AssetBannerModel_, AssetBanner> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the mutation check and returns this for chaining. The listener argument is not kept in
   * any field.
   */
  @Override
  public AssetBannerModel_ onUnbind(
      OnModelUnboundListener<AssetBannerModel_, AssetBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AssetBanner object) {
  }

  /**
   * Same pattern as onUnbind: runs the mutation check and returns this, without storing the
   * listener.
   */
  @Override
  public AssetBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AssetBannerModel_, AssetBanner> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AssetBanner object) {
  }

  @Override
  public AssetBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AssetBannerModel_, AssetBanner> listener) {
    onMutation();
    return this;
  }

  /**
   * The view is built in code, not inflated, which is why the layout-resource methods below throw.
   * It fills the parent's width and wraps its content's height. MarginLayoutParams carries margin
   * fields that plain LayoutParams lacks.
   */
  @Override
  public AssetBanner buildView(ViewGroup parent) {
    AssetBanner v = new AssetBanner(parent.getContext());
    v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Resolves the stored text against the given context. A resource-backed value is formatted here,
   * on each call, not when it was set.
   */
  @Nullable
  public CharSequence getTitleText(@NonNull Context context) {
    return titleText.toString(context);
  }

  @Nullable
  public CharSequence getOverlineText(@NonNull Context context) {
    return overlineText.toString(context);
  }

  @Nullable
  public CharSequence getDescriptionText(@NonNull Context context) {
    return descriptionText.toString(context);
  }

  @Nullable
  public CharSequence getBottomRightText(@NonNull Context context) {
    return bottomRightText.toString(context);
  }

  @Nullable
  public CharSequence getBottomLeftText(@NonNull Context context) {
    return bottomLeftText.toString(context);
  }

  /**
   * Full bind, used when there is no comparable previous model. Attributes are applied
   * independently, in a fixed order unrelated to their bit numbers. For example, a model that only
   * called titleText("Hi") and iconUrl(u) gets setTitleText("Hi") and setIconUrl(u); every other
   * bit-tracked attribute gets its view default through the no-argument setter.
   */
  @Override
  public void bind(AssetBanner object) {
    if (assignedAttributes.get(19)) {
      object.setBottomLeftTextColor(bottomLeftTextColor);
    } else {
      object.setBottomLeftTextColor();
    }
    if (assignedAttributes.get(18)) {
      object.setBottomRightTextStyle(bottomRightTextStyle);
    } else {
      object.setBottomRightTextStyle();
    }
    if (assignedAttributes.get(30)) {
      // Text is resolved with the view's own context at bind time, so resource strings follow the
      // view's current configuration.
      object.setBottomLeftText(bottomLeftText.toString(object.getContext()));
    } else {
      object.setBottomLeftText();
    }
    if (assignedAttributes.get(11)) {
      object.setTitleTextColor(titleTextColor);
    } else {
      object.setTitleTextColor();
    }
    if (assignedAttributes.get(31)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(6)) {
      object.setIconAlpha(iconAlpha);
    } else {
      object.setIconAlpha();
    }
    if (assignedAttributes.get(20)) {
      object.setBottomLeftAccessibilityText(bottomLeftAccessibilityText);
    } else {
      object.setBottomLeftAccessibilityText();
    }
    // Attributes without a bit are always pushed, so the view receives 0 when nothing was set.
    object.setBottomLeftTextBackground(bottomLeftTextBackground);
    object.setBottomLeftTextBackgroundAttr(bottomLeftTextBackgroundAttr);
    if (assignedAttributes.get(26)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes.get(0)) {
      object.setStyle(style);
    } else {
      object.setStyle();
    }
    if (assignedAttributes.get(15)) {
      object.setDescriptionTextColor(descriptionTextColor);
    } else {
      object.setDescriptionTextColor();
    }
    if (assignedAttributes.get(10)) {
      object.setAdjustBounds(adjustBounds);
    } else {
      object.setAdjustBounds();
    }
    object.setIconMaxWidth(iconMaxWidth);
    // Fixed priority across the five icon sources. The setters keep at most one of bits 1 to 5
    // set, so at most one branch can match. When none was set, the no-argument setIconImageSrc
    // resets the icon.
    if (assignedAttributes.get(1)) {
      object.setIconImageSrc(iconImageSrc);
    } else if (assignedAttributes.get(2)) {
      object.setIconImageResource(iconImageResource);
    } else if (assignedAttributes.get(3)) {
      object.setImageAttr(imageAttr);
    } else if (assignedAttributes.get(4)) {
      object.setIconContentId(iconContentId);
    } else if (assignedAttributes.get(5)) {
      object.setIconUrl(iconUrl);
    } else {
      object.setIconImageSrc();
    }
    if (assignedAttributes.get(29)) {
      object.setBottomRightText(bottomRightText.toString(object.getContext()));
    } else {
      object.setBottomRightText();
    }
    if (assignedAttributes.get(14)) {
      object.setOverlineStyle(overlineStyle);
    } else {
      object.setOverlineStyle();
    }
    if (assignedAttributes.get(24)) {
      object.setBackgroundImageResource(backgroundImageResource);
    } else {
      object.setBackgroundImageResource();
    }
    if (assignedAttributes.get(25)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(27)) {
      object.setOverlineText(overlineText.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
    if (assignedAttributes.get(16)) {
      object.setDescriptionStyle(descriptionStyle);
    } else {
      object.setDescriptionStyle();
    }
    if (assignedAttributes.get(12)) {
      object.setTitleStyle(titleStyle);
    } else {
      object.setTitleStyle();
    }
    if (assignedAttributes.get(21)) {
      object.setBottomLeftTextStyle(bottomLeftTextStyle);
    } else {
      object.setBottomLeftTextStyle();
    }
    if (assignedAttributes.get(17)) {
      object.setBottomRightTextColor(bottomRightTextColor);
    } else {
      object.setBottomRightTextColor();
    }
    if (assignedAttributes.get(9)) {
      object.setIconToWrapContent(iconToWrapContent);
    } else {
      object.setIconToWrapContent();
    }
    if (assignedAttributes.get(28)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(13)) {
      object.setOverlineTextColor(overlineTextColor);
    } else {
      object.setOverlineTextColor();
    }
    object.setIconMaxHeight(iconMaxHeight);
  }

  /**
   * Bind against the model that was on this view before, calling setters only where something
   * changed. If the previous model is another class, nothing can be compared, so it falls back to
   * the full bind.
   */
  public void bind(AssetBanner object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AssetBannerModel_)) {
      bind(object);
      return;
    }
    AssetBannerModel_ that = (AssetBannerModel_) previousModel;
    // This pattern repeats for each bit-tracked attribute: if this model set it, push it only when
    // the value differs; if only the previous model set it, call the no-argument setter to restore
    // the default; if neither set it, do nothing. For example, previous titleTextColor set to C
    // and this one unset leads to setTitleTextColor(); both set to C leads to no call.
    if (assignedAttributes.get(19)) {
      if (bottomLeftTextColor != that.bottomLeftTextColor) {
        object.setBottomLeftTextColor(bottomLeftTextColor);
      }
    } else if (that.assignedAttributes.get(19)) {
      object.setBottomLeftTextColor();
    }
    if (assignedAttributes.get(18)) {
      if (bottomRightTextStyle != that.bottomRightTextStyle) {
        object.setBottomRightTextStyle(bottomRightTextStyle);
      }
    } else if (that.assignedAttributes.get(18)) {
      object.setBottomRightTextStyle();
    }
    // Object-valued attributes also check whether the previous model had the bit. If it did not,
    // the field held an unrelated default, so the value is pushed without comparing.
    if (assignedAttributes.get(30)) {
      if (that.assignedAttributes.get(30)) {
        // StringAttributeData equality compares the stored inputs (literal, or resource id plus
        // arguments), not the resolved text.
        if ((bottomLeftText != null ? !bottomLeftText.equals(that.bottomLeftText) : that.bottomLeftText != null)) {
          object.setBottomLeftText(bottomLeftText.toString(object.getContext()));
        }
      } else {
        object.setBottomLeftText(bottomLeftText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(30)) {
      object.setBottomLeftText();
    }
    if (assignedAttributes.get(11)) {
      if (titleTextColor != that.titleTextColor) {
        object.setTitleTextColor(titleTextColor);
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setTitleTextColor();
    }
    if (assignedAttributes.get(31)) {
      // Listeners are compared only by nullness. It is set again when the previous model had no
      // listener assigned, or when one side is null and the other is not. Two different non-null
      // listeners count as the same here, so the view keeps the one already set.
      if (!that.assignedAttributes.get(31) || ((onClick == null) != (that.onClick == null))) {
        object.setOnClick(onClick);
      }
    } else if (that.assignedAttributes.get(31)) {
      object.setOnClick();
    }
    if (assignedAttributes.get(6)) {
      // Float.compare is used so that NaN against NaN counts as unchanged.
      if (Float.compare(that.iconAlpha, iconAlpha) != 0) {
        object.setIconAlpha(iconAlpha);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setIconAlpha();
    }
    if (assignedAttributes.get(20)) {
      if (that.assignedAttributes.get(20)) {
        if ((bottomLeftAccessibilityText != null ? !bottomLeftAccessibilityText.equals(that.bottomLeftAccessibilityText) : that.bottomLeftAccessibilityText != null)) {
          object.setBottomLeftAccessibilityText(bottomLeftAccessibilityText);
        }
      } else {
        object.setBottomLeftAccessibilityText(bottomLeftAccessibilityText);
      }
    } else if (that.assignedAttributes.get(20)) {
      object.setBottomLeftAccessibilityText();
    }
    // No bit exists for these two, so the raw values are compared; both sides default to 0.
    if (bottomLeftTextBackground != that.bottomLeftTextBackground) {
      object.setBottomLeftTextBackground(bottomLeftTextBackground);
    }
    if (bottomLeftTextBackgroundAttr != that.bottomLeftTextBackgroundAttr) {
      object.setBottomLeftTextBackgroundAttr(bottomLeftTextBackgroundAttr);
    }
    if (assignedAttributes.get(26)) {
      if (that.assignedAttributes.get(26)) {
        if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(26)) {
      object.setTitleText();
    }
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
          object.setStyle(style);
        }
      } else {
        object.setStyle(style);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setStyle();
    }
    if (assignedAttributes.get(15)) {
      if (descriptionTextColor != that.descriptionTextColor) {
        object.setDescriptionTextColor(descriptionTextColor);
      }
    } else if (that.assignedAttributes.get(15)) {
      object.setDescriptionTextColor();
    }
    if (assignedAttributes.get(10)) {
      if (adjustBounds != that.adjustBounds) {
        object.setAdjustBounds(adjustBounds);
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setAdjustBounds();
    }
    if (iconMaxWidth != that.iconMaxWidth) {
      object.setIconMaxWidth(iconMaxWidth);
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if ((iconImageSrc != null ? !iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null)) {
          object.setIconImageSrc(iconImageSrc);
        }
      } else {
        object.setIconImageSrc(iconImageSrc);
      }
    } else if (assignedAttributes.get(2)) {
      if (iconImageResource != that.iconImageResource) {
        object.setIconImageResource(iconImageResource);
      }
    } else if (assignedAttributes.get(3)) {
      if (imageAttr != that.imageAttr) {
        object.setImageAttr(imageAttr);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if ((iconContentId != null ? !iconContentId.equals(that.iconContentId) : that.iconContentId != null)) {
          object.setIconContentId(iconContentId);
        }
      } else {
        object.setIconContentId(iconContentId);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null)) {
          object.setIconUrl(iconUrl);
        }
      } else {
        object.setIconUrl(iconUrl);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      object.setIconImageSrc();
    }
    if (assignedAttributes.get(29)) {
      if (that.assignedAttributes.get(29)) {
        if ((bottomRightText != null ? !bottomRightText.equals(that.bottomRightText) : that.bottomRightText != null)) {
          object.setBottomRightText(bottomRightText.toString(object.getContext()));
        }
      } else {
        object.setBottomRightText(bottomRightText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(29)) {
      object.setBottomRightText();
    }
    if (assignedAttributes.get(14)) {
      if (overlineStyle != that.overlineStyle) {
        object.setOverlineStyle(overlineStyle);
      }
    } else if (that.assignedAttributes.get(14)) {
      object.setOverlineStyle();
    }
    if (assignedAttributes.get(24)) {
      if (backgroundImageResource != that.backgroundImageResource) {
        object.setBackgroundImageResource(backgroundImageResource);
      }
    } else if (that.assignedAttributes.get(24)) {
      object.setBackgroundImageResource();
    }
    if (assignedAttributes.get(25)) {
      if (that.assignedAttributes.get(25)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(25)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(27)) {
      if (that.assignedAttributes.get(27)) {
        if ((overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null)) {
          object.setOverlineText(overlineText.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(27)) {
      object.setOverlineText();
    }
    if (assignedAttributes.get(16)) {
      if (descriptionStyle != that.descriptionStyle) {
        object.setDescriptionStyle(descriptionStyle);
      }
    } else if (that.assignedAttributes.get(16)) {
      object.setDescriptionStyle();
    }
    if (assignedAttributes.get(12)) {
      if (titleStyle != that.titleStyle) {
        object.setTitleStyle(titleStyle);
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setTitleStyle();
    }
    if (assignedAttributes.get(21)) {
      if (bottomLeftTextStyle != that.bottomLeftTextStyle) {
        object.setBottomLeftTextStyle(bottomLeftTextStyle);
      }
    } else if (that.assignedAttributes.get(21)) {
      object.setBottomLeftTextStyle();
    }
    if (assignedAttributes.get(17)) {
      if (bottomRightTextColor != that.bottomRightTextColor) {
        object.setBottomRightTextColor(bottomRightTextColor);
      }
    } else if (that.assignedAttributes.get(17)) {
      object.setBottomRightTextColor();
    }
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if ((iconToWrapContent != null ? !iconToWrapContent.equals(that.iconToWrapContent) : that.iconToWrapContent != null)) {
          object.setIconToWrapContent(iconToWrapContent);
        }
      } else {
        object.setIconToWrapContent(iconToWrapContent);
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setIconToWrapContent();
    }
    if (assignedAttributes.get(28)) {
      if (that.assignedAttributes.get(28)) {
        if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(28)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(13)) {
      if (overlineTextColor != that.overlineTextColor) {
        object.setOverlineTextColor(overlineTextColor);
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setOverlineTextColor();
    }
    // Checked last, in the same order as the full bind, where the maximum height is also applied
    // last.
    if (iconMaxHeight != that.iconMaxHeight) {
      object.setIconMaxHeight(iconMaxHeight);
    }
  }

  /**
   * Clears the click listener when the view leaves this model, so a recycled view does not keep
   * running this row's listener.
   */
  @Override
  public void unbind(AssetBanner object) {
    object.setOnClick(null);
  }

  /**
   * Accepts the callback to satisfy the builder interface and returns this. getSpanSize below does
   * not consult it.
   */
  @Override
  public AssetBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  /**
   * Always takes the full span count given, so in a grid the banner fills a whole row.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  /**
   * No layout resource exists for this model; the view comes from buildView.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * The id overloads pass through to the base class and return this typed model, so chained calls
   * keep the AssetBannerModel_ type.
   */
  @Override
  public AssetBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AssetBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AssetBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AssetBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AssetBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AssetBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Rejects null before any state changes, so a failed call leaves bit 0 and the mutation check
   * untouched.
   */
  @Override
  public AssetBannerModel_ style(@NonNull AssetBanner.Style style) {
    if (style == null) {
      throw new IllegalArgumentException("style cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.style = style;
    return this;
  }

  public AssetBanner.Style style() {
    return style;
  }

  /**
   * Setting one icon source wipes the other four, both their bits and their values, so equals and
   * hashCode see only the chosen source. The later icon setters apply the same rule.
   */
  @Override
  public AssetBannerModel_ iconImageSrc(@NonNull Drawable iconImageSrc) {
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    iconImageResource = 0;
    assignedAttributes.clear(3);
    imageAttr = 0;
    assignedAttributes.clear(4);
    this.iconContentId = null;
    assignedAttributes.clear(5);
    this.iconUrl = null;
    onMutation();
    this.iconImageSrc = iconImageSrc;
    return this;
  }

  @NonNull
  public Drawable iconImageSrcDrawable() {
    return iconImageSrc;
  }

  @Override
  public AssetBannerModel_ iconImageResource(@DrawableRes int iconImageResource) {
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    iconImageSrc = null;
    assignedAttributes.clear(3);
    imageAttr = 0;
    assignedAttributes.clear(4);
    this.iconContentId = null;
    assignedAttributes.clear(5);
    this.iconUrl = null;
    onMutation();
    this.iconImageResource = iconImageResource;
    return this;
  }

  @DrawableRes
  public int iconImageResourceInt() {
    return iconImageResource;
  }

  @Override
  public AssetBannerModel_ imageAttr(@AttrRes int imageAttr) {
    assignedAttributes.set(3);
    assignedAttributes.clear(1);
    iconImageSrc = null;
    assignedAttributes.clear(2);
    iconImageResource = 0;
    assignedAttributes.clear(4);
    this.iconContentId = null;
    assignedAttributes.clear(5);
    this.iconUrl = null;
    onMutation();
    this.imageAttr = imageAttr;
    return this;
  }

  @AttrRes
  public int imageAttrInt() {
    return imageAttr;
  }

  /**
   * Null is rejected up front because bind passes this value straight to the view.
   */
  @Override
  public AssetBannerModel_ iconContentId(@NonNull String iconContentId) {
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    assignedAttributes.set(4);
    assignedAttributes.clear(1);
    iconImageSrc = null;
    assignedAttributes.clear(2);
    iconImageResource = 0;
    assignedAttributes.clear(3);
    imageAttr = 0;
    assignedAttributes.clear(5);
    this.iconUrl = null;
    onMutation();
    this.iconContentId = iconContentId;
    return this;
  }

  @NonNull
  public String iconContentIdString() {
    return iconContentId;
  }

  @Override
  public AssetBannerModel_ iconUrl(@NonNull String iconUrl) {
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    assignedAttributes.set(5);
    assignedAttributes.clear(1);
    iconImageSrc = null;
    assignedAttributes.clear(2);
    iconImageResource = 0;
    assignedAttributes.clear(3);
    imageAttr = 0;
    assignedAttributes.clear(4);
    this.iconContentId = null;
    onMutation();
    this.iconUrl = iconUrl;
    return this;
  }

  @NonNull
  public String iconUrlString() {
    return iconUrl;
  }

  /**
   * Any float is accepted and stored as given; no range is enforced here.
   */
  @Override
  public AssetBannerModel_ iconAlpha(float iconAlpha) {
    assignedAttributes.set(6);
    onMutation();
    this.iconAlpha = iconAlpha;
    return this;
  }

  public float iconAlpha() {
    return iconAlpha;
  }

  /**
   * No bit is set, so bind cannot tell an explicit 0 from never set; either way the view receives
   * the value.
   */
  @Override
  public AssetBannerModel_ iconMaxHeight(int iconMaxHeight) {
    onMutation();
    this.iconMaxHeight = iconMaxHeight;
    return this;
  }

  public int iconMaxHeight() {
    return iconMaxHeight;
  }

  @Override
  public AssetBannerModel_ iconMaxWidth(int iconMaxWidth) {
    onMutation();
    this.iconMaxWidth = iconMaxWidth;
    return this;
  }

  public int iconMaxWidth() {
    return iconMaxWidth;
  }

  /**
   * Accepts null and still sets bit 9, so an explicit null reaches the view through
   * setIconToWrapContent(null).
   */
  @Override
  public AssetBannerModel_ iconToWrapContent(@Nullable Boolean iconToWrapContent) {
    assignedAttributes.set(9);
    onMutation();
    this.iconToWrapContent = iconToWrapContent;
    return this;
  }

  @Nullable
  public Boolean iconToWrapContent() {
    return iconToWrapContent;
  }

  @Override
  public AssetBannerModel_ adjustBounds(boolean adjustBounds) {
    assignedAttributes.set(10);
    onMutation();
    this.adjustBounds = adjustBounds;
    return this;
  }

  public boolean adjustBounds() {
    return adjustBounds;
  }

  @Override
  public AssetBannerModel_ titleTextColor(int titleTextColor) {
    assignedAttributes.set(11);
    onMutation();
    this.titleTextColor = titleTextColor;
    return this;
  }

  public int titleTextColor() {
    return titleTextColor;
  }

  @Override
  public AssetBannerModel_ titleStyle(@StyleRes int titleStyle) {
    assignedAttributes.set(12);
    onMutation();
    this.titleStyle = titleStyle;
    return this;
  }

  @StyleRes
  public int titleStyle() {
    return titleStyle;
  }

  @Override
  public AssetBannerModel_ overlineTextColor(int overlineTextColor) {
    assignedAttributes.set(13);
    onMutation();
    this.overlineTextColor = overlineTextColor;
    return this;
  }

  public int overlineTextColor() {
    return overlineTextColor;
  }

  @Override
  public AssetBannerModel_ overlineStyle(@StyleRes int overlineStyle) {
    assignedAttributes.set(14);
    onMutation();
    this.overlineStyle = overlineStyle;
    return this;
  }

  @StyleRes
  public int overlineStyle() {
    return overlineStyle;
  }

  @Override
  public AssetBannerModel_ descriptionTextColor(int descriptionTextColor) {
    assignedAttributes.set(15);
    onMutation();
    this.descriptionTextColor = descriptionTextColor;
    return this;
  }

  public int descriptionTextColor() {
    return descriptionTextColor;
  }

  @Override
  public AssetBannerModel_ descriptionStyle(@StyleRes int descriptionStyle) {
    assignedAttributes.set(16);
    onMutation();
    this.descriptionStyle = descriptionStyle;
    return this;
  }

  @StyleRes
  public int descriptionStyle() {
    return descriptionStyle;
  }

  @Override
  public AssetBannerModel_ bottomRightTextColor(int bottomRightTextColor) {
    assignedAttributes.set(17);
    onMutation();
    this.bottomRightTextColor = bottomRightTextColor;
    return this;
  }

  public int bottomRightTextColor() {
    return bottomRightTextColor;
  }

  @Override
  public AssetBannerModel_ bottomRightTextStyle(@StyleRes int bottomRightTextStyle) {
    assignedAttributes.set(18);
    onMutation();
    this.bottomRightTextStyle = bottomRightTextStyle;
    return this;
  }

  @StyleRes
  public int bottomRightTextStyle() {
    return bottomRightTextStyle;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextColor(int bottomLeftTextColor) {
    assignedAttributes.set(19);
    onMutation();
    this.bottomLeftTextColor = bottomLeftTextColor;
    return this;
  }

  public int bottomLeftTextColor() {
    return bottomLeftTextColor;
  }

  /**
   * Null is rejected; to return to the view's default, leave the attribute unset or call reset.
   */
  @Override
  public AssetBannerModel_ bottomLeftAccessibilityText(
      @NonNull CharSequence bottomLeftAccessibilityText) {
    if (bottomLeftAccessibilityText == null) {
      throw new IllegalArgumentException("bottomLeftAccessibilityText cannot be null");
    }
    assignedAttributes.set(20);
    onMutation();
    this.bottomLeftAccessibilityText = bottomLeftAccessibilityText;
    return this;
  }

  @NonNull
  public CharSequence bottomLeftAccessibilityText() {
    return bottomLeftAccessibilityText;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextStyle(@StyleRes int bottomLeftTextStyle) {
    assignedAttributes.set(21);
    onMutation();
    this.bottomLeftTextStyle = bottomLeftTextStyle;
    return this;
  }

  @StyleRes
  public int bottomLeftTextStyle() {
    return bottomLeftTextStyle;
  }

  /**
   * Like the icon maximum sizes, this has no bit and is always pushed in bind.
   */
  @Override
  public AssetBannerModel_ bottomLeftTextBackground(@DrawableRes int bottomLeftTextBackground) {
    onMutation();
    this.bottomLeftTextBackground = bottomLeftTextBackground;
    return this;
  }

  @DrawableRes
  public int bottomLeftTextBackground() {
    return bottomLeftTextBackground;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextBackgroundAttr(@AttrRes int bottomLeftTextBackgroundAttr) {
    onMutation();
    this.bottomLeftTextBackgroundAttr = bottomLeftTextBackgroundAttr;
    return this;
  }

  @AttrRes
  public int bottomLeftTextBackgroundAttr() {
    return bottomLeftTextBackgroundAttr;
  }

  @Override
  public AssetBannerModel_ backgroundImageResource(@DrawableRes int backgroundImageResource) {
    assignedAttributes.set(24);
    onMutation();
    this.backgroundImageResource = backgroundImageResource;
    return this;
  }

  @DrawableRes
  public int backgroundImageResource() {
    return backgroundImageResource;
  }

  /**
   * Rejects null because the view's one-argument setMarginRes is called whenever bit 25 is set.
   */
  @Override
  public AssetBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(25);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Stores a string resource with format arguments. The text is formatted later, when bound or
   * read through getTitleText.
   */
  @Override
  public AssetBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(26);
    titleText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores the literal text. Null is not accepted; use reset to clear the attribute.
   */
  @Override
  public AssetBannerModel_ titleText(@Nullable CharSequence titleText) {
    onMutation();
    assignedAttributes.set(26);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public AssetBannerModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(26);
    titleText.setValue(stringRes, null);
    return this;
  }

  /**
   * Stores a plural resource and quantity. The view's resources choose the plural form when the
   * text is resolved.
   */
  @Override
  public AssetBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(26);
    titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ overlineText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(27);
    overlineText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ overlineText(@Nullable CharSequence overlineText) {
    onMutation();
    assignedAttributes.set(27);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    this.overlineText.setValue(overlineText);
    return this;
  }

  @Override
  public AssetBannerModel_ overlineText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(27);
    overlineText.setValue(stringRes, null);
    return this;
  }

  @Override
  public AssetBannerModel_ overlineTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(27);
    overlineText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(28);
    descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ descriptionText(@Nullable CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(28);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public AssetBannerModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(28);
    descriptionText.setValue(stringRes, null);
    return this;
  }

  @Override
  public AssetBannerModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(28);
    descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomRightText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(29);
    bottomRightText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomRightText(@Nullable CharSequence bottomRightText) {
    onMutation();
    assignedAttributes.set(29);
    if (bottomRightText == null) {
      throw new IllegalArgumentException("bottomRightText cannot be null");
    }
    this.bottomRightText.setValue(bottomRightText);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomRightText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(29);
    bottomRightText.setValue(stringRes, null);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomRightTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(29);
    bottomRightText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomLeftText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(30);
    bottomLeftText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomLeftText(@Nullable CharSequence bottomLeftText) {
    onMutation();
    assignedAttributes.set(30);
    if (bottomLeftText == null) {
      throw new IllegalArgumentException("bottomLeftText cannot be null");
    }
    this.bottomLeftText.setValue(bottomLeftText);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomLeftText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(30);
    bottomLeftText.setValue(stringRes, null);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(30);
    bottomLeftText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Stores the listener as given, null included. A null still sets bit 31, so bind calls
   * setOnClick(null) instead of the view's default.
   */
  @Override
  public AssetBannerModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes.set(31);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  /**
   * Wraps the model-aware listener in WrappedEpoxyModelClickListener. Passing null stores null but
   * still marks the attribute as set.
   */
  @Override
  public AssetBannerModel_ onClick(
      OnModelClickListener<AssetBannerModel_, AssetBanner> onModelClickListener) {
    assignedAttributes.set(31);
    onMutation();
    if (onModelClickListener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(onModelClickListener);
    }
    return this;
  }

  /**
   * Visibility is kept by the base class; these overloads only re-type the result for chaining.
   */
  @Override
  public AssetBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * hide and show() both go through show(boolean), so a subclass that changes show(boolean)
   * affects all three.
   */
  @Override
  public AssetBannerModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public AssetBannerModel_ show() {
    show(true);
    return this;
  }

  /**
   * Always throws: the view is built in code, so no layout resource can be used.
   */
  @Override
  public AssetBannerModel_ layout(@LayoutRes int resId) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Restores every field to its starting value and clears all bits, so the next bind sends
   * defaults through the no-argument setters. Text holders are replaced with new empty instances
   * rather than cleared in place. The base reset runs last.
   */
  @Override
  public AssetBannerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    style = null;
    iconImageSrc = null;
    iconImageResource = 0;
    imageAttr = 0;
    iconContentId = null;
    iconUrl = null;
    iconAlpha = 0;
    iconMaxHeight = 0;
    iconMaxWidth = 0;
    iconToWrapContent = null;
    adjustBounds = false;
    titleTextColor = 0;
    titleStyle = 0;
    overlineTextColor = 0;
    overlineStyle = 0;
    descriptionTextColor = 0;
    descriptionStyle = 0;
    bottomRightTextColor = 0;
    bottomRightTextStyle = 0;
    bottomLeftTextColor = 0;
    bottomLeftAccessibilityText = null;
    bottomLeftTextStyle = 0;
    bottomLeftTextBackground = 0;
    bottomLeftTextBackgroundAttr = 0;
    backgroundImageResource = 0;
    marginRes = null;
    titleText = new StringAttributeData();
    overlineText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    bottomRightText = new StringAttributeData();
    bottomLeftText = new StringAttributeData();
    onClick = null;
    super.reset();
    return this;
  }

  /**
   * Lists every stored attribute, suffixed with its type, followed by the base class's own
   * description.
   */
  @Override
  public String toString() {
    return "AssetBannerModel_{" +
        "style_Style=" + style +
        ", iconImageSrc_Drawable=" + iconImageSrc +
        ", iconImageResource_Int=" + iconImageResource +
        ", imageAttr_Int=" + imageAttr +
        ", iconContentId_String=" + iconContentId +
        ", iconUrl_String=" + iconUrl +
        ", iconAlpha_Float=" + iconAlpha +
        ", iconMaxHeight_Int=" + iconMaxHeight +
        ", iconMaxWidth_Int=" + iconMaxWidth +
        ", iconToWrapContent_Boolean=" + iconToWrapContent +
        ", adjustBounds_Boolean=" + adjustBounds +
        ", titleTextColor_Int=" + titleTextColor +
        ", titleStyle_Int=" + titleStyle +
        ", overlineTextColor_Int=" + overlineTextColor +
        ", overlineStyle_Int=" + overlineStyle +
        ", descriptionTextColor_Int=" + descriptionTextColor +
        ", descriptionStyle_Int=" + descriptionStyle +
        ", bottomRightTextColor_Int=" + bottomRightTextColor +
        ", bottomRightTextStyle_Int=" + bottomRightTextStyle +
        ", bottomLeftTextColor_Int=" + bottomLeftTextColor +
        ", bottomLeftAccessibilityText_CharSequence=" + bottomLeftAccessibilityText +
        ", bottomLeftTextStyle_Int=" + bottomLeftTextStyle +
        ", bottomLeftTextBackground_Int=" + bottomLeftTextBackground +
        ", bottomLeftTextBackgroundAttr_Int=" + bottomLeftTextBackgroundAttr +
        ", backgroundImageResource_Int=" + backgroundImageResource +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", titleText_StringAttributeData=" + titleText +
        ", overlineText_StringAttributeData=" + overlineText +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", bottomRightText_StringAttributeData=" + bottomRightText +
        ", bottomLeftText_StringAttributeData=" + bottomLeftText +
        ", onClick_OnClickListener=" + onClick +
        "}" + super.toString();
  }

  /**
   * Equality covers the base class state and every stored attribute. Listeners are compared only
   * by whether they are null, matching what the two-argument bind treats as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AssetBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AssetBannerModel_ that = (AssetBannerModel_) o;
    // Only presence matters, so swapping one bound listener for another does not make models
    // unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    if (iconImageSrc != null ? !iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null) {
      return false;
    }
    if (iconImageResource != that.iconImageResource) {
      return false;
    }
    if (imageAttr != that.imageAttr) {
      return false;
    }
    if (iconContentId != null ? !iconContentId.equals(that.iconContentId) : that.iconContentId != null) {
      return false;
    }
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
      return false;
    }
    // Float.compare keeps this consistent with the comparison in the two-argument bind.
    if (Float.compare(that.iconAlpha, iconAlpha) != 0) {
      return false;
    }
    if (iconMaxHeight != that.iconMaxHeight) {
      return false;
    }
    if (iconMaxWidth != that.iconMaxWidth) {
      return false;
    }
    if (iconToWrapContent != null ? !iconToWrapContent.equals(that.iconToWrapContent) : that.iconToWrapContent != null) {
      return false;
    }
    if (adjustBounds != that.adjustBounds) {
      return false;
    }
    if (titleTextColor != that.titleTextColor) {
      return false;
    }
    if (titleStyle != that.titleStyle) {
      return false;
    }
    if (overlineTextColor != that.overlineTextColor) {
      return false;
    }
    if (overlineStyle != that.overlineStyle) {
      return false;
    }
    if (descriptionTextColor != that.descriptionTextColor) {
      return false;
    }
    if (descriptionStyle != that.descriptionStyle) {
      return false;
    }
    if (bottomRightTextColor != that.bottomRightTextColor) {
      return false;
    }
    if (bottomRightTextStyle != that.bottomRightTextStyle) {
      return false;
    }
    if (bottomLeftTextColor != that.bottomLeftTextColor) {
      return false;
    }
    if (bottomLeftAccessibilityText != null ? !bottomLeftAccessibilityText.equals(that.bottomLeftAccessibilityText) : that.bottomLeftAccessibilityText != null) {
      return false;
    }
    if (bottomLeftTextStyle != that.bottomLeftTextStyle) {
      return false;
    }
    if (bottomLeftTextBackground != that.bottomLeftTextBackground) {
      return false;
    }
    if (bottomLeftTextBackgroundAttr != that.bottomLeftTextBackgroundAttr) {
      return false;
    }
    if (backgroundImageResource != that.backgroundImageResource) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (bottomRightText != null ? !bottomRightText.equals(that.bottomRightText) : that.bottomRightText != null) {
      return false;
    }
    if (bottomLeftText != null ? !bottomLeftText.equals(that.bottomLeftText) : that.bottomLeftText != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields that equals checks, in the same order. Listeners add only 1 or 0, so
   * models that differ only in which listener they hold share a hash code.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 923521 * result + (style != null ? style.hashCode() : 0);
    result = 31 * result + (iconImageSrc != null ? iconImageSrc.hashCode() : 0);
    result = 31 * result + iconImageResource;
    result = 31 * result + imageAttr;
    result = 31 * result + (iconContentId != null ? iconContentId.hashCode() : 0);
    result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
    // Both zeros contribute 0, because -0.0f != +0.0f is false in Java; any other value adds its
    // raw bit pattern.
    result = 31 * result + (iconAlpha != +0.0f ? Float.floatToIntBits(iconAlpha) : 0);
    result = 31 * result + iconMaxHeight;
    result = 31 * result + iconMaxWidth;
    result = 31 * result + (iconToWrapContent != null ? iconToWrapContent.hashCode() : 0);
    result = 31 * result + (adjustBounds ? 1 : 0);
    result = 31 * result + titleTextColor;
    result = 31 * result + titleStyle;
    result = 31 * result + overlineTextColor;
    result = 31 * result + overlineStyle;
    result = 31 * result + descriptionTextColor;
    result = 31 * result + descriptionStyle;
    result = 31 * result + bottomRightTextColor;
    result = 31 * result + bottomRightTextStyle;
    result = 31 * result + bottomLeftTextColor;
    result = 31 * result + (bottomLeftAccessibilityText != null ? bottomLeftAccessibilityText.hashCode() : 0);
    result = 31 * result + bottomLeftTextStyle;
    result = 31 * result + bottomLeftTextBackground;
    result = 31 * result + bottomLeftTextBackgroundAttr;
    result = 31 * result + backgroundImageResource;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (overlineText != null ? overlineText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (bottomRightText != null ? bottomRightText.hashCode() : 0);
    result = 31 * result + (bottomLeftText != null ? bottomLeftText.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }
}

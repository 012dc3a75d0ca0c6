/*
 * Describes one topic banner as a list item for an Epoxy controller, which builds the TopicBanner
 * view in code and pushes the stored settings onto it. The settings are the card background color,
 * one image source, four texts, a margin, a chevron flag and a click callback. Each setter records
 * its choice as a bit in assignedAttributes. bind reads those bits to call either the matching
 * view setter or its no-argument default, and the two-argument bind compares with the previously
 * bound model so that only changed settings reach the view. equals and hashCode cover the same
 * fields. Configure the model through the chainable setters before adding it to a controller,
 * because onMutation and the pre- and post-bind checks reject changes made after that point.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Model for a topic banner
 */

public class TopicBannerModel_ extends EpoxyModel<TopicBanner>
        implements GeneratedModel<TopicBanner>, TopicBannerModelBuilder {
    /**
     * The listener stored by onBind, called from handlePostBind after each bind with this model,
     * the view and the adapter position.
     */
    private OnModelBoundListener<TopicBannerModel_, TopicBanner> onModelBoundListener;
    private OnModelUnboundListener<TopicBannerModel_, TopicBanner> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityChangedListener;
    /**
     * Bit layout: 0 to 2 are the three mutually exclusive background color forms, 3 to 6 are the
     * four mutually exclusive image sources, 8 is margin, 9 is overline, 10 is description, 11 is
     * action, 12 is title and 13 is click. chevronVisibility has no bit and is pushed on every
     * full bind.
     */
    private final BitSet assignedAttributes = new BitSet(14);
    /**
     * Only one of the three color fields is meaningful at a time: each color setter zeroes the
     * other two and clears their bits.
     */
    private int cardBackgroundColor;
    private int cardBackgroundColorRes = 0;
    private int cardBackgroundColorAttr = 0;
    /**
     * Like the color fields, the four image lists exclude each other: setting one nulls the other
     * three, so at most one is non-null.
     */
    private List<String> imageContentIds;
    private List<Integer> imageResources;
    private List<String> imageUrls;
    private List<? extends Image> images;
    private boolean chevronVisibility = false;
    private SpacingAttrRes marginRes;
    /**
     * Holds either literal text or a string or plural resource with format arguments. It is turned
     * into text only at bind time against the view's Context, and reset replaces it with a fresh
     * instance.
     */
    private StringAttributeData overlineText = new StringAttributeData();
    private StringAttributeData descriptionText = new StringAttributeData();
    private StringAttributeData actionText = new StringAttributeData();
    private StringAttributeData titleText = new StringAttributeData();
    /**
     * The click callback handed to the view. A null assigned through onClick still counts as set
     * because bit 13 is raised, so bind passes null rather than the view's default.
     */
    private View.OnClickListener onClickListener = null;

    /**
     * super.addTo places the model in the controller, and addWithDebugValidation records the
     * model's state at that moment; handlePreBind and handlePostBind later compare against that
     * record.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * No XML layout exists for this model because buildView creates the view directly, so asking
     * for a layout id fails fast.
     */
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TopicBanner buildView(ViewGroup parent) {
        // The view gets the parent's Context so that theme attributes and resources resolve
        // against the hosting screen.
        TopicBanner v = new TopicBanner(parent.getContext());
        // Full width and content height; MarginLayoutParams is used so the view's layout params
        // can carry margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    public TopicBannerModel_ layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason as getDefaultLayout: the view is created in code, so a
        // layout resource cannot be substituted.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @CallSuper
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TopicBanner object,
                              final int position) {
        // Fails if any field changed after addTo captured the model's state, which would make the
        // controller's diff wrong.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @CallSuper
    @Override
    public void handlePostBind(final TopicBanner object, int position) {
        // The bound listener runs before the second state check, so a listener that changes the
        // model is caught by that check too.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Repeats the state check after binding, catching changes made by bind or by the listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TopicBannerModel_ onBind(
            OnModelBoundListener<TopicBannerModel_, TopicBanner> onModelBoundListener) {
        // onMutation runs before the field is assigned, so a model already handed to a controller
        // is rejected before its state changes.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public TopicBannerModel_ onUnbind(
            OnModelUnboundListener<TopicBannerModel_, TopicBanner> onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public TopicBannerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public TopicBannerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicBanner object) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, TopicBanner object) {
    }

    @Override
    public TopicBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback
                                                      spanSizeCallback) {
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The banner spans the whole row of a grid: with totalSpanCount 3 the result is 3,
        // whatever the position or item count.
        return totalSpanCount;
    }

    /**
     * Sets bit 0 and clears bits 1 and 2, zeroing their values. For example,
     * cardBackgroundColorRes followed by cardBackgroundColor leaves only bit 0 set and
     * cardBackgroundColorRes back at 0.
     */
    public TopicBannerModel_ cardBackgroundColor(int cardBackgroundColor) {
        assignedAttributes.set(0);
        assignedAttributes.clear(1);
        cardBackgroundColorRes = 0;
        assignedAttributes.clear(2);
        cardBackgroundColorAttr = 0;
        onMutation();
        this.cardBackgroundColor = cardBackgroundColor;
        return this;
    }

    /**
     * Returns 0 whenever the resource or attribute form was chosen last, because those setters
     * zero this field.
     */
    public int cardBackgroundColorInt() {
        return cardBackgroundColor;
    }

    /**
     * A color resource id rather than a color value; it sets bit 1 and zeroes the direct color and
     * theme attribute forms.
     */
    public TopicBannerModel_ cardBackgroundColorRes(@ColorRes int cardBackgroundColorRes) {
        assignedAttributes.set(1);
        assignedAttributes.clear(0);
        cardBackgroundColor = 0;
        assignedAttributes.clear(2);
        cardBackgroundColorAttr = 0;
        onMutation();
        this.cardBackgroundColorRes = cardBackgroundColorRes;
        return this;
    }

    public int cardBackgroundColorResInt() {
        return cardBackgroundColorRes;
    }

    /**
     * Sets the card background color from a theme attribute.
     */
    public TopicBannerModel_ cardBackgroundColorAttr(@AttrRes int cardBackgroundColorAttr) {
        // Sets bit 2 and clears bits 0 and 1 so that bind resolves the color through the theme
        // attribute only.
        assignedAttributes.set(2);
        assignedAttributes.clear(0);
        cardBackgroundColor = 0;
        assignedAttributes.clear(1);
        cardBackgroundColorRes = 0;
        onMutation();
        this.cardBackgroundColorAttr = cardBackgroundColorAttr;
        return this;
    }

    public int cardBackgroundColorAttrInt() {
        return cardBackgroundColorAttr;
    }

    public TopicBannerModel_ imageContentIds(List<String> imageContentIds) {
        // Null is rejected before any field or bit changes, so a failed call leaves the previously
        // chosen image source in place.
        if (imageContentIds == null) {
            throw new IllegalArgumentException("imageContentIds cannot be null");
        }
        // Bit 3 wins and bits 4 to 6 are cleared with their lists nulled, so bind sees exactly one
        // image source.
        assignedAttributes.set(3);
        assignedAttributes.clear(4);
        imageResources = null;
        assignedAttributes.clear(5);
        imageUrls = null;
        assignedAttributes.clear(6);
        images = null;
        onMutation();
        // The caller's list object itself is kept, so equals, hashCode and the diff in the
        // two-argument bind all read its current contents.
        this.imageContentIds = imageContentIds;
        return this;
    }

    /**
     * Returns null unless imageContentIds was the image source chosen last.
     */
    public List<String> imageContentIdsList() {
        return imageContentIds;
    }

    /**
     * Same exclusive rule as imageContentIds, using bit 4; null is rejected before any state
     * changes.
     */
    public TopicBannerModel_ imageResources(List<Integer> imageResources) {
        if (imageResources == null) {
            throw new IllegalArgumentException("imageResources cannot be null");
        }
        assignedAttributes.set(4);
        assignedAttributes.clear(3);
        imageContentIds = null;
        assignedAttributes.clear(5);
        imageUrls = null;
        assignedAttributes.clear(6);
        images = null;
        onMutation();
        this.imageResources = imageResources;
        return this;
    }

    public List<Integer> imageResourcesList() {
        return imageResources;
    }

    /**
     * Same exclusive rule, using bit 5. The URLs are only stored here and are passed to the view
     * unchanged at bind.
     */
    public TopicBannerModel_ imageUrls(List<String> imageUrls) {
        if (imageUrls == null) {
            throw new IllegalArgumentException("imageUrls cannot be null");
        }
        assignedAttributes.set(5);
        assignedAttributes.clear(3);
        imageContentIds = null;
        assignedAttributes.clear(4);
        imageResources = null;
        assignedAttributes.clear(6);
        images = null;
        onMutation();
        this.imageUrls = imageUrls;
        return this;
    }

    public List<String> imageUrlsList() {
        return imageUrls;
    }

    /**
     * Same exclusive rule, using bit 6. Any Image subtype list is accepted and handed to setImages
     * as given.
     */
    public TopicBannerModel_ images(List<? extends Image> images) {
        if (images == null) {
            throw new IllegalArgumentException("images cannot be null");
        }
        assignedAttributes.set(6);
        assignedAttributes.clear(3);
        imageContentIds = null;
        assignedAttributes.clear(4);
        imageResources = null;
        assignedAttributes.clear(5);
        imageUrls = null;
        onMutation();
        this.images = images;
        return this;
    }

    public List<? extends Image> imagesList() {
        return images;
    }

    /**
     * No assignment bit: the value, false unless set, is pushed on every full bind and compared
     * directly in the diffing bind.
     */
    public TopicBannerModel_ chevronVisibility(boolean chevronVisibility) {
        onMutation();
        this.chevronVisibility = chevronVisibility;
        return this;
    }

    public boolean chevronVisibility() {
        return chevronVisibility;
    }

    public TopicBannerModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is rejected before the bit is set. When bit 8 is never set, bind calls the view's
        // no-argument setMarginRes instead.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes.set(8);
        onMutation();
        this.marginRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes;
    }

    /**
     * Each overlineText overload sets bit 9 and replaces the stored value, so whichever overload
     * runs last decides the text. A null literal is rejected with IllegalArgumentException.
     */
    public TopicBannerModel_ overlineText(CharSequence overlineText) {
        onMutation();
        assignedAttributes.set(9);
        if (overlineText == null) {
            throw new IllegalArgumentException("overlineText cannot be null");
        }
        this.overlineText.setValue(overlineText);
        return this;
    }

    public TopicBannerModel_ overlineText(@StringRes int overlineTextStringRes) {
        onMutation();
        assignedAttributes.set(9);
        // Stores a string resource with no format arguments; it is resolved against the view's
        // Context when bound.
        this.overlineText.setValue(overlineTextStringRes, null);
        return this;
    }

    public TopicBannerModel_ overlineText(@StringRes int overlineTextStringRes,
                                          Object... overlineTextFormatArgs) {
        onMutation();
        assignedAttributes.set(9);
        // The format arguments fill the resource's placeholders when it is resolved at bind time.
        this.overlineText.setValue(overlineTextStringRes, overlineTextFormatArgs);
        return this;
    }

    public TopicBannerModel_ overlineTextQuantityRes(@PluralsRes int overlineTextPluralRes,
                                                     int quantity, Object... overlineTextFormatArgs) {
        onMutation();
        assignedAttributes.set(9);
        // At resolution the quantity selects the plural form, and the arguments fill its
        // placeholders.
        this.overlineText.setValue(overlineTextPluralRes, quantity, overlineTextFormatArgs);
        return this;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    public CharSequence getOverlineText(Context context) {
        // Resolves the stored value with the given Context, the same conversion bind performs with
        // the view's Context.
        return this.overlineText.toString(context);
    }

    /**
     * Same overload set and rules as overlineText, recorded in bit 10; the last call of any
     * overload wins.
     */
    public TopicBannerModel_ descriptionText(CharSequence descriptionText) {
        onMutation();
        assignedAttributes.set(10);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        this.descriptionText.setValue(descriptionText);
        return this;
    }

    public TopicBannerModel_ descriptionText(@StringRes int descriptionTextStringRes) {
        onMutation();
        assignedAttributes.set(10);
        this.descriptionText.setValue(descriptionTextStringRes, null);
        return this;
    }

    /**
     * Arguments are kept with the resource id and applied only when the text is resolved during
     * bind.
     */
    public TopicBannerModel_ descriptionText(@StringRes int descriptionTextStringRes,
                                             Object... descriptionTextFormatArgs) {
        onMutation();
        assignedAttributes.set(10);
        this.descriptionText.setValue(descriptionTextStringRes, descriptionTextFormatArgs);
        return this;
    }

    /**
     * The quantity chooses the plural form from descriptionTextPluralRes when the text is resolved
     * at bind.
     */
    public TopicBannerModel_ descriptionTextQuantityRes(@PluralsRes int descriptionTextPluralRes,
                                                        int quantity, Object... descriptionTextFormatArgs) {
        onMutation();
        assignedAttributes.set(10);
        this.descriptionText.setValue(descriptionTextPluralRes, quantity, descriptionTextFormatArgs);
        return this;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    public CharSequence getDescriptionText(Context context) {
        return this.descriptionText.toString(context);
    }

    /**
     * Same overload set as overlineText, recorded in bit 11. A null literal is rejected with
     * IllegalArgumentException.
     */
    public TopicBannerModel_ actionText(CharSequence actionText) {
        onMutation();
        assignedAttributes.set(11);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        }
        this.actionText.setValue(actionText);
        return this;
    }

    public TopicBannerModel_ actionText(@StringRes int actionTextStringRes) {
        onMutation();
        assignedAttributes.set(11);
        this.actionText.setValue(actionTextStringRes, null);
        return this;
    }

    public TopicBannerModel_ actionText(@StringRes int actionTextStringRes,
                                        Object... actionTextFormatArgs) {
        onMutation();
        assignedAttributes.set(11);
        this.actionText.setValue(actionTextStringRes, actionTextFormatArgs);
        return this;
    }

    /**
     * The quantity chooses the plural form when the text is resolved at bind time.
     */
    public TopicBannerModel_ actionTextQuantityRes(@PluralsRes int actionTextPluralRes,
                                                   int quantity, Object... actionTextFormatArgs) {
        onMutation();
        assignedAttributes.set(11);
        this.actionText.setValue(actionTextPluralRes, quantity, actionTextFormatArgs);
        return this;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    public CharSequence getActionText(Context context) {
        return this.actionText.toString(context);
    }

    /**
     * Same overload set as overlineText, recorded in bit 12; bind passes the resolved text to
     * setTitleText.
     */
    public TopicBannerModel_ titleText(CharSequence titleText) {
        onMutation();
        assignedAttributes.set(12);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        this.titleText.setValue(titleText);
        return this;
    }

    public TopicBannerModel_ titleText(@StringRes int titleTextStringRes) {
        onMutation();
        assignedAttributes.set(12);
        this.titleText.setValue(titleTextStringRes, null);
        return this;
    }

    public TopicBannerModel_ titleText(@StringRes int titleTextStringRes,
                                       Object... titleTextFormatArgs) {
        onMutation();
        assignedAttributes.set(12);
        this.titleText.setValue(titleTextStringRes, titleTextFormatArgs);
        return this;
    }

    /**
     * The quantity picks the plural form and the arguments fill it when resolved against the
     * view's Context.
     */
    public TopicBannerModel_ titleTextQuantityRes(@PluralsRes int titleTextPluralRes,
                                                  int quantity, Object... titleTextFormatArgs) {
        onMutation();
        assignedAttributes.set(12);
        this.titleText.setValue(titleTextPluralRes, quantity, titleTextFormatArgs);
        return this;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    public CharSequence getTitleText(Context context) {
        return this.titleText.toString(context);
    }

    /**
     * callback for clicking the banner
     */
    public TopicBannerModel_ onClick(OnModelClickListener<TopicBannerModel_, TopicBanner> listener) {
        // Bit 13 is set even for a null listener, so bind then calls setOnClick(null) instead of
        // the view's no-argument default.
        assignedAttributes.set(13);
        onMutation();
        if (listener == null) {
            this.onClickListener = null;
        } else {
            // Wrap the model click listener as a view click listener
            this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * callback for clicking the banner
     */
    public TopicBannerModel_ onClick(View.OnClickListener onClickListener) {
        // Stores the view listener as given. Like the model-listener overload, it marks bit 13
        // even when null.
        assignedAttributes.set(13);
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @SuppressWarnings({"unchecked", "StringBufferReplaceableByString"})
    public View.OnClickListener onClick() {
        // Returns the view-level listener, which is the wrapper when the model-listener overload
        // was used last.
        return onClickListener;
    }

    /**
     * hide and show only toggle the base model's shown flag and return this so calls can be
     * chained.
     */
    public TopicBannerModel_ hide() {
        super.show(false);
        return this;
    }

    public TopicBannerModel_ show() {
        super.show(true);
        return this;
    }

    @Override
    public TopicBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this so it can sit in a setter chain.
     */
    @Override
    public TopicBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicBannerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicBannerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicBannerModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Returns every field to its declared default, clears all assignment bits and swaps in fresh
     * StringAttributeData objects, so a later bind falls back to each view default.
     */
    public TopicBannerModel_ reset() {
        onModelBoundListener = null;
        assignedAttributes.clear();
        cardBackgroundColor = 0;
        cardBackgroundColorRes = 0;
        cardBackgroundColorAttr = 0;
        imageContentIds = null;
        imageResources = null;
        imageUrls = null;
        images = null;
        chevronVisibility = false;
        marginRes = null;
        this.overlineText = new StringAttributeData();
        this.descriptionText = new StringAttributeData();
        this.actionText = new StringAttributeData();
        this.titleText = new StringAttributeData();
        onClickListener = null;
        // The base reset runs after this model's own fields are cleared.
        super.reset();
        return this;
    }

    /**
     * Full bind for a fresh or recycled view. Every attribute group receives either the chosen
     * value or the no-argument default, so nothing from a previously bound model survives.
     */
    @Override
    public void bind(final TopicBanner object) {
        // Checked in order 3, 4, 5, 6, but the image setters keep only one of these bits set. With
        // none set, the no-argument setImageContentIds supplies the default.
        if (assignedAttributes.get(3)) {
            object.setImageContentIds(imageContentIds);
        } else if (assignedAttributes.get(4)) {
            object.setImageResources(imageResources);
        } else if (assignedAttributes.get(5)) {
            object.setImageUrls(imageUrls);
        } else if (assignedAttributes.get(6)) {
            object.setImages(images);
        } else {
            object.setImageContentIds();
        }
        if (assignedAttributes.get(11)) {
            // Text is resolved here against the view's own Context, so resource-based text follows
            // that view's configuration.
            object.setActionText(actionText.toString(object.getContext()));
        } else {
            object.setActionText();
        }
        if (assignedAttributes.get(12)) {
            object.setTitleText(titleText.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        // The color setters leave at most one of bits 0 to 2 set; with none set,
        // setCardBackgroundColor() applies the view's default color.
        if (assignedAttributes.get(0)) {
            object.setCardBackgroundColor(cardBackgroundColor);
        } else if (assignedAttributes.get(1)) {
            object.setCardBackgroundColorRes(cardBackgroundColorRes);
        } else if (assignedAttributes.get(2)) {
            object.setCardBackgroundColorAttr(cardBackgroundColorAttr);
        } else {
            object.setCardBackgroundColor();
        }
        if (assignedAttributes.get(8)) {
            object.setMarginRes(marginRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes.get(10)) {
            object.setDescriptionText(descriptionText.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        // Applied on every full bind because the flag has no assignment bit.
        object.setChevronVisibility(chevronVisibility);
        if (assignedAttributes.get(13)) {
            object.setOnClick(onClickListener);
        } else {
            // With bit 13 unset, the view's no-argument setOnClick is used rather than a null
            // listener.
            object.setOnClick();
        }
        if (assignedAttributes.get(9)) {
            object.setOverlineText(overlineText.toString(object.getContext()));
        } else {
            object.setOverlineText();
        }
    }

    /**
     * Diffing bind. When the previous model is of another type, it falls back to the full bind
     * because there is nothing to compare.
     */
    @Override
    public void bind(final TopicBanner object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicBannerModel_)) {
            bind(object);
            return;
        }
        TopicBannerModel_ that = (TopicBannerModel_) previousModel;
        // For each group there are four cases. If both models set the same variant, the setter
        // runs only when the values differ. If only this model sets it, the setter runs. If only
        // the previous model set it, the no-argument default restores the view. If neither set it,
        // nothing runs because the view already holds its default.
        if (assignedAttributes.get(3)) {
            if (that.assignedAttributes.get(3)) {
                if (this.imageContentIds != null ? !this.imageContentIds.equals(that.imageContentIds) : that.imageContentIds != null) {
                    object.setImageContentIds(imageContentIds);
                }
            } else {
                // Example: the previous model used imageUrls (bit 5) and this one uses
                // imageContentIds (bit 3). that.assignedAttributes.get(3) is false, so the ids are
                // pushed without any comparison.
                object.setImageContentIds(imageContentIds);
            }
        } else if (assignedAttributes.get(4)) {
            if (that.assignedAttributes.get(4)) {
                if (this.imageResources != null ? !this.imageResources.equals(that.imageResources) : that.imageResources != null) {
                    object.setImageResources(imageResources);
                }
            } else {
                object.setImageResources(imageResources);
            }
        } else if (assignedAttributes.get(5)) {
            if (that.assignedAttributes.get(5)) {
                if (this.imageUrls != null ? !this.imageUrls.equals(that.imageUrls) : that.imageUrls != null) {
                    object.setImageUrls(imageUrls);
                }
            } else {
                object.setImageUrls(imageUrls);
            }
        } else if (assignedAttributes.get(6)) {
            if (that.assignedAttributes.get(6)) {
                if (this.images != null ? !this.images.equals(that.images) : that.images != null) {
                    object.setImages(images);
                }
            } else {
                object.setImages(images);
            }
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
            object.setImageContentIds();
        }
        if (assignedAttributes.get(11)) {
            if (that.assignedAttributes.get(11)) {
                // Compares the stored StringAttributeData values, so text is resolved against the
                // Context only when they differ.
                if (this.actionText != null ? !this.actionText.equals(that.actionText) : that.actionText != null) {
                    object.setActionText(this.actionText.toString(object.getContext()));
                }
            } else {
                object.setActionText(this.actionText.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(11)) {
            object.setActionText();
        }
        if (assignedAttributes.get(12)) {
            if (that.assignedAttributes.get(12)) {
                if (this.titleText != null ? !this.titleText.equals(that.titleText) : that.titleText != null) {
                    object.setTitleText(this.titleText.toString(object.getContext()));
                }
            } else {
                object.setTitleText(this.titleText.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(12)) {
            object.setTitleText();
        }
        if (assignedAttributes.get(0)) {
            // Compared against the previous model's field of the same form, which is 0 when that
            // model chose another form, because each color setter zeroes the other two.
            if (cardBackgroundColor != that.cardBackgroundColor) {
                object.setCardBackgroundColor(cardBackgroundColor);
            }
        } else if (assignedAttributes.get(1)) {
            if (cardBackgroundColorRes != that.cardBackgroundColorRes) {
                object.setCardBackgroundColorRes(cardBackgroundColorRes);
            }
        } else if (assignedAttributes.get(2)) {
            if (cardBackgroundColorAttr != that.cardBackgroundColorAttr) {
                object.setCardBackgroundColorAttr(cardBackgroundColorAttr);
            }
        } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
            object.setCardBackgroundColor();
        }
        if (assignedAttributes.get(8)) {
            if (that.assignedAttributes.get(8)) {
                if (this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
                    object.setMarginRes(marginRes);
                }
            } else {
                object.setMarginRes(marginRes);
            }
        } else if (that.assignedAttributes.get(8)) {
            object.setMarginRes();
        }
        if (assignedAttributes.get(10)) {
            if (that.assignedAttributes.get(10)) {
                if (this.descriptionText != null ? !this.descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
                    object.setDescriptionText(this.descriptionText.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(this.descriptionText.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(10)) {
            object.setDescriptionText();
        }
        // No assignment bit, so the plain values are compared and the view is updated only on a
        // change.
        if (chevronVisibility != that.chevronVisibility) {
            object.setChevronVisibility(chevronVisibility);
        }
        if (assignedAttributes.get(13)) {
            // Listeners are compared only by nullness. A previous model with bit 13 set and a
            // non-null listener is followed here by no setOnClick call when this listener is also
            // non-null.
            if (!that.assignedAttributes.get(13) || ((this.onClickListener == null) != (that.onClickListener == null))) {
                object.setOnClick(onClickListener);
            }
        } else if (that.assignedAttributes.get(13)) {
            object.setOnClick();
        }
        if (assignedAttributes.get(9)) {
            if (that.assignedAttributes.get(9)) {
                if (this.overlineText != null ? !this.overlineText.equals(that.overlineText) : that.overlineText != null) {
                    object.setOverlineText(this.overlineText.toString(object.getContext()));
                }
            } else {
                object.setOverlineText(this.overlineText.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(9)) {
            object.setOverlineText();
        }
    }

    @Override
    public void unbind(TopicBanner object) {
        // Clearing the click listener on unbind means the recycled view does not keep this model's
        // callback.
        object.setOnClick(null);
    }

    @Override
    public String toString() {
        // Prints every stored field, each name tagged with its type, followed by the base model's
        // own text.
        return "TopicBannerModel_{"
                + "cardBackgroundColor_Int=" + cardBackgroundColor
                + ", cardBackgroundColorRes_Int=" + cardBackgroundColorRes
                + ", cardBackgroundColorAttr_Int=" + cardBackgroundColorAttr
                + ", imageContentIds_List=" + imageContentIds
                + ", imageResources_List=" + imageResources
                + ", imageUrls_List=" + imageUrls
                + ", images_List=" + images
                + ", chevronVisibility_Boolean=" + chevronVisibility
                + ", marginRes_SpacingAttrRes=" + marginRes
                + ", overlineText_StringAttributeData=" + overlineText
                + ", descriptionText_StringAttributeData=" + descriptionText
                + ", actionText_StringAttributeData=" + actionText
                + ", titleText_StringAttributeData=" + titleText
                + ", onClick_OnClickListener=" + onClickListener
                + "}"
                + super.toString();
    }

    /**
     * Equality drives the controller's change detection, so it covers the same settings that bind
     * pushes to the view.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicBannerModel_)) {
            return false;
        }
        // Base-model state, such as the id and shown flag, must match before any banner field is
        // compared.
        if (!super.equals(o)) {
            return false;
        }

        TopicBannerModel_ that = (TopicBannerModel_) o;

        // Listeners count only by whether they are present, so two models whose listeners are both
        // non-null are equal on that point.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }

        if (cardBackgroundColor != that.cardBackgroundColor) {
            return false;
        }
        if (cardBackgroundColorRes != that.cardBackgroundColorRes) {
            return false;
        }
        if (cardBackgroundColorAttr != that.cardBackgroundColorAttr) {
            return false;
        }
        // Lists are compared with List.equals, element by element in order, so a new list with the
        // same contents still compares equal.
        if (imageContentIds != null ? !imageContentIds.equals(that.imageContentIds) : that.imageContentIds != null) {
            return false;
        }
        if (imageResources != null ? !imageResources.equals(that.imageResources) : that.imageResources != null) {
            return false;
        }
        if (imageUrls != null ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null) {
            return false;
        }
        if (images != null ? !images.equals(that.images) : that.images != null) {
            return false;
        }
        if (chevronVisibility != that.chevronVisibility) {
            return false;
        }
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
            return false;
        }
        // Texts compare as stored StringAttributeData, without being resolved to strings.
        if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
            return false;
        }
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
            return false;
        }
        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
            return false;
        }
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
            return false;
        }
        // The click callback also counts only by presence, matching the nullness test used in the
        // diffing bind.
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field: listeners contribute only 1 or 0 for presence, so equal
        // models always produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + ((onModelBoundListener != null) ? 1 : 0);
        result = 923521 * result + cardBackgroundColor;
        result = 31 * result + cardBackgroundColorRes;
        result = 31 * result + cardBackgroundColorAttr;
        // Null lists contribute 0, the same as a missing value in equals, so two models with null
        // lists at the same positions hash alike.
        result = 31 * result + (imageContentIds != null ? imageContentIds.hashCode() : 0);
        result = 31 * result + (imageResources != null ? imageResources.hashCode() : 0);
        result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (chevronVisibility ? 1 : 0);
        result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
        result = 31 * result + (overlineText != null ? overlineText.hashCode() : 0);
        result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
        result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + ((onClickListener != null) ? 1 : 0);
        return result;
    }
}

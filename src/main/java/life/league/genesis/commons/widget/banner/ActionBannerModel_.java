/*
 * Holds the settings for one ActionBanner list row, remembers in a bitset which settings the
 * caller set, and copies them onto the view when it is bound. The view is built in code rather
 * than from a layout, so both layout hooks throw. The icon has four possible sources. Setting any
 * one of them clears the other three, so at most one is live. The full bind applies every setting,
 * using the view's no-argument setter for anything unset. The bind that receives the previous
 * model calls only the setters whose values changed, and returns to defaults any setting the
 * previous model had but this one lacks. equals and hashCode use the same fields, but listeners
 * count only as present or absent.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

/**
 * Epoxy model that builds an {@link ActionBanner} programmatically.
 */

public class ActionBannerModel_ extends EpoxyModel<ActionBanner> implements GeneratedModel<ActionBanner>, ActionBannerModelBuilder {
    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener onModelUnboundListener;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener;
    /**
     * Bit meanings: 0 is iconImageSrc, 1 is iconImageResource, 2 is iconContentId, 3 is iconUrl, 4
     * is showChevron, 5 is marginRes, 6 is titleText and 7 is onClick. A set bit tells bind to
     * pass the stored value, even a null or false one. A clear bit tells bind to call the view's
     * no-argument default setter.
     */
    private final BitSet assignedAttributes = new BitSet(8);
    private boolean showChevron;
    private View.OnClickListener onClickListener = null;
    private Drawable iconImageSrc = null;
    private int iconImageResource = 0;
    private SpacingAttrRes marginRes;
    private String iconContentId;
    private String iconUrl;
    /**
     * Holds either literal text or a string or plural resource with its arguments. It is resolved
     * to text only when a Context is given. reset swaps in a fresh instance rather than clearing
     * this one.
     */
    private StringAttributeData titleText = new StringAttributeData();

    public ActionBannerModel_() {
    }

    @Override
    public ActionBanner buildView(ViewGroup parent) {
        // The width matches the parent and the height wraps the content. Giving the view
        // MarginLayoutParams from the start lets margins be applied to it later.
        ActionBanner v = new ActionBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams
                .MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePostBind(final ActionBanner object, int position) {
        // The bound listener runs before the validation check. If the listener changes this model,
        // the check reports it as a change during the bind call.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ActionBanner object, final int position) {
        // The model must not change between being added to a controller and being bound. The check
        // raises an error with this message if it did.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller " +
                "and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation, which passes the controller to
        // the validation run by the two bind hooks above.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ iconImageSrc(Drawable iconImageSrc) {
        // Setting the icon from a Drawable sets bit 0 and clears bits 1 to 3 and their fields. For
        // example, iconUrl(u) followed by iconImageSrc(d) leaves only bit 0 set, with iconUrl
        // null, so bind calls setIconImageSrc(d). A null drawable still sets bit 0, so bind passes
        // null instead of calling the default setter.
        assignedAttributes.set(0);
        assignedAttributes.clear(1);
        iconImageResource = 0;
        assignedAttributes.clear(2);
        iconContentId = null;
        assignedAttributes.clear(3);
        iconUrl = null;
        onMutation();
        this.iconImageSrc = iconImageSrc;
        return this;
    }

    public Drawable iconImageSrcDrawable() {
        return iconImageSrc;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ iconImageResource(int iconImageResource) {
        // Bit 1 wins over bits 2 and 3, which this clears. A resource id of 0 is still sent to the
        // view, because bit 1 is what bind checks, not the value.
        assignedAttributes.set(1);
        assignedAttributes.clear(0);
        iconImageSrc = null;
        assignedAttributes.clear(2);
        iconContentId = null;
        assignedAttributes.clear(3);
        iconUrl = null;
        onMutation();
        this.iconImageResource = iconImageResource;
        return this;
    }

    public int iconImageResourceInt() {
        return iconImageResource;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ iconContentId(String iconContentId) {
        // A null id is rejected before any bit or field changes, so whichever icon source was set
        // earlier stays in place.
        if (iconContentId == null) {
            throw new IllegalArgumentException("iconContentId cannot be null");
        }
        assignedAttributes.set(2);
        assignedAttributes.clear(0);
        iconImageSrc = null;
        assignedAttributes.clear(1);
        iconImageResource = 0;
        assignedAttributes.clear(3);
        iconUrl = null;
        onMutation();
        this.iconContentId = iconContentId;
        return this;
    }

    public String iconContentIdString() {
        return iconContentId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ iconUrl(String iconUrl) {
        // As with iconContentId, a null URL throws before the other icon sources are cleared.
        if (iconUrl == null) {
            throw new IllegalArgumentException("iconUrl cannot be null");
        }
        assignedAttributes.set(3);
        assignedAttributes.clear(0);
        iconImageSrc = null;
        assignedAttributes.clear(1);
        iconImageResource = 0;
        assignedAttributes.clear(2);
        iconContentId = null;
        onMutation();
        this.iconUrl = iconUrl;
        return this;
    }

    public String iconUrlString() {
        return iconUrl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ showChevron(boolean showChevron) {
        // Setting false here differs from never setting it. With bit 4 set, bind calls
        // setShowChevron(false); with bit 4 clear, it calls setShowChevron() and the view uses its
        // own default.
        assignedAttributes.set(4);
        onMutation();
        this.showChevron = showChevron;
        return this;
    }

    public boolean showChevron() {
        return showChevron;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is rejected, so while bit 5 is set marginRes is never null. A clear bit 5 makes
        // bind call setMarginRes() instead.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes.set(5);
        onMutation();
        this.marginRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
        // The resource id and format arguments are stored as they are. They become text only at
        // bind time, through the view's Context.
        onMutation();
        assignedAttributes.set(6);
        this.titleText.setValue(stringRes, formatArgs);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ titleText(@StringRes int stringRes) {
        onMutation();
        assignedAttributes.set(6);
        // Passing null format arguments stores a plain string resource with nothing to format.
        this.titleText.setValue(stringRes, null);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ titleText(@Nullable CharSequence titleText) {
        onMutation();
        assignedAttributes.set(6);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        this.titleText.setValue(titleText);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ titleTextQuantityRes(
            @PluralsRes int pluralRes,
            int quantity,
            Object... formatArgs) {

        onMutation();
        assignedAttributes.set(6);
        // The quantity selects the plural form and the format arguments fill it, both when the
        // text is resolved.
        this.titleText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getTitleText(Context context) {
        // Needs a Context because the stored value may be a resource reference rather than literal
        // text. Unset text resolves whatever the empty StringAttributeData yields.
        return this.titleText.toString(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ onClick(@Nullable OnModelClickListener<ActionBannerModel_, ActionBanner>
                                              onClickListener) {
        assignedAttributes.set(7);
        onMutation();
        // A null listener clears the handler. Any non-null one is replaced by a new WrappedEpoxyModelClickListener instance
        // rather than stored as given.
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ onClick(@Nullable View.OnClickListener onClickListener) {
        // The given listener is stored without wrapping, so its click callback gets only the View.
        // Passing null still sets bit 7, so bind calls setOnClick(null) rather than setOnClick().
        assignedAttributes.set(7);
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClick() {
        // After the model-click overload, this returns the wrapper instance, not the listener that
        // was passed in.
        return onClickListener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ id(long id) {
        // Each id overload hands the work to the base model and returns this typed model, so calls
        // can be chained.
        super.id(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ show() {
        super.show();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ActionBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return this;
    }

    @Override
    public void unbind(ActionBanner object) {
        // Removing the click listener on unbind keeps a recycled view from firing this model's
        // handler after the view is reused for another row.
        object.setOnClick(null);
    }

    @Override
    public void bind(ActionBanner object) {
        // The icon branches are checked in bit order 0 to 3. The setters clear the other three
        // bits, so only one branch can match. With none set, the view falls back to its default
        // icon.
        if (assignedAttributes.get(0)) {
            object.setIconImageSrc(iconImageSrc);
        } else if (assignedAttributes.get(1)) {
            object.setIconImageResource(iconImageResource);
        } else if (assignedAttributes.get(2)) {
            object.setIconContentId(iconContentId);
        } else if (assignedAttributes.get(3)) {
            object.setIconUrl(iconUrl);
        } else {
            object.setIconImageSrc();
        }
        if (assignedAttributes.get(6)) {
            // The title is resolved with the banner's own Context on every full bind, so resource
            // text follows that context's configuration.
            object.setTitleText(titleText.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        if (assignedAttributes.get(4)) {
            object.setShowChevron(showChevron);
        } else {
            object.setShowChevron();
        }
        if (assignedAttributes.get(5)) {
            object.setMarginRes(marginRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes.get(7)) {
            object.setOnClick(onClickListener);
        } else {
            object.setOnClick();
        }
    }

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals"})
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActionBannerModel_)) return false;
        // Base-model equality is checked before any field of this class.
        if (!super.equals(o)) return false;
        ActionBannerModel_ that = (ActionBannerModel_) o;
        // Listeners are compared only for null or non-null. Two models with different non-null
        // handlers but the same other fields are therefore equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (iconImageSrc != null ? !iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null) {
            return false;
        }
        if (iconImageResource != that.iconImageResource) {
            return false;
        }
        if (iconContentId != null ? !iconContentId.equals(that.iconContentId) : that.iconContentId != null) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
            return false;
        }
        if (showChevron != that.showChevron) {
            return false;
        }
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
            return false;
        }
        // StringAttributeData equality compares the stored value or resource and its arguments,
        // not the resolved text.
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
            return false;
        }
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Follows equals field by field, so equal models hash alike. Each listener adds 1 if
        // present and 0 if absent, and 31 multiplies the running result at each step.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (iconImageSrc != null ? iconImageSrc.hashCode() : 0);
        result = 31 * result + iconImageResource;
        result = 31 * result + (iconContentId != null ? iconContentId.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (showChevron ? 1 : 0);
        result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text value is printed in its stored form, not resolved, since no Context is
        // available here.
        return "ActionBannerModel_{" +
                "iconImageSrc_Drawable=" + iconImageSrc +
                ", iconImageResource_Int=" + iconImageResource +
                ", iconContentId_String=" + iconContentId +
                ", iconUrl_String=" + iconUrl +
                ", showChevron_Boolean=" + showChevron +
                ", marginRes_SpacingAttrRes=" + marginRes +
                ", titleText_StringAttributeData=" + titleText +
                ", onClick_OnClickListener=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    public void bind(ActionBanner holder, EpoxyModel<?> previousModel) {
        // With no previous model of this class there is nothing to compare, so a full bind is done
        // instead.
        if (!(previousModel instanceof ActionBannerModel_)) {
            bind(holder);
            return;
        }
        ActionBannerModel_ that = (ActionBannerModel_) previousModel;
        if (assignedAttributes.get(0)) {
            // The drawable is applied again if the previous model had not set bit 0 or holds a
            // drawable that is not equal. When both are the same, the view keeps what it already
            // shows.
            if (!that.assignedAttributes.get(0) || (iconImageSrc != null ? !iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null)) {
                holder.setIconImageSrc(iconImageSrc);
            }
        } else if (assignedAttributes.get(1)) {
            if (iconImageResource != that.iconImageResource) {
                holder.setIconImageResource(iconImageResource);
            }
        } else if (assignedAttributes.get(2)) {
            // Like the drawable case: the content id is set again only when the previous model
            // lacked bit 2 or held a different id.
            if (!that.assignedAttributes.get(2) || (iconContentId != null ? !iconContentId.equals(that.iconContentId) : that.iconContentId != null)) {
                holder.setIconContentId(iconContentId);
            }
        } else if (assignedAttributes.get(3)) {
            if (!that.assignedAttributes.get(3) || (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null)) {
                holder.setIconUrl(iconUrl);
            }
        } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3)) {
            holder.setIconImageSrc();
        }
        if (assignedAttributes.get(6)) {
            // Text is compared in its stored form. If both models hold the same resource and
            // arguments, setTitleText is skipped without resolving the text.
            if (!that.assignedAttributes.get(6) || (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
                holder.setTitleText(titleText.toString(holder.getContext()));
            }
        } else if (that.assignedAttributes.get(6)) {
            holder.setTitleText();
        }
        if (assignedAttributes.get(4)) {
            // With bit 4 set here, only the value is compared. For example, previous true and this
            // false calls setShowChevron(false), while true and true calls nothing.
            if (showChevron != that.showChevron) {
                holder.setShowChevron(showChevron);
            }
        } else if (that.assignedAttributes.get(4)) {
            holder.setShowChevron();
        }
        if (assignedAttributes.get(5)) {
            if (!that.assignedAttributes.get(5) || (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
                holder.setMarginRes(marginRes);
            }
        } else if (that.assignedAttributes.get(5)) {
            holder.setMarginRes();
        }
        if (assignedAttributes.get(7)) {
            // As in equals, listeners are compared only for null or non-null, so the view's
            // listener is replaced only when the previous model lacked bit 7 or had a listener
            // present where this one has none, or the reverse.
            if (!that.assignedAttributes.get(7) || (onClickListener == null) != (that.onClickListener == null)) {
                holder.setOnClick(onClickListener);
            }
        } else if (that.assignedAttributes.get(7)) {
            holder.setOnClick();
        }
    }

    @Override
    public ActionBannerModel_ reset() {
        // Returns every field and bit to its construction state before the base model resets, so
        // this instance can be configured again from scratch.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        iconImageSrc = null;
        iconImageResource = 0;
        iconContentId = null;
        iconUrl = null;
        showChevron = false;
        marginRes = null;
        titleText = new StringAttributeData();
        onClickListener = null;
        super.reset();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ onBind(OnModelBoundListener<ActionBannerModel_, ActionBanner> listener) {
        onMutation();
        // Stored for handlePostBind, where it runs after each bind. Whether it is null also
        // affects equals and hashCode.
        onModelBoundListener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ onUnbind(OnModelUnboundListener<ActionBannerModel_, ActionBanner> listener) {
        onMutation();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionBannerModel_, ActionBanner> listener) {
        onMutation();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActionBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ActionBannerModel_, ActionBanner> listener) {
        onMutation();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the whole span count, so in a grid layout the banner fills the full row.
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        // As with layout(), no layout resource exists, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, ActionBanner view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActionBanner view) {
    }

    @Override
    public int getViewType() {
        return 0;
    }
}

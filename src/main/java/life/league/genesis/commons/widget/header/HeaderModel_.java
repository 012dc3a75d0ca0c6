/*
 * Describes one Header view for an Epoxy list: chained setters store each attribute and mark it in
 * a bit set, and the bind methods later push the marked attributes onto the view, calling a
 * no-argument setter for the unmarked ones. A controller takes the model through addTo, after
 * which Epoxy builds the view with buildView and calls handlePreBind, one of the bind methods,
 * handlePostBind and, when the view is recycled, unbind. equals and hashCode feed Epoxy's diffing
 * and the debug checks that compare state at add time, before binding and after binding. All
 * setters must therefore run before addTo and none while binding.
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
 * Implements the builder interface with every setter returning this concrete type, so calls can be
 * chained in any order, including after an id or show call.
 */
public class HeaderModel_ extends EpoxyModel<Header> implements GeneratedModel<Header>, HeaderModelBuilder {

    /**
     * Invoked from handlePostBind after each bind; only its presence, not its identity, counts in
     * equals and hashCode.
     */
    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener onModelUnboundListener;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener;
    // One bit per attribute, set once the attribute has been assigned
    private final BitSet assignedAttributes = new BitSet(17);

    /**
     * Numeric attributes start at 0, but that default reaches the view through the full bind only
     * when the attribute's bit is set; otherwise the view's no-argument setter is called.
     */
    private int headerStyle;
    private int descriptionStyle;
    private int headerBackgroundColorAttr;
    /**
     * imageSrc, imageResource and imageContentId (bits 3, 4 and 5) form one group: each of their
     * setters clears the other two bits and resets the other two fields, so at most one image
     * source is assigned at a time.
     */
    private @Nullable Drawable imageSrc = null;
    /**
     * Uses 0 as its unassigned value, which is also what the drawable and content-id setters reset
     * it to.
     */
    private int imageResource = 0;
    private String imageContentId;
    /**
     * A nullable boxed value, so equals and the diff bind compare it with equals rather than ==,
     * and an explicit null counts as an assigned value.
     */
    private Integer actionIconRes = null;
    private int headerGravity;
    private int descriptionGravity;
    /**
     * Both spacing fields stay null until their setters run, since the setters reject null and
     * reset() puts null back.
     */
    private SpacingAttrRes marginRes;
    private SpacingAttrRes paddingRes;
    private boolean headerAccessibility;
    /**
     * Each text attribute keeps a string resource, a plural resource with its quantity, or a
     * literal CharSequence, along with any format arguments, and is turned into text against a
     * Context only at bind time or in the matching get accessor.
     */
    private StringAttributeData headerText = new StringAttributeData();
    private StringAttributeData descriptionText = new StringAttributeData();
    private StringAttributeData overline = new StringAttributeData();
    private StringAttributeData actionText = new StringAttributeData();
    /**
     * Holds a plain View.OnClickListener; the model-aware overload of onActionClick adapts its
     * listener before storing it here.
     */
    private View.OnClickListener onActionClick = null;

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model to the controller first, then records its state so the later validation
        // calls in handlePreBind and handlePostBind can tell whether it changed after being added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public HeaderModel_ headerStyle(int headerStyle) {
        // Bit 0 marks headerStyle as assigned; without it the full bind calls the view's
        // no-argument setHeaderStyle() instead of passing this value.
        assignedAttributes.set(0);
        // onMutation runs before the value is stored, so a model that Epoxy no longer allows to
        // change fails before the field is written.
        onMutation();
        this.headerStyle = headerStyle;
        return this;
    }

    public int headerStyle() {
        // Returns the stored value whether or not it was assigned, so an unset style reads as 0.
        return headerStyle;
    }

    @Override
    public HeaderModel_ descriptionStyle(int descriptionStyle) {
        assignedAttributes.set(1);
        onMutation();
        this.descriptionStyle = descriptionStyle;
        return this;
    }

    public int descriptionStyle() {
        return descriptionStyle;
    }

    @Override
    public HeaderModel_ headerBackgroundColorAttr(int headerBackgroundColorAttr) {
        assignedAttributes.set(2);
        onMutation();
        this.headerBackgroundColorAttr = headerBackgroundColorAttr;
        return this;
    }

    public int headerBackgroundColorAttr() {
        return headerBackgroundColorAttr;
    }

    @Override
    public HeaderModel_ imageSrc(@Nullable Drawable imageSrc) {
        // Choosing a drawable clears bits 4 and 5 and resets the other two image fields; for
        // example, imageResource(7) followed by imageSrc(d) leaves only bit 3 set, with imageSrc
        // d, imageResource 0 and imageContentId null.
        assignedAttributes.set(3);
        assignedAttributes.clear(4);
        imageResource = 0;
        assignedAttributes.clear(5);
        imageContentId = null;
        onMutation();
        this.imageSrc = imageSrc;
        return this;
    }

    /**
     * Reads null after imageResource or imageContentId has been called, because those setters
     * clear the drawable.
     */
    @Nullable public Drawable imageSrcDrawable() {
        return imageSrc;
    }

    @Override
    public HeaderModel_ imageResource(int imageResource) {
        // A resource id replaces any drawable or content id, so bind never sees two image sources
        // at once.
        assignedAttributes.set(4);
        assignedAttributes.clear(3);
        imageSrc = null;
        assignedAttributes.clear(5);
        imageContentId = null;
        onMutation();
        this.imageResource = imageResource;
        return this;
    }

    public int imageResourceInt() {
        return imageResource;
    }

    @Override
    public HeaderModel_ imageContentId(@NonNull String imageContentId) {
        // Null is rejected before any bit or field changes, so a failed call leaves the previous
        // image choice intact.
        if (imageContentId == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        }
        assignedAttributes.set(5);
        assignedAttributes.clear(3);
        imageSrc = null;
        assignedAttributes.clear(4);
        imageResource = 0;
        onMutation();
        this.imageContentId = imageContentId;
        return this;
    }

    @NonNull public String imageContentIdString() {
        return imageContentId;
    }

    @Override
    public HeaderModel_ actionIconRes(Integer actionIconRes) {
        // Bit 6 is set even when null is passed, so an explicit null is handed to setActionIconRes
        // as an assigned value instead of triggering the no-argument setter.
        assignedAttributes.set(6);
        onMutation();
        this.actionIconRes = actionIconRes;
        return this;
    }

    public Integer actionIconRes() {
        return actionIconRes;
    }

    @Override
    public HeaderModel_ headerGravity(int headerGravity) {
        assignedAttributes.set(7);
        onMutation();
        this.headerGravity = headerGravity;
        return this;
    }

    public int headerGravity() {
        return headerGravity;
    }

    @Override
    public HeaderModel_ descriptionGravity(int descriptionGravity) {
        assignedAttributes.set(8);
        onMutation();
        this.descriptionGravity = descriptionGravity;
        return this;
    }

    public int descriptionGravity() {
        return descriptionGravity;
    }

    @Override
    public HeaderModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
        // The check runs before bit 9 is set, so a null argument leaves marginRes unassigned or at
        // its previous value.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes.set(9);
        onMutation();
        this.marginRes = marginRes;
        return this;
    }

    @NonNull public SpacingAttrRes marginRes() {
        return marginRes;
    }

    @Override
    public HeaderModel_ paddingRes(@NonNull SpacingAttrRes paddingRes) {
        if (paddingRes == null) {
            throw new IllegalArgumentException("paddingRes cannot be null");
        }
        assignedAttributes.set(10);
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @NonNull public SpacingAttrRes paddingRes() {
        return paddingRes;
    }

    @Override
    public HeaderModel_ headerAccessibility(boolean headerAccessibility) {
        assignedAttributes.set(11);
        onMutation();
        this.headerAccessibility = headerAccessibility;
        return this;
    }

    public boolean headerAccessibility() {
        return headerAccessibility;
    }

    @Override
    public HeaderModel_ headerText(@StringRes int headerTextStringRes) {
        // A plain string resource with no format arguments; the text is produced later with the
        // view's Context.
        onMutation();
        assignedAttributes.set(12);
        this.headerText.setValue(headerTextStringRes, null);
        return this;
    }

    @Override
    public HeaderModel_ headerText(@StringRes int headerTextStringRes, Object... headerTextStringArgs) {
        onMutation();
        assignedAttributes.set(12);
        this.headerText.setValue(headerTextStringRes, headerTextStringArgs);
        return this;
    }

    @Override
    public HeaderModel_ headerTextQuantityRes(@PluralsRes int headerTextPluralRes, int headerTextQuantity,
            Object... headerTextStringArgs) {
        // Stores a plural resource together with its quantity, so the plural form is picked from
        // that quantity when the text is resolved.
        onMutation();
        assignedAttributes.set(12);
        this.headerText.setValue(headerTextPluralRes, headerTextQuantity, headerTextStringArgs);
        return this;
    }

    @Override
    public HeaderModel_ headerText(@NonNull CharSequence headerText) {
        // Unlike the image and spacing setters, onMutation runs and bit 12 is set before the null
        // check, so a null argument throws with headerText marked assigned but still holding its
        // earlier value.
        onMutation();
        assignedAttributes.set(12);
        if (headerText == null) {
            throw new IllegalArgumentException("headerText cannot be null");
        }
        this.headerText.setValue(headerText);
        return this;
    }

    @NonNull public CharSequence getHeaderText(Context context) {
        // Resolves whichever form was stored against the given Context, so the caller must supply
        // one even for literal text.
        return this.headerText.toString(context);
    }

    @Override
    public HeaderModel_ descriptionText(@StringRes int descriptionTextStringRes) {
        // descriptionText follows the same four setter forms as headerText, marking bit 13.
        onMutation();
        assignedAttributes.set(13);
        this.descriptionText.setValue(descriptionTextStringRes, null);
        return this;
    }

    @Override
    public HeaderModel_ descriptionText(@StringRes int descriptionTextStringRes, Object... descriptionTextStringArgs) {
        onMutation();
        assignedAttributes.set(13);
        this.descriptionText.setValue(descriptionTextStringRes, descriptionTextStringArgs);
        return this;
    }

    @Override
    public HeaderModel_ descriptionTextQuantityRes(@PluralsRes int descriptionTextPluralRes,
            int descriptionTextQuantity, Object... descriptionTextStringArgs) {
        onMutation();
        assignedAttributes.set(13);
        this.descriptionText.setValue(descriptionTextPluralRes, descriptionTextQuantity, descriptionTextStringArgs);
        return this;
    }

    @Override
    public HeaderModel_ descriptionText(@NonNull CharSequence descriptionText) {
        onMutation();
        assignedAttributes.set(13);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        this.descriptionText.setValue(descriptionText);
        return this;
    }

    @NonNull public CharSequence getDescriptionText(Context context) {
        return this.descriptionText.toString(context);
    }

    @Override
    public HeaderModel_ overline(@StringRes int overlineStringRes) {
        // Every overload of overline sets bit 14 and overwrites the same holder, so the last call
        // wins whatever form it stored.
        onMutation();
        assignedAttributes.set(14);
        this.overline.setValue(overlineStringRes, null);
        return this;
    }

    @Override
    public HeaderModel_ overline(@StringRes int overlineStringRes, Object... overlineStringArgs) {
        onMutation();
        assignedAttributes.set(14);
        this.overline.setValue(overlineStringRes, overlineStringArgs);
        return this;
    }

    @Override
    public HeaderModel_ overlineQuantityRes(@PluralsRes int overlinePluralRes, int overlineQuantity,
            Object... overlineStringArgs) {
        onMutation();
        assignedAttributes.set(14);
        this.overline.setValue(overlinePluralRes, overlineQuantity, overlineStringArgs);
        return this;
    }

    @Override
    public HeaderModel_ overline(@NonNull CharSequence overline) {
        onMutation();
        assignedAttributes.set(14);
        if (overline == null) {
            throw new IllegalArgumentException("overline cannot be null");
        }
        this.overline.setValue(overline);
        return this;
    }

    @NonNull public CharSequence getOverline(Context context) {
        return this.overline.toString(context);
    }

    @Override
    public HeaderModel_ actionText(@StringRes int actionTextStringRes) {
        // actionText uses bit 15; both bind methods push it right after the image group.
        onMutation();
        assignedAttributes.set(15);
        this.actionText.setValue(actionTextStringRes, null);
        return this;
    }

    @Override
    public HeaderModel_ actionText(@StringRes int actionTextStringRes, Object... actionTextStringArgs) {
        onMutation();
        assignedAttributes.set(15);
        this.actionText.setValue(actionTextStringRes, actionTextStringArgs);
        return this;
    }

    @Override
    public HeaderModel_ actionTextQuantityRes(@PluralsRes int actionTextPluralRes, int actionTextQuantity,
            Object... actionTextStringArgs) {
        onMutation();
        assignedAttributes.set(15);
        this.actionText.setValue(actionTextPluralRes, actionTextQuantity, actionTextStringArgs);
        return this;
    }

    @Override
    public HeaderModel_ actionText(@NonNull CharSequence actionText) {
        onMutation();
        assignedAttributes.set(15);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        }
        this.actionText.setValue(actionText);
        return this;
    }

    @NonNull public CharSequence getActionText(Context context) {
        return this.actionText.toString(context);
    }

    @Override
    public HeaderModel_ onActionClick(@NonNull OnModelClickListener<HeaderModel_, Header> listener) {
        // Bit 16 is set even for a null listener, which is stored as null and later passed to
        // setOnActionClick rather than triggering its no-argument form; a non-null listener is
        // adapted into a View.OnClickListener by WrappedEpoxyModelClickListener.
        assignedAttributes.set(16);
        onMutation();
        if (listener == null) {
            this.onActionClick = null;
        } else {
            this.onActionClick = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public HeaderModel_ onActionClick(@NonNull View.OnClickListener listener) {
        // Shares bit 16 and the field with the model-aware overload, so whichever of the two runs
        // last decides the listener.
        assignedAttributes.set(16);
        onMutation();
        this.onActionClick = listener;
        return this;
    }

    @Nullable public View.OnClickListener onActionClick() {
        return onActionClick;
    }

    @Override
    public HeaderModel_ onBind(OnModelBoundListener<HeaderModel_, Header> listener) {
        // The listener is kept for handlePostBind; because equals and hashCode look only at
        // whether it is null, adding one changes the model's equality.
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public HeaderModel_ onUnbind(OnModelUnboundListener<HeaderModel_, Header> listener) {
        onMutation();
        return this;
    }

    @Override
    public HeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HeaderModel_, Header> listener) {
        onMutation();
        return this;
    }

    @Override
    public HeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HeaderModel_, Header> listener) {
        onMutation();
        return this;
    }

    @Override
    public HeaderModel_ reset() {
        // Returns every attribute to its initial value and clears all 17 bits, then lets the base
        // class reset its own state; the text holders are replaced with fresh instances rather
        // than cleared in place.
        onModelBoundListener = null;
        assignedAttributes.clear();
        headerStyle = 0;
        descriptionStyle = 0;
        headerBackgroundColorAttr = 0;
        imageSrc = null;
        imageResource = 0;
        imageContentId = null;
        actionIconRes = null;
        headerGravity = 0;
        descriptionGravity = 0;
        marginRes = null;
        paddingRes = null;
        headerAccessibility = false;
        headerText = new StringAttributeData();
        descriptionText = new StringAttributeData();
        overline = new StringAttributeData();
        actionText = new StringAttributeData();
        onActionClick = null;

        super.reset();
        return this;
    }

    @Override
    public Header buildView(ViewGroup parent) {
        // Creates the view in code with full-width, wrap-content margin layout params; there is no
        // layout resource, which is why getDefaultLayout and layout throw.
        final Header view = new Header(parent.getContext());
        view.setLayoutParams(
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Header view, int position) {
        // Checks state against what was recorded in addTo, so a change made after adding fails
        // here with the adapter position in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    // Only pushes the attributes that differ from the previously bound model
    @Override
    public void bind(Header view, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to compare against, so every attribute
        // goes through the full bind.
        if (!(previousModel instanceof HeaderModel_)) {
            bind(view);
            return;
        }
        // Reference-typed attributes are pushed when the previous model did not set them or holds
        // an unequal value; int and boolean attributes are pushed whenever the two stored values
        // differ; an attribute set only in the previous model gets its no-argument setter; one
        // unset in both gets no call. For example, if the previous model had headerText "A" and
        // this one sets none, setHeaderText() runs.
        HeaderModel_ that = (HeaderModel_) previousModel;
        // The image group is handled as a single choice: the branch follows whichever of bits 3, 4
        // or 5 this model has.
        if (assignedAttributes.get(3)) {
            if (that.assignedAttributes.get(3)) {
                if (this.imageSrc != null ? !this.imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
                    view.setImageSrc(this.imageSrc);
                }
            } else {
                // The previous model used a different image source or none, so the drawable is
                // pushed without comparing.
                view.setImageSrc(this.imageSrc);
            }
        } else if (assignedAttributes.get(4)) {
            if (this.imageResource != that.imageResource) {
                view.setImageResource(this.imageResource);
            }
        } else if (assignedAttributes.get(5)) {
            if (that.assignedAttributes.get(5)) {
                if (this.imageContentId != null ? !this.imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
                    view.setImageContentId(this.imageContentId);
                }
            } else {
                view.setImageContentId(this.imageContentId);
            }
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
            // This model sets no image while the previous one set one of the three, so the group
            // gets the single no-argument call setImageSrc().
            view.setImageSrc();
        }
        if (assignedAttributes.get(15)) {
            if (that.assignedAttributes.get(15)) {
                // Text holders are compared before being resolved, so the Context lookup runs only
                // when the stored form differs or was not set before.
                if (this.actionText != null ? !this.actionText.equals(that.actionText) : that.actionText != null) {
                    view.setActionText(this.actionText.toString(view.getContext()));
                }
            } else {
                view.setActionText(this.actionText.toString(view.getContext()));
            }
        } else if (that.assignedAttributes.get(15)) {
            view.setActionText();
        }
        if (assignedAttributes.get(0)) {
            if (this.headerStyle != that.headerStyle) {
                view.setHeaderStyle(this.headerStyle);
            }
        } else if (that.assignedAttributes.get(0)) {
            view.setHeaderStyle();
        }
        if (assignedAttributes.get(7)) {
            if (this.headerGravity != that.headerGravity) {
                view.setHeaderGravity(this.headerGravity);
            }
        } else if (that.assignedAttributes.get(7)) {
            view.setHeaderGravity();
        }
        if (assignedAttributes.get(9)) {
            if (that.assignedAttributes.get(9)) {
                // SpacingAttrRes values are compared with equals, so an equal but distinct
                // instance does not trigger setMarginRes.
                if (this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
                    view.setMarginRes(this.marginRes);
                }
            } else {
                view.setMarginRes(this.marginRes);
            }
        } else if (that.assignedAttributes.get(9)) {
            view.setMarginRes();
        }
        if (assignedAttributes.get(2)) {
            if (this.headerBackgroundColorAttr != that.headerBackgroundColorAttr) {
                view.setHeaderBackgroundColorAttr(this.headerBackgroundColorAttr);
            }
        } else if (that.assignedAttributes.get(2)) {
            view.setHeaderBackgroundColorAttr();
        }
        if (assignedAttributes.get(6)) {
            if (that.assignedAttributes.get(6)) {
                if (this.actionIconRes != null ? !this.actionIconRes.equals(that.actionIconRes) : that.actionIconRes != null) {
                    view.setActionIconRes(this.actionIconRes);
                }
            } else {
                view.setActionIconRes(this.actionIconRes);
            }
        } else if (that.assignedAttributes.get(6)) {
            view.setActionIconRes();
        }
        if (assignedAttributes.get(14)) {
            if (that.assignedAttributes.get(14)) {
                if (this.overline != null ? !this.overline.equals(that.overline) : that.overline != null) {
                    view.setOverline(this.overline.toString(view.getContext()));
                }
            } else {
                view.setOverline(this.overline.toString(view.getContext()));
            }
        } else if (that.assignedAttributes.get(14)) {
            view.setOverline();
        }
        if (assignedAttributes.get(16)) {
            // Listeners are compared only by whether they are null, in line with equals and
            // hashCode, so replacing one non-null listener with another makes no call here.
            if (!that.assignedAttributes.get(16) || (this.onActionClick == null) != (that.onActionClick == null)) {
                view.setOnActionClick(onActionClick);
            }
        } else if (that.assignedAttributes.get(16)) {
            view.setOnActionClick();
        }
        if (assignedAttributes.get(11)) {
            if (this.headerAccessibility != that.headerAccessibility) {
                view.setHeaderAccessibility(this.headerAccessibility);
            }
        } else if (that.assignedAttributes.get(11)) {
            view.setHeaderAccessibility();
        }
        if (assignedAttributes.get(1)) {
            if (this.descriptionStyle != that.descriptionStyle) {
                view.setDescriptionStyle(this.descriptionStyle);
            }
        } else if (that.assignedAttributes.get(1)) {
            view.setDescriptionStyle();
        }
        if (assignedAttributes.get(10)) {
            if (that.assignedAttributes.get(10)) {
                if (this.paddingRes != null ? !this.paddingRes.equals(that.paddingRes) : that.paddingRes != null) {
                    view.setPaddingRes(this.paddingRes);
                }
            } else {
                view.setPaddingRes(this.paddingRes);
            }
        } else if (that.assignedAttributes.get(10)) {
            view.setPaddingRes();
        }
        if (assignedAttributes.get(8)) {
            if (this.descriptionGravity != that.descriptionGravity) {
                view.setDescriptionGravity(this.descriptionGravity);
            }
        } else if (that.assignedAttributes.get(8)) {
            view.setDescriptionGravity();
        }
        if (assignedAttributes.get(13)) {
            if (that.assignedAttributes.get(13)) {
                if (this.descriptionText != null ? !this.descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
                    view.setDescriptionText(this.descriptionText.toString(view.getContext()));
                }
            } else {
                view.setDescriptionText(this.descriptionText.toString(view.getContext()));
            }
        } else if (that.assignedAttributes.get(13)) {
            view.setDescriptionText();
        }
        if (assignedAttributes.get(12)) {
            if (that.assignedAttributes.get(12)) {
                if (this.headerText != null ? !this.headerText.equals(that.headerText) : that.headerText != null) {
                    view.setHeaderText(this.headerText.toString(view.getContext()));
                }
            } else {
                view.setHeaderText(this.headerText.toString(view.getContext()));
            }
        } else if (that.assignedAttributes.get(12)) {
            view.setHeaderText();
        }
    }

    @Override
    public void bind(Header view) {
        // Every attribute gets exactly one call, either its value setter when its bit is set or
        // its no-argument setter otherwise, in the same order the diff bind uses.
        if (assignedAttributes.get(3)) {
            view.setImageSrc(this.imageSrc);
        } else if (assignedAttributes.get(4)) {
            view.setImageResource(this.imageResource);
        } else if (assignedAttributes.get(5)) {
            view.setImageContentId(this.imageContentId);
        } else {
            // With no image attribute set, the no-argument setImageSrc() is the one call made for
            // the whole group.
            view.setImageSrc();
        }
        if (assignedAttributes.get(15)) {
            view.setActionText(this.actionText.toString(view.getContext()));
        } else {
            view.setActionText();
        }
        if (assignedAttributes.get(0)) {
            view.setHeaderStyle(this.headerStyle);
        } else {
            view.setHeaderStyle();
        }
        if (assignedAttributes.get(7)) {
            view.setHeaderGravity(this.headerGravity);
        } else {
            view.setHeaderGravity();
        }
        if (assignedAttributes.get(9)) {
            view.setMarginRes(this.marginRes);
        } else {
            view.setMarginRes();
        }
        if (assignedAttributes.get(2)) {
            view.setHeaderBackgroundColorAttr(this.headerBackgroundColorAttr);
        } else {
            view.setHeaderBackgroundColorAttr();
        }
        if (assignedAttributes.get(6)) {
            view.setActionIconRes(this.actionIconRes);
        } else {
            view.setActionIconRes();
        }
        if (assignedAttributes.get(14)) {
            view.setOverline(this.overline.toString(view.getContext()));
        } else {
            view.setOverline();
        }
        if (assignedAttributes.get(16)) {
            // Passes the stored listener even when it is null, as long as bit 16 was set by one of
            // the onActionClick setters.
            view.setOnActionClick(onActionClick);
        } else {
            view.setOnActionClick();
        }
        if (assignedAttributes.get(11)) {
            view.setHeaderAccessibility(this.headerAccessibility);
        } else {
            view.setHeaderAccessibility();
        }
        if (assignedAttributes.get(1)) {
            view.setDescriptionStyle(this.descriptionStyle);
        } else {
            view.setDescriptionStyle();
        }
        if (assignedAttributes.get(10)) {
            view.setPaddingRes(this.paddingRes);
        } else {
            view.setPaddingRes();
        }
        if (assignedAttributes.get(8)) {
            view.setDescriptionGravity(this.descriptionGravity);
        } else {
            view.setDescriptionGravity();
        }
        if (assignedAttributes.get(13)) {
            view.setDescriptionText(this.descriptionText.toString(view.getContext()));
        } else {
            view.setDescriptionText();
        }
        if (assignedAttributes.get(12)) {
            // Text is resolved here with the view's own Context, so string and plural resources
            // follow that view's configuration.
            view.setHeaderText(this.headerText.toString(view.getContext()));
        } else {
            view.setHeaderText();
        }
    }

    @Override
    public void handlePostBind(final Header view, int position) {
        // The bound listener runs before the check, so any change it makes to this model is caught
        // by the validation that follows.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Header view) {
        // Only the click listener is cleared when the view is unbound; no other attribute is
        // touched here.
        view.setOnActionClick(null);
    }

    @Override
    public String toString() {
        // Lists every attribute field, including unassigned defaults, followed by the base class's
        // description.
        return "HeaderModel_{" +
                "headerStyle_Int=" + headerStyle +
                ", descriptionStyle_Int=" + descriptionStyle +
                ", headerBackgroundColorAttr_Int=" + headerBackgroundColorAttr +
                ", imageSrc_Drawable=" + imageSrc +
                ", imageResource_Int=" + imageResource +
                ", imageContentId_String=" + imageContentId +
                ", actionIconRes_Integer=" + actionIconRes +
                ", headerGravity_Int=" + headerGravity +
                ", descriptionGravity_Int=" + descriptionGravity +
                ", marginRes_SpacingAttrRes=" + marginRes +
                ", paddingRes_SpacingAttrRes=" + paddingRes +
                ", headerAccessibility_Boolean=" + headerAccessibility +
                ", headerText_StringAttributeData=" + headerText +
                ", descriptionText_StringAttributeData=" + descriptionText +
                ", overline_StringAttributeData=" + overline +
                ", actionText_StringAttributeData=" + actionText +
                ", onActionClick_OnClickListener=" + onActionClick +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits; otherwise the type and base-class checks run before any field
        // is compared.
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // The assigned-bit set takes no part in equals or hashCode, so a model that explicitly
        // sets headerStyle(0) equals one that never set it.
        HeaderModel_ that = (HeaderModel_) o;
        // Listeners count only by presence, so two models whose bound listeners differ but are
        // both non-null compare equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (headerStyle != that.headerStyle) {
            return false;
        }
        if (descriptionStyle != that.descriptionStyle) {
            return false;
        }
        if (headerBackgroundColorAttr != that.headerBackgroundColorAttr) {
            return false;
        }
        if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
            return false;
        }
        if (imageResource != that.imageResource) {
            return false;
        }
        if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
            return false;
        }
        if (actionIconRes != null ? !actionIconRes.equals(that.actionIconRes) : that.actionIconRes != null) {
            return false;
        }
        if (headerGravity != that.headerGravity) {
            return false;
        }
        if (descriptionGravity != that.descriptionGravity) {
            return false;
        }
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
            return false;
        }
        if (paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null) {
            return false;
        }
        if (headerAccessibility != that.headerAccessibility) {
            return false;
        }
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
            return false;
        }
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
            return false;
        }
        if (overline != null ? !overline.equals(that.overline) : that.overline != null) {
            return false;
        }
        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
            return false;
        }
        if ((onActionClick == null) != (that.onActionClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the base hash and each field in with the multiplier 31; listeners add only 1 or 0,
        // so a set onActionClick contributes 1 at the last step whatever listener it is.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + headerStyle;
        result = 31 * result + descriptionStyle;
        result = 31 * result + headerBackgroundColorAttr;
        result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
        result = 31 * result + (int) imageResource;
        result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
        result = 31 * result + (actionIconRes != null ? actionIconRes.hashCode() : 0);
        result = 31 * result + headerGravity;
        result = 31 * result + descriptionGravity;
        result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
        result = 31 * result + (paddingRes != null ? paddingRes.hashCode() : 0);
        result = 31 * result + (headerAccessibility ? 1 : 0);
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
        result = 31 * result + (overline != null ? overline.hashCode() : 0);
        result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
        result = 31 * result + (onActionClick != null ? 1 : 0);
        return result;
    }

    @Override
    public HeaderModel_ id(long id) {
        // Each id overload only delegates and narrows the return type, so a chain can continue
        // with the Header setters.
        super.id(id);
        return this;
    }

    @Override
    public HeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderModel_ hide() {
        // hide is show(false) under another name; the shown state itself is kept by the base
        // class.
        super.show(false);
        return this;
    }

    @Override
    public HeaderModel_ show() {
        super.show(true);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to report or to replace.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public HeaderModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public HeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row: with totalSpanCount 3 it returns 3 for every position and
        // item count.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Header view) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int subviewTop,
            int subviewBottom, Header view) {
    }
}

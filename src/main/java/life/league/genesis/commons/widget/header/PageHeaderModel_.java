/*
 * Holds the settings for one full-width PageHeader row in an Epoxy list and applies them to that
 * view. Each builder-style setter stores its value and marks a slot in the
 * assignedAttributes_epoxyGeneratedModel BitSet. Setters for attributes that replace one another
 * also clear the bits and values of the alternatives: the three header-image sources, the five
 * badge sources, the two swoop colours and the two image lists. bind(PageHeader) walks the bits
 * and calls either the matching view setter or its no-argument form, while bind(PageHeader,
 * EpoxyModel) compares against the model bound before and calls only the setters whose values
 * differ. equals and hashCode cover the same fields, and the pre- and post-bind hooks use the hash
 * to detect a model that was changed after being added to a controller.
 */
package life.league.genesis.commons.widget.header;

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
import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class PageHeaderModel_ extends EpoxyModel<PageHeader>
        implements GeneratedModel<PageHeader>, PageHeaderModelBuilder {
    /**
     * Called from handlePostBind after every bind; equals and hashCode look only at whether it is
     * null, not at which listener it is.
     */
    private OnModelBoundListener<PageHeaderModel_, PageHeader> onModelBoundListener_epoxyGeneratedModel;
    /**
     * These three listeners count in hashCode only as present or absent (1 or 0); equals does not
     * compare them.
     */
    private OnModelUnboundListener<PageHeaderModel_, PageHeader> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PageHeaderModel_, PageHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PageHeaderModel_, PageHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit n means attribute n was set: 0 headerStyle, 1 descriptionStyle, 2 headerColorAttr, 3
     * swoopColorAttrRes, 4 swoopColor, 5–7 header image (drawable, resource, content id), 8–12
     * badge (drawable, resource, content id, url, square resource), 13 topBadgeImageUrl, 14
     * topBadgeImageDrawable, 15 actionIconRes, 16 imageContentIds, 17 imageResources, 18
     * paddingRes, 19 headerText, 20 descriptionText, 21 overline, 22 actionText, 23 onActionClick.
     * The bind methods choose setters from these bits, not from the field values.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(24);
    private int headerStyle_Int;
    private int descriptionStyle_Int;
    private int headerColorAttr_Int;
    private int swoopColorAttrRes_Int;
    /**
     * Int alternatives are put back to 0 when a rival attribute is chosen, and bind(PageHeader,
     * EpoxyModel) compares against that 0 when the previous model used the rival.
     */
    private int swoopColor_Int = 0;
    private Drawable headerImageSrc_Drawable = null;
    private int headerImageResource_Int = 0;
    private String headerImageContentId_String;
    private Drawable badgeImageSrc_Drawable = null;
    private int badgeImageResource_Int = 0;
    private String badgeImageContentId_String;
    private String badgeImageUrl_String;
    private int squareBadgeResource_Int = 0;
    private String topBadgeImageUrl_String;
    private Drawable topBadgeImageDrawable_Drawable = null;
    /**
     * Boxed so that null can be stored and passed on to setActionIconRes once bit 15 is set.
     */
    private Integer actionIconRes_Integer = null;
    private List<String> imageContentIds_List;
    private List<Integer> imageResources_List;
    private SpacingAttrRes paddingRes_SpacingAttrRes;
    /**
     * Each StringAttributeData holds either a CharSequence or a string or plural resource with
     * format args. It is resolved against the view's Context only at bind time. The instances
     * exist from the start so the text setters can call setValue without a null check.
     */
    private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
    private StringAttributeData overline_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionText_StringAttributeData = new StringAttributeData();
    /**
     * Holds either the listener passed in directly or a WrappedEpoxyModelClickListener built
     * around an OnModelClickListener.
     */
    private View.OnClickListener onActionClick_OnClickListener = null;

    /**
     * Adds this model to the controller and then records its state there, so that the later
     * handlePreBind and handlePostBind checks have a hash to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Plain accessors for the stored fields; each returns the current value, which is 0 or null
     * when a rival alternative was chosen last.
     */
    public String badgeImageContentIdString() {
        return this.badgeImageContentId_String;
    }

    public int badgeImageResourceInt() {
        return this.badgeImageResource_Int;
    }

    public Drawable badgeImageSrcDrawable() {
        return this.badgeImageSrc_Drawable;
    }

    public String badgeImageUrlString() {
        return this.badgeImageUrl_String;
    }

    /**
     * Two models are equal when super.equals holds, the bound and action-click listeners agree on
     * null-ness, and every attribute field matches. The assigned bits themselves are not compared,
     * so headerStyle(0) and an unset headerStyle (field still 0) count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PageHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PageHeaderModel_ that = (PageHeaderModel_) o;
        // Only null-ness is compared, so two models carrying different non-null bound listeners
        // still match.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that
                .onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (headerStyle_Int != that.headerStyle_Int) {
            return false;
        }
        if (descriptionStyle_Int != that.descriptionStyle_Int) {
            return false;
        }
        if (headerColorAttr_Int != that.headerColorAttr_Int) {
            return false;
        }
        if (swoopColorAttrRes_Int != that.swoopColorAttrRes_Int) {
            return false;
        }
        if (swoopColor_Int != that.swoopColor_Int) {
            return false;
        }
        if (headerImageSrc_Drawable != null ? !headerImageSrc_Drawable
                .equals(that.headerImageSrc_Drawable) : that.headerImageSrc_Drawable != null) {
            return false;
        }
        if (headerImageResource_Int != that.headerImageResource_Int) {
            return false;
        }
        if (headerImageContentId_String != null ? !headerImageContentId_String
                .equals(that.headerImageContentId_String) : that.headerImageContentId_String
                != null) {
            return false;
        }
        if (badgeImageSrc_Drawable != null ? !badgeImageSrc_Drawable
                .equals(that.badgeImageSrc_Drawable) : that.badgeImageSrc_Drawable != null) {
            return false;
        }
        if (badgeImageResource_Int != that.badgeImageResource_Int) {
            return false;
        }
        if (badgeImageContentId_String != null ? !badgeImageContentId_String
                .equals(that.badgeImageContentId_String) : that.badgeImageContentId_String
                != null) {
            return false;
        }
        if (badgeImageUrl_String != null ? !badgeImageUrl_String
                .equals(that.badgeImageUrl_String) : that.badgeImageUrl_String != null) {
            return false;
        }
        if (squareBadgeResource_Int != that.squareBadgeResource_Int) {
            return false;
        }
        if (topBadgeImageUrl_String != null ? !topBadgeImageUrl_String
                .equals(that.topBadgeImageUrl_String) : that.topBadgeImageUrl_String != null) {
            return false;
        }
        if (topBadgeImageDrawable_Drawable != null ? !topBadgeImageDrawable_Drawable
                .equals(that.topBadgeImageDrawable_Drawable) : that.topBadgeImageDrawable_Drawable
                != null) {
            return false;
        }
        if (actionIconRes_Integer != null ? !actionIconRes_Integer
                .equals(that.actionIconRes_Integer) : that.actionIconRes_Integer != null) {
            return false;
        }
        if (imageContentIds_List != null ? !imageContentIds_List
                .equals(that.imageContentIds_List) : that.imageContentIds_List != null) {
            return false;
        }
        if (imageResources_List != null ? !imageResources_List
                .equals(that.imageResources_List) : that.imageResources_List != null) {
            return false;
        }
        if (paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes
                .equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null) {
            return false;
        }
        // StringAttributeData instances are compared by what they store, such as a resource id and
        // its args, not by the text they would resolve to.
        if (headerText_StringAttributeData != null ? !headerText_StringAttributeData
                .equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData
                != null) {
            return false;
        }
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData
                .equals(that.descriptionText_StringAttributeData)
                : that.descriptionText_StringAttributeData != null) {
            return false;
        }
        if (overline_StringAttributeData != null ? !overline_StringAttributeData
                .equals(that.overline_StringAttributeData) : that.overline_StringAttributeData
                != null) {
            return false;
        }
        if (actionText_StringAttributeData != null ? !actionText_StringAttributeData
                .equals(that.actionText_StringAttributeData)
                : that.actionText_StringAttributeData != null) {
            return false;
        }
        // As with the bound listener, the click listener matters only as present or absent.
        if ((onActionClick_OnClickListener == null) != (that
                .onActionClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Resolves the stored text, plain or from a resource, with the caller's Context each time it
     * is called.
     */
    public CharSequence getActionText(Context context) {
        return this.actionText_StringAttributeData.toString(context);
    }

    /**
     * The view is created in code by buildView, so no layout id exists to return.
     */
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    public CharSequence getDescriptionText(Context context) {
        return this.descriptionText_StringAttributeData.toString(context);
    }

    public CharSequence getHeaderText(Context context) {
        return this.headerText_StringAttributeData.toString(context);
    }

    public CharSequence getOverline(Context context) {
        return this.overline_StringAttributeData.toString(context);
    }

    /**
     * Always takes the whole row: in a grid with 3 spans this returns 3, whatever the position or
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * A fixed type 0 stands in for the layout-based view type, because getDefaultLayout refuses to
     * give a layout.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Folds each field into the result with the usual multiply-by-31 step. Listeners add 1 if
     * present and 0 if absent, and null objects add 0. The resulting hash is what the pre- and
     * post-bind checks compare with the hash taken when the model was added.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + headerStyle_Int;
        result = 31 * result + descriptionStyle_Int;
        result = 31 * result + headerColorAttr_Int;
        result = 31 * result + swoopColorAttrRes_Int;
        result = 31 * result + swoopColor_Int;
        result = 31 * result
                + (headerImageSrc_Drawable != null ? headerImageSrc_Drawable.hashCode() : 0);
        result = 31 * result + headerImageResource_Int;
        result = 31 * result
                + (headerImageContentId_String != null ? headerImageContentId_String.hashCode()
                : 0);
        result = 31 * result
                + (badgeImageSrc_Drawable != null ? badgeImageSrc_Drawable.hashCode() : 0);
        result = 31 * result + badgeImageResource_Int;
        result = 31 * result
                + (badgeImageContentId_String != null ? badgeImageContentId_String.hashCode() : 0);
        result = 31 * result
                + (badgeImageUrl_String != null ? badgeImageUrl_String.hashCode() : 0);
        result = 31 * result + squareBadgeResource_Int;
        result = 31 * result
                + (topBadgeImageUrl_String != null ? topBadgeImageUrl_String.hashCode() : 0);
        result = 31 * result + (topBadgeImageDrawable_Drawable != null ? topBadgeImageDrawable_Drawable
                .hashCode() : 0);
        result = 31 * result
                + (actionIconRes_Integer != null ? actionIconRes_Integer.hashCode() : 0);
        result = 31 * result
                + (imageContentIds_List != null ? imageContentIds_List.hashCode() : 0);
        result = 31 * result + (imageResources_List != null ? imageResources_List.hashCode() : 0);
        result = 31 * result
                + (paddingRes_SpacingAttrRes != null ? paddingRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData
                .hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ?
                descriptionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (overline_StringAttributeData != null ? overline_StringAttributeData
                .hashCode() : 0);
        result = 31 * result + (actionText_StringAttributeData != null ?
                actionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onActionClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    public String headerImageContentIdString() {
        return this.headerImageContentId_String;
    }

    public int headerImageResourceInt() {
        return this.headerImageResource_Int;
    }

    public Drawable headerImageSrcDrawable() {
        return this.headerImageSrc_Drawable;
    }

    public List<String> imageContentIdsList() {
        return this.imageContentIds_List;
    }

    public List<Integer> imageResourcesList() {
        return this.imageResources_List;
    }

    /**
     * Visibility events reaching the model itself cause no action here.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, PageHeader view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PageHeader view) {
    }

    @Override
    public PageHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return this;
    }

    public int squareBadgeResourceInt() {
        return this.squareBadgeResource_Int;
    }

    public int swoopColorAttrResInt() {
        return this.swoopColorAttrRes_Int;
    }

    public int swoopColorInt() {
        return this.swoopColor_Int;
    }

    /**
     * Lists every attribute field, with listeners shown through their own toString, followed by
     * the base model's description.
     */
    @Override
    public String toString() {
        return "PageHeaderModel_{" + "headerStyle_Int=" + headerStyle_Int
                + ", descriptionStyle_Int=" + descriptionStyle_Int + ", headerColorAttr_Int="
                + headerColorAttr_Int + ", swoopColorAttrRes_Int=" + swoopColorAttrRes_Int + ", swoopColor_Int=" + swoopColor_Int + ", headerImageSrc_Drawable=" + headerImageSrc_Drawable + ", headerImageResource_Int=" + headerImageResource_Int + ", headerImageContentId_String=" + headerImageContentId_String + ", badgeImageSrc_Drawable=" + badgeImageSrc_Drawable + ", badgeImageResource_Int=" + badgeImageResource_Int + ", badgeImageContentId_String=" + badgeImageContentId_String + ", badgeImageUrl_String=" + badgeImageUrl_String + ", squareBadgeResource_Int=" + squareBadgeResource_Int + ", topBadgeImageUrl_String=" + topBadgeImageUrl_String + ", topBadgeImageDrawable_Drawable=" + topBadgeImageDrawable_Drawable + ", actionIconRes_Integer=" + actionIconRes_Integer + ", imageContentIds_List=" + imageContentIds_List + ", imageResources_List=" + imageResources_List + ", paddingRes_SpacingAttrRes=" + paddingRes_SpacingAttrRes + ", headerText_StringAttributeData=" + headerText_StringAttributeData + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData + ", overline_StringAttributeData=" + overline_StringAttributeData + ", actionText_StringAttributeData=" + actionText_StringAttributeData + ", onActionClick_OnClickListener=" + onActionClick_OnClickListener + "}" + super
                .toString();
    }

    /**
     * Sets bit 15 even for null, so bind then calls setActionIconRes(null) rather than the
     * no-argument reset.
     */
    @Override
    public PageHeaderModel_ actionIconRes(Integer actionIconRes) {
        // The bit is set before onMutation runs, so if onMutation throws for an already-added
        // model, bit 15 stays set while the old value stays in the field.
        this.assignedAttributes_epoxyGeneratedModel.set(15);
        this.onMutation();
        this.actionIconRes_Integer = actionIconRes;
        return this;
    }

    /**
     * Stores a plural resource, its quantity and format args; the text is chosen for the quantity
     * only when bind resolves it with the view's Context.
     */
    @Override
    public PageHeaderModel_ actionTextQuantityRes(
            int actionTextStringRes, int quantity,
            Object... actionTextFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(22);
        actionText_StringAttributeData.setValue(actionTextStringRes, quantity, actionTextFormatArgs);
        return this;
    }

    /**
     * The five badge sources (bits 8–12) exclude one another. This one sets bit 10, clears the
     * other four bits and puts their fields back to null or 0. For example, badgeImageUrl("a")
     * followed by badgeImageContentId("b") leaves only bit 10 set and badgeImageUrl_String null,
     * so bind calls only setBadgeImageContentId.
     */
    @Override
    public PageHeaderModel_ badgeImageContentId(String badgeImageContentId) {
        // The null check runs before any bit or field changes, so a rejected null leaves the model
        // as it was.
        if (badgeImageContentId == null) {
            throw new IllegalArgumentException("badgeImageContentId cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(10);
        // Clearing both the bit and the field keeps bind, which reads bits, and equals/hashCode,
        // which read fields, in agreement.
        this.assignedAttributes_epoxyGeneratedModel.clear(8);
        this.badgeImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(9);
        this.badgeImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(11);
        this.badgeImageUrl_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(12);
        this.squareBadgeResource_Int = 0;
        this.onMutation();
        this.badgeImageContentId_String = badgeImageContentId;
        return this;
    }

    /**
     * Same badge scheme with bit 9; an int argument needs no null check.
     */
    @Override
    public PageHeaderModel_ badgeImageResource(int badgeImageResource) {
        this.assignedAttributes_epoxyGeneratedModel.set(9);
        this.assignedAttributes_epoxyGeneratedModel.clear(8);
        this.badgeImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(10);
        this.badgeImageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(11);
        this.badgeImageUrl_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(12);
        this.squareBadgeResource_Int = 0;
        this.onMutation();
        this.badgeImageResource_Int = badgeImageResource;
        return this;
    }

    /**
     * Bit 8 is set even for a null drawable, so bind passes null to setBadgeImageSrc instead of
     * calling its no-argument form.
     */
    @Override
    public PageHeaderModel_ badgeImageSrc(Drawable badgeImageSrc) {
        this.assignedAttributes_epoxyGeneratedModel.set(8);
        this.assignedAttributes_epoxyGeneratedModel.clear(9);
        this.badgeImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(10);
        this.badgeImageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(11);
        this.badgeImageUrl_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(12);
        this.squareBadgeResource_Int = 0;
        this.onMutation();
        this.badgeImageSrc_Drawable = badgeImageSrc;
        return this;
    }

    /**
     * Same badge scheme with bit 11; null is rejected before anything changes.
     */
    @Override
    public PageHeaderModel_ badgeImageUrl(String badgeImageUrl) {
        if (badgeImageUrl == null) {
            throw new IllegalArgumentException("badgeImageUrl cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(11);
        this.assignedAttributes_epoxyGeneratedModel.clear(8);
        this.badgeImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(9);
        this.badgeImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(10);
        this.badgeImageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(12);
        this.squareBadgeResource_Int = 0;
        this.onMutation();
        this.badgeImageUrl_String = badgeImageUrl;
        return this;
    }

    /**
     * Builds the view in code with the parent's Context. It is given MarginLayoutParams so margins
     * can apply, matching the parent's width and wrapping its content height.
     */
    @Override
    public PageHeader buildView(ViewGroup parent) {
        PageHeader view = new PageHeader(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Bit 1; any int is accepted and passed as is to setDescriptionStyle.
     */
    @Override
    public PageHeaderModel_ descriptionStyle(int descriptionStyle) {
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.onMutation();
        this.descriptionStyle_Int = descriptionStyle;
        return this;
    }

    /**
     * Plural form of the description text, stored under bit 20 alongside the plain and resource
     * forms, which share the same StringAttributeData.
     */
    @Override
    public PageHeaderModel_ descriptionTextQuantityRes(
            int descriptionTextStringRes, int quantity,
            Object... descriptionTextFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(20);
        descriptionText_StringAttributeData
                .setValue(descriptionTextStringRes, quantity, descriptionTextFormatArgs);
        return this;
    }

    /**
     * Runs after bind has applied the attributes. The bound listener is called first and the hash
     * check after it, so a listener that changes the model makes the check throw with this
     * message.
     */
    @Override
    public void handlePostBind(final PageHeader object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind and checks that the model's hash still matches the one recorded in addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PageHeader object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * Bit 2; stored as given and passed to setHeaderColorAttr during bind.
     */
    @Override
    public PageHeaderModel_ headerColorAttr(int headerColorAttr) {
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.onMutation();
        this.headerColorAttr_Int = headerColorAttr;
        return this;
    }

    /**
     * The three header-image sources (bits 5–7) exclude one another. Setting the content id sets
     * bit 7, clears bits 5 and 6, and nulls the drawable and zeroes the resource.
     */
    @Override
    public PageHeaderModel_ headerImageContentId(String headerImageContentId) {
        if (headerImageContentId == null) {
            throw new IllegalArgumentException("headerImageContentId cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(7);
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.headerImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(6);
        this.headerImageResource_Int = 0;
        this.onMutation();
        this.headerImageContentId_String = headerImageContentId;
        return this;
    }

    /**
     * Header-image scheme with bit 6; clears the drawable and content id.
     */
    @Override
    public PageHeaderModel_ headerImageResource(int headerImageResource) {
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.headerImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(7);
        this.headerImageContentId_String = null;
        this.onMutation();
        this.headerImageResource_Int = headerImageResource;
        return this;
    }

    /**
     * Header-image scheme with bit 5; a null drawable is kept and passed to
     * setHeaderImageSrc(null) by bind.
     */
    @Override
    public PageHeaderModel_ headerImageSrc(Drawable headerImageSrc) {
        this.assignedAttributes_epoxyGeneratedModel.set(5);
        this.assignedAttributes_epoxyGeneratedModel.clear(6);
        this.headerImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(7);
        this.headerImageContentId_String = null;
        this.onMutation();
        this.headerImageSrc_Drawable = headerImageSrc;
        return this;
    }

    /**
     * Bit 0; passed to setHeaderStyle during bind.
     */
    @Override
    public PageHeaderModel_ headerStyle(int headerStyle) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.headerStyle_Int = headerStyle;
        return this;
    }

    /**
     * Plural form of the header text under bit 19.
     */
    @Override
    public PageHeaderModel_ headerTextQuantityRes(
            int headerTextStringRes, int quantity,
            Object... headerTextFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(19);
        headerText_StringAttributeData.setValue(headerTextStringRes, quantity, headerTextFormatArgs);
        return this;
    }

    /**
     * Chaining form of show(false) that returns this model type.
     */
    public PageHeaderModel_ hide() {
        super.show(false);
        return this;
    }

    /**
     * Bits 16 and 17 exclude each other: choosing content ids clears bit 17 and drops the resource
     * list. The list is stored by reference, not copied.
     */
    @Override
    public PageHeaderModel_ imageContentIds(List<String> imageContentIds) {
        if (imageContentIds == null) {
            throw new IllegalArgumentException("imageContentIds cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(16);
        this.assignedAttributes_epoxyGeneratedModel.clear(17);
        this.imageResources_List = null;
        this.onMutation();
        this.imageContentIds_List = imageContentIds;
        return this;
    }

    /**
     * The reverse of imageContentIds: sets bit 17, clears bit 16 and nulls the id list.
     */
    @Override
    public PageHeaderModel_ imageResources(List<Integer> imageResources) {
        if (imageResources == null) {
            throw new IllegalArgumentException("imageResources cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(17);
        this.assignedAttributes_epoxyGeneratedModel.clear(16);
        this.imageContentIds_List = null;
        this.onMutation();
        this.imageResources_List = imageResources;
        return this;
    }

    /**
     * Layout ids are refused because buildView creates the view in code.
     */
    @Override
    public PageHeaderModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    /**
     * Stores the listener that handlePostBind calls; passing null removes it.
     */
    @Override
    public PageHeaderModel_ onBind(
            OnModelBoundListener<PageHeaderModel_,
                            PageHeader> onModelBoundListener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public PageHeaderModel_ onUnbind(
            OnModelUnboundListener<PageHeaderModel_,
                            PageHeader> onModelUnboundListener) {
        this.onMutation();
        return this;
    }

    /**
     * Plural form of the overline under bit 21.
     */
    @Override
    public PageHeaderModel_ overlineQuantityRes(
            int overlineStringRes, int quantity,
            Object... overlineFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(21);
        overline_StringAttributeData.setValue(overlineStringRes, quantity, overlineFormatArgs);
        return this;
    }

    /**
     * Bit 18; null is rejected first, so an unset padding can only be reached through reset.
     */
    @Override
    public PageHeaderModel_ paddingRes(SpacingAttrRes paddingRes) {
        if (paddingRes == null) {
            throw new IllegalArgumentException("paddingRes cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(18);
        this.onMutation();
        this.paddingRes_SpacingAttrRes = paddingRes;
        return this;
    }

    /**
     * Returns the model to its starting state. With every bit cleared, the next bind calls each
     * no-argument setter. The four StringAttributeData fields are replaced with new instances, so
     * text held by earlier ones stays out of this model. super.reset then clears the base model's
     * state.
     */
    @Override
    public PageHeaderModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        headerStyle_Int = 0;
        descriptionStyle_Int = 0;
        headerColorAttr_Int = 0;
        swoopColorAttrRes_Int = 0;
        swoopColor_Int = 0;
        headerImageSrc_Drawable = null;
        headerImageResource_Int = 0;
        headerImageContentId_String = null;
        badgeImageSrc_Drawable = null;
        badgeImageResource_Int = 0;
        badgeImageContentId_String = null;
        badgeImageUrl_String = null;
        squareBadgeResource_Int = 0;
        topBadgeImageUrl_String = null;
        topBadgeImageDrawable_Drawable = null;
        actionIconRes_Integer = null;
        imageContentIds_List = null;
        imageResources_List = null;
        paddingRes_SpacingAttrRes = null;
        headerText_StringAttributeData = new StringAttributeData();
        descriptionText_StringAttributeData = new StringAttributeData();
        overline_StringAttributeData = new StringAttributeData();
        actionText_StringAttributeData = new StringAttributeData();
        onActionClick_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Badge scheme with bit 12; clears the drawable, resource, content id and URL badge sources.
     */
    @Override
    public PageHeaderModel_ squareBadgeResource(int squareBadgeResource) {
        this.assignedAttributes_epoxyGeneratedModel.set(12);
        this.assignedAttributes_epoxyGeneratedModel.clear(8);
        this.badgeImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(9);
        this.badgeImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(10);
        this.badgeImageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(11);
        this.badgeImageUrl_String = null;
        this.onMutation();
        this.squareBadgeResource_Int = squareBadgeResource;
        return this;
    }

    /**
     * Bits 3 and 4 exclude each other. swoopColor(0xFF000000) sets bit 4, clears bit 3 and zeroes
     * swoopColorAttrRes_Int, so bind calls setSwoopColor.
     */
    @Override
    public PageHeaderModel_ swoopColor(int swoopColor) {
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.swoopColorAttrRes_Int = 0;
        this.onMutation();
        this.swoopColor_Int = swoopColor;
        return this;
    }

    /**
     * The attribute-resource form of the swoop colour: sets bit 3, clears bit 4 and zeroes
     * swoopColor_Int.
     */
    @Override
    public PageHeaderModel_ swoopColorAttrRes(int swoopColorAttrRes) {
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.swoopColor_Int = 0;
        this.onMutation();
        this.swoopColorAttrRes_Int = swoopColorAttrRes;
        return this;
    }

    /**
     * Separate from topBadgeImageUrl: bits 13 and 14 can both be set, and bind then calls
     * setTopBadgeImageDrawable before setTopBadgeImageUrl.
     */
    @Override
    public PageHeaderModel_ topBadgeImageDrawable(Drawable topBadgeImageDrawable) {
        this.assignedAttributes_epoxyGeneratedModel.set(14);
        this.onMutation();
        this.topBadgeImageDrawable_Drawable = topBadgeImageDrawable;
        return this;
    }

    /**
     * Bit 13; null is rejected before anything changes.
     */
    @Override
    public PageHeaderModel_ topBadgeImageUrl(String topBadgeImageUrl) {
        if (topBadgeImageUrl == null) {
            throw new IllegalArgumentException("topBadgeImageUrl cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(13);
        this.onMutation();
        this.topBadgeImageUrl_String = topBadgeImageUrl;
        return this;
    }

    /**
     * Removes the click listener from the view when it is unbound, so a recycled view does not
     * keep calling this model's listener.
     */
    @Override
    public void unbind(PageHeader object) {
        object.setOnActionClick(null);
    }

    /**
     * Applies every attribute once. Each attribute or group either gets its stored value or, if no
     * bit is set, the view's no-argument setter, so nothing set for an earlier model survives on a
     * recycled view.
     */
    @Override
    public void bind(final PageHeader object) {
        // At most one of bits 5–7 is set because the header-image setters clear the others; the
        // else branch resets the image when none is set.
        if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setHeaderImageSrc(headerImageSrc_Drawable);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setHeaderImageResource(headerImageResource_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setHeaderImageContentId(headerImageContentId_String);
        } else {
            object.setHeaderImageSrc();
        }
        // Either list is passed; with neither set, setImageContentIds() resets the images.
        if (this.assignedAttributes_epoxyGeneratedModel.get(16)) {
            object.setImageContentIds(imageContentIds_List);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(17)) {
            object.setImageResources(imageResources_List);
        } else {
            object.setImageContentIds();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(22)) {
            // Text is resolved with the view's Context at bind time, so resource strings and
            // plurals follow that Context.
            object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setHeaderStyle(headerStyle_Int);
        } else {
            object.setHeaderStyle();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(14)) {
            object.setTopBadgeImageDrawable(topBadgeImageDrawable_Drawable);
        } else {
            object.setTopBadgeImageDrawable();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(15)) {
            // May pass null when actionIconRes(null) was called, which differs from the
            // no-argument reset in the else branch.
            object.setActionIconRes(actionIconRes_Integer);
        } else {
            object.setActionIconRes();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(21)) {
            object.setOverline(overline_StringAttributeData.toString(object.getContext()));
        } else {
            object.setOverline();
        }
        // Bit 23 set with a null listener passes null; setOnActionClick() is used only when no
        // click setter was called.
        if (this.assignedAttributes_epoxyGeneratedModel.get(23)) {
            object.setOnActionClick(onActionClick_OnClickListener);
        } else {
            object.setOnActionClick();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setDescriptionStyle(descriptionStyle_Int);
        } else {
            object.setDescriptionStyle();
        }
        // Only one of bits 8–12 can be set, so exactly one badge setter runs; with none set,
        // setBadgeImageSrc() resets the badge.
        if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setBadgeImageSrc(badgeImageSrc_Drawable);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.setBadgeImageResource(badgeImageResource_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
            object.setBadgeImageContentId(badgeImageContentId_String);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
            object.setBadgeImageUrl(badgeImageUrl_String);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(12)) {
            object.setSquareBadgeResource(squareBadgeResource_Int);
        } else {
            object.setBadgeImageSrc();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setHeaderColorAttr(headerColorAttr_Int);
        } else {
            object.setHeaderColorAttr();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(13)) {
            object.setTopBadgeImageUrl(topBadgeImageUrl_String);
        } else {
            object.setTopBadgeImageUrl();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(18)) {
            object.setPaddingRes(paddingRes_SpacingAttrRes);
        } else {
            object.setPaddingRes();
        }
        // The attribute form is tried first; with neither bit 3 nor 4 set, setSwoopColorAttrRes()
        // resets the colour.
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setSwoopColorAttrRes(swoopColorAttrRes_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setSwoopColor(swoopColor_Int);
        } else {
            object.setSwoopColorAttrRes();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(20)) {
            object.setDescriptionText(
                    descriptionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(19)) {
            object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setHeaderText();
        }
    }

    /**
     * Chaining form of show(true).
     */
    public PageHeaderModel_ show() {
        super.show(true);
        return this;
    }

    /**
     * onMutation and bit 22 come before the null check, so a null argument throws after bit 22 is
     * set, while the StringAttributeData still holds its previous text.
     */
    @Override
    public PageHeaderModel_ actionText(CharSequence actionText) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(22);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        }
        this.actionText_StringAttributeData.setValue(actionText);
        return this;
    }

    /**
     * Same order as actionText: bit 20 is set before a null is rejected.
     */
    @Override
    public PageHeaderModel_ descriptionText(CharSequence descriptionText) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(20);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        this.descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    /**
     * Same order: bit 19 is set before a null is rejected.
     */
    @Override
    public PageHeaderModel_ headerText(CharSequence headerText) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(19);
        if (headerText == null) {
            throw new IllegalArgumentException("headerText cannot be null");
        }
        this.headerText_StringAttributeData.setValue(headerText);
        return this;
    }

    @Override
    public PageHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PageHeaderModel_,
                            PageHeader> onModelVisibilityChangedListener) {
        this.onMutation();
        return this;
    }

    @Override
    public PageHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PageHeaderModel_,
                            PageHeader> onModelVisibilityStateChangedListener) {
        this.onMutation();
        return this;
    }

    /**
     * Same order: bit 21 is set before a null is rejected.
     */
    @Override
    public PageHeaderModel_ overline(CharSequence overline) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(21);
        if (overline == null) {
            throw new IllegalArgumentException("overline cannot be null");
        }
        this.overline_StringAttributeData.setValue(overline);
        return this;
    }

    /**
     * Passes the flag to the base model and returns this model type for chaining.
     */
    @Override
    public PageHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returns the stored icon resource, which is null until actionIconRes is given a value.
     */
    public Integer actionIconRes() {
        return this.actionIconRes_Integer;
    }

    public int descriptionStyle() {
        return this.descriptionStyle_Int;
    }

    public int headerColorAttr() {
        return this.headerColorAttr_Int;
    }

    public int headerStyle() {
        return this.headerStyle_Int;
    }

    public Drawable topBadgeImageDrawable() {
        return this.topBadgeImageDrawable_Drawable;
    }

    public SpacingAttrRes paddingRes() {
        return this.paddingRes_SpacingAttrRes;
    }

    public String topBadgeImageUrl() {
        return this.topBadgeImageUrl_String;
    }

    /**
     * The cast passes null as the whole varargs array, meaning no format args, instead of an array
     * holding one null argument.
     */
    @Override
    public PageHeaderModel_ actionText(int actionTextStringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(22);
        this.actionText_StringAttributeData.setValue(actionTextStringRes, ((Object[]) null));
        return this;
    }

    /**
     * Plain string resource for the description; format args are none, as with the cast in
     * actionText(int).
     */
    @Override
    public PageHeaderModel_ descriptionText(int descriptionTextStringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(20);
        this.descriptionText_StringAttributeData
                .setValue(descriptionTextStringRes, ((Object[]) null));
        return this;
    }

    /**
     * Plain string resource for the header text under bit 19.
     */
    @Override
    public PageHeaderModel_ headerText(int headerTextStringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(19);
        this.headerText_StringAttributeData.setValue(headerTextStringRes, ((Object[]) null));
        return this;
    }

    /**
     * Plain string resource for the overline under bit 21.
     */
    @Override
    public PageHeaderModel_ overline(int overlineStringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(21);
        this.overline_StringAttributeData.setValue(overlineStringRes, ((Object[]) null));
        return this;
    }

    /**
     * Wraps the model click listener so the view's plain click is passed on together with this
     * model and its view. Null stores null but still sets bit 23, so bind passes null rather than
     * the no-argument reset.
     */
    @Override
    public PageHeaderModel_ onActionClick(
            OnModelClickListener<PageHeaderModel_, PageHeader> clickListener) {
        this.assignedAttributes_epoxyGeneratedModel.set(23);
        this.onMutation();
        if (clickListener == null) {
            this.onActionClick_OnClickListener = null;
        } else {
            this.onActionClick_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    /**
     * Stores the listener as given; bit 23 is set even for null.
     */
    @Override
    public PageHeaderModel_ onActionClick(View.OnClickListener onActionClick) {
        this.assignedAttributes_epoxyGeneratedModel.set(23);
        this.onMutation();
        this.onActionClick_OnClickListener = onActionClick;
        return this;
    }

    /**
     * String resource with format args, resolved at bind time with the view's Context.
     */
    @Override
    public PageHeaderModel_ actionText(int actionTextStringRes,
            Object... actionTextFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(22);
        this.actionText_StringAttributeData.setValue(actionTextStringRes, actionTextFormatArgs);
        return this;
    }

    @Override
    public PageHeaderModel_ descriptionText(int descriptionTextStringRes,
            Object... descriptionTextFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(20);
        this.descriptionText_StringAttributeData
                .setValue(descriptionTextStringRes, descriptionTextFormatArgs);
        return this;
    }

    @Override
    public PageHeaderModel_ headerText(int headerTextStringRes,
            Object... headerTextFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(19);
        this.headerText_StringAttributeData.setValue(headerTextStringRes, headerTextFormatArgs);
        return this;
    }

    /**
     * Returns the stored listener, which may be the wrapper built from an OnModelClickListener
     * rather than the object passed in.
     */
    public View.OnClickListener onActionClick() {
        return this.onActionClick_OnClickListener;
    }

    @Override
    public PageHeaderModel_ overline(int overlineStringRes,
            Object... overlineFormatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(21);
        this.overline_StringAttributeData.setValue(overlineStringRes, overlineFormatArgs);
        return this;
    }

    /**
     * The id overloads delegate to the base model and return this type, so calls can keep chaining
     * model-specific setters.
     */
    @Override
    public PageHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PageHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PageHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * A text key is turned into the model id by the base model; the chaining type is the only
     * change here.
     */
    @Override
    public PageHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PageHeaderModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public PageHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Partial rebind against the model this view showed before. Each attribute is set only if its
     * value differs or it was just assigned. An attribute the previous model set but this one does
     * not is reset with the no-argument setter. An attribute neither model set is left untouched.
     */
    @SuppressWarnings({"ConstantConditions", "IfCanBeSwitch"})
    @Override
    public void bind(final PageHeader object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so the full bind runs.
        if (!(previousModel instanceof PageHeaderModel_)) {
            bind(object);
            return;
        }
        PageHeaderModel_ that = (PageHeaderModel_) previousModel;
        if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            // When both models used the drawable form, the setter runs only if the drawables
            // differ by equals; otherwise the view already shows it.
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if (headerImageSrc_Drawable != null ? !headerImageSrc_Drawable
                        .equals(that.headerImageSrc_Drawable)
                        : that.headerImageSrc_Drawable != null) {
                    object.setHeaderImageSrc(headerImageSrc_Drawable);
                }
            } else {
                object.setHeaderImageSrc(headerImageSrc_Drawable);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            // Int forms are compared by value only, without checking the previous model's bit. If
            // this model has resource 0 and the previous one used a drawable (its resource field
            // cleared to 0), no setter runs and the view keeps the drawable.
            if (headerImageResource_Int != that.headerImageResource_Int) {
                object.setHeaderImageResource(headerImageResource_Int);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                if (headerImageContentId_String != null ? !headerImageContentId_String
                        .equals(that.headerImageContentId_String)
                        : that.headerImageContentId_String != null) {
                    object.setHeaderImageContentId(headerImageContentId_String);
                }
            } else {
                object.setHeaderImageContentId(headerImageContentId_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel
                .get(6) || that.assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setHeaderImageSrc();
        }
        // Lists are compared with List.equals, so equal contents in a different list instance
        // cause no setter call.
        if (this.assignedAttributes_epoxyGeneratedModel.get(16)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(16)) {
                if (imageContentIds_List != null ? !imageContentIds_List
                        .equals(that.imageContentIds_List)
                        : that.imageContentIds_List != null) {
                    object.setImageContentIds(imageContentIds_List);
                }
            } else {
                object.setImageContentIds(imageContentIds_List);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(17)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(17)) {
                if (imageResources_List != null ? !imageResources_List
                        .equals(that.imageResources_List)
                        : that.imageResources_List != null) {
                    object.setImageResources(imageResources_List);
                }
            } else {
                object.setImageResources(imageResources_List);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(16) || that.assignedAttributes_epoxyGeneratedModel
                .get(17)) {
            object.setImageContentIds();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(22)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(22)) {
                // Compares stored text data and resolves it with the view's Context only when it
                // changed or was newly assigned.
                if (actionText_StringAttributeData != null ? !actionText_StringAttributeData
                        .equals(that.actionText_StringAttributeData)
                        : that.actionText_StringAttributeData != null) {
                    object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(22)) {
            object.setActionText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            // Same value-only comparison: headerStyle(0) after an unset previous headerStyle
            // (field 0) calls no setter.
            if (headerStyle_Int != that.headerStyle_Int) {
                object.setHeaderStyle(headerStyle_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setHeaderStyle();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(14)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
                if (topBadgeImageDrawable_Drawable != null ? !topBadgeImageDrawable_Drawable
                        .equals(that.topBadgeImageDrawable_Drawable)
                        : that.topBadgeImageDrawable_Drawable != null) {
                    object.setTopBadgeImageDrawable(topBadgeImageDrawable_Drawable);
                }
            } else {
                object.setTopBadgeImageDrawable(topBadgeImageDrawable_Drawable);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
            object.setTopBadgeImageDrawable();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(15)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
                if (actionIconRes_Integer != null ? !actionIconRes_Integer
                        .equals(that.actionIconRes_Integer) : that.actionIconRes_Integer != null) {
                    object.setActionIconRes(actionIconRes_Integer);
                }
            } else {
                object.setActionIconRes(actionIconRes_Integer);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
            object.setActionIconRes();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(21)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(21)) {
                if (overline_StringAttributeData != null ? !overline_StringAttributeData
                        .equals(that.overline_StringAttributeData)
                        : that.overline_StringAttributeData != null) {
                    object.setOverline(overline_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setOverline(overline_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(21)) {
            object.setOverline();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(23)) {
            // The listener is set again if the previous model had no bit 23 or if exactly one of
            // the two listeners is null. Two different non-null listeners count as unchanged, so
            // the view keeps the one from the earlier bind.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(23) || (onActionClick_OnClickListener == null) != (that.onActionClick_OnClickListener==null)) {
                object.setOnActionClick(onActionClick_OnClickListener);
            }
        } else  if(that.assignedAttributes_epoxyGeneratedModel.get(23)){
            object.setOnActionClick();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (descriptionStyle_Int != that.descriptionStyle_Int) {
                object.setDescriptionStyle(descriptionStyle_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setDescriptionStyle();
        }
        // Badge group: each form compares only against the same form in the previous model; the
        // int forms compare values only, as with the header image.
        if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                if (badgeImageSrc_Drawable != null ? !badgeImageSrc_Drawable
                        .equals(that.badgeImageSrc_Drawable)
                        : that.badgeImageSrc_Drawable != null) {
                    object.setBadgeImageSrc(badgeImageSrc_Drawable);
                }
            } else {
                object.setBadgeImageSrc(badgeImageSrc_Drawable);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
            if (badgeImageResource_Int != that.badgeImageResource_Int) {
                object.setBadgeImageResource(badgeImageResource_Int);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
                if (badgeImageContentId_String != null ? !badgeImageContentId_String
                        .equals(that.badgeImageContentId_String)
                        : that.badgeImageContentId_String != null) {
                    object.setBadgeImageContentId(badgeImageContentId_String);
                }
            } else {
                object.setBadgeImageContentId(badgeImageContentId_String);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
                if (badgeImageUrl_String != null ? !badgeImageUrl_String
                        .equals(that.badgeImageUrl_String) : that.badgeImageUrl_String != null) {
                    object.setBadgeImageUrl(badgeImageUrl_String);
                }
            } else {
                object.setBadgeImageUrl(badgeImageUrl_String);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(12)) {
            if (squareBadgeResource_Int != that.squareBadgeResource_Int) {
                object.setSquareBadgeResource(squareBadgeResource_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(8) || that.assignedAttributes_epoxyGeneratedModel
                .get(9) || that.assignedAttributes_epoxyGeneratedModel.get(10) || that
                .assignedAttributes_epoxyGeneratedModel.get(11)||  that.assignedAttributes_epoxyGeneratedModel
                .get(12)) {
            object.setBadgeImageSrc();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (headerColorAttr_Int != that.headerColorAttr_Int) {
                object.setHeaderColorAttr(headerColorAttr_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setHeaderColorAttr();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(13)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
                if (topBadgeImageUrl_String != null ? !topBadgeImageUrl_String
                        .equals(that.topBadgeImageUrl_String)
                        : that.topBadgeImageUrl_String != null) {
                    object.setTopBadgeImageUrl(topBadgeImageUrl_String);
                }
            } else {
                object.setTopBadgeImageUrl(topBadgeImageUrl_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
            object.setTopBadgeImageUrl();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(18)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(18)) {
                if (paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes
                        .equals(that.paddingRes_SpacingAttrRes)
                        : that.paddingRes_SpacingAttrRes != null) {
                    object.setPaddingRes(paddingRes_SpacingAttrRes);
                }
            } else {
                object.setPaddingRes(paddingRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(18)) {
            object.setPaddingRes();
        }
        // Swoop colours use value-only comparisons: if this model has attribute resource 0 and the
        // previous one used a colour, its zeroed attribute field also reads 0, so nothing is set.
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (swoopColorAttrRes_Int != that.swoopColorAttrRes_Int) {
                object.setSwoopColorAttrRes(swoopColorAttrRes_Int);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (swoopColor_Int != that.swoopColor_Int) {
                object.setSwoopColor(swoopColor_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel
                .get(4)) {
            object.setSwoopColorAttrRes();
        }
        // Description text follows the same text pattern: compare stored data, resolve only on
        // change, reset if only the previous model had it.
        if (this.assignedAttributes_epoxyGeneratedModel.get(20)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(20)) {
                if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData
                        .equals(that.descriptionText_StringAttributeData)
                        : that.descriptionText_StringAttributeData != null) {
                    object.setDescriptionText(
                            descriptionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(
                        descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(20)) {
            object.setDescriptionText();
        }
        // Header text is handled last, in the same order as the full bind, with a reset when only
        // the previous model had set it.
        if (this.assignedAttributes_epoxyGeneratedModel.get(19)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(19)) {
                if (headerText_StringAttributeData != null ? !headerText_StringAttributeData
                        .equals(that.headerText_StringAttributeData)
                        : that.headerText_StringAttributeData != null) {
                    object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(19)) {
            object.setHeaderText();
        }
    }
}

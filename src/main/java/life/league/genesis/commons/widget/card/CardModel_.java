/*
 * Describes one card view for an Epoxy list and pushes that description onto a Card view when it
 * is bound. Each setter calls onMutation, stores a value and sets a bit in assignedAttributes.
 * bind(Card) reads those bits: an assigned attribute is passed to the view, and an unassigned one
 * gets the view's no-argument setter. bind(Card, previous) does the same but only calls setters
 * whose value or assigned state differs from the model bound before. equals and hashCode cover the
 * same attributes, and Epoxy's checks around binding compare that state with the state recorded
 * when the model was added, so all setters must run before addTo.
 */
package life.league.genesis.commons.widget.card;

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

public class CardModel_ extends EpoxyModel<Card> implements GeneratedModel<Card>, CardModelBuilder {
    /**
     * One bit per attribute, recording whether a setter was called: 0 highlightOverline, 1
     * imageSrc, 2 imageContentId, 3 imageUrl, 4 size, 5 titleMaxLines, 6 imageShape, 7 marginRes,
     * 8 actionText, 9 descriptionText, 10 captionText, 11 titleText, 12 overlineText, 13 onClick.
     * The bits, not the field values, decide whether bind passes a value or resets the view, so a
     * field still at its default is told apart from one set to the same value.
     */
    private final BitSet assignedAttributes = new BitSet(14);
    /**
     * Only the bound listener is stored and called, in handlePostBind; the other three listener
     * fields appear in hashCode and equals only by whether they are null.
     */
    private OnModelBoundListener<CardModel_, Card> onModelBoundListener;
    private OnModelUnboundListener<CardModel_, Card> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CardModel_, Card> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CardModel_, Card> onModelVisibilityChangedListener;
    private boolean highlightOverline;
    /**
     * imageSrc, imageContentId and imageUrl are alternative image sources: each of their setters
     * clears the other two fields and their bits (1, 2, 3), so at most one is assigned at a time.
     */
    private Drawable imageSrc = null;
    private String imageContentId;
    private String imageUrl;
    private int size;
    /**
     * Boxed so it can be null; titleMaxLines(Integer) accepts null and bind passes it to the view
     * as is.
     */
    private Integer titleMaxLines = null;
    private Card.ImageShape imageShape;
    private SpacingAttrRes marginRes;
    /**
     * The text holders start non-null, so the getters and toString(context) can be called before
     * any text setter; reset replaces them with new empty holders.
     */
    private StringAttributeData actionText = new StringAttributeData();
    private StringAttributeData descriptionText = new StringAttributeData();
    private StringAttributeData captionText = new StringAttributeData();
    private StringAttributeData titleText = new StringAttributeData();
    private StringAttributeData overlineText = new StringAttributeData();
    /**
     * Holds either a listener given directly or a WrappedEpoxyModelClickListener built from a
     * model click listener; bind hands it to the view only when bit 13 is set.
     */
    private View.OnClickListener onClick = null;

    /**
     * Adds the model to the controller through the superclass, then registers it for the
     * controller's debug validation so later changes to its state can be reported.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Used by Epoxy's diffing to decide whether a model at the same id changed. Listeners take
     * part only by whether they are null, so a new listener instance on each build does not count
     * as a change; every other attribute is compared by value, with two nulls counting as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CardModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CardModel_ that = (CardModel_)o;
            // Only the bound listener and onClick are checked here, both for null or non-null,
            // never by identity.
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            }

            // Booleans and ints are compared directly; object fields use the null-safe pattern
            // below, e.g. imageContentId "a" against "a" passes, "a" against null fails.
            if (this.highlightOverline != that.highlightOverline) {
                return false;
            } else if (this.imageSrc != null) {
                if (!this.imageSrc.equals(that.imageSrc)) {
                    return false;
                }
            } else if (that.imageSrc != null) {
                return false;
            }

            if (this.imageContentId != null) {
                if (!this.imageContentId.equals(that.imageContentId)) {
                    return false;
                }
            } else if (that.imageContentId != null) {
                return false;
            }

            if (this.imageUrl != null) {
                if (!this.imageUrl.equals(that.imageUrl)) {
                    return false;
                }
            } else if (that.imageUrl != null) {
                return false;
            }

            if (this.size != that.size) {
                return false;
            } else if (this.titleMaxLines != null) {
                if (!this.titleMaxLines.equals(that.titleMaxLines)) {
                    return false;
                }
            } else if (that.titleMaxLines != null) {
                return false;
            }

            if (this.imageShape != null) {
                if (!this.imageShape.equals(that.imageShape)) {
                    return false;
                }
            } else if (that.imageShape != null) {
                return false;
            }

            if (this.marginRes != null) {
                if (!this.marginRes.equals(that.marginRes)) {
                    return false;
                }
            } else if (that.marginRes != null) {
                return false;
            }

            if (this.actionText != null) {
                if (!this.actionText.equals(that.actionText)) {
                    return false;
                }
            } else if (that.actionText != null) {
                return false;
            }

            if (this.descriptionText != null) {
                if (!this.descriptionText.equals(that.descriptionText)) {
                    return false;
                }
            } else if (that.descriptionText != null) {
                return false;
            }

            if (this.captionText != null) {
                if (!this.captionText.equals(that.captionText)) {
                    return false;
                }
            } else if (that.captionText != null) {
                return false;
            }

            if (this.titleText != null) {
                if (!this.titleText.equals(that.titleText)) {
                    return false;
                }
            } else if (that.titleText != null) {
                return false;
            }

            if (this.overlineText != null) {
                if (!this.overlineText.equals(that.overlineText)) {
                    return false;
                }
            } else if (that.overlineText != null) {
                return false;
            }

            // Last check: two models are equal only if both or neither have a click listener,
            // matching the 1 or 0 that onClick adds in hashCode.
            return (this.onClick == null) == (that.onClick == null);
        }
    }

    /**
     * Resolves the stored text through StringAttributeData: a plain CharSequence comes back as is,
     * while a string or plural resource is looked up and formatted with the given context.
     */
    public CharSequence getActionText(Context context) {
        return actionText.toString(context);
    }

    public CharSequence getCaptionText(Context context) {
        return captionText.toString(context);
    }

    /**
     * Cards are built in code by buildView, so no layout resource exists; asking for one fails.
     */
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public CharSequence getDescriptionText(Context context) {
        return descriptionText.toString(context);
    }

    public CharSequence getOverlineText(Context context) {
        return overlineText.toString(context);
    }

    /**
     * Returns the full span count, so each card takes a whole row: in a grid with 3 spans it
     * reports 3 whatever its position.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public CharSequence getTitleText(Context context) {
        return titleText.toString(context);
    }

    public int getViewType() {
        return 0;
    }

    /**
     * Runs before binding and fails with the given message if the model's state differs from what
     * was recorded when it was added, which catches setters called after addTo.
     */
    public void handlePreBind(EpoxyViewHolder holder, Card card, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Combines the same attributes as equals with the usual 31 * result + value steps, starting
     * from the superclass hash. Listeners add only 1 or 0 for present or absent, so two models
     * differing only in which non-null listener they hold hash the same, as equals also treats
     * them as equal.
     */
    public int hashCode() {
        int result = super.hashCode();
        // Each listener step adds 1 when present: with result 7 and a bound listener, 31 * 7 + 1
        // gives 218.
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.highlightOverline ? 1 : 0);
        // Null object fields add 0, matching equals, where two nulls count as equal.
        result = 31 * result + (this.imageSrc != null ? this.imageSrc.hashCode() : 0);
        result = 31 * result + (this.imageContentId != null ? this.imageContentId.hashCode() : 0);
        result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = 31 * result + this.size;
        result = 31 * result + (this.titleMaxLines != null ? this.titleMaxLines.hashCode() : 0);
        result = 31 * result + (this.imageShape != null ? this.imageShape.hashCode() : 0);
        result = 31 * result + (this.marginRes != null ? this.marginRes.hashCode() : 0);
        result = 31 * result + (this.actionText != null ? this.actionText.hashCode() : 0);
        result = 31 * result + (this.descriptionText != null ? this.descriptionText.hashCode() : 0);
        result = 31 * result + (this.captionText != null ? this.captionText.hashCode() : 0);
        result = 31 * result + (this.titleText != null ? this.titleText.hashCode() : 0);
        result = 31 * result + (this.overlineText != null ? this.overlineText.hashCode() : 0);
        // Click listener presence is hashed last, as 1 or 0, in line with the last check in
        // equals.
        result = 31 * result + (this.onClick != null ? 1 : 0);
        return result;
    }

    /**
     * Plain accessors for the three image sources; at most one returns non-null after a source
     * setter, since each such setter clears the other two.
     */
    public String imageContentIdString() {
        return this.imageContentId;
    }

    public Drawable imageSrcDrawable() {
        return this.imageSrc;
    }

    public String imageUrlString() {
        return this.imageUrl;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Card card) {

    }

    public void onVisibilityStateChanged(int visibilityState, Card card) {

    }

    public CardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        return this;
    }

    /**
     * Lists every attribute with its type and then the superclass text; listeners other than
     * onClick are left out.
     */
    public String toString() {
        return "CardModel_{highlightOverline_Boolean=" + this.highlightOverline + ", imageSrc_Drawable=" + this.imageSrc + ", imageContentId_String=" + this.imageContentId + ", imageUrl_String=" + this.imageUrl + ", size_Int=" + this.size + ", titleMaxLines_Integer=" + this.titleMaxLines + ", imageShape_ImageShape=" + this.imageShape + ", marginRes_SpacingAttrRes=" + this.marginRes + ", actionText_StringAttributeData=" + this.actionText + ", descriptionText_StringAttributeData=" + this.descriptionText + ", captionText_StringAttributeData=" + this.captionText + ", titleText_StringAttributeData=" + this.titleText + ", overlineText_StringAttributeData=" + this.overlineText + ", onClick_OnClickListener=" + this.onClick + "}" + super.toString();
    }

    /**
     * Stores a plural resource with its quantity and format arguments; the text is resolved only
     * at bind time, with the card's context.
     */
    public CardModel_ actionTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(8);
        this.actionText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Creates the Card in code, full parent width and content height. MarginLayoutParams is used
     * so the view can hold margins.
     */
    public Card buildView(ViewGroup parent) {
        Card card = new Card(parent.getContext());
        card.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    /**
     * Same as actionTextQuantityRes, for the caption (bit 10).
     */
    public CardModel_ captionTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(10);
        this.captionText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CardModel_ descriptionTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(9);
        this.descriptionText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Calls the bound listener first, then checks state, so a listener that changes the model
     * during bind is reported.
     */
    public void handlePostBind(Card card, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, card, position);
        }

        // Uses the same check as handlePreBind, with a message naming the bind call.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public CardModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Setters for primitives and boxed values set their bit before onMutation; the text setters
     * call onMutation first. Either order leaves the same state once the setter returns.
     */
    public CardModel_ highlightOverline(boolean highlightOverline) {
        this.assignedAttributes.set(0);
        this.onMutation();
        this.highlightOverline = highlightOverline;
        return this;
    }

    /**
     * Null is rejected; otherwise this becomes the only image source: bits 1 and 3 and their
     * fields are cleared so bind takes the content id branch.
     */
    public CardModel_ imageContentId(String imageContentId) {
        if (imageContentId == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        } else {
            this.assignedAttributes.set(2);
            // Clearing the other sources keeps the bind checks on bits 1, 2, 3 from picking an
            // older source first; e.g. after imageSrc(d) then imageContentId("x"), only bit 2 is
            // set.
            this.assignedAttributes.clear(1);
            this.imageSrc = null;
            this.assignedAttributes.clear(3);
            this.imageUrl = null;
            this.onMutation();
            this.imageContentId = imageContentId;
            return this;
        }
    }

    /**
     * Rejects null, so a set bit 6 means a non-null shape reaches setImageShape.
     */
    public CardModel_ imageShape(Card.ImageShape imageShape) {
        if (imageShape == null) {
            throw new IllegalArgumentException("imageShape cannot be null");
        } else {
            this.assignedAttributes.set(6);
            this.onMutation();
            this.imageShape = imageShape;
            return this;
        }
    }

    /**
     * Unlike the other image setters this accepts null: bit 1 is still set and bind calls
     * setImageSrc(null) instead of the no-argument default.
     */
    public CardModel_ imageSrc(Drawable imageSrc) {
        this.assignedAttributes.set(1);
        this.assignedAttributes.clear(2);
        this.imageContentId = null;
        this.assignedAttributes.clear(3);
        this.imageUrl = null;
        this.onMutation();
        this.imageSrc = imageSrc;
        return this;
    }

    /**
     * Rejects null, then makes the URL the only image source by clearing bits 1 and 2 and their
     * fields.
     */
    public CardModel_ imageUrl(String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        } else {
            this.assignedAttributes.set(3);
            this.assignedAttributes.clear(1);
            this.imageSrc = null;
            this.assignedAttributes.clear(2);
            this.imageContentId = null;
            this.onMutation();
            this.imageUrl = imageUrl;
            return this;
        }
    }

    /**
     * Cards are built by buildView, so choosing a layout resource is refused.
     */
    public CardModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Rejects null; a set bit 7 then means bind passes a real SpacingAttrRes to setMarginRes.
     */
    public CardModel_ marginRes(SpacingAttrRes marginRes) {
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        } else {
            this.assignedAttributes.set(7);
            this.onMutation();
            this.marginRes = marginRes;
            return this;
        }
    }

    /**
     * Stores the listener that handlePostBind calls after each bind; it is part of equals and
     * hashCode only by whether it is null.
     */
    public CardModel_ onBind(OnModelBoundListener<CardModel_, Card> onModelBoundListener) {
        this.onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    public CardModel_ onUnbind(OnModelUnboundListener<CardModel_, Card> onModelUnboundListener) {
        this.onMutation();
        return this;
    }

    public CardModel_ overlineTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(12);
        this.overlineText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Returns every attribute to its starting value: all bits cleared, fields nulled or zeroed and
     * text holders replaced by new empty ones, so a following bind resets each view property to
     * its default. The superclass reset runs last.
     */
    public CardModel_ reset() {
        this.onModelBoundListener = null;
        this.assignedAttributes.clear();
        this.highlightOverline = false;
        this.imageSrc = null;
        this.imageContentId = null;
        this.imageUrl = null;
        this.size = 0;
        this.titleMaxLines = null;
        this.imageShape = null;
        this.marginRes = null;
        this.actionText = new StringAttributeData();
        this.descriptionText = new StringAttributeData();
        this.captionText = new StringAttributeData();
        this.titleText = new StringAttributeData();
        this.overlineText = new StringAttributeData();
        this.onClick = null;
        super.reset();
        return this;
    }

    /**
     * Bit 4 lets bind tell an assigned size of 0 from no size, which gets the view's no-argument
     * setSize.
     */
    public CardModel_ size(int size) {
        this.assignedAttributes.set(4);
        this.onMutation();
        this.size = size;
        return this;
    }

    /**
     * Accepts null; the bit still records the call, so bind passes null instead of the default.
     */
    public CardModel_ titleMaxLines(Integer titleMaxLines) {
        this.assignedAttributes.set(5);
        this.onMutation();
        this.titleMaxLines = titleMaxLines;
        return this;
    }

    /**
     * Same as actionTextQuantityRes, for the title (bit 11).
     */
    public CardModel_ titleTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(11);
        this.titleText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Only the click listener is removed when the view leaves the list, so the view no longer
     * holds this model's listener.
     */
    public void unbind(Card card) {
        card.setOnClick(null);
    }

    /**
     * Full bind with no earlier model: every attribute is either applied or reset, so no value
     * from the view's previous use remains.
     */
    public void bind(Card card) {
        // Bits 1, 2, 3 are checked in that order; the source setters keep at most one set, and
        // with none the image goes back to the view default.
        if (this.assignedAttributes.get(1)) {
            card.setImageSrc(this.imageSrc);
        } else if (this.assignedAttributes.get(2)) {
            card.setImageContentId(this.imageContentId);
        } else if (this.assignedAttributes.get(3)) {
            card.setImageUrl(this.imageUrl);
        } else {
            card.setImageSrc();
        }

        // Each block below follows one pattern: bit set, pass the stored value (text resolved with
        // the card's context); bit clear, call the setter with no arguments for the view's
        // default.
        if (this.assignedAttributes.get(4)) {
            card.setSize(this.size);
        } else {
            card.setSize();
        }

        if (this.assignedAttributes.get(8)) {
            card.setActionText(this.actionText.toString(card.getContext()));
        } else {
            card.setActionText();
        }

        if (this.assignedAttributes.get(10)) {
            card.setCaptionText(this.captionText.toString(card.getContext()));
        } else {
            card.setCaptionText();
        }

        if (this.assignedAttributes.get(11)) {
            card.setTitleText(this.titleText.toString(card.getContext()));
        } else {
            card.setTitleText();
        }

        if (this.assignedAttributes.get(0)) {
            card.setHighlightOverline(this.highlightOverline);
        } else {
            card.setHighlightOverline();
        }

        if (this.assignedAttributes.get(5)) {
            card.setTitleMaxLines(this.titleMaxLines);
        } else {
            card.setTitleMaxLines();
        }

        if (this.assignedAttributes.get(7)) {
            card.setMarginRes(this.marginRes);
        } else {
            card.setMarginRes();
        }

        if (this.assignedAttributes.get(9)) {
            card.setDescriptionText(this.descriptionText.toString(card.getContext()));
        } else {
            card.setDescriptionText();
        }

        // Bit 13 is set even by onClick(null), in which case the view gets setOnClick(null) rather
        // than its default listener.
        if (this.assignedAttributes.get(13)) {
            card.setOnClick(this.onClick);
        } else {
            card.setOnClick();
        }

        if (this.assignedAttributes.get(12)) {
            card.setOverlineText(this.overlineText.toString(card.getContext()));
        } else {
            card.setOverlineText();
        }

        // Image shape is applied last in both bind methods.
        if (this.assignedAttributes.get(6)) {
            card.setImageShape(this.imageShape);
        } else {
            card.setImageShape();
        }

    }

    // Applies only the attributes that differ from the previously bound model.
    public void bind(Card card, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another type gives nothing to compare, so the full bind runs.
        if (!(previouslyBoundModel instanceof CardModel_)) {
            bind(card);
            return;
        }
        CardModel_ that = (CardModel_) previouslyBoundModel;

        // For each attribute: set in both models, apply only if the values differ; set only here,
        // apply; set only in the previous model, reset to the default; set in neither, do nothing.
        // E.g. previous title "A", this title "A": no call; this title unset: setTitleText() with
        // no arguments.
        if (this.assignedAttributes.get(1)) {
            if (that.assignedAttributes.get(1)) {
                if (this.imageSrc != null ? !this.imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
                    card.setImageSrc(this.imageSrc);
                }
            } else {
                card.setImageSrc(this.imageSrc);
            }
        } else if (this.assignedAttributes.get(2)) {
            if (that.assignedAttributes.get(2)) {
                if (this.imageContentId != null ? !this.imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
                    card.setImageContentId(this.imageContentId);
                }
            } else {
                card.setImageContentId(this.imageContentId);
            }
        } else if (this.assignedAttributes.get(3)) {
            if (that.assignedAttributes.get(3)) {
                if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
                    card.setImageUrl(this.imageUrl);
                }
            } else {
                card.setImageUrl(this.imageUrl);
            }
        } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3)) {
            // This model has no image source but the previous one had one, so the image goes back
            // to the view default; if neither had one, nothing is called.
            card.setImageSrc();
        }

        // Size is compared by value without checking the previous bit, e.g. 2 after 1 calls
        // setSize(2), while 1 after 1 calls nothing.
        if (this.assignedAttributes.get(4)) {
            if (this.size != that.size) {
                card.setSize(this.size);
            }
        } else if (that.assignedAttributes.get(4)) {
            card.setSize();
        }

        // Text holders are compared with StringAttributeData.equals, and text is resolved with the
        // card's context only when it must be applied.
        if (this.assignedAttributes.get(8)) {
            if (that.assignedAttributes.get(8)) {
                if (this.actionText != null ? !this.actionText.equals(that.actionText) : that.actionText != null) {
                    card.setActionText(this.actionText.toString(card.getContext()));
                }
            } else {
                card.setActionText(this.actionText.toString(card.getContext()));
            }
        } else if (that.assignedAttributes.get(8)) {
            card.setActionText();
        }

        if (this.assignedAttributes.get(10)) {
            if (that.assignedAttributes.get(10)) {
                if (this.captionText != null ? !this.captionText.equals(that.captionText) : that.captionText != null) {
                    card.setCaptionText(this.captionText.toString(card.getContext()));
                }
            } else {
                card.setCaptionText(this.captionText.toString(card.getContext()));
            }
        } else if (that.assignedAttributes.get(10)) {
            card.setCaptionText();
        }

        if (this.assignedAttributes.get(11)) {
            if (that.assignedAttributes.get(11)) {
                if (this.titleText != null ? !this.titleText.equals(that.titleText) : that.titleText != null) {
                    card.setTitleText(this.titleText.toString(card.getContext()));
                }
            } else {
                card.setTitleText(this.titleText.toString(card.getContext()));
            }
        } else if (that.assignedAttributes.get(11)) {
            card.setTitleText();
        }

        if (this.assignedAttributes.get(0)) {
            if (this.highlightOverline != that.highlightOverline) {
                card.setHighlightOverline(this.highlightOverline);
            }
        } else if (that.assignedAttributes.get(0)) {
            card.setHighlightOverline();
        }

        if (this.assignedAttributes.get(5)) {
            if (that.assignedAttributes.get(5)) {
                if (this.titleMaxLines != null ? !this.titleMaxLines.equals(that.titleMaxLines) : that.titleMaxLines != null) {
                    card.setTitleMaxLines(this.titleMaxLines);
                }
            } else {
                card.setTitleMaxLines(this.titleMaxLines);
            }
        } else if (that.assignedAttributes.get(5)) {
            card.setTitleMaxLines();
        }

        if (this.assignedAttributes.get(7)) {
            if (that.assignedAttributes.get(7)) {
                if (this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
                    card.setMarginRes(this.marginRes);
                }
            } else {
                card.setMarginRes(this.marginRes);
            }
        } else if (that.assignedAttributes.get(7)) {
            card.setMarginRes();
        }

        if (this.assignedAttributes.get(9)) {
            if (that.assignedAttributes.get(9)) {
                if (this.descriptionText != null ? !this.descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
                    card.setDescriptionText(this.descriptionText.toString(card.getContext()));
                }
            } else {
                card.setDescriptionText(this.descriptionText.toString(card.getContext()));
            }
        } else if (that.assignedAttributes.get(9)) {
            card.setDescriptionText();
        }

        if (this.assignedAttributes.get(13)) {
            // Click listeners are compared only by null or non-null, as in equals: the listener is
            // passed on when the previous model had none assigned or exactly one of the two is
            // null.
            if (!that.assignedAttributes.get(13) || (this.onClick == null) != (that.onClick == null)) {
                card.setOnClick(this.onClick);
            }
        } else if (that.assignedAttributes.get(13)) {
            card.setOnClick();
        }

        if (this.assignedAttributes.get(12)) {
            if (that.assignedAttributes.get(12)) {
                if (this.overlineText != null ? !this.overlineText.equals(that.overlineText) : that.overlineText != null) {
                    card.setOverlineText(this.overlineText.toString(card.getContext()));
                }
            } else {
                card.setOverlineText(this.overlineText.toString(card.getContext()));
            }
        } else if (that.assignedAttributes.get(12)) {
            card.setOverlineText();
        }

        // Last block: shape is applied unless both models assigned it and the shapes are equal.
        if (this.assignedAttributes.get(6)) {
            if (that.assignedAttributes.get(6)) {
                // Returning here only skips setImageShape, since no later attribute remains.
                if (this.imageShape != null ? this.imageShape.equals(that.imageShape) : that.imageShape == null) {
                    return;
                }
            }
            card.setImageShape(this.imageShape);
        } else if (that.assignedAttributes.get(6)) {
            card.setImageShape();
        }
    }

    /**
     * Wraps the model click listener in a WrappedEpoxyModelClickListener, a View.OnClickListener
     * that forwards clicks to it; null clears the listener but still marks bit 13.
     */
    public CardModel_ onClick(OnModelClickListener<CardModel_, Card> onModelClickListener) {
        this.assignedAttributes.set(13);
        this.onMutation();
        if (onModelClickListener == null) {
            this.onClick = null;
        } else {
            this.onClick = new WrappedEpoxyModelClickListener<>(onModelClickListener);
        }

        return this;
    }

    public CardModel_ show() {
        super.show();
        return this;
    }

    /**
     * onMutation and bit 8 come before the null check; a null text is rejected with
     * IllegalArgumentException, and any other value replaces the holder's contents.
     */
    public CardModel_ actionText(CharSequence actionText) {
        this.onMutation();
        this.assignedAttributes.set(8);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        } else {
            this.actionText.setValue(actionText);
            return this;
        }
    }

    public CardModel_ captionText(CharSequence captionText) {
        this.onMutation();
        this.assignedAttributes.set(10);
        if (captionText == null) {
            throw new IllegalArgumentException("captionText cannot be null");
        } else {
            this.captionText.setValue(captionText);
            return this;
        }
    }

    public CardModel_ descriptionText(CharSequence descriptionText) {
        this.onMutation();
        this.assignedAttributes.set(9);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        } else {
            this.descriptionText.setValue(descriptionText);
            return this;
        }
    }

    public CardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CardModel_, Card> onVisibilityChangedListener) {
        this.onMutation();
        return this;
    }

    public CardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardModel_, Card> onVisibilityStateChangedListener) {
        this.onMutation();
        return this;
    }

    public CardModel_ overlineText(CharSequence overlineText) {
        this.onMutation();
        this.assignedAttributes.set(12);
        if (overlineText == null) {
            throw new IllegalArgumentException("overlineText cannot be null");
        } else {
            this.overlineText.setValue(overlineText);
            return this;
        }
    }

    public CardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CardModel_ titleText(CharSequence titleText) {
        this.onMutation();
        this.assignedAttributes.set(11);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        } else {
            this.titleText.setValue(titleText);
            return this;
        }
    }

    /**
     * Plain accessors for stored values; they return the field even when the attribute was never
     * assigned, e.g. size() gives 0.
     */
    public boolean highlightOverline() {
        return this.highlightOverline;
    }

    public int size() {
        return this.size;
    }

    public Integer titleMaxLines() {
        return this.titleMaxLines;
    }

    public Card.ImageShape imageShape() {
        return this.imageShape;
    }

    public SpacingAttrRes marginRes() {
        return this.marginRes;
    }

    /**
     * Stores a string resource id with no format arguments; it is looked up with the card's
     * context at bind time.
     */
    public CardModel_ actionText(int id) {
        this.onMutation();
        this.assignedAttributes.set(8);
        this.actionText.setValue(id, null);
        return this;
    }

    public CardModel_ captionText(int id) {
        this.onMutation();
        this.assignedAttributes.set(10);
        this.captionText.setValue(id, null);
        return this;
    }

    public CardModel_ descriptionText(int id) {
        this.onMutation();
        this.assignedAttributes.set(9);
        this.descriptionText.setValue(id, null);
        return this;
    }

    public CardModel_ overlineText(int id) {
        this.onMutation();
        this.assignedAttributes.set(12);
        this.overlineText.setValue(id, null);
        return this;
    }

    public CardModel_ titleText(int id) {
        this.onMutation();
        this.assignedAttributes.set(11);
        this.titleText.setValue(id, null);
        return this;
    }

    /**
     * Stores the listener as given, null included, and marks it assigned so bind passes it to the
     * view.
     */
    public CardModel_ onClick(View.OnClickListener onClick) {
        this.assignedAttributes.set(13);
        this.onMutation();
        this.onClick = onClick;
        return this;
    }

    /**
     * Stores a string resource id with format arguments, applied when the text is resolved at bind
     * time.
     */
    public CardModel_ actionText(int id, Object... args) {
        this.onMutation();
        this.assignedAttributes.set(8);
        this.actionText.setValue(id, args);
        return this;
    }

    public CardModel_ captionText(int id, Object... args) {
        this.onMutation();
        this.assignedAttributes.set(10);
        this.captionText.setValue(id, args);
        return this;
    }

    public CardModel_ descriptionText(int id, Object... args) {
        this.onMutation();
        this.assignedAttributes.set(9);
        this.descriptionText.setValue(id, args);
        return this;
    }

    public View.OnClickListener onClick() {
        return this.onClick;
    }

    public CardModel_ overlineText(int id, Object... args) {
        this.onMutation();
        this.assignedAttributes.set(12);
        this.overlineText.setValue(id, args);
        return this;
    }

    public CardModel_ titleText(int id, Object... args) {
        this.onMutation();
        this.assignedAttributes.set(11);
        this.titleText.setValue(id, args);
        return this;
    }


    /**
     * The id overloads pass their arguments to the superclass and return this typed as CardModel_,
     * so calls can be chained with the card setters.
     */
    public CardModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CardModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public CardModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

}

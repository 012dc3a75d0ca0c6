/*
 * Describes one EpoxyHealthProgramsCarousel in an Epoxy list. Setters store values and record in a
 * BitSet which attributes were assigned. addTo registers the model with a controller and then
 * enforces the three required attributes. bind copies the values onto the view: all of them, or,
 * when given a previous model of the same type, only those that changed. unbind clears the click
 * handlers, and equals and hashCode decide when Epoxy treats the model as changed.
 */
package life.league.healthjourney.programs;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.SpanSizeOverrideCallback;

import java.util.BitSet;
import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.healthjourney.challenges.challenge.repository.models.Challenge;
import life.league.healthjourney.programs.models.HealthProgram;

import kotlin.jvm.functions.Function2;

/**
 * Serves as both the model and its own builder, so every setter returns this concrete type for
 * chaining.
 */
public class EpoxyHealthProgramsCarouselModel_ extends EpoxyModel<EpoxyHealthProgramsCarousel> implements GeneratedModel<EpoxyHealthProgramsCarousel>, EpoxyHealthProgramsCarouselModelBuilder {
    /**
     * Called from handlePostBind after the view has been bound; equals compares it only by whether
     * it is null.
     */
    private OnModelBoundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Required field.
     */
    private List<HealthProgram> programs;
    /**
     * Required field.
     */
    private List<Challenge> challenges;
    /**
     * Required field.
     */
    private String title;
    private int horizontalPaddingAttr;
    private SpacingAttrRes marginRes;
    /**
     * Bit 0 marks programs, 1 challenges, 2 title, 3 horizontalPaddingAttr and 4 marginRes. The
     * bits let bind tell an attribute that was never set apart from one that was set to a
     * default-looking value such as 0.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
    /**
     * The three click handlers are optional and have no bit; null is a legal value and is passed
     * to the view as is.
     */
    private Function2 onProgramClick = null;
    private Function2 onChallengeClick = null;
    private kotlin.jvm.functions.Function0 onViewAllClick = null;

    /**
     * The model is handed to the controller and debug validation runs before the required checks,
     * so a missing programs, challenges or title still ends in IllegalStateException after
     * registration. The checks run in the order programs, then challenges, then title.
     */
    @Override
    public void addTo(EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setPrograms");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setChallenges");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ onBind(OnModelBoundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelBoundListener) {
        // Epoxy's onMutation runs before each change so that editing a model already added to a
        // controller can be detected.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ onUnbind(OnModelUnboundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    /**
     * The null check comes before the bit is set, so a rejected call leaves the attribute
     * unassigned and addTo will still complain.
     */
    @Override
    public EpoxyHealthProgramsCarouselModel_ programs(List<HealthProgram> programs) {
        if (programs == null) {
            throw new IllegalArgumentException("programs cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.programs = programs;
        return this;
    }

    public List<HealthProgram> programs() {
        return programs;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ challenges(List<Challenge> challenges) {
        if (challenges == null) {
            throw new IllegalArgumentException("challenges cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.challenges = challenges;
        return this;
    }

    public List<Challenge> challenges() {
        return challenges;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ title(String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    /**
     * An int cannot be null, so only the bit records that a value was given; explicitly setting 0
     * is different from never calling this.
     */
    public EpoxyHealthProgramsCarouselModel_ horizontalPaddingAttr(int horizontalPaddingAttr) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.horizontalPaddingAttr = horizontalPaddingAttr;
        return this;
    }

    public int horizontalPaddingAttr() {
        return horizontalPaddingAttr;
    }

    /**
     * Setting bit 4 makes bind push this value; if the bit is unset, bind restores the view's
     * default instead.
     */
    public EpoxyHealthProgramsCarouselModel_ marginRes(SpacingAttrRes marginRes) {
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.marginRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes;
    }

    /**
     * Null clears the handler. Only the null state of this field takes part in equals and in the
     * diffing bind.
     */
    public EpoxyHealthProgramsCarouselModel_ onProgramClick(Function2 onProgramClick) {
        onMutation();
        this.onProgramClick = onProgramClick;
        return this;
    }

    public Function2 onProgramClick() {
        return onProgramClick;
    }

    public EpoxyHealthProgramsCarouselModel_ onChallengeClick(Function2 onChallengeClick) {
        onMutation();
        this.onChallengeClick = onChallengeClick;
        return this;
    }

    public Function2 onChallengeClick() {
        return onChallengeClick;
    }

    public EpoxyHealthProgramsCarouselModel_ onViewAllClick(kotlin.jvm.functions.Function0 onViewAllClick) {
        onMutation();
        this.onViewAllClick = onViewAllClick;
        return this;
    }

    public kotlin.jvm.functions.Function0 onViewAllClick() {
        return onViewAllClick;
    }

    /**
     * Compares the model against the state captured when it was added; any change made between
     * addTo and binding throws.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EpoxyHealthProgramsCarousel object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ show() {
        show(true);
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ hide() {
        show(false);
        return this;
    }

    /**
     * The view is created in code by buildView, so layout resource IDs are refused here and in
     * getDefaultLayout.
     */
    @Override
    public EpoxyHealthProgramsCarouselModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        return this;
    }

    /**
     * Only the three click handlers are cleared, so a recycled view holds no callbacks from its
     * old model. The programs, challenges, title and spacing stay until the next bind overwrites
     * them.
     */
    @Override
    public void unbind(EpoxyHealthProgramsCarousel object) {
        object.setOnProgramClick(null);
        object.setOnChallengeClick(null);
        object.setOnViewAllClick(null);
    }

    /**
     * Each view is built from the parent's context and spans the full parent width, with height
     * wrapping the content.
     */
    @Override
    public EpoxyHealthProgramsCarousel buildView(ViewGroup parent) {
        EpoxyHealthProgramsCarousel view = new EpoxyHealthProgramsCarousel(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Binds by difference when possible. If the previous model is missing or of another type,
     * everything is bound. Otherwise each attribute is pushed only if it differs from the previous
     * model. Click handlers are compared only by whether they are null. For example, if the
     * previous onProgramClick was f and the new one is g, both are non-null, (false) != (false) is
     * false, and setOnProgramClick is not called.
     */
    @Override
    public void bind(final EpoxyHealthProgramsCarousel object, EpoxyModel previousModel) {
        if (!(previousModel instanceof EpoxyHealthProgramsCarouselModel_)) {
            bind(object);
            return;
        }
        EpoxyHealthProgramsCarouselModel_ that = (EpoxyHealthProgramsCarouselModel_) previousModel;
        // Example: previous padding set to 4 and the new one set to 8 pushes 8. If the new model
        // left padding unset but the previous had set it, the no-argument setter restores the
        // view's default.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (horizontalPaddingAttr != that.horizontalPaddingAttr) {
                object.setHorizontalPaddingAttr(horizontalPaddingAttr);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setHorizontalPaddingAttr();
        }
        if ((onProgramClick == null) != (that.onProgramClick == null)) {
            object.setOnProgramClick(onProgramClick);
        }
        // Lists and the title are compared with equals, so a new list with the same elements does
        // not trigger a setter.
        if (programs != null ? !programs.equals(that.programs) : that.programs != null) {
            object.setPrograms(programs);
        }
        if (challenges != null ? !challenges.equals(that.challenges) : that.challenges != null) {
            object.setChallenges(challenges);
        }
        if ((onViewAllClick == null) != (that.onViewAllClick == null)) {
            object.setOnViewAllClick(onViewAllClick);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title);
        }
        // If both models set marginRes, it is pushed only when the values differ. If only the new
        // model set it, it is always pushed. If only the previous one set it, the default is
        // restored.
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
                    object.setMarginRes(marginRes);
                }
            } else {
                object.setMarginRes(marginRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setMarginRes();
        }
        if ((onChallengeClick == null) != (that.onChallengeClick == null)) {
            object.setOnChallengeClick(onChallengeClick);
        }
    }

    /**
     * A full bind pushes every attribute. The two optional spacing attributes go through their
     * no-argument setters when unset, so a reused view does not keep an earlier model's spacing.
     */
    @Override
    public void bind(final EpoxyHealthProgramsCarousel object) {
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setHorizontalPaddingAttr(horizontalPaddingAttr);
        } else {
            object.setHorizontalPaddingAttr();
        }
        object.setOnProgramClick(onProgramClick);
        object.setPrograms(programs);
        object.setChallenges(challenges);
        object.setOnViewAllClick(onViewAllClick);
        object.setTitle(title);
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setMarginRes(marginRes);
        } else {
            object.setMarginRes();
        }
        object.setOnChallengeClick(onChallengeClick);
    }

    /**
     * Visibility events need nothing from this model, so both callbacks are empty.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final EpoxyHealthProgramsCarousel object) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final EpoxyHealthProgramsCarousel object) {
    }

    /**
     * Lists the data and spacing attributes only; handlers and listeners are left out.
     */
    @Override
    public String toString() {
        return "EpoxyHealthProgramsCarouselModel_{" +
                "programs_List=" + programs +
                ", challenges_List=" + challenges +
                ", title_String=" + title +
                ", horizontalPaddingAttr_Int=" + horizontalPaddingAttr +
                ", marginRes_SpacingAttrRes=" + marginRes +
                "}" + super.toString();
    }

    /**
     * Lists, the title and marginRes are compared by value. Listener and handler fields are
     * compared only by null state, so two models that differ only in which non-null lambda they
     * hold are equal, and Epoxy's diffing treats them as unchanged.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpoxyHealthProgramsCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) return false;
        EpoxyHealthProgramsCarouselModel_ that = (EpoxyHealthProgramsCarouselModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if (programs != null ? !programs.equals(that.programs) : that.programs != null) return false;
        if (challenges != null ? !challenges.equals(that.challenges) : that.challenges != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (horizontalPaddingAttr != that.horizontalPaddingAttr) return false;
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)
            return false;
        if ((onProgramClick == null) != (that.onProgramClick == null)) return false;
        if ((onChallengeClick == null) != (that.onChallengeClick == null)) return false;
        if ((onViewAllClick == null) != (that.onViewAllClick == null)) return false;
        return true;
    }

    /**
     * Each field is folded in with the usual multiply-by-31 step. Listeners and handlers add 1
     * when present and 0 when absent, which keeps the hash consistent with the null-only
     * comparison in equals.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (programs != null ? programs.hashCode() : 0);
        _result = 31 * _result + (challenges != null ? challenges.hashCode() : 0);
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + horizontalPaddingAttr;
        _result = 31 * _result + (marginRes != null ? marginRes.hashCode() : 0);
        _result = 31 * _result + (onProgramClick != null ? 1 : 0);
        _result = 31 * _result + (onChallengeClick != null ? 1 : 0);
        _result = 31 * _result + (onViewAllClick != null ? 1 : 0);
        return _result;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * The item always fills the whole row. For example, in a 3-span grid it takes all 3 spans.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public EpoxyHealthProgramsCarouselModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    /**
     * The bound listener runs first, then validation checks that neither the bind nor the listener
     * changed the model.
     */
    @Override
    public void handlePostBind(final EpoxyHealthProgramsCarousel object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Clears every value and all assignment bits, so the required-field checks in addTo apply
     * again before the next use; the base reset runs last.
     */
    @Override
    public EpoxyHealthProgramsCarouselModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        programs = null;
        challenges = null;
        title = null;
        horizontalPaddingAttr = 0;
        marginRes = null;
        onProgramClick = null;
        onChallengeClick = null;
        onViewAllClick = null;
        super.reset();
        return this;
    }
}

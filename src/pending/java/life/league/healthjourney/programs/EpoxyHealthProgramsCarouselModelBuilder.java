/*
 * Declares the chained setters for the model of a single EpoxyHealthProgramsCarousel, with each
 * call returning the builder. The lifecycle listeners are typed against
 * EpoxyHealthProgramsCarouselModel_ and the view. The content setters carry the program list, the
 * challenge list and the title, while the spacing and click setters are optional. The implementing
 * model throws IllegalArgumentException when null is passed to a required setter or to marginRes.
 * It throws IllegalStateException when it is added to a controller before every required setter
 * has been called.
 */
package life.league.healthjourney.programs;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.SpanSizeOverrideCallback;

import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.healthjourney.challenges.challenge.repository.models.Challenge;
import life.league.healthjourney.programs.models.HealthProgram;

import kotlin.jvm.functions.Function2;

/**
 * A builder interface to generate {@link EpoxyHealthProgramsCarouselModel_} by chaining setters.
 */
public interface EpoxyHealthProgramsCarouselModelBuilder {
    /**
     * Unlike the plural-carousel builder, this one takes the top-level SpanSizeOverrideCallback
     * type.
     */
    EpoxyHealthProgramsCarouselModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);

    EpoxyHealthProgramsCarouselModelBuilder onBind(OnModelBoundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelBound);

    EpoxyHealthProgramsCarouselModelBuilder onUnbind(OnModelUnboundListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelUnbound);

    EpoxyHealthProgramsCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelVisibilityStateChanged);

    EpoxyHealthProgramsCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselModel_, EpoxyHealthProgramsCarousel> onModelVisibilityChanged);

    /**
     * Required field.
     */
    EpoxyHealthProgramsCarouselModelBuilder programs(List<HealthProgram> programs);

    /**
     * Required field.
     */
    EpoxyHealthProgramsCarouselModelBuilder challenges(List<Challenge> challenges);

    /**
     * Required field.
     */
    EpoxyHealthProgramsCarouselModelBuilder title(String title);

    /**
     * If this is never called, binding uses the view's no-argument setHorizontalPaddingAttr
     * instead of passing 0.
     */
    EpoxyHealthProgramsCarouselModelBuilder horizontalPaddingAttr(int horizontalPaddingAttr);

    /**
     * Null is rejected. If this is never called, binding uses the view's no-argument setMarginRes.
     */
    EpoxyHealthProgramsCarouselModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * Cleared when the model is unbound from the view.
     */
    EpoxyHealthProgramsCarouselModelBuilder onProgramClick(Function2 onProgramClick);

    /**
     * Cleared when the model is unbound from the view.
     */
    EpoxyHealthProgramsCarouselModelBuilder onChallengeClick(Function2 onChallengeClick);

    /**
     * Cleared when the model is unbound from the view.
     */
    EpoxyHealthProgramsCarouselModelBuilder onViewAllClick(kotlin.jvm.functions.Function0 onViewAllClick);

    /**
     * Every id overload returns the builder; Epoxy uses the id to match this model across rebuilds
     * of the controller.
     */
    EpoxyHealthProgramsCarouselModelBuilder id(long id);

    EpoxyHealthProgramsCarouselModelBuilder id(long id1, long id2);

    EpoxyHealthProgramsCarouselModelBuilder id(CharSequence key);

    EpoxyHealthProgramsCarouselModelBuilder id(CharSequence key1, long id1);

    EpoxyHealthProgramsCarouselModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    EpoxyHealthProgramsCarouselModelBuilder id(Number... ids);
}

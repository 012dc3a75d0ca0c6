/*
 * Declares the chained setters for a model that configures EpoxyHealthProgramsCarousels. Each call
 * returns the builder, so a whole configuration reads as one expression. The lifecycle listeners
 * are typed against the generated model and the view, and the click handlers are Kotlin function
 * objects. Unlike the single-carousel builder shown alongside, it declares no setters for program,
 * challenge or title data.
 */
package life.league.healthjourney.programs;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.healthjourney.programs.models.HealthProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A builder interface to generate {@link EpoxyHealthProgramsCarouselsModel_} by chaining setters.
 */
public interface EpoxyHealthProgramsCarouselsModelBuilder {
    /**
     * Sets how many grid spans this item takes; the callback type is the one nested in EpoxyModel.
     */
    EpoxyHealthProgramsCarouselsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    EpoxyHealthProgramsCarouselsModelBuilder onBind(OnModelBoundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> onModelBound);

    EpoxyHealthProgramsCarouselsModelBuilder onUnbind(OnModelUnboundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> onModelUnbound);

    EpoxyHealthProgramsCarouselsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> onModelVisibilityStateChanged);

    EpoxyHealthProgramsCarouselsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> onModelVisibilityChanged);

    /**
     * Takes spacing as a SpacingAttrRes value rather than a raw pixel or dimension number.
     */
    EpoxyHealthProgramsCarouselsModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * The handler type is Function3, which differs from the Function2 type used by the single-carousel
     * builder. The two are not interchangeable.
     */
    EpoxyHealthProgramsCarouselsModelBuilder onProgramClick(
        Function3<? super Integer, ? super HealthProgram, ? super String, Unit> onProgramClick);

    /**
     * The handler type is Function1, which is also distinct from the single-carousel builder's challenge
     * handler type.
     */
    EpoxyHealthProgramsCarouselsModelBuilder onChallengeClick(Function1<? super String, Unit> onChallengeClick);

    /**
     * The handler takes no arguments and returns Unit, so a Kotlin lambda of type () -> Unit fits
     * directly.
     */
    EpoxyHealthProgramsCarouselsModelBuilder onViewAllClick(kotlin.jvm.functions.Function0<Unit> onViewAllClick);

    /**
     * Every id overload returns the builder. Epoxy uses the resulting id to match this model with
     * its earlier instance across rebuilds, so the id should stay stable and be unique within one
     * controller.
     */
    EpoxyHealthProgramsCarouselsModelBuilder id(long id);

    EpoxyHealthProgramsCarouselsModelBuilder id(long id1, long id2);

    EpoxyHealthProgramsCarouselsModelBuilder id(CharSequence key);

    EpoxyHealthProgramsCarouselsModelBuilder id(CharSequence key1, long id1);

    /**
     * The varargs forms fold several keys or numbers into a single model id.
     */
    EpoxyHealthProgramsCarouselsModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    EpoxyHealthProgramsCarouselsModelBuilder id(Number... ids);
}

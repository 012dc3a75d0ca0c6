/*
 * Registers, on the given Moshi builder, a polymorphic adapter that decodes CompletionMethod JSON
 * into the subclass chosen by its "type" string. The builder is changed in place and returned, and
 * forLeagueApi is not read here.
 */
package life.league.healthjourney.activities.legacy.data.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import life.league.core.json.ApplyCustomMoshiAdapters
import life.league.healthjourney.activities.legacy.data.models.response.CompletionMethod
import life.league.healthjourney.activities.legacy.data.models.response.CompletionMethodType

/**
 * Picks the CTA's completion method subclass from its "type" field (the CompletionMethodType
 * names). Any other type, "unsupported" included, decodes to CompletionMethod.Unsupported.
 */
object ApplyHealthJourneyMoshiAdapters : ApplyCustomMoshiAdapters {

    override operator fun invoke(
        moshiBuilder: Moshi.Builder,
        forLeagueApi: Boolean
    ): Moshi.Builder = moshiBuilder.apply {
        // Each label is the enum constant's name, so renaming a CompletionMethodType constant
        // changes the JSON string matched; e.g. {"type":"step"} decodes as MultiStep.
        add(
            PolymorphicJsonAdapterFactory.of(CompletionMethod::class.java, "type")
                .withSubtype(CompletionMethod.Base::class.java, CompletionMethodType.base.name)
                .withSubtype(CompletionMethod.MultiStep::class.java, CompletionMethodType.step.name)
                .withSubtype(CompletionMethod.CounterMultiStep::class.java, CompletionMethodType.counter.name)
                .withDefaultValue(CompletionMethod.Unsupported)
        )
    }
}

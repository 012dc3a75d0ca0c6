/*
 * Each builder creates a generated Epoxy model, runs the caller's initializer block on it to set
 * props, then adds the model to the collector.
 */
package life.league.healthjourney.programs

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.epoxyHealthProgramsCarousel(
    modelInitializer: EpoxyHealthProgramsCarouselModel_.() -> Unit
) {
    val model = EpoxyHealthProgramsCarouselModel_()
    model.modelInitializer()
    add(model)
}

fun ModelCollector.epoxyHealthProgramsCarousels(
    modelInitializer: EpoxyHealthProgramsCarouselsModel_.() -> Unit
) {
    val model = EpoxyHealthProgramsCarouselsModel_()
    model.modelInitializer()
    add(model)
}

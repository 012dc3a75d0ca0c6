/*
 * Inline builders that create a generated Epoxy model, run the caller's initializer on it, then
 * add it to the collector, so these models can be declared in a builder block.
 */
package life.league.genesis.commons.widget.carousel

import com.airbnb.epoxy.ModelCollector

/**
 * Extension function added to the Epoxy class EpoxyModelProcessorKotlinExtensions.kt
 */

inline fun ModelCollector.captionedImageView(modelInitializer: CaptionedImageViewModel_.() -> Unit) {
    val model = CaptionedImageViewModel_()
    modelInitializer(model)
    add(model)
}

inline fun ModelCollector.genesisCarousel(modelInitializer: GenesisCarouselModel_.() -> Unit) {
    val model = GenesisCarouselModel_()
    modelInitializer(model)
    add(model)
}

package life.league.genesis.commons.widget.carousel

import com.airbnb.epoxy.n0_2

/**
 * Extension function added to the Epoxy class EpoxyModelProcessorKotlinExtensions.kt
 */

inline fun n0_2.captionedImageView(modelInitializer: CaptionedImageViewModel_.() -> Unit) {
    // Builds a model, lets the caller configure it, then adds the configured model.
    val model = CaptionedImageViewModel_()
    modelInitializer(model)
    add(model)
}

inline fun n0_2.genesisCarousel(modelInitializer: GenesisCarouselModel_.() -> Unit) {
    val model = GenesisCarouselModel_()
    modelInitializer(model)
    add(model)
}

/*
 * Registers the legacy renderer set on a shared MasonryRendererController under the "default"
 * namespace. Each string key is written out by hand here rather than derived from MasonryNodeType.
 * The keys mix naming styles, such as snake_case, camelCase and "2_up_card", so a key must be
 * copied exactly as it appears. Apart from the metricCard entry, every renderer comes from the
 * legacy renderer package.
 */
package life.league.masonry.engine.bootstrap.legacy

import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.node.renderer.MasonryMetricCardRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryCTACardRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryCarouselRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryHeroBannerRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryImageFooterRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryLargeCardRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryLoaderRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryNotificationBannerRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryNotificationCardRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryProgressBarRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryProgressRingRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryRootLoaderRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryRootRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonrySectionHeaderRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonrySmallCardRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryStackRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryTwoUpCardRenderer
import life.league.masonry.engine.node.renderer.legacy.MasonryXSCardRenderer

/**
 * Like MasonryRenderers, this class only writes to the controller, and both pass "default" as the
 * namespace.
 */
class MasonryWebSocketRenderers(
    private val rendererController: MasonryRendererController
) {
    fun register() {
        rendererController.apply {
            // The root and loader-root renderers have no counterpart in MasonryRenderers, and
            // neither do 2_up_card and stack further down.
            register("default", "root", MasonryRootRenderer())
            register("default", "loader-root", MasonryRootLoaderRenderer())
            register("default", "xs_visual_card", MasonryXSCardRenderer())
            register("default", "text_with_button", MasonryCTACardRenderer())
            register("default", "heroBanner", MasonryHeroBannerRenderer())
            register("default", "progress_bar", MasonryProgressBarRenderer())
            register("default", "progress_ring", MasonryProgressRingRenderer())
            register("default", "text_with_small_image", MasonrySmallCardRenderer())
            register("default", "text_with_large_image", MasonryLargeCardRenderer())
            register("default", "section_header", MasonrySectionHeaderRenderer())
            register("default", "notification_banner", MasonryNotificationBannerRenderer())
            register("default", "notification_card", MasonryNotificationCardRenderer())
            register("default", "2_up_card", MasonryTwoUpCardRenderer())
            register("default", "stack", MasonryStackRenderer())
            register("default", "image_footer", MasonryImageFooterRenderer())
            // genericCarousel and carousel are two keys for the same legacy carousel class, and
            // each key gets its own instance.
            register("default", "genericCarousel", MasonryCarouselRenderer())
            register("default", "carousel", MasonryCarouselRenderer())
            register("default", "loader", MasonryLoaderRenderer())

            // metricCard is the one entry using the non-legacy MasonryMetricCardRenderer, the same
            // class MasonryRenderers registers for METRIC_CARD.
            register("default", "metricCard", MasonryMetricCardRenderer())
        }
    }
}

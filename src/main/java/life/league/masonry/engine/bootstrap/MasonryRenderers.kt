/*
 * Registers one renderer for each node type that has one, all under the "default" namespace of a
 * shared MasonryRendererController. register walks every MasonryNodeType entry and asks
 * mapNodeToRenderer for a new renderer. It hands each renderer to the controller, keyed by the
 * type's value. Types that map to null get no registration at all. The controller is the only
 * state touched, and this class keeps none of its own.
 */
package life.league.masonry.engine.bootstrap

import life.league.masonry.data.api.adapter.MasonryNodeType
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.node.basictable.MasonryBasicTableRenderer
import life.league.masonry.engine.node.box.MasonryBoxRenderer
import life.league.masonry.engine.node.button.MasonryButtonRenderer
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupRenderer
import life.league.masonry.engine.node.composablecard.MasonryComposableCardRenderer
import life.league.masonry.engine.node.contentblock.MasonryContentBlockRenderer
import life.league.masonry.engine.node.form.MasonryFormRenderer
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarRenderer
import life.league.masonry.engine.node.horizontallayout.MasonryHorizontalLayoutRenderer
import life.league.masonry.engine.node.image.MasonryImageRenderer
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRenderer
import life.league.masonry.engine.node.linearflowstep.MasonryLinearFlowStepRenderer
import life.league.masonry.engine.node.pageheader.MasonryPageHeaderRenderer
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupRenderer
import life.league.masonry.engine.node.renderer.MasonryAccordionItemRenderer
import life.league.masonry.engine.node.renderer.MasonryCTACardRenderer
import life.league.masonry.engine.node.renderer.MasonryCarouselRenderer
import life.league.masonry.engine.node.renderer.MasonryDividerRenderer
import life.league.masonry.engine.node.renderer.MasonryGridLayoutRenderer
import life.league.masonry.engine.node.renderer.MasonryHeroBannerRenderer
import life.league.masonry.engine.node.renderer.MasonryImageFooterRenderer
import life.league.masonry.engine.node.renderer.MasonryLargeCardRenderer
import life.league.masonry.engine.node.renderer.MasonryLoaderRenderer
import life.league.masonry.engine.node.renderer.MasonryMetricCardRenderer
import life.league.masonry.engine.node.renderer.MasonryMicroCardRenderer
import life.league.masonry.engine.node.renderer.MasonryNotificationBannerRenderer
import life.league.masonry.engine.node.renderer.MasonryNotificationCardRenderer
import life.league.masonry.engine.node.renderer.MasonryProgressBarRenderer
import life.league.masonry.engine.node.renderer.MasonryProgressRingRenderer
import life.league.masonry.engine.node.renderer.MasonrySectionHeaderRenderer
import life.league.masonry.engine.node.renderer.MasonrySegmentedControlRenderer
import life.league.masonry.engine.node.renderer.MasonrySidebarLayoutRenderer
import life.league.masonry.engine.node.renderer.MasonrySmallCardRenderer
import life.league.masonry.engine.node.renderer.MasonryStatusBannerRenderer
import life.league.masonry.engine.node.renderer.MasonryStickyLayoutRenderer
import life.league.masonry.engine.node.renderer.MasonryTabsRenderer
import life.league.masonry.engine.node.renderer.MasonryTextActionRenderer
import life.league.masonry.engine.node.renderer.MasonryVerticalLayoutRenderer
import life.league.masonry.engine.node.renderer.MasonryVideoRenderer
import life.league.masonry.engine.node.renderer.MasonryXSCardRenderer
import life.league.masonry.engine.node.selectinput.MasonrySelectInputRenderer
import life.league.masonry.engine.node.switch_.MasonrySwitchRenderer
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRenderer

/**
 * Holds only the controller passed in. Each call to register builds new renderer instances and
 * hands them to that controller again.
 */
class MasonryRenderers(
    private val rendererController: MasonryRendererController
) {
    /**
     * Renderers are keyed by type.value, not by the enum name, so the string each entry carries is
     * the key the controller receives.
     */
    fun register() {
        // Looping over entries rather than a hand-written list means a newly added enum entry
        // reaches this loop automatically. Because the when below has no else branch, the build
        // fails until that entry gets a branch of its own.
        for (type in MasonryNodeType.entries) {
            // A null result skips the type entirely, so HIDDEN, for example, is never passed to
            // the controller and no renderer exists under its value.
            mapNodeToRenderer(type)?.let { renderer ->
                rendererController.register("default", type.value, renderer)
            }
        }
    }

    /**
     * Returns a fresh renderer on every call, or null for types that must not be registered. The
     * when is used as an expression over an enum with no else branch, so it must name every
     * MasonryNodeType entry.
     */
    private fun mapNodeToRenderer(node: MasonryNodeType): MasonryRenderer? {
        return when (node) {
            // Most branches pair a type with the renderer of the matching name, but a few differ,
            // such as IMAGE_BANNER using MasonryImageFooterRenderer and ACCORDION using
            // MasonryAccordionItemRenderer. When tracing a type, search these branches rather than
            // guessing from the name.
            MasonryNodeType.VERTICAL_LAYOUT -> MasonryVerticalLayoutRenderer()
            MasonryNodeType.LOADER -> MasonryLoaderRenderer()
            MasonryNodeType.CTA_CARD -> MasonryCTACardRenderer()
            MasonryNodeType.CAROUSEL -> MasonryCarouselRenderer()
            MasonryNodeType.HERO_BANNER -> MasonryHeroBannerRenderer()
            MasonryNodeType.IMAGE_BANNER -> MasonryImageFooterRenderer()
            MasonryNodeType.LARGE_CARD -> MasonryLargeCardRenderer()
            MasonryNodeType.NOTIFICATION_BANNER -> MasonryNotificationBannerRenderer()
            MasonryNodeType.NOTIFICATION_CARD -> MasonryNotificationCardRenderer()
            MasonryNodeType.PROGRESS_BAR -> MasonryProgressBarRenderer()
            MasonryNodeType.PROGRESS_RING -> MasonryProgressRingRenderer()
            MasonryNodeType.SECTION_HEADER -> MasonrySectionHeaderRenderer()
            MasonryNodeType.METRIC_CARD -> MasonryMetricCardRenderer()
            MasonryNodeType.SMALL_CARD -> MasonrySmallCardRenderer()
            MasonryNodeType.EXTRA_SMALL_CARD -> MasonryXSCardRenderer()
            MasonryNodeType.STICKY_LAYOUT -> MasonryStickyLayoutRenderer()
            MasonryNodeType.TABS -> MasonryTabsRenderer()

            MasonryNodeType.TEXT_ACTION -> MasonryTextActionRenderer()
            MasonryNodeType.STATUS_BANNER -> MasonryStatusBannerRenderer()
            // TEXT_INPUT is served by the form text input renderer from its own textinput package,
            // not a plain text input renderer.
            MasonryNodeType.TEXT_INPUT -> MasonryFormTextInputRenderer()
            MasonryNodeType.BUTTON -> MasonryButtonRenderer()
            MasonryNodeType.VIDEO -> MasonryVideoRenderer()
            MasonryNodeType.GRID_LAYOUT -> MasonryGridLayoutRenderer()
            MasonryNodeType.SIDEBAR_LAYOUT -> MasonrySidebarLayoutRenderer()
            MasonryNodeType.RADIO_GROUP -> MasonryRadioGroupRenderer()
            MasonryNodeType.CHECKBOX_GROUP -> MasonryCheckboxGroupRenderer()
            MasonryNodeType.SELECT_INPUT -> MasonrySelectInputRenderer()
            MasonryNodeType.ACCORDION -> MasonryAccordionItemRenderer()
            MasonryNodeType.IMAGE -> MasonryImageRenderer()
            MasonryNodeType.SEGMENTED_CONTROL -> MasonrySegmentedControlRenderer()
            MasonryNodeType.DIVIDER -> MasonryDividerRenderer()
            MasonryNodeType.FORM -> MasonryFormRenderer()
            MasonryNodeType.MICRO_CARD -> MasonryMicroCardRenderer()
            MasonryNodeType.COMPOSABLE_CARD -> MasonryComposableCardRenderer()
            MasonryNodeType.BASIC_TABLE -> MasonryBasicTableRenderer()
            // GDS_PROGRESS_BAR and PROGRESS_BAR are distinct types with separate renderers from
            // different packages, so changing one leaves the other untouched.
            MasonryNodeType.GDS_PROGRESS_BAR -> MasonryGDSProgressBarRenderer()
            MasonryNodeType.HORIZONTAL_LAYOUT -> MasonryHorizontalLayoutRenderer()
            MasonryNodeType.CONTENT_BLOCK -> MasonryContentBlockRenderer()
            MasonryNodeType.LINEAR_FLOW -> MasonryLinearFlowRenderer()
            MasonryNodeType.LINEAR_FLOW_STEP -> MasonryLinearFlowStepRenderer()
            MasonryNodeType.PAGE_HEADER -> MasonryPageHeaderRenderer()
            MasonryNodeType.BOX -> MasonryBoxRenderer()
            MasonryNodeType.SWITCH -> MasonrySwitchRenderer()

            // Returning null is the only way a type is kept out of the controller here. HIDDEN and
            // PRODUCT_CARD are the two such cases, and any further type to skip needs the same
            // explicit null branch.
            MasonryNodeType.HIDDEN -> null
            MasonryNodeType.PRODUCT_CARD -> null
        }
    }
}

/*
 * Maps one integer to one of many static getters, spread across renderer classes, a modal content
 * holder and two widget use cases, behind a single Kotlin Function2 over a Composer and an int.
 * Each getter takes only a Composer and an int. An instance stores nothing but its variant.
 * Calling invoke casts the two call-time arguments, passes them unchanged to the selected method
 * and returns its result.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.node.renderer.legacy.MasonryStackRenderer;
import life.league.masonry.engine.ui.modal.ComposableSingletons$MasonryBottomSheetAlertDialogContentKt;
import life.league.masonry.legacy.usecases.DisplayCardWidget;
import life.league.masonry.legacy.usecases.DisplayGroupWidget;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RendererDispatchFunction implements Function2 {
    // Selects which composable lambda this instance forwards to.
    public final int variant;

    /**
     * Any int is accepted here; values outside 0 to 28 are not rejected and all reach the default
     * branch.
     */
    public RendererDispatchFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before dispatch, so a non-Composer first argument or a null second
        // argument fails for every variant, including the default.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Callers pick targets only by position. Inserting or removing a case would shift what
        // every caller passing a later number receives.
        switch (this.variant) {
            case 0:
                // Unqualified renderer names in cases 0 to 11 resolve to classes in this package,
                // not to the legacy classes of the same name used further down.
                return MasonryLoaderRenderer.composableValue(composer, intValue);
            case 1:
                return MasonryLoaderRenderer.secondComposableValue(composer, intValue);
            case 2:
                return MasonryRootRenderer.composableValue(composer, intValue);
            case 3:
                return MasonryRootRenderer.secondComposableValue(composer, intValue);
            case 4:
                return MasonrySegmentedControlRenderer.composableValue(composer, intValue);
            case 5:
                return MasonrySidebarLayoutRenderer.composableValue(composer, intValue);
            case 6:
                return MasonryStatusBannerRenderer.composableValue(composer, intValue);
            case 7:
                return MasonryStickyLayoutRenderer.composableValue(composer, intValue);
            case 8:
                return MasonryTabsRenderer.composableValue(composer, intValue);
            case 9:
                return MasonryVerticalLayoutRenderer.composableValue(composer, intValue);
            case 10:
                return MasonryVerticalLayoutRenderer.secondComposableValue(composer, intValue);
            case 11:
                return MasonryVerticalLayoutRenderer.thirdComposableValue(composer, intValue);
            case 12:
                // Cases 12 to 24 spell out the legacy package because several of those classes,
                // such as MasonryLoaderRenderer and MasonryRootRenderer, share simple names with
                // classes in this package. Shortening the name would silently switch to the other
                // class.
                return life.league.masonry.engine.node.renderer.legacy.MasonryCarouselRenderer.composableValue(composer, intValue);
            case 13:
                return life.league.masonry.engine.node.renderer.legacy.MasonryCarouselRenderer.secondComposableValue(composer, intValue);
            case 14:
                return life.league.masonry.engine.node.renderer.legacy.MasonryCarouselRenderer.thirdComposableValue(composer, intValue);
            case 15:
                return life.league.masonry.engine.node.renderer.legacy.MasonryHeroBannerRenderer.composableValue(composer, intValue);
            case 16:
                // Cases 16 to 19 reach four different getters on the legacy loader renderer, more
                // than any other single class in this switch.
                return life.league.masonry.engine.node.renderer.legacy.MasonryLoaderRenderer.composableValue(composer, intValue);
            case 17:
                return life.league.masonry.engine.node.renderer.legacy.MasonryLoaderRenderer.secondComposableValue(composer, intValue);
            case 18:
                return life.league.masonry.engine.node.renderer.legacy.MasonryLoaderRenderer.thirdComposableValue(composer, intValue);
            case 19:
                return life.league.masonry.engine.node.renderer.legacy.MasonryLoaderRenderer.fourthComposableValue(composer, intValue);
            case 20:
                return life.league.masonry.engine.node.renderer.legacy.MasonryNotificationBannerRenderer.composableValue(composer, intValue);
            case 21:
                return life.league.masonry.engine.node.renderer.legacy.MasonryNotificationCardRenderer.composableValue(composer, intValue);
            case 22:
                return life.league.masonry.engine.node.renderer.legacy.MasonryRootRenderer.composableValue(composer, intValue);
            case 23:
                return life.league.masonry.engine.node.renderer.legacy.MasonryRootRenderer.secondComposableValue(composer, intValue);
            case 24:
                return life.league.masonry.engine.node.renderer.legacy.MasonrySectionHeaderRenderer.composableValue(composer, intValue);
            case 25:
                // MasonryStackRenderer is imported from the legacy package, so unlike its
                // neighbours it needs no qualifier.
                return MasonryStackRenderer.composableValue(composer, intValue);
            case 26:
                // Cases 26 and 27 reach a content holder in the modal UI package. Case 28 and the
                // default reach the card and group widget use cases.
                return ComposableSingletons$MasonryBottomSheetAlertDialogContentKt.composableValue(composer, intValue);
            case 27:
                return ComposableSingletons$MasonryBottomSheetAlertDialogContentKt.secondComposableValue(composer, intValue);
            case 28:
                return DisplayCardWidget.composableValue(composer, intValue);
            // Besides 29, every negative number and every number above 28 ends here. An
            // out-of-range variant therefore yields DisplayGroupWidget's value rather than an
            // error.
            default:
                return DisplayGroupWidget.composableValue(composer, intValue);
        }
    }
}

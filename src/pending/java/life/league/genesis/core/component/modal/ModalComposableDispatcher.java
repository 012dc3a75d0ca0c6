/*
 * Lets one class act as the Function2 for many separate composable bodies and two saver lambdas.
 * Each instance holds only a variant chosen by its creator. invoke uses it to pick a target, casts
 * its two arguments to the types that target takes, and returns the target's result unchanged.
 * Instances with the same variant behave identically, and nothing is remembered between calls.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.modal.params.AnchoredDraggableState;
import life.league.genesis.core.component.modal.params.ComposableSingletons$SheetDefaultsKt;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.component.skeleton.ComposableSingletons$GenesisSkeletonKt;
import life.league.genesis.core.component.tooltip.params.ComposableSingletons$TooltipShapeKt;
import life.league.genesis.core.component.tooltip.preview.ComposableSingletons$PreviewGenesisTooltipKt;
import life.league.genesis.core.component.typography.paragraph.ComposableSingletons$GenesisParagraphTextKt;

import androidx.compose.runtime.Composer;

import saveable.SaveableStateScope;

/**
 * A stateless Function2 that maps variant to one of 30 bodies. Values 0 to 28 are matched
 * explicitly. Any other value, including negatives and values above 28, runs the default
 * lambda$1591598426$lambda$0.
 */
public final class ModalComposableDispatcher implements Function2 {
    // Selects which lambda body invoke runs.
    public final int variant;

    /**
     * variant is the only state. Renumbering or reordering the cases changes which body an
     * existing variant value selects.
     */
    public ModalComposableDispatcher(int i) {
        // No range check is made. A value with no matching case is accepted here and resolves to
        // the default body only when invoke runs.
        this.variant = i;
    }

    /**
     * Casts happen inside each case, so an argument of the wrong type fails only for the variants
     * that need it. For example, variant 7 given a Composer as obj throws ClassCastException,
     * while variant 0 given the same call works.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most branches need a Composer and a non-null Integer. Cases 7 and 9 instead expect a
        // SaveableStateScope plus the matching state type, so the same instance cannot serve both
        // argument shapes.
        switch (this.variant) {
            // Cases 0 to 3 all call the modal bottom sheet singletons holder, each passing the
            // composer and the unboxed int as its only arguments.
            case 0:
                return ComposableSingletons$GenesisModalBottomSheetKt.GenesisModalBottomSheetLayout$lambda$3((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$GenesisModalBottomSheetKt.GenesisModalBottomSheet$lambda$7$lambda$5$lambda$4((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$GenesisModalBottomSheetKt.GenesisModalBottomSheet$lambda$7$lambda$2((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$GenesisModalBottomSheetKt.GenesisModalBottomSheet$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Cases 4 to 6 call the popover singletons holder with the same two arguments.
                return ComposableSingletons$GenesisPopoverKt.GenesisPopover$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$GenesisPopoverKt.GenesisPopover$lambda$10$lambda$9((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$GenesisPopoverKt.GenesisPopover$lambda$1((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // No unboxing happens in this case, so a null obj2 is passed on as null instead of
                // failing inside this method.
                return ((AnchoredDraggableState.Companion) null).Saver$lambda$2((SaveableStateScope) obj, (AnchoredDraggableState) obj2);
            case 8:
                // Cases 8 and 13 to 29 reach other ComposableSingletons holders through the same
                // Composer and Integer signature as the modal cases.
                return ComposableSingletons$SheetDefaultsKt.lambda$2416868700$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // Same shape as case 7, with SheetState as the cast type. The two saver cases
                // differ only in that cast and in the Companion named.
                return ((SheetState.Companion) null).Saver$lambda$2((SaveableStateScope) obj, (SheetState) obj2);
            case 10:
                // Cases 10 to 12 call the skeleton singletons holder.
                return ComposableSingletons$GenesisSkeletonKt.RectangleSkeletons$lambda$15((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$GenesisSkeletonKt.CircleSkeletons$lambda$15((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$GenesisSkeletonKt.TextSkeletons$lambda$15((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$TooltipShapeKt.lambda$1604455287$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$PreviewGenesisTooltipKt.PreviewGenesisTooltip$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                // From here through the default branch, every body lives in the paragraph text
                // holder, which makes 15 of the 30 targets in all.
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1587384540$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1587843008$lambda$8((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1588202647$lambda$1((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1589808203$lambda$12((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1589972489$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$158730737$lambda$10((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1589814931$lambda$7((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1589812016$lambda$6((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1590506661$lambda$4((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1590501857$lambda$3((Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1590502518$lambda$5((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1590806091$lambda$7((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1591619055$lambda$8((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1591604615$lambda$1((Composer) obj, ((Integer) obj2).intValue());
            default:
                // Adding an explicit case for a new number, say 29, moves that value away from
                // this body. Any creator already passing 29 would then change behaviour, while
                // values such as -1 or 100 would still land here.
                return ComposableSingletons$GenesisParagraphTextKt.lambda$1591598426$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

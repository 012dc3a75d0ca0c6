/*
 * Binds one float and a kind number into a Function1 that hands the float and its single argument
 * to one of twenty-two static functions, or, for kind 2, fills an inspection record itself. Most
 * kinds expect a Modifier2 argument. Kinds 1 and 5 expect a SemanticsScope, kind 2 expects an
 * InspectableInfo and the default branch expects a ProgressCardScope.
 */
package app.ui.lambdas;

import app.flows.InspectableInfo;

import app.ui.card.ProgressCardScope;

import app.ui.semantics.SemanticsScope;

import life.league.featurehighlights.ui.FeatureHighlightScreenKt;
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBarKt;
import life.league.genesis.core.component.button.GenesisButtonKt;
import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import life.league.genesis.core.component.progressbar.GenesisProgressBarKt;
import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.masonry.engine.node.renderer.MasonryStatusBannerRenderer;
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;
import life.league.rewards.events.presentation.progress.ProgressCardKt;

import kotlin.jvm.functions.Function1;

import app.ui.unit.Dp;

import app.ui.modifier.Modifier2;

import app.core.Unit;

public final class ComponentSizeLambda implements Function1 {
    public final int kind;
    /**
     * The single captured value; every branch passes it as the first argument except case 2, which
     * wraps it in Dp.
     */
    public final float size;

    /**
     * Nothing bounds i, so any value outside 0 to 21 selects the default branch.
     */
    public ComponentSizeLambda(float f, int i) {
        this.kind = i;
        this.size = f;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GenesisButtonKt.buttonSizeModifier(this.size, (Modifier2) obj);
            case 1:
                return GenesisProgressBarKt.progressBarSemantics(this.size, (SemanticsScope) obj);
            case 2:
                // Writes the inspection record directly and returns Unit instead of calling out:
                // with size 8f the record gets the name "padding" and the value Dp(8f). The
                // argument must be an InspectableInfo or the cast throws ClassCastException.
                final float f = this.size;
                InspectableInfo inspectable = (InspectableInfo) obj;
                inspectable.name = "padding";
                inspectable.value = new Dp(f);
                return Unit.INSTANCE;
            case 3:
                return FeatureHighlightScreenKt.highlightOffsetModifier(this.size, (Modifier2) obj);
            case 4:
                return FeatureHighlightScreenKt.highlightSizeModifier(this.size, (Modifier2) obj);
            case 5:
                return HorizontalProgressBarKt.horizontalProgressSemantics(this.size, (SemanticsScope) obj);
            case 6:
                return GenesisModalBottomSheetKt.sheetOffsetModifier(this.size, (Modifier2) obj);
            case 7:
                return GenesisSkeletonKt.skeletonWidthModifier(this.size, (Modifier2) obj);
            case 8:
                return GenesisSkeletonKt.skeletonHeightModifier(this.size, (Modifier2) obj);
            case 9:
                return GenesisSkeletonKt.skeletonSizeModifier(this.size, (Modifier2) obj);
            case 10:
                return GenesisSkeletonKt.skeletonCornerModifier(this.size, (Modifier2) obj);
            case 11:
                return GenesisSkeletonKt.skeletonPaddingModifier(this.size, (Modifier2) obj);
            case 12:
                return GenesisSkeletonKt.skeletonSpacingModifier(this.size, (Modifier2) obj);
            case 13:
                return GenesisSkeletonKt.skeletonOffsetModifier(this.size, (Modifier2) obj);
            case 14:
                return GenesisSkeletonKt.skeletonLineHeightModifier(this.size, (Modifier2) obj);
            case 15:
                return GenesisSkeletonKt.skeletonLineWidthModifier(this.size, (Modifier2) obj);
            case 16:
                return GenesisSkeletonKt.skeletonMinWidthModifier(this.size, (Modifier2) obj);
            case 17:
                return GenesisSkeletonKt.skeletonMaxWidthModifier(this.size, (Modifier2) obj);
            case 18:
                return GenesisSkeletonKt.skeletonAspectModifier(this.size, (Modifier2) obj);
            case 19:
                return MasonryStatusBannerRenderer.statusBannerSizeModifier(this.size, (Modifier2) obj);
            case 20:
                return MasonryFormTextInputRendererKt.textInputLabelModifier(this.size, (Modifier2) obj);
            case 21:
                return MasonryFormTextInputRendererKt.textInputFieldModifier(this.size, (Modifier2) obj);
            // Reached for kind 22 and for every kind not listed above; the argument must be a
            // ProgressCardScope.
            default:
                return ProgressCardKt.progressCardContent(this.size, (ProgressCardScope) obj);
        }
    }
}

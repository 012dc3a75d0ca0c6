/*
 * Packs captured arguments into one Function1 that serves two call sites. Variant 0 forwards to
 * GenesisModalBottomSheetKt.sheetAnchors with a DraggableAnchorsConfig argument. Variant 1
 * forwards to HealthProgramsCarouselKt.carouselItems. The constructor a caller picks fixes the
 * variant. The fields primary and secondary hold different types for each variant, so invoke casts
 * them back according to variant.
 */
package life.league.genesis.core.component.modal;

import java.util.List;

import life.league.genesis.core.component.modal.params.DraggableAnchorsConfig;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.healthjourney.programs.HealthProgramsCarouselKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x3.l;

public final class ModalAnchorsLambda implements Function1 {
    /**
     * Holds the l value for variant 0 and the item List for variant 1. In the same way, secondary
     * holds the SheetState or the Function2 item content.
     */
    public final Object primary;
    public final Object secondary;
    public final float startSize;
    public final float endSize;
    // Selects which call invoke() forwards to.
    public final int variant;

    public ModalAnchorsLambda(float startSize, l layoutValue, SheetState sheetState, float endSize) {
        this.variant = 0;
        this.startSize = startSize;
        this.primary = layoutValue;
        this.secondary = sheetState;
        this.endSize = endSize;
    }

    @Override // ol.k_2
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                l layoutValue = (l) this.primary;
                SheetState sheetState = (SheetState) this.secondary;
                float end = this.endSize;
                DraggableAnchorsConfig draggableAnchorsConfig = (DraggableAnchorsConfig) arg;
                return GenesisModalBottomSheetKt.sheetAnchors(this.startSize, layoutValue, sheetState, end, draggableAnchorsConfig);
            default:
                List items = (List) this.primary;
                float start2 = this.startSize;
                float end2 = this.endSize;
                // Every variant other than 0 takes this branch. It casts primary to List and
                // secondary to Function2, which only the second constructor stores.
                return HealthProgramsCarouselKt.carouselItems(items, start2, end2, (Function2) this.secondary, (k0.r_2) arg);
        }
    }

    public ModalAnchorsLambda(List items, float startSize, float endSize, Function2 itemContent) {
        this.variant = 1;
        this.primary = items;
        this.startSize = startSize;
        this.endSize = endSize;
        this.secondary = itemContent;
    }
}

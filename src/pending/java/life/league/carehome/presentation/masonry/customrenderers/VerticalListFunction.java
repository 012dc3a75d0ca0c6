/*
 * Stores the arguments of one of two vertical list calls so they can be replayed later from a
 * two-argument call carrying a Composer and an integer. The constructor chosen sets the variant.
 * The controller-based constructor builds variant 0, which replays the with-dividers separation
 * list, and the Function3-based one builds variant 1, which replays
 * VerticalListKt.restartWrapVerticalList. Both shapes share four untyped capture fields, so invoke
 * casts them back according to the variant.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions;
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class VerticalListFunction implements Function2 {
    public final int variant;
    /**
     * Passed through unchanged as the spacing argument in both variants.
     */
    public final float spacing;
    public final int changedFlags;
    /**
     * Passed as the argument right after changedFlags in both replayed calls.
     */
    public final int defaultFlags;
    // Captured values differ per variant: controller, properties, actions and node for
    // variant 0; an inner modifier and three content lambdas for variant 1.
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Modifier modifier;

    /**
     * Always sets variant 0, and stores the four captures in the same order invoke casts them
     * back.
     */
    public VerticalListFunction(MasonryController masonryController, MasonryVerticalLayoutRendererProperties masonryVerticalLayoutRendererProperties, MasonryVerticalLayoutActions masonryVerticalLayoutActions, MasonryNode masonryNode, Modifier modifier, float f, int i, int i2) {
        this.variant = 0;
        this.firstCapture = masonryController;
        this.secondCapture = masonryVerticalLayoutRendererProperties;
        this.thirdCapture = masonryVerticalLayoutActions;
        this.fourthCapture = masonryNode;
        this.modifier = modifier;
        this.spacing = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Always sets variant 1. The first Modifier goes to the modifier field and the second to
     * firstCapture, and the three Function3 values fill the remaining captures in order.
     */
    public VerticalListFunction(Modifier modifier, Modifier modifier2, float f, Function3 function3, Function3 function32, Function3 function33, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstCapture = modifier2;
        this.spacing = f;
        this.secondCapture = function3;
        this.thirdCapture = function32;
        this.fourthCapture = function33;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // The variant is final and set only by the two constructors, so the casts in each branch
        // match what was stored; variant 1 reaches the default branch.
        switch (this.variant) {
            case 0:
                return MasonryVerticalLayoutWithDividersRendererKt.restartWrapVerticalSeparationList((MasonryController) this.firstCapture, (MasonryVerticalLayoutRendererProperties) this.secondCapture, (MasonryVerticalLayoutActions) this.thirdCapture, (MasonryNode) this.fourthCapture, this.modifier, this.spacing, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                // modifier comes before firstCapture here, reproducing the order in which the
                // second constructor received the two modifiers.
                return VerticalListKt.restartWrapVerticalList(this.modifier, (Modifier) this.firstCapture, this.spacing, (Function3) this.secondCapture, (Function3) this.thirdCapture, (Function3) this.fourthCapture, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

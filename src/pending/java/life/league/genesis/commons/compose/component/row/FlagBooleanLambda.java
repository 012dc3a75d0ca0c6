/*
 * Binds one boolean, and when called with one argument it passes the flag and that argument to one
 * of four functions chosen by variant, returning that function's result.
 */
package life.league.genesis.commons.compose.component.row;

import h3.c0_2;

import life.league.genesis.core.alpha.component.accordion.GenesisAccordionKt;
import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRenderer;

import kotlin.jvm.functions.Function1;

import z.m_2;

import androidx.compose.ui.Modifier;

public final class FlagBooleanLambda implements Function1 {

    // Selects which function invoke applies the flag to
    public final int variant;
    public final boolean enabled;

    public FlagBooleanLambda(int variant, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 and 3 both cast the argument to c0_2, variant 1 casts it to Modifier and
        // variant 2 to m_2; any value other than 0, 1 or 2 falls to the accordion branch.
        switch (this.variant) {
            case 0:
                return ExpandableRowKt.expandableSemantics(this.enabled, (c0_2) obj);
            case 1:
                return GenesisSkeletonKt.applyConditionalFill(this.enabled, (Modifier) obj);
            case 2:
                return MasonryLinearFlowRenderer.stepContentTransform(this.enabled, (m_2) obj);
            default:
                return GenesisAccordionKt.accordionSemantics(this.enabled, (c0_2) obj);
        }
    }
}

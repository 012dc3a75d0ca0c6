/*
 * Captures a linear-flow renderer, its properties, a FlowState, three booleans, two Function0
 * actions and an index, and exposes them as a Function2 over a Composer and a boxed int. invoke
 * passes all nine captured values and both call arguments to one of two static
 * MasonryLinearFlowRenderer methods, chosen by branch. The captured actions are handed on as they
 * are; this class never calls them itself.
 */
package life.league.masonry.engine.node.linearflow;

import androidx.compose.runtime.Composer;

import layout.FlowState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared lambda class; branch selects which flow navigation entry point is re-invoked.
public final class MasonryLinearFlowPropertiesAction implements Function2 {
    public final int branch;
    public final MasonryLinearFlowRenderer renderer;
    public final MasonryLinearFlowRendererProperties properties;
    public final FlowState flowState;
    /**
     * These three flags are passed to the target by position, so their order in the constructor
     * call decides which target parameter each one fills.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function0 leadingAction;
    public final Function0 trailingAction;
    public final int index;

    /**
     * Ten parameters with branch last; the two trailing ints are easy to swap, and a swap still
     * compiles.
     */
    public MasonryLinearFlowPropertiesAction(MasonryLinearFlowRenderer renderer, MasonryLinearFlowRendererProperties properties, FlowState flowState, boolean flagOne, boolean flagTwo, boolean flagThree, Function0 leadingAction, Function0 trailingAction, int index, int branch) {
        this.branch = branch;
        this.renderer = renderer;
        this.properties = properties;
        this.flowState = flowState;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // obj2 must be a non-null Integer, or unboxing throws NullPointerException.
                    int intValue = (Integer) obj2;
                    return MasonryLinearFlowRenderer.invokeFlowNavigationUpdate(renderer, properties, flowState, flagOne, flagTwo, flagThree, leadingAction, trailingAction, index, composer, intValue);
                }
            // Every nonzero branch calls invokeFlowNavigationRestart.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryLinearFlowRenderer.invokeFlowNavigationRestart(renderer, properties, flowState, flagOne, flagTwo, flagThree, leadingAction, trailingAction, index, composer, intValue);
                }
        }
    }
}

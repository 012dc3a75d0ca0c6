/*
 * Forwards a MasonrySubmitFormResponse to one of two navigation callbacks on
 * MasonrySubmitFlowStepAction, together with the captured payload, state controller and step id.
 * The case index picks blocking navigation (0) or non-blocking navigation (any other value).
 */
package life.league.masonry.engine.action;

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse;
import life.league.masonry.engine.core.state.MasonryStateController;

import kotlin.jvm.functions.Function1;

public final class SubmitFlowStepFunction implements Function1 {
    public final MasonrySubmitFlowStepAction.Payload payload;
    public final MasonryStateController controller;
    public final String stepId;
    /**
     * Fixed at construction: 0 selects the blocking callback, and every other value, negatives
     * included, selects the non-blocking one.
     */
    public final int caseIndex;
    public SubmitFlowStepFunction(MasonrySubmitFlowStepAction.Payload payload, MasonryStateController controller, String stepId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.controller = controller;
        this.stepId = stepId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            // The cast throws ClassCastException if p1 is not a MasonrySubmitFormResponse, while a
            // null p1 passes the cast unchanged.
            case 0: return MasonrySubmitFlowStepAction.blockingNavigationCallback(payload, this.controller, this.stepId, (MasonrySubmitFormResponse) p1);
            default: return MasonrySubmitFlowStepAction.nonBlockingNavigationCallback(this.payload, this.controller, this.stepId, (MasonrySubmitFormResponse) p1);
        }

    }
}

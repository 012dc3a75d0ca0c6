/*
 * Maps a node id to a Boolean by running one of two static checks against the captured
 * MasonryStateController and step id. The boolean result is autoboxed on return, because Function1
 * returns Object.
 */
package life.league.masonry.engine.node.form;

import life.league.masonry.engine.core.state.MasonryStateController;

import kotlin.jvm.functions.Function1;

// Shared predicate class; branch selects the submission-service or the validator check.
public final class MasonryFormStatusCheck implements Function1 {
    public final int branch;
    public final MasonryStateController controller;
    public final String stepId;

    /**
     * Unlike its sibling classes, branch sits between controller and stepId here.
     */
    public MasonryFormStatusCheck(MasonryStateController controller, int branch, String stepId) {
        this.branch = branch;
        this.controller = controller;
        this.stepId = stepId;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.branch) {
            case 0:
                {
                    String stepId = this.stepId;
                    // A null obj passes this cast, so the chosen check receives a null nodeId; a
                    // non-String obj throws ClassCastException.
                    String nodeId = (String) obj;
                    // Branch 0 calls the static hasAncestorNode on
                    // MasonryFormSubmissionService$clearStatusMessagesForCurrentStep$2.
                    result = MasonryFormSubmissionService$clearStatusMessagesForCurrentStep$2.hasAncestorNode(controller, stepId, nodeId);
                    break;
                }
            // Any nonzero branch uses MasonryFormValidator.isNodeInForm instead.
            default:
                {
                    String stepId = this.stepId;
                    String nodeId = (String) obj;
                    result = MasonryFormValidator.isNodeInForm(controller, stepId, nodeId);
                    break;
                }
        }
        return result;
    }
}

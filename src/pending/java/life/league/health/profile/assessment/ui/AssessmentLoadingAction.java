/*
 * Zero-argument callback bound to one AssessmentLoadingFragment. Kind 0 runs its analytics
 * handling, kinds 1 to 3 fetch its activity, campaign and module ids, and any other kind also
 * returns the module id.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentLoadingAction implements Function0 {
    public final AssessmentLoadingFragment fragment;
    public final int kind;

    public AssessmentLoadingAction(AssessmentLoadingFragment assessmentLoadingFragment, int i) {
        this.kind = i;
        this.fragment = assessmentLoadingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AssessmentLoadingFragment.handleAnalytics(this.fragment);
            case 1:
                return AssessmentLoadingFragment.getActivityId(this.fragment);
            case 2:
                return AssessmentLoadingFragment.getCampaignId(this.fragment);
            default:
                return AssessmentLoadingFragment.getModuleId(this.fragment);
        }
    }
}

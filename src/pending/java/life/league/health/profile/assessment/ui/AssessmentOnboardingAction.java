/*
 * Zero-argument callback bound to one AssessmentOnboardingFragment. By kind, it reads the
 * fragment's module id (0) or module type (1), and for any other kind it loads the onboarding
 * pages.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentOnboardingAction implements Function0 {
    public final AssessmentOnboardingFragment fragment;
    public final int kind;

    public AssessmentOnboardingAction(AssessmentOnboardingFragment assessmentOnboardingFragment, int i) {
        this.kind = i;
        this.fragment = assessmentOnboardingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AssessmentOnboardingFragment.getModuleId(this.fragment);
            case 1:
                return AssessmentOnboardingFragment.getModuleType(this.fragment);
            default:
                return AssessmentOnboardingFragment.loadOnboardingPages(this.fragment);
        }
    }
}

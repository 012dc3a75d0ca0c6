/*
 * Zero-argument callback: kind 0 asks the onboarding content for its current page from a v_2
 * target, and any other kind forwards a content click to the target fragment; the target must
 * match the kind's cast.
 */
package life.league.health.profile.assessment.ui;

import ac.v_2;

import kotlin.jvm.functions.Function0;

public final class AssessmentCompleteAction implements Function0 {
    public final Object target;
    public final int kind;

    public AssessmentCompleteAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AssessmentOnboardingViewKt$OnboardingContent$1$1.currentPage((v_2) this.target);
            default:
                return AssessmentCompleteFragment.onContentClick((AssessmentCompleteFragment) this.target);
        }
    }
}

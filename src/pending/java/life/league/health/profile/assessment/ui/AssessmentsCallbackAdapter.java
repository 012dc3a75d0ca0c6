/*
 * Single-argument callback holding a Fragment that is cast per kind: kind 0 sends a String to an
 * AssessmentLoadingFragment, and any other kind sends a Boolean exit result to an
 * AssessmentsExitFragment.
 */
package life.league.health.profile.assessment.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class AssessmentsCallbackAdapter implements Function1 {
    public final Fragment fragment;
    public final int kind;

    public AssessmentsCallbackAdapter(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssessmentLoadingFragment.handleLoadingMessage((AssessmentLoadingFragment) this.fragment, (String) obj);
            default:
                return AssessmentsExitFragment.onExitResult((AssessmentsExitFragment) this.fragment, (Boolean) obj);
        }
    }
}

/*
 * Two-argument composable content lambda that captures a State, a callback and an Int flags value.
 * When invoked with a Composer and an Int, it renders the assessment loading view for kind 0 and
 * the health program library content for any other kind.
 */
package life.league.health.profile.assessment.ui;

import life.league.core.observable.State;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AssessmentStateContentAdapter implements Function2 {
    public final int kind;
    public final int flags;
    public final State state;
    public final Function1 callback;

    /**
     * The third constructor argument becomes flags and the fourth becomes kind, the reverse of
     * their field order.
     */
    public AssessmentStateContentAdapter(State state, Function1 callback, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.callback = callback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AssessmentLoadingViewKt.renderAssessmentLoadingView(this.state, this.callback, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return HealthProgramLibraryScreenKt.libraryScreenContent(this.state, this.callback, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

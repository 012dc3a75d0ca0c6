/*
 * Adapts seven view-model factories on AssessmentsComponentImpl to one single-argument Kotlin
 * function type, so a single class serves all of them. The selector fixed at construction picks
 * the factory, and invoke passes it the owning component and the argument cast to c_2.
 */
package life.league.health.init;

import c6.c_2;

import kotlin.jvm.functions.Function1;

public final class AssessmentsComponentFunction implements Function1 {
    // Picks which factory of the component this instance forwards to.
    public final int selector;
    public final AssessmentsComponentImpl component;

    public AssessmentsComponentFunction(final AssessmentsComponentImpl component, final int selector) {
        this.selector = selector;
        this.component = component;
    }

    @Override
    public final Object invoke(final Object arg) {
        // Selectors 0 to 5 each map to their own factory, and any other value, negative ones
        // included, falls to the detail view model. An argument that is not a c_2 throws
        // ClassCastException.
        return switch (this.selector) {
            case 0 -> AssessmentsComponentImpl.createAssessmentViewModel(this.component, (c_2) arg);
            case 1 -> AssessmentsComponentImpl.createQuestionViewModel(this.component, (c_2) arg);
            case 2 -> AssessmentsComponentImpl.createResultViewModel(this.component, (c_2) arg);
            case 3 -> AssessmentsComponentImpl.createIntroViewModel(this.component, (c_2) arg);
            case 4 -> AssessmentsComponentImpl.createSummaryViewModel(this.component, (c_2) arg);
            case 5 -> AssessmentsComponentImpl.createHistoryViewModel(this.component, (c_2) arg);
            default -> AssessmentsComponentImpl.createDetailViewModel(this.component, (c_2) arg);
        };
    }
}

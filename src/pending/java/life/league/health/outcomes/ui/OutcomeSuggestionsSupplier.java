/*
 * Binds the continue and skip handlers of the outcome suggestions screen to a fixed callback and
 * data model, as a Function0 usable wherever a no-argument action is expected.
 */
package life.league.health.outcomes.ui;

import life.league.health.outcomes.data.OutcomesScreenDataModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OutcomeSuggestionsSupplier implements Function0 {
    public final int selector;
    public final Function1 owner;
    public final OutcomesScreenDataModel dataModel;

    public OutcomeSuggestionsSupplier(final Function1 owner, final OutcomesScreenDataModel dataModel, final int selector) {
        this.selector = selector;
        this.owner = owner;
        this.dataModel = dataModel;
    }

    @Override
    public final Object invoke() {
        // Selector 0 runs the continue handler and any other value the skip handler, both with the
        // owner and data model captured at construction.
        return switch (this.selector) {
            case 0 -> OutcomeSuggestionsFragmentKt.onContinueClick(this.owner, this.dataModel);
            default -> OutcomeSuggestionsFragmentKt.onSkipClick(this.owner, this.dataModel);
        };
    }
}

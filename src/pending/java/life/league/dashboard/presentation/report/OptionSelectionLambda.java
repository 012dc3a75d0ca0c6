/*
 * On invoke, passes the stored state callback and option to one of two radio selection handlers
 * and returns that handler's result. Kind 0 picks the radio-selected handler, and any other kind
 * picks the option-selected one.
 */
package life.league.dashboard.presentation.report;

import life.league.dashboard.domain.model.ValueOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectionLambda implements Function0 {
    public final Function1 state;
    public final ValueOption option;
    public final int kind;

    public OptionSelectionLambda(Function1 state, ValueOption option, int kind) {
        this.kind = kind;
        this.state = state;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Case 0 sits last, so its missing break simply ends the switch.
        switch (this.kind) {
            default: {
                result = RadioSelectionReportMetricViewKt.invokeOptionSelected(this.state, this.option);
                break;
            }
            case 0: {
                result = RadioSelectionReportMetricViewKt.invokeRadioSelected(this.state, this.option);
            }
        }
        return result;
    }
}

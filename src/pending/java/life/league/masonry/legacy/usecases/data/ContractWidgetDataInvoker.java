/*
 * Defers building widget data until a caller asks for it. Each instance captures a use case, a
 * model and an integer kind, and invoke hands the use case and model to one of eight static
 * builders on ContractWidgetDataUseCase. Implementing Function0 lets the instance go anywhere a
 * no-argument Kotlin lambda is expected, so the builder runs only when that lambda is invoked.
 */
package life.league.masonry.legacy.usecases.data;

import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel;

import kotlin.jvm.functions.Function0;

// Runs one of the use case's widget data builders for the model, chosen by kind.
public final class ContractWidgetDataInvoker implements Function0 {
    /**
     * Selects the builder: values 0 through 6 map to the builder with the same number, and every
     * other value falls through to the kind 7 builder.
     */
    public final int kind;
    public final BaseWidgetModel model;
    public final ContractWidgetDataUseCase useCase;

    public ContractWidgetDataInvoker(ContractWidgetDataUseCase useCase, BaseWidgetModel baseWidgetModel, int kind) {
        this.kind = kind;
        this.useCase = useCase;
        this.model = baseWidgetModel;
    }

    @Override
    public final Object invoke() {
        // The checks run in order and return at the first match, so for kind 9 or -1 none matches
        // and control reaches the final kind 7 call.
        int i = this.kind;
        if (i == 0) {
            return ContractWidgetDataUseCase.widgetDataOfKind0(this.useCase, this.model);
        }
        if (i == 1) {
            return ContractWidgetDataUseCase.widgetDataOfKind1(this.useCase, this.model);
        }
        if (i == 2) {
            return ContractWidgetDataUseCase.widgetDataOfKind2(this.useCase, this.model);
        }
        if (i == 3) {
            return ContractWidgetDataUseCase.widgetDataOfKind3(this.useCase, this.model);
        }
        if (i == 4) {
            return ContractWidgetDataUseCase.widgetDataOfKind4(this.useCase, this.model);
        }
        if (i == 5) {
            return ContractWidgetDataUseCase.widgetDataOfKind5(this.useCase, this.model);
        }
        if (i == 6) {
            return ContractWidgetDataUseCase.widgetDataOfKind6(this.useCase, this.model);
        }
        return ContractWidgetDataUseCase.widgetDataOfKind7(this.useCase, this.model);
    }
}

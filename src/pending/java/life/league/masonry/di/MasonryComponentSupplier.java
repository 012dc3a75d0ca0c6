/*
 * Defers to one of three lazy accessors on a component, chosen by a case index fixed at
 * construction, so one supplier class can hand out the data module, the use case module or the
 * observability tracer when invoked.
 */
package life.league.masonry.di;

import kotlin.jvm.functions.Function0;

public final class MasonryComponentSupplier implements Function0 {

    public final int caseIndex;
    public final MasonryComponentImpl component;

    public MasonryComponentSupplier(MasonryComponentImpl component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:  return MasonryComponentImpl.lazyDataModule(component);
            case 1:  return MasonryComponentImpl.lazyUseCaseModule(component);
            // Any index other than 0 or 1, negative values included, falls here and yields the
            // tracer.
            default: return MasonryComponentImpl.lazyMasonryObservabilityTracer(component);
        }
    }

}

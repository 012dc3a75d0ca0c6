/*
 * Forwards a c_2 argument, together with the captured CoreInternalComponentImpl, to one of three
 * static view model factories. Id 0 builds the environment view model, id 1 the feature flag
 * detail view model, and every other id goes to createViewModel. A wrong argument type throws
 * ClassCastException.
 */
package life.league.core.internal.injection;

import c6.c_2;

import kotlin.jvm.functions.Function1;

public final class CoreInternalComponentDelegate implements Function1 {
    // Selects which view model factory invoke forwards to.
    public final int functionId;
    public final CoreInternalComponentImpl coreComponent;

    public CoreInternalComponentDelegate(CoreInternalComponentImpl coreComponent, int functionId) {
        this.functionId = functionId;
        this.coreComponent = coreComponent;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (functionId) {
            case 0:
                return CoreInternalComponentImpl.createEnvironmentViewModel(this.coreComponent, (c_2) p1);
            case 1:
                return CoreInternalComponentImpl.createFeatureFlagDetailViewModel(this.coreComponent, (c_2) p1);
            default:
                return CoreInternalComponentImpl.createViewModel(this.coreComponent, (c_2) p1);
        }
    }
}

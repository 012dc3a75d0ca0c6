/*
 * Maps a functionId to one of four static view model factories on CoreInternalComponentImpl, each
 * taking the single c_2 argument. The argument is cast before the switch, so a wrong type throws
 * ClassCastException whatever the id. Ids other than 0 to 2 create the permission view model.
 */
package life.league.core.internal.injection;

import c6.c_2;

import kotlin.jvm.functions.Function1;

public final class CoreInternalComponentAccessor implements Function1 {
    // Selects which view model factory invoke forwards to.
    public final int functionId;

    public CoreInternalComponentAccessor(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object p1) {
        int functionId = this.functionId;
        c_2 argument = (c_2) p1;
        switch (functionId) {
            case 0:
                return CoreInternalComponentImpl.createSelectGenderIdentityViewModel(argument);
            case 1:
                return CoreInternalComponentImpl.createSelectPronounViewModel(argument);
            case 2:
                return CoreInternalComponentImpl.createLicensesFragmentViewModel(argument);
            default:
                return CoreInternalComponentImpl.createPermissionViewModel(argument);
        }
    }
}

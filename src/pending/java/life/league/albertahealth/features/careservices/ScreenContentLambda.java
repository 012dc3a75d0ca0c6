package life.league.albertahealth.features.careservices;

import app.data.store.n_2;

import life.league.albertahealth.features.foundation.login.LoginScreenKt;

import ol.a_2;
import ol.o_2;

import z.b0_2;

/**
 * Branch 0 calls CareServicesScreenKt.errorScreenContent and any other value calls
 * LoginScreenKt.invokeErrorScreen. Both get the same arguments.
 */
public final class ScreenContentLambda implements o_2 {
    // Selects which call invoke makes.
    public final int branch;
    public final a_2 first;
    public final a_2 second;

    public ScreenContentLambda(a_2 first, a_2 second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int selected = this.branch;
        // All three casts run before the switch, so a wrong argument type throws whichever branch
        // is selected.
        b0_2 scope = (b0_2)scopeArg;
        n_2 composer = (n_2)composerArg;
        int changed = (Integer)changedArg;
        switch (selected) {
            default: {
                return LoginScreenKt.invokeErrorScreen(this.first, this.second, scope, composer, changed);
            }
            case 0: 
        }
        return CareServicesScreenKt.errorScreenContent(this.first, this.second, scope, composer, changed);
    }
}

/*
 * Compose lambda taking a scope, a Composer and changed flags that renders an error screen with
 * two captured callbacks. Branch 0 calls CareServicesScreenKt.errorScreenContent and any other
 * branch calls LoginScreenKt.invokeErrorScreen, both with the same arguments.
 */
package life.league.albertahealth.features.careservices;

import androidx.compose.runtime.Composer;

import life.league.albertahealth.features.foundation.login.LoginScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import z.b0_2;

public final class ScreenContentLambda implements Function3 {
    // Selects which call invoke makes.
    public final int branch;
    public final Function0 first;
    public final Function0 second;

    /**
     * branch is stored as given; for example, 1 reaches the default case and renders the login
     * error screen.
     */
    public ScreenContentLambda(Function0 first, Function0 second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int selected = this.branch;
        // All three casts happen before the switch, so a scope that is not a b0_2 fails for every
        // branch.
        b0_2 scope = (b0_2)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        switch (selected) {
            default: {
                return LoginScreenKt.invokeErrorScreen(this.first, this.second, scope, composer, changed);
            }
            // Falls out of the switch to the care-services call below.
            case 0: 
        }
        return CareServicesScreenKt.errorScreenContent(this.first, this.second, scope, composer, changed);
    }
}

/*
 * Packs three Function0 callbacks, a Modifier and two ints into one Function2. On invoke it
 * forwards them, along with the Composer and Integer arguments, to one of three screen functions
 * picked by arity.
 */
package life.league.albertahealth.features.foundation.permissions.notification;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogKt;
import life.league.healthjourney.challenges.challenge.team.createjoin.CreateOrJoinTeamScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenContentLambdaDispatcher implements Function2
{
    /**
     * Selects the target: 0 for PermissionNotificationScreenKt.invokeScreen, 1 for the
     * unsupported-app-version screen, and any other value for the create-or-join-team screen.
     */
    public final int arity;
    public final Modifier state;
    public final Function0 param1;
    public final Function0 param2;
    public final Function0 param3;
    public final int param4;
    public final int param5;

    public ScreenContentLambdaDispatcher(final Function0 param1, final Function0 param2, final Function0 param3, final Modifier state, final int param4, final int param5, final int arity) {
        this.arity = arity;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.state = state;
        this.param4 = param4;
        this.param5 = param5;
    }

    /**
     * Takes the Modifier first and fixes arity at 0. For example, new
     * ScreenContentLambdaDispatcher(m, a, b, c, 5, 0) later turns invoke(composer, 3) into
     * invokeScreen(a, b, c, m, 5, 0, composer, 3).
     */
    public ScreenContentLambdaDispatcher(Modifier state, final Function0 param1, final Function0 param2, final Function0 param3, final int param4, final int param5) {
        this(param1, param2, param3, state, param4, param5, 0);
    }

    @Override()
    public final Object invoke(Object p0, Object p1) {
        switch(this.arity) {
            case 0: {
                Composer composer = (Composer) p0;
                // p0 must be a Composer and p1 a non-null Integer. A wrong type throws
                // ClassCastException, and unboxing a null throws NullPointerException.
                int intValue = (Integer) p1;
                return PermissionNotificationScreenKt.invokeScreen(this.param1, this.param2, this.param3, this.state, this.param4, this.param5, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                return HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogKt.invokeUnsupportedAppVersionScreen(this.param1, this.param2, this.param3, this.state, this.param4, this.param5, composer, intValue);
            }
            // Reached for every arity other than 0 and 1, negatives included.
            default: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                return CreateOrJoinTeamScreenKt.invokeCreateOrJoinTeamScreen(this.param1, this.param2, this.param3, this.state, this.param4, this.param5, composer, intValue);
            }
        }
    }
}

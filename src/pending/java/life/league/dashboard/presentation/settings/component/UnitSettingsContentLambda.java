/*
 * Defers the redraw of one of two dialogs on the units settings screen, keeping the arguments
 * until Compose invokes it with a Composer and a changed mask. The caller passes kind directly: 0
 * goes to the success dialog, and any other value goes to the unsaved-changes dialog. Both dialog
 * calls take the same four captured values in the same order.
 */
package life.league.dashboard.presentation.settings.component;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s8.SettingsOptions;

public final class UnitSettingsContentLambda implements Function2 {
    public final boolean enabled;
    public final SettingsOptions options;
    public final Function1 state;
    public final int flags;
    public final int kind;

    public UnitSettingsContentLambda(boolean enabled, SettingsOptions options, Function1 state, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.options = options;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            // Any kind other than 0, for example 1, shows the unsaved-changes dialog.
            default: {
                return UnitSettingsScreenKt.unsavedChangesDialogRecomposed(this.enabled, this.options, this.state, this.flags, (Composer)composer, (Integer)changed);
            }
            // An empty case 0 exits the switch so that only kind 0 reaches the success dialog
            // return.
            case 0: 
        }
        return UnitSettingsScreenKt.successDialogRecomposed(this.enabled, this.options, this.state, this.flags, (Composer)composer, (Integer)changed);
    }
}

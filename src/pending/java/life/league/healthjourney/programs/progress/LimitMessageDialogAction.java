/*
 * Wraps a HealthProgramsLimitMessageDialog as a no-argument callback. The selector fixed at
 * construction decides whether invoke runs the dialog's primary action (0) or its secondary action
 * (any other value), and whatever that action returns is passed back unchanged.
 */
package life.league.healthjourney.programs.progress;

import kotlin.jvm.functions.Function0;

public final class LimitMessageDialogAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final HealthProgramsLimitMessageDialog dialog;

    public LimitMessageDialogAction(HealthProgramsLimitMessageDialog healthProgramsLimitMessageDialog, int i) {
        this.classId = i;
        this.dialog = healthProgramsLimitMessageDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return HealthProgramsLimitMessageDialog.onPrimaryAction(this.dialog);
            default:
                return HealthProgramsLimitMessageDialog.onSecondaryAction(this.dialog);
        }
    }
}

/*
 * Wraps a HealthProfileDialog as a two-argument Kotlin function for Compose. It takes a Composer
 * and an Integer and passes them, together with the dialog, to one of two static content methods
 * chosen by the tag.
 */
package life.league.health.profile.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HealthProfileDialogFunction implements Function2 {
    public final int $id;
    public final HealthProfileDialog receiver;

    public HealthProfileDialogFunction(HealthProfileDialog healthProfileDialog, int i) {
        this.$id = i;
        this.receiver = healthProfileDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i = this.$id;
        HealthProfileDialog healthProfileDialog = this.receiver;
        Composer p0 = (Composer) obj;
        // Unboxing here means a null second argument throws NullPointerException before any branch
        // runs.
        int i2 = (Integer) obj2;
        // $id selects which composable lambda runs with the dialog
        switch (i) {
            case 0:
                result = HealthProfileDialog.HealthProfileDialogContentScreenPreview$lambda$0(healthProfileDialog, p0, i2);
                break;
            // Every tag other than 0 goes to renderDialogContent.
            default:
                result = HealthProfileDialog.renderDialogContent(healthProfileDialog, p0, i2);
                break;
        }
        return result;
    }
}

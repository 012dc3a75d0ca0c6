/*
 * A two-argument function that serves four unrelated uses selected by the type, so the meaning of
 * both arguments changes with it. Types 0 and 1, and the default, take a Composer and an Integer
 * and draw the screen-preview, full-screen content or title lambdas. Type 2 takes program details
 * and a modal and hands them to the details fragment's show-modal lambda.
 */
package life.league.healthjourney.programs.details;

import life.league.healthjourney.programs.models.HealthProgramDetails;
import life.league.healthjourney.programs.models.Modal;

import kotlin.jvm.functions.Function2;

public final class PreviewFunction
implements Function2 {
    // Selects which lambda this instance runs; target holds a different type per lambda.
    public final int type;
    public final Object target;

    public PreviewFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Type 0 reaches the screen preview call after the switch. The default covers every type
        // other than 0, 1 and 2.
        switch (this.type) {
            default: {
                return HealthProgramScreenKt.titleLambda((String)this.target, (androidx.compose.runtime.Composer)first, (Integer)second);
            }
            case 2: {
                HealthProgramDetails healthProgramDetails = (HealthProgramDetails)first;
                Modal modal = (Modal)second;
                return HealthProgramDetailsFragment.onShowModalLambda((HealthProgramDetailsFragment)this.target, healthProgramDetails, modal);
            }
            case 1: {
                return FullScreenContentFragment.contentLambda((FullScreenContentFragment)this.target, (androidx.compose.runtime.Composer)first, (Integer)second);
            }
            case 0: 
        }
        return HealthProgramScreenKt.screenPreviewLambda((HealthProgramScreenUiPreviewInput)this.target, (androidx.compose.runtime.Composer)first, (Integer)second);
    }
}

/*
 * Adapts three health program screen composables to one two-argument function that takes a
 * Composer and an Integer change mask. The target field holds a preview input for the screen
 * preview, an action function for the action content, or a string for the title content. The type
 * picks the cast and the call, and flags go through unchanged.
 */
package life.league.healthjourney.programs.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewComponentFunction
implements Function2 {
    // Selects which lambda this instance runs; target holds a different type per lambda.
    public final int type;
    public final Object target;
    public final int flags;

    public PreviewComponentFunction(Object target, int flags, int type) {
        this.type = type;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        // Type 0 exits the switch to render the screen preview, and type 1 renders the action
        // content. Every other type renders the title content.
        switch (type) {
            default: {
                // The cast happens only here, so a target of the wrong type fails only when this
                // branch is invoked, not at construction.
                String text = (String)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                int changed = (Integer)second;
                return HealthProgramScreenKt.titleContentLambda(text, this.flags, composer, changed);
            }
            case 1: {
                Function0 action = (Function0)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                int changed = (Integer)second;
                return HealthProgramScreenKt.actionContentLambda(action, this.flags, composer, changed);
            }
            case 0: 
        }
        HealthProgramScreenUiPreviewInput healthProgramScreenUiPreviewInput = (HealthProgramScreenUiPreviewInput)this.target;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
        int changed = (Integer)second;
        return HealthProgramScreenKt.healthProgramScreenUiPreview(healthProgramScreenUiPreviewInput, this.flags, composer, changed);
    }
}

/*
 * Adapts three composable lambdas from different screens to one two-argument function that takes a
 * Composer and an Integer change mask. The same target field holds a list for the program details
 * list content, a component for the live chat send-message lambda, or a string for the care tab
 * lambda. The type decides which cast and call run, and enabled and flags are passed unchanged to
 * all three.
 */
package life.league.healthjourney.programs.details;

import e2.z_2;

import java.util.List;

import life.league.carehome.presentation.compponents.tab.CareTabKt;
import life.league.livechat.presentation.component.LiveChatSendMessageComponentKt;

import kotlin.jvm.functions.Function2;

public final class ListComponentFunction
implements Function2 {
    // Selects which lambda this instance runs; target holds a different type per lambda.
    public final int type;
    public final Object target;
    public final boolean enabled;
    public final int flags;

    public ListComponentFunction(Object target, boolean enabled, int flags, int type) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        // Type 0 leaves the switch for the list content call below, and type 1 runs the
        // send-message lambda. Any other value runs the care tab lambda.
        switch (type) {
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                int changed = (Integer)second;
                return CareTabKt.careTabLambda((String)this.target, this.enabled, this.flags, composer, changed);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
                int changed = (Integer)second;
                return LiveChatSendMessageComponentKt.sendMessageComponentLambda((z_2)this.target, this.enabled, this.flags, composer, changed);
            }
            case 0: 
        }
        // Only type 0 gets here, so the target must be a List. A target of another type fails this
        // cast only when the function is invoked, not when it is constructed.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
        int changed = (Integer)second;
        return HealthProgramScreenKt.listContentLambda((List)this.target, this.enabled, this.flags, composer, changed);
    }
}

/*
 * Renders one of the leaving dialog's two buttons with a stored Function0 callback. Case 0 draws
 * the end-chat button and any other case draws the return-to-chat button, each receiving the
 * Composer and Integer from invoke.
 */
package life.league.livechat.presentation.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentSwitch2Wrapped implements Function2<Object, Object, Object> {
    public final int caseIndex;
    /**
     * Handed to the button renderer on each invoke; this class never calls it directly.
     */
    public final Function0 source;

    public ComponentSwitch2Wrapped(Function0 source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: return LiveChatLeavingDialogKt.renderEndChatButton(this.source, (Composer) obj, (Integer) obj2);
            default: return LiveChatLeavingDialogKt.renderReturnToChatButton(this.source, (Composer) obj, (Integer) obj2);
        }
    }
}

/*
 * Turns a stored Function0 callback into a no-argument action for the live chat leaving dialog,
 * the resend bottom sheet or the send-message component. The case number picks which helper
 * receives the callback on invoke.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class ComponentSwitch0Wrapped implements Function0<Object> {
    public final int caseIndex;
    public final Function0 source;

    /**
     * The source comes before caseIndex, the reverse of the classes that take the number first, so
     * positional calls must follow this order.
     */
    public ComponentSwitch0Wrapped(Function0 source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return LiveChatLeavingDialogKt.invokeEndChatAction(this.source);
            case 1: return LiveChatLeavingDialogKt.invokeReturnAction(this.source);
            case 2: return LiveChatLeavingDialogKt.invokeDiscardAction(this.source);
            case 3: return LiveChatResendMessageBottomSheetKt.invokeRowSelected(this.source);
            // Case 4 and every unlisted number reach the send-message helper.
            default: return LiveChatSendMessageComponentKt.invokeAction(this.source);
        }
    }
}

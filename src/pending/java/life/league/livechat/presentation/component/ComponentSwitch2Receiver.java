/*
 * Captures receiver message content, its Modifier, an action callback and two int values. A later
 * two-argument invoke can then render either the flat or the standard receiver message, appending
 * the Composer and Integer it receives. Both targets get all five captured values in the same
 * order.
 */
package life.league.livechat.presentation.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentSwitch2Receiver implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final ReceiverMessageContent content;
    public final Modifier modifier;
    public final Function1 onAction;
    /**
     * flagsA and flagsB are forwarded untouched in this order, so swapping them at construction
     * changes what either target receives.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * caseIndex is the last parameter. 0 selects the flat message, and any other value selects the
     * standard one.
     */
    public ComponentSwitch2Receiver(ReceiverMessageContent content, Modifier modifier, Function1 onAction, int flagsA, int flagsB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.modifier = modifier;
        this.onAction = onAction;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: return LiveChatReceiverFlatMessageKt.liveChatReceiverFlatMessageAdapter(this.content, this.modifier, this.onAction, this.flagsA, this.flagsB, (Composer) obj, (Integer) obj2);
            default: return LiveChatReceiverMessageKt.invokeLiveChatReceiverMessage(this.content, this.modifier, this.onAction, this.flagsA, this.flagsB, (Composer) obj, (Integer) obj2);
        }
    }
}

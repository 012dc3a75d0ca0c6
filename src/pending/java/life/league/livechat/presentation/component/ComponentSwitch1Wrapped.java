/*
 * Adapts a stored Function1 callback into the single-argument handler that live chat message and
 * send-message helpers receive. invoke casts the incoming argument and hands it, together with the
 * callback, to the helper for the case number. Cases 0 and 1 expect a GenesisHtmlLink; cases 2 and
 * above expect a String.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

public final class ComponentSwitch1Wrapped implements Function1<Object, Object> {
    public final int caseIndex;
    public final Function1 source;

    public ComponentSwitch1Wrapped(Function1 source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return LiveChatMessageBubbleKt.onBubbleLinkClicked(this.source, (GenesisHtmlLink) obj);
            case 1:
                return LiveChatReceiverFlatMessageKt.invokeLinkClickCallback(this.source, (GenesisHtmlLink) obj);
            case 2:
                // From here on, the String comes first and the callback second, reversing the
                // order used by cases 0 and 1.
                return LiveChatSendMessageComponentKt.notifyTextChanged((String) obj, this.source);
            case 3:
                return SendMessageComponentKt.invokeOnSendMessage((String) obj, this.source);
            default:
                // Case 4 and any unlisted number reach the text-update helper.
                return SendMessageComponentKt.invokeOnTextUpdate((String) obj, this.source);
        }
    }
}

/*
 * Applies a fixed text to a SemanticsScope passed in at invoke time. The case number chooses
 * whether the message input, thinking animation or typing indicator helper writes it.
 */
package life.league.livechat.presentation.component;

import h3.SemanticsScope;

import kotlin.jvm.functions.Function1;

public final class ComponentSwitch1Named implements Function1<Object, Object> {
    public final int caseIndex;
    public final String text;

    /**
     * The text precedes caseIndex in the parameter list. Both are stored once and reused on every
     * call.
     */
    public ComponentSwitch1Named(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: return LiveChatMessageInputKt.setInputSemantics(this.text, (SemanticsScope) obj);
            case 1: return LiveChatThinkingAnimationKt.applyDescriptionSemantics(this.text, (SemanticsScope) obj);
            // Case 2, any higher number and any negative number all land here.
            default: return LiveChatTypingIndicatorKt.setDescriptionSemantics(this.text, (SemanticsScope) obj);
        }
    }
}

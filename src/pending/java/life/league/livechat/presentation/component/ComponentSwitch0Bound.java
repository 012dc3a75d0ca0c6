/*
 * Wraps one captured value and a case number into a Function0. On invoke, it casts the value to
 * the type its case expects and passes it to a carousel, typing-indicator or send-message helper.
 */
package life.league.livechat.presentation.component;

import ab.LoadedStateLambda;

import k0.IntPair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComponentSwitch0Bound implements Function0<Object> {
    public final int caseIndex;
    /**
     * Untyped so that one class can carry an IntPair, a LoadedStateLambda or a Function1. A
     * mismatch with caseIndex surfaces as a ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object value;

    public ComponentSwitch0Bound(int caseIndex, Object value) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return LiveChatCarouselKt$CarouselSnapEffect$1$1.isScrollInProgress((IntPair) value);
            case 1: return LiveChatTypingIndicatorKt.readAspectRatio((LoadedStateLambda) value);
            // Case 2 and any other unlisted number end here, so the value must be a Function1.
            default: return SendMessageComponentKt.invokeMessageSentSuccessfully((Function1) value);
        }
    }
}

/*
 * Adapts a three-argument Kotlin function call into one of two LiveChatScreenKt item composables,
 * passing the stored LiveChatState along with the invoke arguments.
 */
package life.league.livechat.presentation.livechat;

import androidx.compose.runtime.Composer;

import life.league.livechat.presentation.livechat.model.LiveChatState;

import kotlin.jvm.functions.Function3;

/**
 * Case 0 builds the thinking indicator, and every other caseIndex builds the timestamp item.
 */
public final class LiveChatBottomLambda implements Function3 {
    /**
     * Despite its name, this holds the LiveChatState, which both branches pass as their first
     * argument.
     */
    public final LiveChatState lazyItemScope;
    // Selects which LiveChatScreenKt composable is restarted
    public final int caseIndex;

    public LiveChatBottomLambda(LiveChatState state, int i) {
        this.lazyItemScope = state;
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                // The casts run only here, so a p1 that is not a k0.b, or a null p3, fails when
                // invoke is called, not at construction.
                return LiveChatScreenKt.thinkingIndicatorItem(
                        this.lazyItemScope,
                        (k0.b) p1,
                        (Composer) p2,
                        ((Integer) p3).intValue()
                );
        }

        return LiveChatScreenKt.timeStampItem(
                this.lazyItemScope,
                (k0.b) p1,
                (Composer) p2,
                ((Integer) p3).intValue()
        );
    }
}

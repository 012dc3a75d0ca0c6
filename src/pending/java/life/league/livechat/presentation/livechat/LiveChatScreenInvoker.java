/*
 * Holds the arguments of one of two LiveChatScreenKt composables so they can be called later as a
 * Function2 that takes a Composer and an Integer. The constructor used fixes caseIndex. invoke
 * then forwards the six stored values, in the same order for both targets, to liveChatScreen or
 * liveChatBody.
 */
package life.league.livechat.presentation.livechat;

import android.content.Context;

import app.ui.compose.p4_2;

import life.league.core.state.Store;
import life.league.livechat.configuration.LiveChatDrawables;
import life.league.livechat.presentation.livechat.model.LiveChatState;

import kotlin.jvm.functions.Function2;

public final class LiveChatScreenInvoker implements Function2 {
    // Selects which LiveChatScreenKt composable is restarted
    public final int caseIndex;
    public final Context context;
    public final LiveChatState state;
    public final Store store;
    public final LiveChatDrawables drawables;
    public final p4_2 host;
    public final int flags;

    /**
     * This parameter order, starting with Context, sets caseIndex to 1 and so routes invoke to
     * liveChatBody.
     */
    public LiveChatScreenInvoker(Context context, LiveChatState state, Store store, LiveChatDrawables drawables, p4_2 host, int flags) {
        this.caseIndex = 1;
        this.context = context;
        this.state = state;
        this.store = store;
        this.drawables = drawables;
        this.host = host;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                return LiveChatScreenKt.liveChatScreen(
                        context,
                        state, store, drawables, host, flags,
                        (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
            // Catches every value except 0, although the constructors only ever set 1 here.
            default:
                return LiveChatScreenKt.liveChatBody(
                        context,
                        state, store, drawables, host, flags,
                        (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
        }
    }

    /**
     * This order, starting with LiveChatState and with host before drawables, sets caseIndex to 0
     * and so selects liveChatScreen. Building with the other order switches the target without any
     * error.
     */
    public LiveChatScreenInvoker(LiveChatState state, Store store, Context context, p4_2 host, LiveChatDrawables drawables, int flags) {
        this.caseIndex = 0;
        this.state = state;
        this.store = store;
        this.context = context;
        this.host = host;
        this.drawables = drawables;
        this.flags = flags;
    }

}

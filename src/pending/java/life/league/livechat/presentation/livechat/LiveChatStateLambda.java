/*
 * Holds a LiveChatState, a Store and a selector int. On invoke it passes the first two, with the
 * Composer and the unboxed Integer, to bottomBarContent or liveChatToolbar.
 */
package life.league.livechat.presentation.livechat;

import life.league.core.state.Store;
import life.league.livechat.presentation.livechat.model.LiveChatState;

import kotlin.jvm.functions.Function2;

/**
 * The field context holds the LiveChatState and the field state holds the Store, so read them by
 * type, not by name.
 */
public final class LiveChatStateLambda implements Function2 {
    public final LiveChatState context;
    public final Store state;
    // Selects which LiveChatScreenKt composable is restarted
    public final int store;

    public LiveChatStateLambda(LiveChatState state, Store store, int i) {
        this.context = state;
        this.state = store;
        this.store = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (store) {
            case 0:
                return LiveChatScreenKt.bottomBarContent(
                        context, state,
                        (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
                );
        }

        // Any selector other than 0, for example 1, reaches the toolbar.
        return LiveChatScreenKt.liveChatToolbar(
                context, state,
                (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()
        );
    }

}

/*
 * Lets a MasonryWebSocketScreenFragment supply composable content: Compose calls invoke with a
 * Composer and an Integer, and kind picks which static method on the fragment renders with them.
 */
package life.league.masonry.legacy.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WebSocketScreenLambda implements Function2 {

    public final MasonryWebSocketScreenFragment fragment;
    public final int kind;

    public WebSocketScreenLambda(MasonryWebSocketScreenFragment masonryWebSocketScreenFragment, int i) {
        this.kind = i;
        this.fragment = masonryWebSocketScreenFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer is unboxed to int, so a null second argument throws NullPointerException
        // before any rendering starts.
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return MasonryWebSocketScreenFragment.renderContent(this.fragment, composer, changed);
            default:
                return MasonryWebSocketScreenFragment.renderScreen(this.fragment, composer, changed);
        }
    }
}

/*
 * Builds a controller for a MasonryWebSocketScreenFragment on demand: each invoke calls one of two
 * static factories on the fragment, chosen by kind, and returns what it creates.
 */
package life.league.masonry.legacy.ui;

import kotlin.jvm.functions.Function0;

public final class WebSocketScreenSupplier implements Function0 {

    public final MasonryWebSocketScreenFragment fragment;
    public final int kind;

    public WebSocketScreenSupplier(MasonryWebSocketScreenFragment masonryWebSocketScreenFragment, int i) {
        this.kind = i;
        this.fragment = masonryWebSocketScreenFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 yields the screen controller; any other kind builds the WebSocket controller.
        switch (this.kind) {
            case 0:
                return MasonryWebSocketScreenFragment.createScreenController(this.fragment);
            default:
                return MasonryWebSocketScreenFragment.createWebSocketController(this.fragment);
        }
    }
}

/*
 * Bundles a position and two one-argument callbacks into a no-argument action that forwards them
 * to one of two view functions, with kind 0 choosing notifyScrollTrue and any other kind choosing
 * notifyScrollFalse.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewStateAction implements Function0 {
    public final int kind;
    /**
     * Passed as is along with both callbacks; this class never calls the callbacks itself.
     */
    public final int position;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public ViewStateAction(int position, Function1 firstCallback, Function1 secondCallback, int kind) {
        this.kind = kind;
        this.position = position;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AboutDataTypeViewKt.notifyScrollTrue(position, firstCallback, secondCallback);
            default:
                return AboutDataTypeViewKt.notifyScrollFalse(position, firstCallback, secondCallback);
        }
    }
}

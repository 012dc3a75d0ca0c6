/*
 * Pointer callback for a debug label's tap target. It receives a b event and, with the captured
 * Function0, calls the long-press handler (index 0) or the tap handler (any other index).
 */
package life.league.masonry.engine.core.debug.inspector;

import f2.b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TapTargetFunction implements Function1 {

    public final Function0 delegate;
    public final int caseIndex;
    public TapTargetFunction(Function0 delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return MasonryDebugWrapperKt$debugLabelTapTarget$1.invokeLongPressAction(this.delegate, (b) p1);
            default: return MasonryDebugWrapperKt$debugLabelTapTarget$1.invokeTapAction(this.delegate, (b) p1);
        }
    }

}

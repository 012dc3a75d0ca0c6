/*
 * Runs the selection gesture loop for a pointer input scope as a suspendable call, passing in the
 * selection manager and the drag listener.
 */
package ui.selection;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.animation.SegmentPeriod;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pointer.PointerInputScope;

import textselection.SelectionGestures;

public final class SelectionPointerHandler implements PointerInputEventHandler {
    public final SegmentPeriod selectionManager;
    public final SelectionDragListener dragHandler;

    public SelectionPointerHandler(SegmentPeriod segmentPeriod, SelectionDragListener selectionDragListener) {
        this.selectionManager = segmentPeriod;
        this.dragHandler = selectionDragListener;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = SelectionGestures.selectionGestureInput(scope, this.selectionManager, this.dragHandler, continuation);
        // A suspended call passes the coroutine marker back so that the caller is resumed later;
        // any finished result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

/*
 * Drag target holding an onDrag function, a d1.a0_2 scope built from 1 and this handler, and a
 * c0.m1_2 mutex. drag passes this handler, the priority and the block to oo.a0_2.j inside an
 * a3.i2_2 wrapper, then returns the suspension marker or Unit.
 */
package app.gesture.state;

import app.gesture.state.t0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WheelDragHandler implements t0_2 {
    public final Function1 onDrag;
    public final d1.a0_2 scope;
    public final c0.m1_2 mutex;

    public WheelDragHandler(Function1 function1) {
        this.onDrag = function1;
        this.scope = new d1.a0_2(1, this);
        this.mutex = new c0.m1_2();
    }

    @Override
    public final Object drag(c0.i1_2 priority, Function2 function2, Continuation continuation) {
        Object object = oo.a0_2.j(new a3.i2_2(this, priority, function2, null), continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}

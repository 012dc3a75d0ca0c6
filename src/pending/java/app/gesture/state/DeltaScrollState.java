/*
 * Scroll state that routes every float delta through the onDelta function and returns the float it
 * gives back. scrollBy calls onDelta directly, while the applier also records the sign of the
 * result in the forward and backward flags. drag passes this state, the priority and the block to
 * oo.a0_2.j inside an a3.i2_2 wrapper. isDragging, scrolledForward and scrolledBackward are j1
 * state holders that start false.
 */
package app.gesture.state;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeltaScrollState implements ScrollableDragger {
    public final Function1 onDelta;
    public final ScrollDeltaApplier applier;
    public final c0.m1_2 mutex;
    public final j1.m1_2 isDragging;
    public final j1.m1_2 scrolledForward;
    public final j1.m1_2 scrolledBackward;

    public DeltaScrollState(Function1 function1) {
        this.onDelta = function1;
        this.applier = new ScrollDeltaApplier(this);
        this.mutex = new c0.m1_2();
        Boolean bool = Boolean.FALSE;
        this.isDragging = j1.t_2.A(bool);
        this.scrolledForward = j1.t_2.A(bool);
        this.scrolledBackward = j1.t_2.A(bool);
    }

    @Override
    public final Object drag(c0.i1_2 priority, Function2 function2, ContinuationImpl continuation) {
        Object object = oo.a0_2.j(new a3.i2_2(this, priority, function2, null, 12), continuation);
        // Returns the suspension marker unchanged so the caller suspends; any other result is
        // reported as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) this.isDragging.getValue()).booleanValue();
    }

    @Override
    public final float scrollBy(float f) {
        // Unlike the applier, this path leaves the direction flags untouched.
        return ((Number) this.onDelta.invoke(Float.valueOf(f))).floatValue();
    }
}

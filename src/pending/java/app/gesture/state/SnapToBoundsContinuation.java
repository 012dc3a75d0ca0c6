/*
 * Two-argument suspend lambda that captures a long limit. Given an o2_2 scope, it calls c on that
 * scope's animation a with the animation's k, the limit and 1. create builds a fresh instance with
 * the same limit and stores the scope, while invoke builds one and runs its body once with Unit.
 */
package app.gesture.state;

import app.gesture.state.o2_2;
import app.gesture.state.q2_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SnapToBoundsContinuation
extends SuspendLambda
implements Function2 {
    public Object scope;
    public final long limit;

    public SnapToBoundsContinuation(long l, Continuation continuation) {
        this.limit = l;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SnapToBoundsContinuation snapToBoundsContinuation = new SnapToBoundsContinuation(this.limit, continuation);
        snapToBoundsContinuation.scope = object;
        return snapToBoundsContinuation;
    }

    @Override
    public final Object invoke(Object using, Object continuation) {
        SnapToBoundsContinuation snapToBoundsContinuation = (SnapToBoundsContinuation) this.create((o2_2) using, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body returns Unit or throws and never returns the suspension marker, so discarding
        // its result loses nothing.
        snapToBoundsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before any work happens.
        ResultKt.throwOnFailure(object);
        q2_2 animation = ((o2_2) this.scope).a;
        animation.c(animation.k, this.limit, 1);
        return Unit.INSTANCE;
    }
}

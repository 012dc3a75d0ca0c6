/*
 * Coroutine body that starts an AnimatedState and then sets it to the value computed from a stored
 * argument. invoke makes a fresh copy bound to the given completion through create and runs
 * invokeSuspend on that copy directly. The body never suspends; it writes the value to
 * current.state and then to value, and returns zk.b0_2.a.
 */
package app.animation;

public final class SuspendInvoker extends gl.i_2 implements kotlin.jvm.functions.Function1 {
    public final Object argument;
    public final AnimatedState owner;

    public SuspendInvoker(AnimatedState owner, Object argument, el.c_2 completion) {
        super(1, completion);
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final el.c_2 create(el.c_2 completion) {
        return new SuspendInvoker(this.owner, this.argument, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SuspendInvoker)create((el.c_2)completion)).invokeSuspend(zk.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final fl.a_2 coroutineSuspended = fl.a_2.COROUTINE_SUSPENDED;
        t4.b.n(result);
        final AnimatedState owner = this.owner;
        AnimatedState.start(owner);
        final Object value = AnimatedState.computeValue(owner, this.argument);
        owner.current.state.setValue(value);
        owner.value.setValue(value);
        return zk.b0_2.a;
    }
}

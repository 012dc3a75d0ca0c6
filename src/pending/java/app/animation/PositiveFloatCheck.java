/*
 * A two-argument coroutine lambda that takes a Number, keeps it as a float in F$0, and returns
 * whether it is strictly greater than zero. invoke builds a fresh instance through create, so each
 * call gets its own F$0, and then runs invokeSuspend at once.
 */
package app.animation;

public final class PositiveFloatCheck extends gl.i_2 implements kotlin.jvm.functions.Function2 {
    public float F$0;

    public PositiveFloatCheck(int arity, el.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        float floatValue = ((Number) value).floatValue();
        el.c_2 completion = (el.c_2) continuation;
        return ((PositiveFloatCheck) create(Float.valueOf(floatValue), completion)).invokeSuspend(zk.b0_2.a);
    }

    @Override
    public final el.c_2 create(Object value, el.c_2 completion) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, completion);
        positiveFloatCheck.F$0 = ((Number) value).floatValue();
        return positiveFloatCheck;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fl.a_2 suspended = fl.a_2.COROUTINE_SUSPENDED;
        t4.b.n(result);
        // Zero, negative values and NaN all give false; for example, 0.0f gives false and 0.5f
        // gives true.
        return Boolean.valueOf(F$0 > 0.0f);
    }
}

/*
 * A one-argument suspend lambda over a TextFieldState that runs one of four actions chosen by
 * kind. invoke calls create to get a fresh instance with the same owner and kind, bound to the
 * given continuation. It then runs invokeSuspend on that instance with Unit. Each invokeSuspend
 * branch first passes its argument to throwOnFailure, then does one step on the owner and returns
 * Unit without suspending.
 */
package app.dispatch;

import app.support.JniMethodTable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ToolboxSuspendLambda extends SuspendLambda implements Function1 {

    public final int kind;
    public final TextFieldState owner;

    /**
     * The arity of 1 passed to super matches Function1, since the lambda takes only its
     * continuation.
     */
    public ToolboxSuspendLambda(TextFieldState textFieldState, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.owner = textFieldState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ToolboxSuspendLambda(this.owner, continuation, 0);
            case 1:
                return new ToolboxSuspendLambda(this.owner, continuation, 1);
            case 2:
                return new ToolboxSuspendLambda(this.owner, continuation, 2);
            default:
                return new ToolboxSuspendLambda(this.owner, continuation, 3);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The result of invokeSuspend is dropped and Unit is returned; no branch suspends,
                // so the action has finished by then.
                ToolboxSuspendLambda lambda = (ToolboxSuspendLambda) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                ToolboxSuspendLambda lambda2 = (ToolboxSuspendLambda) create((Continuation) obj);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ToolboxSuspendLambda lambda3 = (ToolboxSuspendLambda) create((Continuation) obj);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;
            default:
                ToolboxSuspendLambda lambda4 = (ToolboxSuspendLambda) create((Continuation) obj);
                Unit unit4 = Unit.INSTANCE;
                lambda4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldState outer = this.owner;
        switch (i) {
            case 0:
                JniMethodTable.throwOnFailure(obj);
                // Kind 0 clears the flag that kind 2 reads, so if kind 0 runs before kind 2,
                // applyPending receives false.
                outer.doubleClickHackOn = false;
                return unit;
            case 1:
                JniMethodTable.throwOnFailure(obj);
                outer.refreshBufferOrException();
                return unit;
            case 2:
                JniMethodTable.throwOnFailure(obj);
                // The flag is read when this branch runs, not when the lambda was created.
                outer.applyPending(outer.doubleClickHackOn);
                return unit;
            default:
                JniMethodTable.throwOnFailure(obj);
                outer.finish();
                return unit;
        }
    }
}

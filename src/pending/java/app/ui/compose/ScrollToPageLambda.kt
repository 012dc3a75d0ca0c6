/*
 * A two-parameter suspend lambda that moves a pager-like receiver to page, with caseIndex choosing
 * one of four receiver types and how it is driven. Each invoke builds a fresh copy through create
 * and starts it, so label is never shared between calls. Every case is a two-state machine: label
 * 0 sets label to 1 and then starts the suspending call. A later resume then takes the label-1
 * path, which rethrows any failure instead of starting the work again.
 */
package app.ui.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ScrollToPageLambda(
    val receiver: Any?,
    val page: Int,
    continuation: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * 0 means not started and 1 means waiting on the suspending call; any other value is rejected
     * with IllegalStateException.
     */
    var label: Int = 0

    /**
     * value is ignored: only receiver, page and caseIndex carry over, and completion becomes the
     * new instance's continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> ScrollToPageLambda(receiver as r4_2, page, completion, 0)
            1 -> ScrollToPageLambda(receiver as g1.p0_2, page, completion, 1)
            2 -> ScrollToPageLambda(receiver as m0.v0_2, page, completion, 2)
            else -> ScrollToPageLambda(receiver as n0.a0_2, page, completion, 3)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 to 2 expect a CoroutineScope as first argument and the last case an e0.u1_2,
            // and the cast runs before create, so a wrong type fails there.
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScrollToPageLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScrollToPageLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScrollToPageLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as e0.u1_2, p2 as Continuation<*>) as ScrollToPageLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after suspending: rethrows the scroll's failure if there was one,
                    // otherwise falls through to return Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scrollState = (receiver as r4_2).a
                    // Case 0 always uses the fixed spec u6_2.b, whereas case 1 takes its spec from
                    // the holder.
                    val spec = u6_2.b
                    // Set before the call so that if f suspends, the resume enters the label-1
                    // path rather than scrolling again.
                    label = 1
                    if (scrollState.f(page, spec, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = receiver as g1.p0_2
                    val scrollState = holder.a
                    val spec = holder.c
                    label = 1
                    if (scrollState.f(page, spec, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scroller = (receiver as m0.v0_2).e
                    label = 1
                    if (scroller.c(page, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Unlike the other cases, the resumed path falls through to the jump below, so the
                // jump to page happens whether i completes directly or after suspending.
                val pagerState = receiver as n0.a0_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    if (pagerState.i(this) == suspended) {
                        return suspended
                    }
                }
                // The fraction is fixed at 0.0, so this range check always passes.
                val pageOffsetFraction = 0.0f
                if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                    h0.b.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                // The page is passed through k before u receives it, together with true and 0.0f.
                pagerState.u(true, 0.0f, pagerState.k(page))
                return Unit
            }
        }
    }
}

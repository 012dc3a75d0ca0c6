/*
 * Maps an integer variant to a coroutine dispatcher. It looks up an Executor from the given
 * container under one of four qualifier classes and wraps it with asCoroutineDispatcher. The
 * companion holds one shared instance per variant.
 */
package executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorProvider(
    @JvmField val variant: Int
) : qg.e_2<CoroutineDispatcher> {

    /**
     * Any variant other than 0, 1 or 2 falls through to the pg.d_2 lookup, so UI's 3 and any
     * out-of-range value resolve the same way.
     */
    override fun j(container: bg.q_2): CoroutineDispatcher = when (variant) {
        0 -> container.h(qg.q_2(pg.a_2::class.java, Executor::class.java)).asCoroutineDispatcher()
        1 -> container.h(qg.q_2(pg.c_2::class.java, Executor::class.java)).asCoroutineDispatcher()
        2 -> container.h(qg.q_2(pg.b::class.java, Executor::class.java)).asCoroutineDispatcher()
        else -> container.h(qg.q_2(pg.d_2::class.java, Executor::class.java)).asCoroutineDispatcher()
    }

    companion object {
        @JvmField val BACKGROUND = ExecutorProvider(0)
        @JvmField val LIGHTWEIGHT = ExecutorProvider(1)
        @JvmField val BLOCKING = ExecutorProvider(2)
        @JvmField val UI = ExecutorProvider(3)
    }
}

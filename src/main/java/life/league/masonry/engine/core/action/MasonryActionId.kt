/*
 * Typed Long id for actions, drawn from a process-wide counter.
 */
package life.league.masonry.engine.core.action

import java.util.concurrent.atomic.AtomicLong

@JvmInline
value class MasonryActionId(val id: Long) {
    companion object {
        private val counter = AtomicLong(0L)
        /**
         * Atomic, so concurrent callers get distinct ids; first is 1.
         */
        fun generate(): MasonryActionId = MasonryActionId(counter.incrementAndGet())
    }
}

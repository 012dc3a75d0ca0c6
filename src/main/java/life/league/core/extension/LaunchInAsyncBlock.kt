/*
 * Wraps a plain callback so that suspending code can invoke it.
 */
package life.league.core.extension

class LaunchInAsyncBlock<T>(private val block: (T) -> Unit) {
    suspend operator fun invoke(value: T) {
        block(value)
    }
}

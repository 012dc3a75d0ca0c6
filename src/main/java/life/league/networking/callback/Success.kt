/*
 * Holds a successful value; equality compares only response, so an ApiSuccess equals a Success
 * with the same response.
 */
package life.league.networking.callback

open class Success<out T : Any>(val response: T) : Outcome<T>() {

    override fun equals(other: Any?): Boolean =
        (other as? Success<*>)?.response?.let { it == response } == true

    override fun hashCode(): Int = response?.hashCode() ?: 0

    operator fun invoke(): T = response
}

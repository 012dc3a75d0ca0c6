/*
 * Successful State holding the result; invoking the instance returns data.
 */
package life.league.core.observable

data class Loaded<T>(val data: T) : State<T>() {
    operator fun invoke(): T = data
}

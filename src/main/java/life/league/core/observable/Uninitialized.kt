/*
 * Not-yet-started State; all instances are equal, hashed by class alone.
 */
package life.league.core.observable

class Uninitialized<T> : State<T>() {
    override fun equals(other: Any?) = Uninitialized::class.java == other?.javaClass

    override fun hashCode() = Uninitialized::class.java.hashCode()
}

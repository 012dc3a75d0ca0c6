/*
 * In-progress State; every instance equals every other, hashing by class.
 */
package life.league.core.observable

class Loading<T> : State<T>() {
    override fun equals(other: Any?) = Loading::class.java == other?.javaClass

    override fun hashCode() = Loading::class.java.hashCode()
}

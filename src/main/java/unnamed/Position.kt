package unnamed

/**
 * Which end of a string or list the take operation ([Operation.TAKE]) keeps: "first", "last", or
 * any other word, which keeps nothing.
 */
enum class Position {
    FIRST,
    LAST,
    OTHER,
}

/*
 * Evaluates one of three logic operations chosen by kind. Kind 0 returns the current time in
 * milliseconds, kind 1 takes a prefix or suffix of a string or list, and any other kind reverses a
 * string or list, giving null for other inputs. For kind 1 the argument list supplies source,
 * count and side. Both outcomes are wrapped in deferred lambdas, and selectBranch invokes only the
 * one the side names.
 */
package unnamed

import operation.asLogicList

class Operation(@JvmField val kind: Int) : operation.Operation {

    override fun evaluateLogic(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> System.currentTimeMillis()
            1 -> {
                val args = p1.asLogicList()
                val source = args.firstOrNull()
                val count = args.getOrNull(1)
                val side = args.getOrNull(2)
                var result: Any? = null
                // A side other than "first" or "last", including null or a non-string, maps to
                // OTHER, so selectBranch returns null.
                val position = when (side as? String) {
                    "first" -> Position.FIRST
                    "last" -> Position.LAST
                    else -> Position.OTHER
                }
                // Only a boxed Int count is used; a count of 2L, or a source that is neither
                // String nor List, leaves the result null.
                val number = count as? Int
                if (number != null) {
                    val size = number
                    if (source is String) {
                        result = selectBranch(position, FirstOrLastLambda(source, size, 0), FirstOrLastLambda(source, size, 1))
                    } else if (source is List<*>) {
                        result = selectBranch(position, ListElementLambda(source, size, 0), ListElementLambda(source, size, 1))
                    }
                }
                result
            }
            else -> when (p1) {
                is String -> p1.reversed()
                is List<*> -> p1.reversed()
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val CURRENT_TIME = Operation(0)

        @JvmField
        val TAKE = Operation(1)

        @JvmField
        val REVERSE = Operation(2)

        @JvmStatic
        fun selectBranch(position: Position, first: Function0<Any?>, last: Function0<Any?>): Any? {
            if (position.equals(Position.FIRST)) {
                return first.invoke()
            }
            if (position.equals(Position.LAST)) {
                return last.invoke()
            }
            if (!position.equals(Position.OTHER)) {
                throw NoWhenBranchMatchedException()
            }
            return null
        }
    }
}

package logic.array

import operation.Operation
import operation.asLogicList

/**
 * merge: flattens exactly one level. List items are spread into the result, other items are added
 * as they are, and lists nested inside an inner list stay intact.
 */
object FlattenOperation : Operation {
    override fun evaluateLogic(expression: Any?, data: Any?): Any? =
        expression.asLogicList().flatMap { item -> if (item is List<*>) item else listOf(item) }
}

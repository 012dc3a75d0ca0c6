package logic.array

import expression.ExpressionEvaluator
import operation.CollectionOperation
import operation.asLogicList

/**
 * Array operations take their arguments unevaluated: the first evaluates to the list they work on,
 * the second is the sub-rule applied to each item (with the item as the data).
 */
interface ArrayOperation : CollectionOperation {

    /**
     * The list the first argument evaluates to; anything that is no list gives an empty list.
     */
    fun items(expression: Any?, data: Any?, evaluator: ExpressionEvaluator): List<Any?> =
        evaluator.evaluateNode(argument(expression, 0), data) as? List<Any?> ?: emptyList()

    /**
     * The unevaluated argument at index, or null.
     */
    fun argument(expression: Any?, index: Int): Any? = expression.asLogicList().getOrNull(index)
}

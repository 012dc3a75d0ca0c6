package logic.array

import expression.ExpressionEvaluator
import operation.isTruthy

/**
 * filter: the items for which the condition (second argument) is truthy, each item being the data
 * the condition reads.
 */
object FilterOperation : ArrayOperation {
    override fun evaluateLogic(expression: Any?, data: Any?, evaluator: ExpressionEvaluator): Any? {
        val condition = argument(expression, 1)
        return items(expression, data, evaluator).filter { item -> evaluator.evaluateNode(condition, item).isTruthy() }
    }
}

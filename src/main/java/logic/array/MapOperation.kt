package logic.array

import expression.ExpressionEvaluator

/**
 * map: the template (second argument) evaluated once per item, each item being the data it reads.
 */
object MapOperation : ArrayOperation {
    override fun evaluateLogic(expression: Any?, data: Any?, evaluator: ExpressionEvaluator): Any? {
        val template = argument(expression, 1)
        return items(expression, data, evaluator).map { item -> evaluator.evaluateNode(template, item) }
    }
}

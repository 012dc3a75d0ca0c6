package logic.array

import expression.ExpressionEvaluator

/**
 * reduce: the reducer (second argument) applied to each item in turn, starting from the initial
 * value (third argument, evaluated against the data).
 */
object ReduceOperation : ArrayOperation {
    override fun evaluateLogic(expression: Any?, data: Any?, evaluator: ExpressionEvaluator): Any? {
        val reducer = argument(expression, 1)
        // The initial value is the starting accumulator and is also returned when there is nothing
        // to reduce.
        var accumulated = evaluator.evaluateNode(argument(expression, 2), data)
        for (current in items(expression, data, evaluator)) {
            // Each step sees the running value as "accumulator" and the item as "current".
            accumulated = evaluator.evaluateNode(reducer, mapOf("accumulator" to accumulated, "current" to current))
            // Any null step stops the reduction with no result.
                ?: return null
        }
        return accumulated
    }
}

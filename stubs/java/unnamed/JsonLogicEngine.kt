package unnamed

import expression.ExpressionEvaluator

/**
 * Stand-in (JSON-logic engine library): applies a rule to data with the operations of [evaluator].
 */
class JsonLogicEngine(private val evaluator: ExpressionEvaluator) {

    fun apply(expression: Map<String, Any?>, data: Any?): JsonLogicResult {
        if (expression.isEmpty()) return EmptyExpression
        return runCatching { evaluator.evaluate(expression, data) }.fold(
            onSuccess = { value -> value?.let { JsonLogicSuccess(it) } ?: NullResult },
            onFailure = { MissingOperation }
        )
    }
}

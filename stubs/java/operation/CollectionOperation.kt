package operation

import expression.ExpressionEvaluator

/**
 * Stand-in (JSON-logic engine library): an operation that gets its arguments unevaluated and
 * evaluates them itself with [evaluator], e.g. map/filter/reduce, which evaluate a sub-rule per
 * item of a list.
 */
interface CollectionOperation {
    fun evaluateLogic(expression: Any?, data: Any?, evaluator: ExpressionEvaluator): Any?
}

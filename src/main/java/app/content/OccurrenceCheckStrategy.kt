package app.content

import expression.ExpressionEvaluator
import operation.isTruthy

/**
 * Occurrence check selected by [kind]: 0 = all match, 1 = none match, 2 = any match.
 */
class OccurrenceCheckStrategy(val kind: Int) : ContentProvider {
    /**
     * The arguments are ignored, and the result depends only on kind: true for 1, false for 0, 2
     * and any other value. It is the operationDefault that evaluateLogic passes to provide.
     */
    fun evaluate(mappedDataGroup: Map<*, *>, args: List<Any?>): Any {
        return when (kind) {
            0 -> false
            1 -> true
            else -> false
        }
    }

    /**
     * Items are evaluated in order and the loop stops at the first deciding item, so later items
     * are never evaluated. With empty operationData, kind 0 returns true and the other kinds
     * return operationDefault.
     */
    override fun provide(input: OccurrenceCheckInputData, evaluator: ExpressionEvaluator): Any? {
        when (kind) {
            0 -> {
                for (item in input.operationData) {
                    if (!evaluator.evaluate(input.mappingOperation, item).isTruthy()) {
                        // A failed all-match yields operationDefault rather than false, so a
                        // caller can pick the failure value.
                        return input.operationDefault
                    }
                }
                return true
            }
            1 -> {
                for (item in input.operationData) {
                    if (evaluator.evaluate(input.mappingOperation, item).isTruthy()) {
                        return false
                    }
                }
                // No item matched, so the check passes but reports operationDefault instead of a
                // fixed true.
                return input.operationDefault
            }
            else -> {
                for (item in input.operationData) {
                    if (evaluator.evaluate(input.mappingOperation, item).isTruthy()) {
                        return true
                    }
                }
                return input.operationDefault
            }
        }
    }

    /**
     * The first argument evaluates to the items; the second, the condition, is evaluated with each
     * item as the data (a condition that is no rule reads the item itself).
     */
    override fun evaluateLogic(expression: Any?, data: Any?, evaluator: ExpressionEvaluator): Any? =
        provide(
            OccurrenceCheckInputData(
                operationData = items(expression, data, evaluator) as List<Any?>,
                mappingOperation = argument(expression, 1) as? Map<*, *> ?: emptyMap<Any?, Any?>(),
                operationDefault = evaluate(emptyMap<Any?, Any?>(), emptyList()),
            ),
            evaluator
        )

    /**
     * These are the shared instances for the three kinds. Any kind other than 0 or 1 behaves like
     * any match in both evaluate and provide.
     */
    companion object {
        @JvmField
        val ALL_MATCH = OccurrenceCheckStrategy(0)

        @JvmField
        val NONE_MATCH = OccurrenceCheckStrategy(1)

        @JvmField
        val ANY_MATCH = OccurrenceCheckStrategy(2)
    }
}

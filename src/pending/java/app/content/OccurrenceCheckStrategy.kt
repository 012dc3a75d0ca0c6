package app.content

import logic.array.ArrayOperation
import app.data.ArgumentList
import app.evaluation.ArgumentEvaluator
import app.interop.InteropUtils
import app.lambdas.MappingTransform
import app.mapping.Mapping
import app.remote.OperationEvaluator
import app.util.ListUtils
import expression.ExpressionEvaluator

/**
 * Occurrence check selected by [kind]: 0 = all match, 1 = none match, 2 = any match.
 */
class OccurrenceCheckStrategy(val kind: Int) : OperationEvaluator, ContentProvider {
    /**
     * The arguments are ignored, and the result depends only on kind: true for 1, false for 0, 2
     * and any other value.
     */
    override fun evaluate(mappedDataGroup: Map<*, *>, args: ArgumentList): Any {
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
                    if (!InteropUtils.isTruthy(evaluator.evaluate(input.mappingOperation, item))) {
                        // A failed all-match yields operationDefault rather than false, so a
                        // caller can pick the failure value.
                        return input.operationDefault
                    }
                }
                return true
            }
            1 -> {
                for (item in input.operationData) {
                    if (InteropUtils.isTruthy(evaluator.evaluate(input.mappingOperation, item))) {
                        return false
                    }
                }
                // No item matched, so the check passes but reports operationDefault instead of a
                // fixed true.
                return input.operationDefault
            }
            else -> {
                for (item in input.operationData) {
                    if (InteropUtils.isTruthy(evaluator.evaluate(input.mappingOperation, item))) {
                        return true
                    }
                }
                return input.operationDefault
            }
        }
    }

    override fun evaluateWithTransform(item: Any?, transformTemplate: Any?, evaluator: ExpressionEvaluator): Any? {
        return applyTransform(item, transformTemplate, evaluator, MappingTransform(6, this))
    }

    override fun evaluateOperations(argsList: List<Any?>, data: Any?, ctx: ExpressionEvaluator): List<Any?> {
        return ArgumentEvaluator.evaluateAll(argsList as ArgumentList, data, ctx)
    }

    fun applyTransform(item: Any?, transformTemplate: Any?, evaluator: ExpressionEvaluator, transform: (Mapping, ExpressionEvaluator) -> Any?): Any? {
        val mapping = createMapping(ListUtils.asList(item), transformTemplate, evaluator)
        return transform(mapping, evaluator)
    }

    fun createMapping(mapOperation: List<Any?>, mappingOperation: Any?, evaluator: ExpressionEvaluator): Mapping {
        return ArrayOperation.createMapping(this, mapOperation as ArgumentList, mappingOperation, evaluator)
    }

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

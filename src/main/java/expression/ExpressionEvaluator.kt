/*
 * Evaluates a tree of nested maps and lists against a data value: lists are evaluated item by
 * item, non-map values are returned as they are, and each map is treated as one operation looked
 * up in the table by its first key, with any other keys ignored.
 */
package expression

import unnamed.ValidationException

class ExpressionEvaluator(private val table: OperationTable) {
    fun evaluate(expression: Map<*, *>, data: Any?): Any? = evaluateNode(expression, data)

    fun evaluateNode(node: Any?, data: Any?): Any? {
        if (node is List<*>) {
            return node.map { evaluateNode(it, data) }
        }
        if (node !is Map<*, *>) return node
        // An empty map evaluates to the whole data value.
        if (node.isEmpty()) return data

        // The first key names the operation, its value holds the arguments
        val safeNode = node as Map<Any, Any?>
        val key = safeNode.keys.first()
        val values = safeNode[key]

        val specialOp = table.specialOperations[key]
        // Special operations get their raw, unevaluated arguments and this evaluator, so they
        // choose what to evaluate and when; ordinary operations below get arguments that are
        // already evaluated.
        if (key in table.specialOperations.keys) {
            return specialOp?.evaluateLogic(values, data, this)
        }

        val op = table.operations[key]
            ?: throw ValidationException("Operation $key not found.")
        return op.evaluateLogic(
            if (values is List<*>) {
                values.map { evaluateNode(it, data) }
            } else {
                evaluateNode(values, data)
            }, data
        )
    }
}

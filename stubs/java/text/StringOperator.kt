package text

import operation.Operation
import operation.asLogicList
import operation.toLogicNumber
import operation.toLogicString

/**
 * Stand-in (JSON-logic engine library): cat (the arguments' text joined) and substr (string, start,
 * optional length; a negative start counts from the end, a negative length leaves that many
 * characters off the end).
 */
enum class StringOperator : Operation {
    CONCAT {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? =
            expression.asLogicList().joinToString("") { it.toLogicString() }
    },
    SUBSTR {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? {
            val values = expression.asLogicList()
            val text = values.firstOrNull().toLogicString()
            val start = values.getOrNull(1).toLogicNumber()?.toInt() ?: return null
            val from = if (start < 0) maxOf(0, text.length + start) else minOf(start, text.length)
            val length = values.getOrNull(2)?.let { it.toLogicNumber()?.toInt() ?: return null }
            val to = when {
                length == null -> text.length
                length < 0 -> maxOf(from, text.length + length)
                else -> minOf(text.length, from + length)
            }
            return text.substring(from, to)
        }
    };
}

package variables

import operation.Operation
import operation.asLogicList
import operation.readVariable
import operation.toLogicNumber

/**
 * Stand-in (JSON-logic engine library): var (the value at a path of the data, or the given default
 * when it is absent), missing (the listed paths that are absent or empty) and missing_some (empty
 * when at least the given number of the listed paths are present, else the absent ones).
 */
enum class DataAccess : Operation {
    VAR {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? {
            val values = expression.asLogicList()
            return readVariable(data, values.firstOrNull()) ?: values.getOrNull(1)
        }
    },
    MISSING {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? {
            val values = expression.asLogicList()
            val paths = (values.firstOrNull() as? List<*>) ?: values
            return missing(paths, data)
        }
    },
    MISSING_SOME {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? {
            val values = expression.asLogicList()
            val needed = values.getOrNull(0).toLogicNumber()?.toInt() ?: 0
            val paths = values.getOrNull(1).asLogicList()
            val absent = missing(paths, data)
            return if (paths.size - absent.size >= needed) emptyList<Any?>() else absent
        }
    };

    protected fun missing(paths: List<*>, data: Any?): List<Any?> =
        paths.filter { path -> readVariable(data, path).let { it == null || it == "" } }
}

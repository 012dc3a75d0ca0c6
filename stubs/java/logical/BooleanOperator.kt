package logical

import operation.Operation
import operation.asLogicList
import operation.isTruthy

/**
 * Stand-in (JSON-logic engine library): !, !!, and, or, if over evaluated arguments. `and` gives the
 * first falsy argument or the last one, `or` the first truthy argument or the last one; `if` takes
 * condition/value pairs and an optional final else value.
 */
enum class BooleanOperator : Operation {
    NOT {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? = !expression.asLogicList().firstOrNull().isTruthy()
    },
    DOUBLE_NOT {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? = expression.asLogicList().firstOrNull().isTruthy()
    },
    AND {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? {
            val values = expression.asLogicList()
            for (value in values) {
                if (!value.isTruthy()) return value
            }
            return values.lastOrNull()
        }
    },
    OR {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? {
            val values = expression.asLogicList()
            for (value in values) {
                if (value.isTruthy()) return value
            }
            return values.lastOrNull()
        }
    },
    IF {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? {
            val values = expression.asLogicList()
            var index = 0
            while (index + 1 < values.size) {
                if (values[index].isTruthy()) return values[index + 1]
                index += 2
            }
            return if (index < values.size) values[index] else null
        }
    };
}

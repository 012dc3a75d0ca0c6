/*
 * Both operators read only the first two arguments, and a missing argument is compared as null.
 */
package strict

import operation.Operation
import operation.asLogicList
import operation.strictEquals

/**
 * Stand-in (JSON-logic engine library): === and !== over the first two arguments.
 */
enum class StrictEqualityOperator : Operation {
    STRICT_EQUALS {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? =
            expression.asLogicList().let { strictEquals(it.getOrNull(0), it.getOrNull(1)) }
    },
    STRICT_NOT_EQUALS {
        override fun evaluateLogic(expression: Any?, data: Any?): Any? =
            expression.asLogicList().let { !strictEquals(it.getOrNull(0), it.getOrNull(1)) }
    };
}

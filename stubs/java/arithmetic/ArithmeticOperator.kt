/*
 * evaluateLogic maps the arguments to numbers, giving null if any is not one, then computes;
 * SUBTRACT reads only the first two, and DIVIDE and MODULO give null for a zero divisor.
 */
package arithmetic

import operation.Operation
import operation.asLogicList
import operation.toLogicNumber
import operation.toLogicResult

/**
 * Stand-in (JSON-logic engine library): min, max, +, -, *, / and %. Arguments are read as numbers
 * (numeric strings too); an argument that is no number gives null.
 */
enum class ArithmeticOperator : Operation {
    MIN {
        override fun compute(numbers: List<Double>): Double? = numbers.minOrNull()
    },
    MAX {
        override fun compute(numbers: List<Double>): Double? = numbers.maxOrNull()
    },
    ADD {
        override fun compute(numbers: List<Double>): Double? = numbers.sum()
    },
    SUBTRACT {
        override fun compute(numbers: List<Double>): Double? = when (numbers.size) {
            0 -> null
            1 -> -numbers[0]
            else -> numbers[0] - numbers[1]
        }
    },
    MULTIPLY {
        override fun compute(numbers: List<Double>): Double? =
            if (numbers.isEmpty()) null else numbers.reduce { product, factor -> product * factor }
    },
    DIVIDE {
        override fun compute(numbers: List<Double>): Double? =
            if (numbers.size < 2 || numbers[1] == 0.0) null else numbers[0] / numbers[1]
    },
    MODULO {
        override fun compute(numbers: List<Double>): Double? =
            if (numbers.size < 2 || numbers[1] == 0.0) null else numbers[0] % numbers[1]
    };

    protected abstract fun compute(numbers: List<Double>): Double?

    override fun evaluateLogic(expression: Any?, data: Any?): Any? {
        val numbers = expression.asLogicList().map { it.toLogicNumber() ?: return null }
        return compute(numbers)?.toLogicResult()
    }
}

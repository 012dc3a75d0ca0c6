package unnamed

/**
 * Stand-in (JSON-logic engine library): the outcome of applying a rule: [JsonLogicSuccess] with the
 * value, or one of the failures [NullResult] (the rule gave null), [EmptyExpression] (the rule was
 * empty) and [MissingOperation] (the rule named an operation the engine does not know, or an
 * operation failed).
 */
sealed class JsonLogicResult

object NullResult : JsonLogicResult() {
    override fun toString(): String = "NullResult"
}

object EmptyExpression : JsonLogicResult() {
    override fun toString(): String = "EmptyExpression"
}

object MissingOperation : JsonLogicResult() {
    override fun toString(): String = "MissingOperation"
}

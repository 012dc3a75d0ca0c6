package operation

/*
 * Stand-in for the JSON-logic engine library the app's branching rules use (json-logic-kmp, not
 * served by any registry here); the pieces the app's tree holds (expression.ExpressionEvaluator,
 * logic.*, app.logic.compare.ComparisonOperator, app.filter.ContainsLogic,
 * app.content.OccurrenceCheckStrategy) are joined to it.
 */

/**
 * An operation whose arguments are evaluated before it runs: [expression] is the evaluated
 * argument list (or the single evaluated argument), [data] the data the rule is applied to.
 */
interface Operation {
    fun evaluateLogic(expression: Any?, data: Any?): Any?
}
